/*
 * Wraps a row view, a LinearLayout containing a TextView with id tvCommonTime, in a typed holder.
 * The inflate overloads build the tree from base_chat_row_layout and hand its root to bind. A view
 * inflated elsewhere can go straight to bind. bind looks up the child once and throws if it is
 * absent, so a returned holder has both references set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseChatRowLayoutBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvCommonTime;

   /**
    * Private, so instances come only from bind, which has already checked that both views are
    * present.
    */
   private BaseChatRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommonTime) {
      this.rootView = rootView;
      this.tvCommonTime = tvCommonTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BaseChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater give the root the parent's layout
      // params but leaves attaching to the addView below; with attachToParent true, parent must be
      // non-null.
      View root = inflater.inflate(R.layout.base_chat_row_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseChatRowLayoutBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         TextView tvCommonTime = ViewBindings.findChildViewById(rootView, R.id.tvCommonTime);
         if (tvCommonTime == null) {
            id = R.id.tvCommonTime;
            break missingId;
         }

         // The cast requires the root to be a LinearLayout; any other root type throws
         // ClassCastException even after the child was found.
         return new BaseChatRowLayoutBinding((LinearLayout) rootView, tvCommonTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
