/*
 * Binds the topic_person_home_binder layout, whose root must be a ShadowLayout, to twelve public
 * final fields for its required children. These are KZFrameLayout and KZConstraintLayout
 * containers, two ImageViews, a LinearLayout, two SuperTextViews and five TextViews. Both inflate
 * overloads inflate the resource without attaching it, optionally add it to a parent, and then
 * call bind. bind resolves the twelve ids in a fixed order and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first id not found.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPersonHomeBinderBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final KZFrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivTopicLogo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final KZConstraintLayout kzlContent;

  @NonNull
  public final LinearLayout llWorkPosition;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final SuperTextView stvWorkLabel;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private and reached only from bind once every lookup has succeeded, so no argument is null.
   */
  private TopicPersonHomeBinderBinding(@NonNull ShadowLayout rootView,
      @NonNull KZFrameLayout flUserAvatar, @NonNull ImageView ivTopicLogo,
      @NonNull ImageView ivUserAvatar, @NonNull KZConstraintLayout kzlContent,
      @NonNull LinearLayout llWorkPosition, @NonNull SuperTextView stvFollow,
      @NonNull SuperTextView stvWorkLabel, @NonNull TextView tvFollowCount,
      @NonNull TextView tvHint, @NonNull TextView tvNickName, @NonNull TextView tvPosition,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.ivTopicLogo = ivTopicLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.kzlContent = kzlContent;
    this.llWorkPosition = llWorkPosition;
    this.stvFollow = stvFollow;
    this.stvWorkLabel = stvWorkLabel;
    this.tvFollowCount = tvFollowCount;
    this.tvHint = tvHint;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPersonHomeBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params,
    // leaving both to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPersonHomeBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params while the
    // addView below decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_person_home_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPersonHomeBinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // In this labelled block, the return ends bind on success, and each break jumps past that
    // return to the error path, carrying the failing id in id.
    missingId: {
      // Order matters for reporting: with iv_user_avatar and tv_hint both missing, the error names
      // iv_user_avatar, the third lookup, not tv_hint, the ninth.
      id = R.id.fl_user_avatar;
      KZFrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_topic_logo;
      ImageView ivTopicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.kzl_content;
      KZConstraintLayout kzlContent = ViewBindings.findChildViewById(rootView, id);
      if (kzlContent == null) {
        break missingId;
      }

      id = R.id.ll_work_position;
      LinearLayout llWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPosition == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stv_work_label;
      SuperTextView stvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The ShadowLayout cast comes after all twelve lookups, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new TopicPersonHomeBinderBinding((ShadowLayout) rootView, flUserAvatar, ivTopicLogo,
          ivUserAvatar, kzlContent, llWorkPosition, stvFollow, stvWorkLabel, tvFollowCount, tvHint,
          tvNickName, tvPosition, tvTopicTitle);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than when one of its
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
