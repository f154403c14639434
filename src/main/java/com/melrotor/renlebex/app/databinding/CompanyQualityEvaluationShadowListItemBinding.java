/*
 * Binds the company_quality_evaluation_shadow_list_item resource, whose root is a ShadowLayout, to
 * twenty-four public view references plus the private root. bind tries twenty-three child ids one
 * after another and takes the remaining reference, slQualityEvaluationLayout, straight from the
 * root with a cast. The holder is built only when every lookup succeeds. Otherwise the first id
 * that failed is turned into its resource name and thrown in a NullPointerException, so a layout
 * lacking any one of these views cannot be bound at all.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class CompanyQualityEvaluationShadowListItemBinding implements ViewBinding {
  /**
   * Set in the constructor from the same cast root as slQualityEvaluationLayout, so getRoot and
   * that field return one object.
   */
  private final ShadowLayout rootView;

  public final ImageAndVideoComposeView imageComposeView;

  public final ImageView ivComment;

  public final ImageView ivPraise;

  public final ImageView ivShare;

  public final ImageView ivThreePoint;

  public final CircleImageView ivUserAvatar;

  public final KZConstraintLayout kzlContent;

  public final LinearLayout llEvaluationCompany;

  public final LinearLayout llWorkPosition;

  public final BaseRatingBar ratingBar;

  /**
   * Not looked up by id: bind assigns the root view itself, because findChildViewById never
   * matches the root.
   */
  public final ShadowLayout slQualityEvaluationLayout;

  public final SuperTextView stvWorkLabel;

  public final TextView tvApplyStatus;

  public final QMUISpanTouchFixTextView tvCommentContent;

  public final TextView tvCommentCount;

  public final TextView tvDate;

  public final TextView tvEvaluationCompany;

  public final TextView tvLine;

  public final TextView tvNickName;

  public final TextView tvPosition;

  public final TextView tvPraiseCount;

  public final ImageView tvQualityAuthLogo;

  public final TextView tvRatingHint;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  public final View vTopDivider;

  /**
   * Private, so the only way in is bind, which passes the root twice: once as rootView and once as
   * slQualityEvaluationLayout.
   */
  private CompanyQualityEvaluationShadowListItemBinding(ShadowLayout rootView,
      ImageAndVideoComposeView imageComposeView, ImageView ivComment, ImageView ivPraise,
      ImageView ivShare, ImageView ivThreePoint, CircleImageView ivUserAvatar,
      KZConstraintLayout kzlContent, LinearLayout llEvaluationCompany, LinearLayout llWorkPosition,
      BaseRatingBar ratingBar, ShadowLayout slQualityEvaluationLayout, SuperTextView stvWorkLabel,
      TextView tvApplyStatus, QMUISpanTouchFixTextView tvCommentContent, TextView tvCommentCount,
      TextView tvDate, TextView tvEvaluationCompany, TextView tvLine, TextView tvNickName,
      TextView tvPosition, TextView tvPraiseCount, ImageView tvQualityAuthLogo,
      TextView tvRatingHint, View vTopDivider) {
    this.rootView = rootView;
    this.imageComposeView = imageComposeView;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivThreePoint = ivThreePoint;
    this.ivUserAvatar = ivUserAvatar;
    this.kzlContent = kzlContent;
    this.llEvaluationCompany = llEvaluationCompany;
    this.llWorkPosition = llWorkPosition;
    this.ratingBar = ratingBar;
    this.slQualityEvaluationLayout = slQualityEvaluationLayout;
    this.stvWorkLabel = stvWorkLabel;
    this.tvApplyStatus = tvApplyStatus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvEvaluationCompany = tvEvaluationCompany;
    this.tvLine = tvLine;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
    this.tvRatingHint = tvRatingHint;
    this.vTopDivider = vTopDivider;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static CompanyQualityEvaluationShadowListItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes false; attaching happens through addView afterwards, so the
   * returned binding wraps the item root, not the parent. A true attachToParent needs a non-null
   * parent, or addView throws.
   */
  public static CompanyQualityEvaluationShadowListItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_quality_evaluation_shadow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyQualityEvaluationShadowListItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its id.
    int id;
    // The first ten lookups run before the root cast and the remaining thirteen after it. Their
    // order fixes which id is named when several are missing.
    missingId: {
      id = R.id.image_compose_view;
      // findChildViewById checks only descendants of the root and yields null on no match; each
      // null ends the block early through the labelled break.
      ImageAndVideoComposeView imageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (imageComposeView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_three_point;
      ImageView ivThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePoint == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.kzl_content;
      KZConstraintLayout kzlContent = ViewBindings.findChildViewById(rootView, id);
      if (kzlContent == null) {
        break missingId;
      }

      id = R.id.ll_evaluation_company;
      LinearLayout llEvaluationCompany = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationCompany == null) {
        break missingId;
      }

      id = R.id.ll_work_position;
      LinearLayout llWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPosition == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast sits between the rating_bar and stv_work_label lookups. A root that is not a
      // ShadowLayout gets past the first ten lookups and then throws a ClassCastException instead
      // of the missing-view exception.
      ShadowLayout slQualityEvaluationLayout = (ShadowLayout) rootView;

      id = R.id.stv_work_label;
      SuperTextView stvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      QMUISpanTouchFixTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_company;
      TextView tvEvaluationCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCompany == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_quality_auth_logo;
      ImageView tvQualityAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAuthLogo == null) {
        break missingId;
      }

      id = R.id.tv_rating_hint;
      TextView tvRatingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingHint == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      // The last lookup; passing it means all twenty-three children exist and the constructor can
      // run.
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The second ShadowLayout cast repeats the one already stored in slQualityEvaluationLayout
      // and yields the same object.
      return new CompanyQualityEvaluationShadowListItemBinding((ShadowLayout) rootView,
          imageComposeView, ivComment, ivPraise, ivShare, ivThreePoint, ivUserAvatar, kzlContent,
          llEvaluationCompany, llWorkPosition, ratingBar, slQualityEvaluationLayout, stvWorkLabel,
          tvApplyStatus, tvCommentContent, tvCommentCount, tvDate, tvEvaluationCompany, tvLine,
          tvNickName, tvPosition, tvPraiseCount, tvQualityAuthLogo, tvRatingHint, vTopDivider);
    }
    // id keeps the value assigned just before the failing lookup. If tv_apply_status and tv_line
    // were both missing, bind stops at tv_apply_status and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
