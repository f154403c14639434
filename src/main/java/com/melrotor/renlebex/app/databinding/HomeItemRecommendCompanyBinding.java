/*
 * Holds typed references to the views of the home_item_recommend_company layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A successful bind returns an immutable
 * holder whose root, reached through getRoot, is a ConstraintLayout. itemRoot refers to that same
 * root view, not to a separate child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

/**
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it points to; only bind creates instances.
 */
public final class HomeItemRecommendCompanyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShadow;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup, so it is
   * never a distinct child.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmployeeReview;

  @NonNull
  public final TextView tvNotInterest;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final SuperTextView tvRecommendTag;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUgc;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private HomeItemRecommendCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShadow, @NonNull ConstraintLayout itemRoot,
      @NonNull FastImageView ivLogo, @NonNull ImageView ivOperate, @NonNull ImageView ivScore,
      @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmployeeReview, @NonNull TextView tvNotInterest,
      @NonNull TextView tvRecommendReason, @NonNull SuperTextView tvRecommendTag,
      @NonNull TextView tvScore, @NonNull TextView tvUgc, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.itemRoot = itemRoot;
    this.ivLogo = ivLogo;
    this.ivOperate = ivOperate;
    this.ivScore = ivScore;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvEmployeeReview = tvEmployeeReview;
    this.tvNotInterest = tvNotInterest;
    this.tvRecommendReason = tvRecommendReason;
    this.tvRecommendTag = tvRecommendTag;
    this.tvScore = tvScore;
    this.tvUgc = tvUgc;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HomeItemRecommendCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for that container;
   * attaching is done separately by addView when attachToParent is true. With attachToParent true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static HomeItemRecommendCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_recommend_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: it is cast to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  public static HomeItemRecommendCompanyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each lookup, after a break
    // it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw below;
    // only a full set of views reaches the return.
    missingId: {
      id = R.id.fl_shadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      // The root itself fills this role, so no lookup or null check is needed here, and id keeps
      // the fl_shadow value.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      FastImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_employee_review;
      TextView tvEmployeeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeReview == null) {
        break missingId;
      }

      id = R.id.tv_not_interest;
      TextView tvNotInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterest == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tag;
      SuperTextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_ugc;
      TextView tvUgc = ViewBindings.findChildViewById(rootView, id);
      if (tvUgc == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new HomeItemRecommendCompanyBinding((ConstraintLayout) rootView, flShadow, itemRoot,
          ivLogo, ivOperate, ivScore, tvCompanyDesc, tvCompanyName, tvEmployeeReview,
          tvNotInterest, tvRecommendReason, tvRecommendTag, tvScore, tvUgc, vDivider);
    }
    // Turns the numeric id into its resource name for the message. For example, if iv_logo is
    // absent, id still holds R.id.iv_logo when the break fires, so the exception names that id and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
