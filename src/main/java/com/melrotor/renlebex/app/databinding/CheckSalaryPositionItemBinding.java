/*
 * Binds the check_salary_position_item layout, whose root is a ShadowLayout holding an ImageView,
 * a LinearLayout and two TextViews. bind resolves the children by id in a fixed order and throws
 * naming the first one missing; the shadowLayout field is not looked up but is the root itself, so
 * it and getRoot() return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckSalaryPositionItemBinding implements ViewBinding {
   @NonNull
   private final ShadowLayout rootView;

   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final LinearLayout llSalaryExtra;

   @NonNull
   public final ShadowLayout shadowLayout;

   @NonNull
   public final TextView tvPositionDesc;

   @NonNull
   public final TextView tvPositionName;

   private CheckSalaryPositionItemBinding(@NonNull ShadowLayout rootView,
       @NonNull ImageView ivIcon, @NonNull LinearLayout llSalaryExtra,
       @NonNull ShadowLayout shadowLayout, @NonNull TextView tvPositionDesc,
       @NonNull TextView tvPositionName) {
     this.rootView = rootView;
     this.ivIcon = ivIcon;
     this.llSalaryExtra = llSalaryExtra;
     this.shadowLayout = shadowLayout;
     this.tvPositionDesc = tvPositionDesc;
     this.tvPositionName = tvPositionName;
   }

   @Override
   @NonNull
   public ShadowLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CheckSalaryPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CheckSalaryPositionItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is passed false so that bind receives the ShadowLayout root; parent only lends
     // layout params, and attachToParent true with a null parent fails at addView.
     View root = inflater.inflate(R.layout.check_salary_position_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CheckSalaryPositionItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // id is set before each lookup so a break leaves it on the missing view; order is iv_icon,
     // ll_salary_extra, tv_position_desc, tv_position_name, so with the last two both absent the
     // message names tv_position_desc.
     missingId: {
       id = R.id.iv_icon;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       id = R.id.ll_salary_extra;
       LinearLayout llSalaryExtra = ViewBindings.findChildViewById(rootView, id);
       if (llSalaryExtra == null) {
         break missingId;
       }

       // No id lookup here: the root doubles as the shadowLayout field, and this cast throws
       // ClassCastException if the root is some other view type.
       ShadowLayout shadowLayout = (ShadowLayout) rootView;

       id = R.id.tv_position_desc;
       TextView tvPositionDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvPositionDesc == null) {
         break missingId;
       }

       id = R.id.tv_position_name;
       TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
       if (tvPositionName == null) {
         break missingId;
       }

       // Passes the same ShadowLayout twice, once as root and once as shadowLayout.
       return new CheckSalaryPositionItemBinding((ShadowLayout) rootView, ivIcon, llSalaryExtra,
           shadowLayout, tvPositionDesc, tvPositionName);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
