/*
 * Gives typed access to the view_user_detail_head layout, a ConstraintLayout root with 23 required
 * descendants. These include nested layouts, a CircleAvatarView, image and text views, an
 * OnceExtendTextViewWithArrow and two plain Views. inflate creates the tree and passes it to bind,
 * which looks up every child in a fixed order. bind then either builds the holder through the
 * private constructor or throws, naming the first id not found. Once built, a holder does not
 * change: every field is final and set from a non-null lookup result.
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
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.views.OnceExtendTextViewWithArrow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserDetailHeadBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot(), which returns the same ConstraintLayout
   * that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the root. The lookup result is assigned
   * to this type without an explicit check, so the layout must declare a matching class.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Uses the app's own CircleAvatarView type; a different class under fiv_head makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final ImageView ivAuthOther;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llFansAndFocus;

  @NonNull
  public final RelativeLayout rlAttentionCount;

  @NonNull
  public final RelativeLayout rlFansCount;

  @NonNull
  public final RelativeLayout rlPraiseCount;

  @NonNull
  public final TextView tvAddAttention;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvAuthOther;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvPosition;

  /**
   * Declared as OnceExtendTextViewWithArrow rather than TextView, so callers can use that class's
   * own methods without casting.
   */
  @NonNull
  public final OnceExtendTextViewWithArrow tvPositionDesc;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvSex;

  /**
   * Plain View references: only the base View API is exposed for v_divider and v_divider2.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Private and called only by bind, after every lookup has succeeded. Parameter order must match
   * the argument order in bind's return statement; many parameters share the TextView type, so a
   * swap would still compile but bind the wrong views.
   */
  private ViewUserDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull CircleAvatarView fivHead,
      @NonNull ImageView ivAuthOther, @NonNull ImageView ivSex, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llFansAndFocus, @NonNull RelativeLayout rlAttentionCount,
      @NonNull RelativeLayout rlFansCount, @NonNull RelativeLayout rlPraiseCount,
      @NonNull TextView tvAddAttention, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvAuthOther, @NonNull TextView tvFans,
      @NonNull TextView tvFansCount, @NonNull TextView tvPosition,
      @NonNull OnceExtendTextViewWithArrow tvPositionDesc, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvRealNameAuth, @NonNull TextView tvSex,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.ivAuthOther = ivAuthOther;
    this.ivSex = ivSex;
    this.llAuth = llAuth;
    this.llFansAndFocus = llFansAndFocus;
    this.rlAttentionCount = rlAttentionCount;
    this.rlFansCount = rlFansCount;
    this.rlPraiseCount = rlPraiseCount;
    this.tvAddAttention = tvAddAttention;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAuthOther = tvAuthOther;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvPosition = tvPosition;
    this.tvPositionDesc = tvPositionDesc;
    this.tvPraise = tvPraise;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvSex = tvSex;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not applied against any container,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches through addView if asked, so the returned root is
    // the inflated view itself and not the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_user_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view stops the chain. For example, if
      // both iv_sex and tv_sex are absent, id holds R.id.iv_sex at the break, so only iv_sex is
      // reported.
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.iv_auth_other;
      ImageView ivAuthOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthOther == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_fans_and_focus;
      LinearLayout llFansAndFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFansAndFocus == null) {
        break missingId;
      }

      id = R.id.rl_attention_count;
      RelativeLayout rlAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAttentionCount == null) {
        break missingId;
      }

      id = R.id.rl_fans_count;
      RelativeLayout rlFansCount = ViewBindings.findChildViewById(rootView, id);
      if (rlFansCount == null) {
        break missingId;
      }

      id = R.id.rl_praise_count;
      RelativeLayout rlPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_add_attention;
      TextView tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_auth_other;
      TextView tvAuthOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthOther == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_desc;
      // The result is cast to OnceExtendTextViewWithArrow on assignment, so a plain TextView under
      // tv_position_desc throws ClassCastException here instead of the missing-view
      // NullPointerException.
      OnceExtendTextViewWithArrow tvPositionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDesc == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // An untyped View lookup still needs a match; a divider missing from the layout fails bind
      // like any other required view.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all 23 lookups succeed, so a wrong
      // root type shows up only once every child exists.
      return new ViewUserDetailHeadBinding((ConstraintLayout) rootView, clUserInfo, fivHead,
          ivAuthOther, ivSex, llAuth, llFansAndFocus, rlAttentionCount, rlFansCount, rlPraiseCount,
          tvAddAttention, tvAttention, tvAttentionCount, tvAuthOther, tvFans, tvFansCount,
          tvPosition, tvPositionDesc, tvPraise, tvPraiseCount, tvRealNameAuth, tvSex, vDivider,
          vDivider2);
    }
    // Reached only through break; id holds the last value assigned, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
