/*
 * Binds the check_salary_title_item layout, whose root is a single TextView. That root is exposed
 * twice, through getRoot() and the tvSectionTitle field, which refer to the same object, so bind
 * needs no child lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class CheckSalaryTitleItemBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   @NonNull
   public final TextView tvSectionTitle;

   private CheckSalaryTitleItemBinding(@NonNull TextView rootView,
       @NonNull TextView tvSectionTitle) {
     this.rootView = rootView;
     this.tvSectionTitle = tvSectionTitle;
   }

   @Override
   @NonNull
   public TextView getRoot() {
     return rootView;
   }

   @NonNull
   public static CheckSalaryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CheckSalaryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.check_salary_title_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CheckSalaryTitleItemBinding bind(@NonNull View rootView) {
     // Only a null root is checked, as there are no children to find.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the layout root is not a TextView; this one cast supplies both
     // constructor arguments.
     TextView tvSectionTitle = (TextView) rootView;

     return new CheckSalaryTitleItemBinding(tvSectionTitle, tvSectionTitle);
   }
}
