/*
 * Wraps an inflated chat_tiem_help_card layout, holding typed references to its LinearLayout root,
 * a CircleAvatarView, a RelativeLayout and five TextViews so callers avoid repeated id lookups.
 * Both inflate overloads lead into bind, which resolves every child by id once and either builds
 * the holder or throws naming the first id it could not find. The fields are final, so a holder
 * stays tied to the one view tree it was built from.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTiemHelpCardBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CircleAvatarView ivIcon;

   @NonNull
   public final RelativeLayout llRoot;

   @NonNull
   public final TextView tvAppealContent;

   @NonNull
   public final TextView tvLabel1;

   @NonNull
   public final TextView tvLabel2;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvUserName;

   /**
    * Private, so instances come only from bind, after every child has been found non-null.
    */
   private ChatTiemHelpCardBinding(@NonNull LinearLayout rootView, @NonNull CircleAvatarView ivIcon,
       @NonNull RelativeLayout llRoot, @NonNull TextView tvAppealContent, @NonNull TextView tvLabel1,
       @NonNull TextView tvLabel2, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
     this.rootView = rootView;
     this.ivIcon = ivIcon;
     this.llRoot = llRoot;
     this.tvAppealContent = tvAppealContent;
     this.tvLabel1 = tvLabel1;
     this.tvLabel2 = tvLabel2;
     this.tvTime = tvTime;
     this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatTiemHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no layout params from a container and is left
     // detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatTiemHelpCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even when attaching, so the call returns the layout's own root rather
     // than parent; a given parent still supplies layout params, and attachToParent true with a
     // null parent fails at addView.
     View root = inflater.inflate(R.layout.chat_tiem_help_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatTiemHelpCardBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // id is set before each search, so on a break it still names the absent view; lookups run in
     // field order, so if both tv_label_1 and tv_time are missing, tv_label_1 is reported.
     missingId: {
       id = R.id.iv_icon;
       CircleAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       id = R.id.ll_root;
       RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
       if (llRoot == null) {
         break missingId;
       }

       id = R.id.tv_appeal_content;
       TextView tvAppealContent = ViewBindings.findChildViewById(rootView, id);
       if (tvAppealContent == null) {
         break missingId;
       }

       id = R.id.tv_label_1;
       TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
       if (tvLabel1 == null) {
         break missingId;
       }

       id = R.id.tv_label_2;
       TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
       if (tvLabel2 == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       id = R.id.tv_user_name;
       TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
       if (tvUserName == null) {
         break missingId;
       }

       // The cast requires the layout root to be a LinearLayout; any other root type throws
       // ClassCastException here.
       return new ChatTiemHelpCardBinding((LinearLayout) rootView, ivIcon, llRoot, tvAppealContent,
           tvLabel1, tvLabel2, tvTime, tvUserName);
     }
     // getResourceName yields the qualified form package:id/name, which is appended to the
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
