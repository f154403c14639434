/*
 * Wraps a FrameLayout root inflated from black_loading and its ProgressBar with id progress_wheel.
 * inflate parses the layout and passes the root to bind. bind finds the bar and builds the holder,
 * or throws naming the missing id. The child here is a plain ProgressBar, so a view of another
 * class under that id fails on assignment.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackLoadingBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ProgressBar progressWheel;

   /**
    * Private; reached only from bind once progressWheel is non-null.
    */
   private BlackLoadingBinding(@NonNull FrameLayout rootView,
       @NonNull ProgressBar progressWheel) {
      this.rootView = rootView;
      this.progressWheel = progressWheel;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BlackLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BlackLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent lends layout params only; attaching is done below and then requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.black_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BlackLoadingBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
         if (progressWheel == null) {
            id = R.id.progress_wheel;
            break missingId;
         }

         // The root must be a FrameLayout; another type throws ClassCastException after the lookup
         // succeeded.
         return new BlackLoadingBinding((FrameLayout) rootView, progressWheel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
