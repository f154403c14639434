/*
 * Wraps a ConstraintLayout root inflated from boss_page_support_item and its FastImageView and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. A view inflated
 * elsewhere can also go straight to bind. bind checks the three children in order and builds the
 * holder only when each is present. Otherwise it throws NullPointerException naming the first
 * missing id.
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
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BossPageSupportItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FastImageView ivHeader;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvUserName;

   /**
    * Private; instances come only from bind, with every reference checked as non-null.
    */
   private BossPageSupportItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull FastImageView ivHeader, @NonNull TextView tvTime,
       @NonNull TextView tvUserName) {
      this.rootView = rootView;
      this.ivHeader = ivHeader;
      this.tvTime = tvTime;
      this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BossPageSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BossPageSupportItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params; attaching happens separately and needs a non-null
      // parent when attachToParent is true.
      View root = inflater.inflate(R.layout.boss_page_support_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BossPageSupportItemBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
         if (ivHeader == null) {
            id = R.id.ivHeader;
            break missingId;
         }

         // Runs only after ivHeader was found; if ivHeader and tvTime are both missing, the
         // message names ivHeader.
         TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
         if (tvTime == null) {
            id = R.id.tvTime;
            break missingId;
         }

         TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
         if (tvUserName == null) {
            id = R.id.tvUserName;
            break missingId;
         }

         // Casting the root admits only a ConstraintLayout; another type fails here after all
         // three lookups succeeded.
         return new BossPageSupportItemBinding((ConstraintLayout) rootView, ivHeader, tvTime,
             tvUserName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
