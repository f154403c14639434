/*
 * Gives typed access to eight child views of the company_business_change_record_item layout: one
 * LinearLayout and seven TextViews under a ConstraintLayout root. Callers either inflate the
 * layout, optionally adding it to a parent, or bind an existing root. bind looks up the views in a
 * fixed order and throws a NullPointerException naming the first missing id, so a binding exists
 * only when all eight views are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessChangeRecordItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Typed LinearLayout, so the view under this id must be a LinearLayout or a subclass of it.
    */
   @NonNull
   public final LinearLayout clChange;

   @NonNull
   public final TextView tvBottom;

   /**
    * The four before and after TextViews are separate fields, and the binding never sets their
    * text; callers fill them.
    */
   @NonNull
   public final TextView tvChangeAfterContent;

   @NonNull
   public final TextView tvChangeAfterHint;

   @NonNull
   public final TextView tvChangeBeforeContent;

   @NonNull
   public final TextView tvChangeBeforeHint;

   @NonNull
   public final TextView tvChangeDate;

   @NonNull
   public final TextView tvChangeName;

   /**
    * Reached only from bind with all eight views found, so no argument is null.
    */
   private CompanyBusinessChangeRecordItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull LinearLayout clChange, @NonNull TextView tvBottom,
       @NonNull TextView tvChangeAfterContent, @NonNull TextView tvChangeAfterHint,
       @NonNull TextView tvChangeBeforeContent, @NonNull TextView tvChangeBeforeHint,
       @NonNull TextView tvChangeDate, @NonNull TextView tvChangeName) {
     this.rootView = rootView;
     this.clChange = clChange;
     this.tvBottom = tvBottom;
     this.tvChangeAfterContent = tvChangeAfterContent;
     this.tvChangeAfterHint = tvChangeAfterHint;
     this.tvChangeBeforeContent = tvChangeBeforeContent;
     this.tvChangeBeforeHint = tvChangeBeforeHint;
     this.tvChangeDate = tvChangeDate;
     this.tvChangeName = tvChangeName;
   }

   /**
    * Returns the stored ConstraintLayout root, the view a caller attaches or returns as a list
    * item.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CompanyBusinessChangeRecordItemBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CompanyBusinessChangeRecordItemBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps the inflater from attaching, so the item's own root is returned for bind;
     // parent only shapes the layout params.
     View root = inflater.inflate(R.layout.company_business_change_record_item, parent, false);
     // A true attachToParent needs a non-null parent, because addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CompanyBusinessChangeRecordItemBinding bind(@NonNull View rootView) {
     // Resolve each required child view; the first missing one is reported by its id.
     int id;
     // id tracks the lookup in progress; for example, if clChange through tvChangeBeforeHint exist
     // but tvChangeDate does not, the exception names tvChangeDate and tvChangeName is never
     // searched.
     missingId: {
       id = R.id.clChange;
       LinearLayout clChange = ViewBindings.findChildViewById(rootView, R.id.clChange);
       if (clChange != null) {
         id = R.id.tvBottom;
         TextView tvBottom = ViewBindings.findChildViewById(rootView, R.id.tvBottom);
         if (tvBottom != null) {
           id = R.id.tvChangeAfterContent;
           TextView tvChangeAfterContent = ViewBindings.findChildViewById(rootView, R.id.tvChangeAfterContent);
           if (tvChangeAfterContent != null) {
             id = R.id.tvChangeAfterHint;
             TextView tvChangeAfterHint = ViewBindings.findChildViewById(rootView, R.id.tvChangeAfterHint);
             if (tvChangeAfterHint != null) {
               id = R.id.tvChangeBeforeContent;
               TextView tvChangeBeforeContent = ViewBindings.findChildViewById(rootView, R.id.tvChangeBeforeContent);
               if (tvChangeBeforeContent != null) {
                 id = R.id.tvChangeBeforeHint;
                 TextView tvChangeBeforeHint = ViewBindings.findChildViewById(rootView, R.id.tvChangeBeforeHint);
                 if (tvChangeBeforeHint != null) {
                   id = R.id.tvChangeDate;
                   TextView tvChangeDate = ViewBindings.findChildViewById(rootView, R.id.tvChangeDate);
                   if (tvChangeDate != null) {
                     id = R.id.tvChangeName;
                     TextView tvChangeName = ViewBindings.findChildViewById(rootView, R.id.tvChangeName);
                     if (tvChangeName != null) {
                       // Returns only after all eight checks pass; the cast throws
                       // ClassCastException if the root is not a ConstraintLayout.
                       return new CompanyBusinessChangeRecordItemBinding((ConstraintLayout) rootView,
                           clChange, tvBottom, tvChangeAfterContent, tvChangeAfterHint,
                           tvChangeBeforeContent, tvChangeBeforeHint, tvChangeDate, tvChangeName);
                     }
                   }
                 }
               }
             }
           }
         }
       }
       break missingId;
     }
     // The numeric id is turned into its resource name so the message shows which view is missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
