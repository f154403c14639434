/*
 * Wraps a ConstraintLayout root inflated from base_small_empty and its two children, an ImageView
 * and a TextView. Each inflate overload ends in bind. bind checks the children in a fixed order
 * and builds the holder only when both exist. Otherwise it throws NullPointerException carrying
 * the missing resource name.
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

public final class BaseSmallEmptyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView kzBaseEmptyLogo;

   @NonNull
   public final TextView tvBaseEmptyHint;

   /**
    * Private, so a holder exists only after bind has checked both children.
    */
   private BaseSmallEmptyBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint) {
      this.rootView = rootView;
      this.kzBaseEmptyLogo = kzBaseEmptyLogo;
      this.tvBaseEmptyHint = tvBaseEmptyHint;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BaseSmallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseSmallEmptyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is created detached and only joins parent through addView, which needs parent to
      // be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.base_small_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseSmallEmptyBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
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

         return new BaseSmallEmptyBinding((ConstraintLayout) rootView, kzBaseEmptyLogo, tvBaseEmptyHint);
      }
      // Resolves the stored int id back to its resource name so the message identifies the child
      // by name rather than by number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
