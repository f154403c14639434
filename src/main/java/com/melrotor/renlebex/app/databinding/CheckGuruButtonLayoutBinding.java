/*
 * Wraps the check_guru_button_layout layout, whose whole content is a single TextView root, so the
 * holder carries only that view and bind performs no child lookups.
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

public final class CheckGuruButtonLayoutBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   private CheckGuruButtonLayoutBinding(@NonNull TextView rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public TextView getRoot() {
     return rootView;
   }

   @NonNull
   public static CheckGuruButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CheckGuruButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the TextView itself is returned for bind; attachToParent true
     // needs a non-null parent.
     View root = inflater.inflate(R.layout.check_guru_button_layout, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CheckGuruButtonLayoutBinding bind(@NonNull View rootView) {
     // With no child ids to search, a null root is the only failure checked, reported with the
     // parameter name as message.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the layout root is not a TextView.
     return new CheckGuruButtonLayoutBinding((TextView) rootView);
   }
}
