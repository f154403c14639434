/*
 * Binds the city_child_index_item layout, a FrameLayout root holding an ImageView, a SuperTextView
 * and a TextView as final public fields. bind looks up each of the three by id once, in field
 * order, and throws naming the first absent one, so a holder it returns has all three non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CityChildIndexItemBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivLocationCity;

   @NonNull
   public final SuperTextView tvChildBg;

   @NonNull
   public final TextView tvChildContent;

   private CityChildIndexItemBinding(@NonNull FrameLayout rootView,
       @NonNull ImageView ivLocationCity, @NonNull SuperTextView tvChildBg,
       @NonNull TextView tvChildContent) {
     this.rootView = rootView;
     this.ivLocationCity = ivLocationCity;
     this.tvChildBg = tvChildBg;
     this.tvChildContent = tvChildContent;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CityChildIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CityChildIndexItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToRoot false so the FrameLayout itself comes back for bind, while a
     // non-null parent still supplies layout params; attachToParent true with a null parent fails
     // at addView.
     View root = inflater.inflate(R.layout.city_child_index_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CityChildIndexItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // id tracks the lookup in progress, so a break leaves the missing id in it; e.g. with
     // tv_child_bg and tv_child_content both absent, tv_child_bg is reported.
     missingId: {
       id = R.id.iv_location_city;
       ImageView ivLocationCity = ViewBindings.findChildViewById(rootView, id);
       if (ivLocationCity == null) {
         break missingId;
       }

       id = R.id.tv_child_bg;
       SuperTextView tvChildBg = ViewBindings.findChildViewById(rootView, id);
       if (tvChildBg == null) {
         break missingId;
       }

       id = R.id.tv_child_content;
       TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
       if (tvChildContent == null) {
         break missingId;
       }

       // The cast needs a FrameLayout root, otherwise it throws ClassCastException.
       return new CityChildIndexItemBinding((FrameLayout) rootView, ivLocationCity, tvChildBg,
           tvChildContent);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
