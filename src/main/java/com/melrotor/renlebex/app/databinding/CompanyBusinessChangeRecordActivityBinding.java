/*
 * Gives typed access to the four required child views of the
 * company_business_change_record_activity layout, with a ConstraintLayout root. inflate builds the
 * view tree and passes it to bind; bind resolves the four views in order and either builds the
 * binding or throws a NullPointerException naming the first id that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessChangeRecordActivityBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * These fields use project view types; the layout must declare matching classes under these ids
    * or bind fails with ClassCastException.
    */
   @NonNull
   public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

   @NonNull
   public final TitleView rlTitle;

   @NonNull
   public final ShadowLayout slProjects;

   @NonNull
   public final TextView tvSelect;

   private CompanyBusinessChangeRecordActivityBinding(@NonNull ConstraintLayout rootView,
       @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper, @NonNull TitleView rlTitle,
       @NonNull ShadowLayout slProjects, @NonNull TextView tvSelect) {
     this.rootView = rootView;
     this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
     this.rlTitle = rlTitle;
     this.slProjects = slProjects;
     this.tvSelect = tvSelect;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CompanyBusinessChangeRecordActivityBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CompanyBusinessChangeRecordActivityBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The root is inflated unattached, so the inflated layout's own root is what gets bound;
     // addView below attaches it only on request.
     View root = inflater.inflate(R.layout.company_business_change_record_activity, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CompanyBusinessChangeRecordActivityBinding bind(@NonNull View rootView) {
     // Resolve each required child view; the first missing one is reported by its id.
     int id;
     // The lookups run in the order kzRecyclerViewWrapper, rlTitle, slProjects, tvSelect; if
     // slProjects is absent, id stays R.id.slProjects and tvSelect is never searched.
     missingId: {
       id = R.id.kzRecyclerViewWrapper;
       KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.kzRecyclerViewWrapper);
       if (kzRecyclerViewWrapper != null) {
         id = R.id.rlTitle;
         TitleView rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
         if (rlTitle != null) {
           id = R.id.slProjects;
           ShadowLayout slProjects = ViewBindings.findChildViewById(rootView, R.id.slProjects);
           if (slProjects != null) {
             id = R.id.tvSelect;
             TextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tvSelect);
             if (tvSelect != null) {
               // The cast requires a ConstraintLayout root, and it runs only after all four
               // lookups have succeeded.
               return new CompanyBusinessChangeRecordActivityBinding((ConstraintLayout) rootView,
                   kzRecyclerViewWrapper, rlTitle, slProjects, tvSelect);
             }
           }
         }
       }
       break missingId;
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
