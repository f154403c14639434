/*
 * Binds the city_header_index_item1 layout, a LinearLayout root with one required TextView,
 * tv_item_title. inflate passes the new root to bind, which finds that TextView once and throws
 * with its resource name if it is absent.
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

public final class CityHeaderIndexItem1Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvItemTitle;

   private CityHeaderIndexItem1Binding(@NonNull LinearLayout rootView,
       @NonNull TextView tvItemTitle) {
     this.rootView = rootView;
     this.tvItemTitle = tvItemTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CityHeaderIndexItem1Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CityHeaderIndexItem1Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so the returned view is the LinearLayout root that bind casts;
     // attachToParent true requires a non-null parent.
     View root = inflater.inflate(R.layout.city_header_index_item1, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CityHeaderIndexItem1Binding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // Only tv_item_title is searched, so every failure message names it.
     missingId: {
       id = R.id.tv_item_title;
       TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvItemTitle == null) {
         break missingId;
       }

       // Throws ClassCastException if the root is not a LinearLayout.
       return new CityHeaderIndexItem1Binding((LinearLayout) rootView, tvItemTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
