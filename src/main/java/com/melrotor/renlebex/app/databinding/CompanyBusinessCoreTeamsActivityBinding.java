/*
 * Gives typed access to the single required child of the company_business_core_teams_activity
 * layout, a KZRecyclerViewWrapper under a LinearLayout root. inflate builds the tree and calls
 * bind, which either wraps the found view or throws a NullPointerException naming its id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessCoreTeamsActivityBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

   private CompanyBusinessCoreTeamsActivityBinding(@NonNull LinearLayout rootView,
       @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper) {
     this.rootView = rootView;
     this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CompanyBusinessCoreTeamsActivityBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CompanyBusinessCoreTeamsActivityBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so that the returned view is the layout's own root, not the
     // parent.
     View root = inflater.inflate(R.layout.company_business_core_teams_activity, parent, false);
     // A null parent combined with attachToParent true throws NullPointerException here.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CompanyBusinessCoreTeamsActivityBinding bind(@NonNull View rootView) {
     // Resolve the required child view; if it is missing, report its id.
     int id;
     // With only one lookup, leaving the block always means kzRecyclerViewWrapper was not found,
     // so the error names that id.
     missingId: {
       id = R.id.kzRecyclerViewWrapper;
       KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.kzRecyclerViewWrapper);
       if (kzRecyclerViewWrapper != null) {
         // Casting requires the root to be a LinearLayout, or ClassCastException is thrown.
         return new CompanyBusinessCoreTeamsActivityBinding((LinearLayout) rootView,
             kzRecyclerViewWrapper);
       }
       break missingId;
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
