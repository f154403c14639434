/*
 * Binds the city_parent_index_item layout: a LinearLayout root containing a CGridView and a
 * TextView, exposed as final public fields. inflate builds the views and passes the root to bind,
 * which resolves cv_sub_list and then tv_item_title, throwing with the first missing id's name.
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
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CityParentIndexItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CGridView cvSubList;

   @NonNull
   public final TextView tvItemTitle;

   private CityParentIndexItemBinding(@NonNull LinearLayout rootView,
       @NonNull CGridView cvSubList, @NonNull TextView tvItemTitle) {
     this.rootView = rootView;
     this.cvSubList = cvSubList;
     this.tvItemTitle = tvItemTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CityParentIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CityParentIndexItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the LinearLayout for bind; attaching to parent is done below
     // only on request and needs a non-null parent.
     View root = inflater.inflate(R.layout.city_parent_index_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CityParentIndexItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // id is set before each search, so if both children are absent the message names cv_sub_list,
     // the first one looked up.
     missingId: {
       id = R.id.cv_sub_list;
       CGridView cvSubList = ViewBindings.findChildViewById(rootView, id);
       if (cvSubList == null) {
         break missingId;
       }

       id = R.id.tv_item_title;
       TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvItemTitle == null) {
         break missingId;
       }

       // ClassCastException here if the root is not a LinearLayout.
       return new CityParentIndexItemBinding((LinearLayout) rootView, cvSubList, tvItemTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
