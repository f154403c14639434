/*
 * Holds typed access to the city_header_index_item layout: its LinearLayout root and the TextView
 * tv_item_title inside it. bind resolves that child once by id; a holder exists only after the
 * lookup succeeds, otherwise bind throws naming the id.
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

public final class CityHeaderIndexItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvItemTitle;

   private CityHeaderIndexItemBinding(@NonNull LinearLayout rootView,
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
   public static CityHeaderIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CityHeaderIndexItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // With attachToRoot false, inflate returns the layout root itself for bind, and parent only
     // contributes layout params; addView then attaches it when attachToParent is true, which
     // needs parent non-null.
     View root = inflater.inflate(R.layout.city_header_index_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CityHeaderIndexItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // A single lookup, so any thrown message names tv_item_title.
     missingId: {
       id = R.id.tv_item_title;
       TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvItemTitle == null) {
         break missingId;
       }

       // The cast requires a LinearLayout root, otherwise ClassCastException.
       return new CityHeaderIndexItemBinding((LinearLayout) rootView, tvItemTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
