/*
 * Binds a comment list item with a LinearLayout root and thirteen child views, plus a field that
 * is the root itself. inflate builds the tree unattached, adds it only on request, and delegates
 * to bind. bind walks the ids in a fixed order, assigning id just before each lookup. The first
 * null breaks out, and the exception names that id. Only when every lookup succeeds is the binding
 * built, with the root cast to LinearLayout for both rootView and llParent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class FocusCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * Declared as a RelativeLayout, so the view under ll_title must be one or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEmployDescOrJob;

  @NonNull
  public final TextView tvInterviewOrReview;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * The order of the parameters matches the order of the fields and of the arguments in bind, so
   * changing one means changing all three.
   */
  private FocusCommentItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull FastImageView ivHeader, @NonNull ImageView ivPraise, @NonNull ImageView ivStart,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llParent, @NonNull LinearLayout llPraise,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvCommentNum, @NonNull TextView tvCompany,
      @NonNull TextView tvContentTitle, @NonNull TextView tvEmployDescOrJob,
      @NonNull TextView tvInterviewOrReview, @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.ivPraise = ivPraise;
    this.ivStart = ivStart;
    this.llComment = llComment;
    this.llParent = llParent;
    this.llPraise = llPraise;
    this.llTitle = llTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvCompany = tvCompany;
    this.tvContentTitle = tvContentTitle;
    this.tvEmployDescOrJob = tvEmployDescOrJob;
    this.tvInterviewOrReview = tvInterviewOrReview;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the layout params come from parent while adding the view is
    // left to the branch below.
    View root = inflater.inflate(R.layout.focus_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // Typed as FastImageView, while ivPraise and ivStart are plain ImageViews; each lookup casts
      // to its own declared type.
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // This is not a lookup, so it can never break out; a root of the wrong type throws
      // ClassCastException here, partway through the checks.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_praise;
      // id was last set to ll_comment before the cast above, and it is reassigned here, so a
      // failure still reports ll_praise.
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_employ_desc_or_job;
      TextView tvEmployDescOrJob = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployDescOrJob == null) {
        break missingId;
      }

      id = R.id.tv_interview_or_review;
      TextView tvInterviewOrReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewOrReview == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      // This is the last required child; if it is present, every field has a non-null value.
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // llParent and rootView are the same object, cast twice from the same root.
      return new FocusCommentItemBinding((LinearLayout) rootView, flHeader, ivHeader, ivPraise,
          ivStart, llComment, llParent, llPraise, llTitle, tvCommentNum, tvCompany, tvContentTitle,
          tvEmployDescOrJob, tvInterviewOrReview, tvPraiseNum);
    }
    // Only a break reaches here, so id is the first absent view in check order; with both
    // tv_company and tv_praise_num missing, tv_company is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
