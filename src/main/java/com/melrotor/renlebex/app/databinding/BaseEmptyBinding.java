/*
 * Gives typed access to a ConstraintLayout-rooted view holding an ImageView and a TextView found
 * by id. The inflate overloads inflate base_empty and pass the root to bind. bind alone wraps a
 * view that was inflated elsewhere. Lookups run in a fixed order, and the first absent child stops
 * construction with an exception that names its resource id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseEmptyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * The same object as rootView, because bind stores the cast root here rather than looking up a
    * child.
    */
   @NonNull
   public final ConstraintLayout clEmptyLayout;

   @NonNull
   public final ImageView kzBaseEmptyLogo;

   @NonNull
   public final TextView tvBaseEmptyHint;

   private BaseEmptyBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clEmptyLayout, @NonNull ImageView kzBaseEmptyLogo,
       @NonNull TextView tvBaseEmptyHint) {
      this.rootView = rootView;
      this.clEmptyLayout = clEmptyLayout;
      this.kzBaseEmptyLogo = kzBaseEmptyLogo;
      this.tvBaseEmptyHint = tvBaseEmptyHint;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is left to addView below so the root still gets the parent's layout params; with
      // attachToParent true a null parent makes addView throw NullPointerException.
      View root = inflater.inflate(R.layout.base_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseEmptyBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         // Casting the root means bind accepts only a ConstraintLayout; any other type fails here
         // with ClassCastException before any child lookup.
         ConstraintLayout clEmptyLayout = (ConstraintLayout) rootView;

         ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, R.id.kzBaseEmptyLogo);
         if (kzBaseEmptyLogo == null) {
            id = R.id.kzBaseEmptyLogo;
            break missingId;
         }

         TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, R.id.tvBaseEmptyHint);
         if (tvBaseEmptyHint == null) {
            id = R.id.tvBaseEmptyHint;
            break missingId;
         }

         return new BaseEmptyBinding((ConstraintLayout) rootView, clEmptyLayout, kzBaseEmptyLogo,
             tvBaseEmptyHint);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
