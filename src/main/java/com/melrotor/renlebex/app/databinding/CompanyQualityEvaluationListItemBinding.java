/*
 * Maps the company_quality_evaluation_list_item resource, whose root is a ConstraintLayout, onto
 * sixteen final view references. inflate creates the tree and bind resolves each child by id in a
 * fixed order, stopping at the first absent one. The resulting holder keeps the root for getRoot
 * and exposes the children as public fields. Each bind call walks the tree again and returns a new
 * holder; nothing is cached between calls.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class CompanyQualityEvaluationListItemBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final KZFrameLayout flUserAvatar;

  public final ImageAndVideoComposeView imageComposeView;

  public final ImageView ivComment;

  public final ImageView ivPraise;

  public final CircleImageView ivUserAvatar;

  public final LinearLayout llWorkPosition;

  public final BaseRatingBar ratingBar;

  public final SuperTextView stvWorkLabel;

  public final QMUISpanTouchFixTextView tvCommentContent;

  public final TextView tvCommentCount;

  public final TextView tvDate;

  public final TextView tvNickName;

  public final TextView tvPosition;

  public final TextView tvPraiseCount;

  /**
   * Found under R.id.tv_quality_auth_logo and held as an ImageView, so callers work with it
   * through ImageView methods, not TextView ones.
   */
  public final ImageView tvQualityAuthLogo;

  public final TextView tvRatingHint;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded.
   */
  private CompanyQualityEvaluationListItemBinding(ConstraintLayout rootView,
      KZFrameLayout flUserAvatar, ImageAndVideoComposeView imageComposeView, ImageView ivComment,
      ImageView ivPraise, CircleImageView ivUserAvatar, LinearLayout llWorkPosition,
      BaseRatingBar ratingBar, SuperTextView stvWorkLabel, QMUISpanTouchFixTextView tvCommentContent,
      TextView tvCommentCount, TextView tvDate, TextView tvNickName, TextView tvPosition,
      TextView tvPraiseCount, ImageView tvQualityAuthLogo, TextView tvRatingHint) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.imageComposeView = imageComposeView;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivUserAvatar = ivUserAvatar;
    this.llWorkPosition = llWorkPosition;
    this.ratingBar = ratingBar;
    this.stvWorkLabel = stvWorkLabel;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
    this.tvRatingHint = tvRatingHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching. The row root's layout_width and layout_height
   * attributes are then not turned into layout params, and the container that later receives the
   * view supplies its own.
   */
  public static CompanyQualityEvaluationListItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyQualityEvaluationListItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView keeps the return value as the row root itself; with
    // true, inflate would return the parent instead. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.company_quality_evaluation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyQualityEvaluationListItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported when several are missing. Here
      // they run alphabetically, from fl_user_avatar to tv_rating_hint.
      id = R.id.fl_user_avatar;
      // findChildViewById searches only views below the root and returns null when nothing
      // matches; a null result is what triggers the break.
      KZFrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.image_compose_view;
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

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      id = R.id.stv_work_label;
      SuperTextView stvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvWorkLabel == null) {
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

      // The ConstraintLayout cast runs only after all sixteen children were found, so a root of
      // another type surfaces here as a ClassCastException.
      return new CompanyQualityEvaluationListItemBinding((ConstraintLayout) rootView, flUserAvatar,
          imageComposeView, ivComment, ivPraise, ivUserAvatar, llWorkPosition, ratingBar,
          stvWorkLabel, tvCommentContent, tvCommentCount, tvDate, tvNickName, tvPosition,
          tvPraiseCount, tvQualityAuthLogo, tvRatingHint);
    }
    // Reached only through a break, with id set to the first missing child. If both rating_bar and
    // tv_date were absent, the lookups stop at rating_bar and the message ends with that entry's
    // full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
