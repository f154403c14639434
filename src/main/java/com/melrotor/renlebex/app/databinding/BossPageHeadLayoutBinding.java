/*
 * Holds typed references to the seven children of a ConstraintLayout root inflated from
 * boss_page_head_layout. These are an ExtendTextView, a plain View, a FastImageView and four
 * TextViews. The inflate overloads inflate the layout and pass it to bind. bind looks each child
 * up by id in declaration order and builds the holder only when all seven are found. The first
 * absent child aborts with an exception naming its resource; for example, if tvSupport and
 * tvUserTitle are both missing, the message names tvSupport. Callers set content through the
 * public fields and reach the root via getRoot.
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
import com.melrotor.renlebex.app.views.ExtendTextView;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BossPageHeadLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ExtendTextView cvDesc;

   /**
    * Typed as View, so whatever class carries this id in the layout is accepted without a cast
    * failure.
    */
   @NonNull
   public final View divider;

   @NonNull
   public final FastImageView ivHeader;

   @NonNull
   public final TextView tvHeadUserName;

   @NonNull
   public final TextView tvSupport;

   @NonNull
   public final TextView tvSupportNum;

   @NonNull
   public final TextView tvUserTitle;

   /**
    * Private; bind passes it only views that all passed their null checks, so no field is null.
    */
   private BossPageHeadLayoutBinding(@NonNull ConstraintLayout rootView,
       @NonNull ExtendTextView cvDesc, @NonNull View divider,
       @NonNull FastImageView ivHeader, @NonNull TextView tvHeadUserName,
       @NonNull TextView tvSupport, @NonNull TextView tvSupportNum,
       @NonNull TextView tvUserTitle) {
      this.rootView = rootView;
      this.cvDesc = cvDesc;
      this.divider = divider;
      this.ivHeader = ivHeader;
      this.tvHeadUserName = tvHeadUserName;
      this.tvSupport = tvSupport;
      this.tvSupportNum = tvSupportNum;
      this.tvUserTitle = tvUserTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BossPageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BossPageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is deferred to addView below so the root keeps the parent's layout params;
      // attachToParent true with a null parent throws there.
      View root = inflater.inflate(R.layout.boss_page_head_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BossPageHeadLayoutBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         // The first lookup; each check below runs only when every earlier one has passed, so
         // reordering these blocks changes which id a broken layout reports.
         ExtendTextView cvDesc = ViewBindings.findChildViewById(rootView, R.id.cvDesc);
         if (cvDesc == null) {
            id = R.id.cvDesc;
            break missingId;
         }

         View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
         if (divider == null) {
            id = R.id.divider;
            break missingId;
         }

         FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
         if (ivHeader == null) {
            id = R.id.ivHeader;
            break missingId;
         }

         TextView tvHeadUserName = ViewBindings.findChildViewById(rootView, R.id.tvHeadUserName);
         if (tvHeadUserName == null) {
            id = R.id.tvHeadUserName;
            break missingId;
         }

         TextView tvSupport = ViewBindings.findChildViewById(rootView, R.id.tvSupport);
         if (tvSupport == null) {
            id = R.id.tvSupport;
            break missingId;
         }

         TextView tvSupportNum = ViewBindings.findChildViewById(rootView, R.id.tvSupportNum);
         if (tvSupportNum == null) {
            id = R.id.tvSupportNum;
            break missingId;
         }

         TextView tvUserTitle = ViewBindings.findChildViewById(rootView, R.id.tvUserTitle);
         if (tvUserTitle == null) {
            id = R.id.tvUserTitle;
            break missingId;
         }

         // The root cast admits only a ConstraintLayout; another type throws ClassCastException
         // even with all seven children found.
         return new BossPageHeadLayoutBinding((ConstraintLayout) rootView, cvDesc, divider, ivHeader,
             tvHeadUserName, tvSupport, tvSupportNum, tvUserTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
