/*
 * Binds the claim_request_tips layout, whose root is a LinearLayout also exposed as llClaimTips;
 * both references point to the same view, so bind does no child lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ClaimRequestTipsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout llClaimTips;

   private ClaimRequestTipsBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout llClaimTips) {
     this.rootView = rootView;
     this.llClaimTips = llClaimTips;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ClaimRequestTipsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ClaimRequestTipsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the LinearLayout itself for bind; attachToParent true needs a
     // non-null parent.
     View root = inflater.inflate(R.layout.claim_request_tips, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ClaimRequestTipsBinding bind(@NonNull View rootView) {
     // A null root is the only failure checked, reported with the parameter name.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the root is not a LinearLayout; this one cast fills both
     // constructor arguments.
     LinearLayout llClaimTips = (LinearLayout) rootView;

     return new ClaimRequestTipsBinding(llClaimTips, llClaimTips);
   }
}
