/*
 * Gives typed access to the 17 child views of the company_broke_recombination_recycle_item layout,
 * whose root is a ShadowLayout. inflate creates the view tree and hands it to bind, and bind can
 * also be called alone on a root that already exists. bind resolves the children one by one and
 * builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field holds a real view.
 */
public final class CompanyBrokeRecombinationRecycleItemBinding implements ViewBinding {
   /**
    * Root of the layout as a ShadowLayout; getRoot returns this same object.
    */
   @NonNull
   private final ShadowLayout rootView;

   /**
    * Five numbered LinearLayouts follow clLayout; the binding neither shows nor hides them, and it
    * does not fill them.
    */
   @NonNull
   public final LinearLayout clLayout;

   @NonNull
   public final LinearLayout llLayout1;

   @NonNull
   public final LinearLayout llLayout2;

   @NonNull
   public final LinearLayout llLayout3;

   @NonNull
   public final LinearLayout llLayout4;

   @NonNull
   public final LinearLayout llLayout5;

   /**
    * Looked up under the id sv_hint_tag2, whose snake_case spelling differs from the field name;
    * renaming the id in the layout changes the field name.
    */
   @NonNull
   public final SuperTextView svHintTag2;

   /**
    * tvHint1 to tvHint5 and tvValue1 to tvValue5 are separate fields, so code that fills them by
    * index must map each number to its field itself.
    */
   @NonNull
   public final TextView tvHint1;

   @NonNull
   public final TextView tvHint2;

   @NonNull
   public final TextView tvHint3;

   @NonNull
   public final TextView tvHint4;

   @NonNull
   public final TextView tvHint5;

   @NonNull
   public final TextView tvValue1;

   @NonNull
   public final TextView tvValue2;

   @NonNull
   public final TextView tvValue3;

   @NonNull
   public final TextView tvValue4;

   @NonNull
   public final TextView tvValue5;

   /**
    * Called only from bind once all 17 views are found; it stores them without any checks of its
    * own.
    */
   private CompanyBrokeRecombinationRecycleItemBinding(@NonNull ShadowLayout rootView,
       @NonNull LinearLayout clLayout, @NonNull LinearLayout llLayout1,
       @NonNull LinearLayout llLayout2, @NonNull LinearLayout llLayout3,
       @NonNull LinearLayout llLayout4, @NonNull LinearLayout llLayout5,
       @NonNull SuperTextView svHintTag2, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
       @NonNull TextView tvHint3, @NonNull TextView tvHint4, @NonNull TextView tvHint5,
       @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
       @NonNull TextView tvValue4, @NonNull TextView tvValue5) {
     this.rootView = rootView;
     this.clLayout = clLayout;
     this.llLayout1 = llLayout1;
     this.llLayout2 = llLayout2;
     this.llLayout3 = llLayout3;
     this.llLayout4 = llLayout4;
     this.llLayout5 = llLayout5;
     this.svHintTag2 = svHintTag2;
     this.tvHint1 = tvHint1;
     this.tvHint2 = tvHint2;
     this.tvHint3 = tvHint3;
     this.tvHint4 = tvHint4;
     this.tvHint5 = tvHint5;
     this.tvValue1 = tvValue1;
     this.tvValue2 = tvValue2;
     this.tvValue3 = tvValue3;
     this.tvValue4 = tvValue4;
     this.tvValue5 = tvValue5;
   }

   /**
    * Returns the stored root; its type is narrowed to ShadowLayout so callers need no cast.
    */
   @Override
   @NonNull
   public ShadowLayout getRoot() {
     return rootView;
   }

