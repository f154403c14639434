/*
 * Holds typed references to three children of a ConstraintLayout root from base_retry: an
 * ImageView, a TextView and a SuperTextView. The inflate overloads inflate the layout and pass it
 * to bind. bind also accepts a view inflated elsewhere. Children are looked up in declaration
 * order, and the first one not found aborts with an exception naming its id.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseRetryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView kzBaseEmptyLogo;

   @NonNull
   public final TextView tvBaseEmptyHint;

   @NonNull
   public final SuperTextView tvBaseReload;

   /**
    * Private, so every instance comes out of bind with all three references checked as non-null.
    */
   private BaseRetryBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint,
       @NonNull SuperTextView tvBaseReload) {
      this.rootView = rootView;
      this.kzBaseEmptyLogo = kzBaseEmptyLogo;
      this.tvBaseEmptyHint = tvBaseEmptyHint;
      this.tvBaseReload = tvBaseReload;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and adding afterwards gives the same result as attaching
      // directly, but keeps the root available to bind either way; attachToParent true needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.base_retry, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseRetryBinding bind(@NonNull View rootView) {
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

         // Looked up last: if only this child is missing, the first two lookups have already run
         // before the exception names tvBaseReload; a view of another class under this id throws
         // ClassCastException instead.
         SuperTextView tvBaseReload = ViewBindings.findChildViewById(rootView, R.id.tvBaseReload);
         if (tvBaseReload == null) {
            id = R.id.tvBaseReload;
            break missingId;
         }

         return new BaseRetryBinding((ConstraintLayout) rootView, kzBaseEmptyLogo, tvBaseEmptyHint,
             tvBaseReload);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
