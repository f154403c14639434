/*
 * Binds the popview_rich_text_avatar layout under a RelativeLayout root: a toolbar row, two
 * ConstraintLayout rows each with a pair of images, and a user name text. Callers inflate or bind
 * once and then read the public fields; no field is reassigned after construction. bind checks
 * eight ids in the order the fields are declared, so when several are missing the error reports
 * the first of them, starting with are_toolbar_ll and ending with tv_user_name. The root is cast
 * to RelativeLayout only at the end, after every lookup succeeds.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopviewRichTextAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout areToolbarLl;

  @NonNull
  public final ImageView ivAnonymityCheck;

  @NonNull
  public final ImageView ivAnonymityInPop;

  @NonNull
  public final ImageView ivAvatarCheck;

  @NonNull
  public final ImageView ivAvatarInPop;

  @NonNull
  public final ConstraintLayout rlAnonymity;

  @NonNull
  public final ConstraintLayout rlAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private PopviewRichTextAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areToolbarLl, @NonNull ImageView ivAnonymityCheck,
      @NonNull ImageView ivAnonymityInPop, @NonNull ImageView ivAvatarCheck,
      @NonNull ImageView ivAvatarInPop, @NonNull ConstraintLayout rlAnonymity,
      @NonNull ConstraintLayout rlAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.areToolbarLl = areToolbarLl;
    this.ivAnonymityCheck = ivAnonymityCheck;
    this.ivAnonymityInPop = ivAnonymityInPop;
    this.ivAvatarCheck = ivAvatarCheck;
    this.ivAvatarInPop = ivAvatarInPop;
    this.rlAnonymity = rlAnonymity;
    this.rlAvatar = rlAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewRichTextAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewRichTextAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_rich_text_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewRichTextAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return straight to the throw, so the constructor runs only when all
    // eight views were found.
    missingId: {
      id = R.id.are_toolbar_ll;
      LinearLayout areToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (areToolbarLl == null) {
        break missingId;
      }

      id = R.id.iv_anonymity_check;
      ImageView ivAnonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymityCheck == null) {
        break missingId;
      }

      id = R.id.iv_anonymity_in_pop;
      ImageView ivAnonymityInPop = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymityInPop == null) {
        break missingId;
      }

      id = R.id.iv_avatar_check;
      ImageView ivAvatarCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCheck == null) {
        break missingId;
      }

      id = R.id.iv_avatar_in_pop;
      ImageView ivAvatarInPop = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarInPop == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type at this assignment. A view of
      // another type under rl_anonymity therefore throws ClassCastException here rather than
      // yielding null.
      id = R.id.rl_anonymity;
      ConstraintLayout rlAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (rlAnonymity == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      ConstraintLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new PopviewRichTextAvatarBinding((RelativeLayout) rootView, areToolbarLl,
          ivAnonymityCheck, ivAnonymityInPop, ivAvatarCheck, ivAvatarInPop, rlAnonymity, rlAvatar,
          tvUserName);
    }
    // For example, if the four image views exist but rl_avatar does not, id was last set to
    // rl_avatar and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