   /**
    * Leaves the inflated root without a parent, so the caller attaches it.
    */
   @NonNull
   public static CompanyBrokeRecombinationRecycleItemBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CompanyBrokeRecombinationRecycleItemBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false, so the inflater returns the item's own root even when a parent is
     // given; the parent only supplies layout params unless attachToParent is true.
     View root = inflater.inflate(R.layout.company_broke_recombination_recycle_item, parent, false);
     // attachToParent true with a null parent throws NullPointerException at addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * rootView must be a ShadowLayout, because the final cast throws ClassCastException for any
    * other root type.
    */
   @NonNull
   public static CompanyBrokeRecombinationRecycleItemBinding bind(@NonNull View rootView) {
     // Resolve each required child view; the first missing one is reported by its id.
     int id;
     // Exiting the labeled block means some lookup returned null, and id then holds that lookup's
     // id.
     missingId: {
       id = R.id.clLayout;
       LinearLayout clLayout = ViewBindings.findChildViewById(rootView, R.id.clLayout);
       if (clLayout != null) {
         id = R.id.llLayout1;
         LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, R.id.llLayout1);
         if (llLayout1 != null) {
           id = R.id.llLayout2;
           LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, R.id.llLayout2);
           if (llLayout2 != null) {
             id = R.id.llLayout3;
             LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, R.id.llLayout3);
             if (llLayout3 != null) {
               id = R.id.llLayout4;
               LinearLayout llLayout4 = ViewBindings.findChildViewById(rootView, R.id.llLayout4);
               if (llLayout4 != null) {
                 id = R.id.llLayout5;
                 LinearLayout llLayout5 = ViewBindings.findChildViewById(rootView, R.id.llLayout5);
                 if (llLayout5 != null) {
                   // For example, if clLayout and the five LinearLayouts are present but
                   // sv_hint_tag2 is not, id stays R.id.sv_hint_tag2 and the tvHint and tvValue
                   // lookups never run.
                   id = R.id.sv_hint_tag2;
                   SuperTextView svHintTag2 = ViewBindings.findChildViewById(rootView, R.id.sv_hint_tag2);
                   if (svHintTag2 != null) {
                     id = R.id.tvHint1;
                     TextView tvHint1 = ViewBindings.findChildViewById(rootView, R.id.tvHint1);
                     if (tvHint1 != null) {
                       id = R.id.tvHint2;
                       TextView tvHint2 = ViewBindings.findChildViewById(rootView, R.id.tvHint2);
                       if (tvHint2 != null) {
                         id = R.id.tvHint3;
                         TextView tvHint3 = ViewBindings.findChildViewById(rootView, R.id.tvHint3);
                         if (tvHint3 != null) {
                           id = R.id.tvHint4;
                           TextView tvHint4 = ViewBindings.findChildViewById(rootView, R.id.tvHint4);
                           if (tvHint4 != null) {
                             id = R.id.tvHint5;
                             TextView tvHint5 = ViewBindings.findChildViewById(rootView, R.id.tvHint5);
                             if (tvHint5 != null) {
                               id = R.id.tvValue1;
                               TextView tvValue1 = ViewBindings.findChildViewById(rootView, R.id.tvValue1);
                               if (tvValue1 != null) {
                                 id = R.id.tvValue2;
                                 TextView tvValue2 = ViewBindings.findChildViewById(rootView, R.id.tvValue2);
                                 if (tvValue2 != null) {
                                   id = R.id.tvValue3;
                                   TextView tvValue3 = ViewBindings.findChildViewById(rootView, R.id.tvValue3);
                                   if (tvValue3 != null) {
                                     id = R.id.tvValue4;
                                     TextView tvValue4 = ViewBindings.findChildViewById(rootView, R.id.tvValue4);
                                     if (tvValue4 != null) {
                                       id = R.id.tvValue5;
                                       TextView tvValue5 = ViewBindings.findChildViewById(rootView, R.id.tvValue5);
                                       if (tvValue5 != null) {
                                         // Runs only after all 17 checks pass; this is the only
                                         // way the method returns normally.
                                         return new CompanyBrokeRecombinationRecycleItemBinding((ShadowLayout) rootView,
                                             clLayout, llLayout1, llLayout2, llLayout3, llLayout4, llLayout5, svHintTag2, tvHint1,
                                             tvHint2, tvHint3, tvHint4, tvHint5, tvValue1, tvValue2, tvValue3, tvValue4, tvValue5);
                                       }
                                     }
                                   }
                                 }
                               }
                             }
                           }
                         }
                       }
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
     // Converts the failed numeric id to its resource name so that the exception message shows the
     // entry name instead of a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
