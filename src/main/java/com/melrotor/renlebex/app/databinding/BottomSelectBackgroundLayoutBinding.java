/*
 * Gives typed access to three children of a ConstraintLayout root inflated from
 * bottom_select_background_layout: an ImageView, a RecyclerView and a TextView. Both inflate
 * overloads end in bind. bind looks up each child by id in declaration order and builds the holder
 * only when all three are found. The first absent child aborts with NullPointerException carrying
 * its resource name. Callers attach an adapter or listeners through the public fields and place
 * getRoot into their own container.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSelectBackgroundLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivCloseBackgroundGallery;

   @NonNull
   public final RecyclerView rcvCoverList;

   @NonNull
   public final TextView tvConfirm;

   /**
    * Private, so a holder exists only after bind has found all three children.
    */
   private BottomSelectBackgroundLayoutBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivCloseBackgroundGallery, @NonNull RecyclerView rcvCoverList,
       @NonNull TextView tvConfirm) {
      this.rootView = rootView;
      this.ivCloseBackgroundGallery = ivCloseBackgroundGallery;
      this.rcvCoverList = rcvCoverList;
      this.tvConfirm = tvConfirm;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BottomSelectBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomSelectBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps the parent's layout params on the root; the addView
      // below attaches it and needs a non-null parent.
      View root = inflater.inflate(R.layout.bottom_select_background_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BottomSelectBackgroundLayoutBinding bind(@NonNull View rootView) {
      // A missing required child breaks out with its id and ends in the exception below.
      int id;
      missingId: {
         ImageView ivCloseBackgroundGallery = ViewBindings.findChildViewById(rootView, R.id.ivCloseBackgroundGallery);
         if (ivCloseBackgroundGallery == null) {
            id = R.id.ivCloseBackgroundGallery;
            break missingId;
         }

         // Assigned as a RecyclerView, so a view of another class under this id throws
         // ClassCastException rather than the missing-view exception.
         RecyclerView rcvCoverList = ViewBindings.findChildViewById(rootView, R.id.rcvCoverList);
         if (rcvCoverList == null) {
            id = R.id.rcvCoverList;
            break missingId;
         }

         TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
         if (tvConfirm == null) {
            id = R.id.tvConfirm;
            break missingId;
         }

         // The root cast requires a ConstraintLayout; another type fails even after all three
         // lookups succeeded.
         return new BottomSelectBackgroundLayoutBinding((ConstraintLayout) rootView,
             ivCloseBackgroundGallery, rcvCoverList, tvConfirm);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
