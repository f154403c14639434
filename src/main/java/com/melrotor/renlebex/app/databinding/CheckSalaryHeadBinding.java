/*
 * Binds the check_salary_head layout, a FrameLayout root with one required TextView, tv_search.
 * inflate turns the resource into views and passes the root to bind, which resolves tv_search once
 * and throws if it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckSalaryHeadBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView tvSearch;

   private CheckSalaryHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSearch) {
     this.rootView = rootView;
     this.tvSearch = tvSearch;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CheckSalaryHeadBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CheckSalaryHeadBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Returns the inflated FrameLayout rather than parent because attachToRoot is false;
     // attaching happens below only when requested, and needs a non-null parent.
     View root = inflater.inflate(R.layout.check_salary_head, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CheckSalaryHeadBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // With a single lookup, any failure reports tv_search; the labeled block lets the throw below
     // run only after a break.
     missingId: {
       id = R.id.tv_search;
       TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
       if (tvSearch == null) {
         break missingId;
       }

       // The cast requires a FrameLayout root, otherwise ClassCastException.
       return new CheckSalaryHeadBinding((FrameLayout) rootView, tvSearch);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
