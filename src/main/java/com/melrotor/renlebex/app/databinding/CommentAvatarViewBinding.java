/*
 * Binds the comment_avatar_view layout, a FrameLayout root holding two ImageViews, iv_auth_label
 * and iv_comment_avatar, kept as final public fields. bind looks up both by id once, in that
 * order, and either builds the holder or throws naming the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentAvatarViewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivAuthLabel;

   @NonNull
   public final ImageView ivCommentAvatar;

   private CommentAvatarViewBinding(@NonNull FrameLayout rootView,
       @NonNull ImageView ivAuthLabel, @NonNull ImageView ivCommentAvatar) {
     this.rootView = rootView;
     this.ivAuthLabel = ivAuthLabel;
     this.ivCommentAvatar = ivCommentAvatar;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CommentAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CommentAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the FrameLayout root comes back for bind; parent, if non-null,
     // still sets its layout params, and must be non-null when attachToParent is true.
     View root = inflater.inflate(R.layout.comment_avatar_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CommentAvatarViewBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // Because id is assigned before each lookup, a break leaves it on the missing view; with both
     // absent, iv_auth_label is reported.
     missingId: {
       id = R.id.iv_auth_label;
       ImageView ivAuthLabel = ViewBindings.findChildViewById(rootView, id);
       if (ivAuthLabel == null) {
         break missingId;
       }

       id = R.id.iv_comment_avatar;
       ImageView ivCommentAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivCommentAvatar == null) {
         break missingId;
       }

       // Requires a FrameLayout root, otherwise ClassCastException.
       return new CommentAvatarViewBinding((FrameLayout) rootView, ivAuthLabel, ivCommentAvatar);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
