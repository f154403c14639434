/*
 * Binds the review detail layout, whose root is a CScrollView, to typed references for its comment
 * list, status frame, avatar, empty state, review body, company card and text labels. A caller
 * either inflates the layout with one of the two inflate methods or passes an already-inflated
 * root to bind. Both routes end in bind, which looks up each child by id and hands the results to
 * the private constructor. The company card is an included layout, so its view is wrapped in its
 * own LayoutInterviewCompanyCardBinding. Every reference is final, so a binding stays tied to the
 * one view tree it was built from.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView;
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayout;
import com.melrotor.renlebex.view.scroll.CScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewDetailContentLayoutBinding implements ViewBinding {
  /**
   * The inflated root view; scrollView below refers to this same object.
   */
  @NonNull
  private final CScrollView rootView;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final FrameLayout flReviewStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same instance as rootView, because bind takes it by casting the root rather than by looking it
   * up.
   */
  @NonNull
  public final CScrollView scrollView;

  @NonNull
  public final KZShowReviewLayout showReviewLayout;

  /**
   * Holds the binding of the included company card, not a plain view, so the card's inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutInterviewCompanyCardBinding slCompanyCard;

  @NonNull
  public final SuperTextView tvCompleteReview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final SuperTextView tvReviewModify;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperTextView tvWorkLabel;

  private ReviewDetailContentLayoutBinding(@NonNull CScrollView rootView,
      @NonNull CommentListView commentListView, @NonNull FrameLayout flReviewStatus,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llEmpty, @NonNull CScrollView scrollView,
      @NonNull KZShowReviewLayout showReviewLayout,
      @NonNull LayoutInterviewCompanyCardBinding slCompanyCard,
      @NonNull SuperTextView tvCompleteReview, @NonNull TextView tvEmpty,
      @NonNull TextView tvFailHint, @NonNull SuperTextView tvReviewModify,
      @NonNull TextView tvReviewTime, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull SuperTextView tvWorkLabel) {
    this.rootView = rootView;
    this.commentListView = commentListView;
    this.flReviewStatus = flReviewStatus;
    this.ivAvatar = ivAvatar;
    this.llEmpty = llEmpty;
    this.scrollView = scrollView;
    this.showReviewLayout = showReviewLayout;
    this.slCompanyCard = slCompanyCard;
    this.tvCompleteReview = tvCompleteReview;
    this.tvEmpty = tvEmpty;
    this.tvFailHint = tvFailHint;
    this.tvReviewModify = tvReviewModify;
    this.tvReviewTime = tvReviewTime;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvWorkLabel = tvWorkLabel;
  }

  /**
   * Returns the CScrollView root, which is the view a caller places in a hierarchy.
   */
  @Override
  @NonNull
  public CScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ReviewDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.review_detail_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, and the first one not found stops the search,
   * so only that one id is reported even if others are also missing.
   */
  @NonNull
  public static ReviewDetailContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is declared outside the labelled block so that it still holds the last id tried when a
    // break jumps to the error.
    missingId: {
      id = R.id.commentList_view;
      CommentListView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.fl_review_status;
      FrameLayout flReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (flReviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The scroll view is the root itself. The lookup helper searches only beneath the root, so
      // the root is taken by cast, which throws ClassCastException if the layout's root is another
      // type.
      CScrollView scrollView = (CScrollView) rootView;

      id = R.id.show_review_layout;
      KZShowReviewLayout showReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (showReviewLayout == null) {
        break missingId;
      }

      id = R.id.sl_company_card;
      // The included card is first found as a plain View and is wrapped only once it is known to
      // exist.
      View slCompanyCard = ViewBindings.findChildViewById(rootView, id);
      if (slCompanyCard == null) {
        break missingId;
      }
      // The card's own bind runs here, so any exception it throws leaves this method before the
      // remaining ids of this layout are checked.
      LayoutInterviewCompanyCardBinding binding_slCompanyCard = LayoutInterviewCompanyCardBinding.bind(slCompanyCard);

      id = R.id.tv_complete_review;
      SuperTextView tvCompleteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteReview == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fail_hint;
      TextView tvFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_review_modify;
      SuperTextView tvReviewModify = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewModify == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_label;
      SuperTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again because the constructor
      // takes the typed root separately from scrollView.
      return new ReviewDetailContentLayoutBinding((CScrollView) rootView, commentListView,
          flReviewStatus, ivAvatar, llEmpty, scrollView, showReviewLayout, binding_slCompanyCard,
          tvCompleteReview, tvEmpty, tvFailHint, tvReviewModify, tvReviewTime, tvUserDesc,
          tvUserName, tvWorkLabel);
    }
    // getResourceName turns the failing id into its full package:type/name form, for example
    // ending in id/tv_empty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
