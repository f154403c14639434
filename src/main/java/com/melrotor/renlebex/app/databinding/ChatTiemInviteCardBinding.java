/*
 * Binds the chat_tiem_invite_card layout: a FrameLayout root holding a SuperTextView, a
 * FastImageView and three TextViews, exposed as final public fields. inflate builds the view tree
 * and hands its root to bind, which looks up each child by id once and either constructs the
 * holder or throws with the name of the first id not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTiemInviteCardBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final SuperTextView btShare;

   @NonNull
   public final FastImageView ivCardIcon;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvType;

   private ChatTiemInviteCardBinding(@NonNull FrameLayout rootView,
       @NonNull SuperTextView btShare, @NonNull FastImageView ivCardIcon, @NonNull TextView tvDesc,
       @NonNull TextView tvTitle, @NonNull TextView tvType) {
     this.rootView = rootView;
     this.btShare = btShare;
     this.ivCardIcon = ivCardIcon;
     this.tvDesc = tvDesc;
     this.tvTitle = tvTitle;
     this.tvType = tvType;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatTiemInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatTiemInviteCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false here so the returned view is the card's FrameLayout, which bind
     // needs; the addView below attaches it when asked, and requires parent to be non-null.
     View root = inflater.inflate(R.layout.chat_tiem_invite_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatTiemInviteCardBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // Search order is bt_share, iv_card_icon, tv_desc, tv_title, tv_type; id is updated before
     // each search, so a break reports the first missing one in that order, e.g. tv_desc when
     // tv_desc and tv_type are both absent.
     missingId: {
       id = R.id.bt_share;
       SuperTextView btShare = ViewBindings.findChildViewById(rootView, id);
       if (btShare == null) {
         break missingId;
       }

       id = R.id.iv_card_icon;
       FastImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivCardIcon == null) {
         break missingId;
       }

       id = R.id.tv_desc;
       TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvDesc == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       id = R.id.tv_type;
       TextView tvType = ViewBindings.findChildViewById(rootView, id);
       if (tvType == null) {
         break missingId;
       }

       // Fails with ClassCastException unless the layout's root is a FrameLayout.
       return new ChatTiemInviteCardBinding((FrameLayout) rootView, btShare, ivCardIcon, tvDesc,
           tvTitle, tvType);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
