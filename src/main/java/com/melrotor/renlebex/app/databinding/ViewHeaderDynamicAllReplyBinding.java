/*
 * Binds the view_header_dynamic_all_reply layout, a ConstraintLayout root holding a user info
 * group, a CircleAvatarView, a HeartPraisedSmallView and six TextViews. All nine children are
 * searched by id under the root. Each null result ends the labelled block, so the shared id
 * variable names the missing view in the thrown exception. Callers may inflate a fresh tree
 * through either inflate overload or bind an already inflated view. Either way they get an
 * instance whose public fields are final and non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeaderDynamicAllReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clUserInfo is a child found by cl_user_info, not the root, unlike the container fields of some
   * other bindings here; getRoot returns the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final HeartPraisedSmallView hpvPraise;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvLookDynamic;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvUserAnonymity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private ViewHeaderDynamicAllReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull CircleAvatarView fivHead,
      @NonNull HeartPraisedSmallView hpvPraise, @NonNull TextView tvCommentContent,
      @NonNull TextView tvLookDynamic, @NonNull TextView tvPublishTime,
      @NonNull TextView tvUserAnonymity, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.hpvPraise = hpvPraise;
    this.tvCommentContent = tvCommentContent;
    this.tvLookDynamic = tvLookDynamic;
    this.tvPublishTime = tvPublishTime;
    this.tvUserAnonymity = tvUserAnonymity;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderDynamicAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the new tree detached, with layout params the inflater could
    // not resolve against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderDynamicAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added after inflation, and the binding is built from
    // root either way.
    View root = inflater.inflate(R.layout.view_header_dynamic_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderDynamicAllReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: cl_user_info is checked first, so a layout missing both
    // cl_user_info and tv_user_name reports cl_user_info.
    missingId: {
      id = R.id.cl_user_info;
      // findChildViewById searches below rootView, so nested views such as fiv_head can be found
      // even if they sit inside cl_user_info.
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.hpv_praise;
      HeartPraisedSmallView hpvPraise = ViewBindings.findChildViewById(rootView, id);
      if (hpvPraise == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_look_dynamic;
      TextView tvLookDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDynamic == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_user_anonymity;
      TextView tvUserAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned a view, so each constructor argument
      // is non-null. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewHeaderDynamicAllReplyBinding((ConstraintLayout) rootView, clUserInfo, fivHead,
          hpvPraise, tvCommentContent, tvLookDynamic, tvPublishTime, tvUserAnonymity, tvUserName,
          tvUserPosition);
    }
    // For example, a layout without tv_user_position passes the first eight checks and ends here
    // with id set to R.id.tv_user_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
