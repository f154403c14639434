/*
 * Wraps a FrameLayout root and its LottieAnimationView with id progress_wheel, inflated from
 * base_loading. inflate parses the layout and passes the root to bind. bind performs the single
 * lookup and builds the holder. A missing progress_wheel ends in an exception naming the id, and a
 * non-FrameLayout root fails on the cast.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseLoadingBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final LottieAnimationView progressWheel;

   /**
    * Private; bind calls it only once progressWheel has been found.
    */
   private BaseLoadingBinding(@NonNull FrameLayout rootView,
       @NonNull LottieAnimationView progressWheel) {
      this.rootView = rootView;
      this.progressWheel = progressWheel;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params here; attaching is done separately below and then
      // requires a non-null parent.
      View root = inflater.inflate(R.layout.base_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseLoadingBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         LottieAnimationView progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
         if (progressWheel == null) {
            id = R.id.progress_wheel;
            break missingId;
         }

         // The root must be a FrameLayout, unlike the RelativeLayout root that another holder
         // expects for the same child id.
         return new BaseLoadingBinding((FrameLayout) rootView, progressWheel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
