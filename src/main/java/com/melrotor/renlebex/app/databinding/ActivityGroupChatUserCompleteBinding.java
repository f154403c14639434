/*
 * Gives typed access to the activity_group_chat_user_complete layout: a FrameLayout, two
 * ImageViews, two LinearLayouts, a ShadowLayout, a SuperTextView and two TextViews under a
 * LinearLayout root. Each inflate overload ends in bind, which looks the nine up by ID in a fixed
 * order and throws naming the first one missing, so every field of a returned holder is non-null.
 * The root is cast to LinearLayout, and all fields are set once in the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ActivityGroupChatUserCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; only bind calls it, after all nine lookups succeed.
   */
  private ActivityGroupChatUserCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llSex, @NonNull ShadowLayout slAvatar,
      @NonNull SuperTextView stvNext, @NonNull TextView tvNickName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llNickName = llNickName;
    this.llSex = llSex;
    this.slAvatar = slAvatar;
    this.stvNext = stvNext;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root stays unattached until the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens through addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_group_chat_user_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatUserCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // Lookups run in the order the fields are declared, and a break leaves id at the failed step.
    // If the first five resolve but sl_avatar does not, the error names sl_avatar, and stv_next,
    // tv_nick_name and tv_sex are not searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.sl_avatar;
      ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slAvatar == null) {
        break missingId;
      }

      id = R.id.stv_next;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGroupChatUserCompleteBinding((LinearLayout) rootView, flBack, ivAvatar,
          ivBack, llNickName, llSex, slAvatar, stvNext, tvNickName, tvSex);
    }
    // The message uses the resource name, so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
