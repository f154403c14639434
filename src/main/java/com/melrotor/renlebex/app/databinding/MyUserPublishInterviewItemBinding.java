/*
 * Binds the views of the my_user_publish_interview_item layout into one object whose public fields
 * give typed access to each named child, so callers do not repeat id lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * root must be a ShadowLayout, and that same root object is stored both as the private rootView
 * and as the public shadowLayout field. All fields are final, so a binding always refers to the
 * views found when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;

public final class MyUserPublishInterviewItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it with the view it was given, cast to
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Declared as TextView, so the view with id iv_comment must be a TextView; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ThreeColumnGridImageLayout llImagesThreeEvaluation;

  @NonNull
  public final LinearLayout llJobInfo;

  @NonNull
  public final RecyclerView rvFlowIconList;

  /**
   * The same object as rootView, not a separate child: bind casts the root itself instead of
   * searching for an id.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SuperTextView stvInterviewResult;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final CircleImageView tvPublisherHeader;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final SuperTextView tvTag;

  /**
   * Private, so instances come only from bind; it receives views that bind has already checked for
   * null and performs no checks of its own.
   */
  private MyUserPublishInterviewItemBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView ivComment, @NonNull ImageView ivMenu, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShare, @NonNull ThreeColumnGridImageLayout llImagesThreeEvaluation,
      @NonNull LinearLayout llJobInfo, @NonNull RecyclerView rvFlowIconList,
      @NonNull ShadowLayout shadowLayout, @NonNull SuperTextView stvInterviewResult,
      @NonNull TextView tvApplyStatus, @NonNull QMUISpanTouchFixTextView tvContent,
      @NonNull TextView tvJobTitle, @NonNull TextView tvLine, @NonNull TextView tvPraiseNum,
      @NonNull CircleImageView tvPublisherHeader, @NonNull TextView tvPublisherName,
      @NonNull TextView tvQa, @NonNull TextView tvQuestion, @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivMenu = ivMenu;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llImagesThreeEvaluation = llImagesThreeEvaluation;
    this.llJobInfo = llJobInfo;
    this.rvFlowIconList = rvFlowIconList;
    this.shadowLayout = shadowLayout;
    this.stvInterviewResult = stvInterviewResult;
    this.tvApplyStatus = tvApplyStatus;
    this.tvContent = tvContent;
    this.tvJobTitle = tvJobTitle;
    this.tvLine = tvLine;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPublisherHeader = tvPublisherHeader;
    this.tvPublisherName = tvPublisherName;
    this.tvQa = tvQa;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
  }

  /**
   * The covariant return type lets callers use ShadowLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes from the XML are not turned into layout
   * params for any container, and nothing is attached.
   */
  @NonNull
  public static MyUserPublishInterviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserPublishInterviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. inflate therefore
    // returns the layout's own root and not the parent, and bind always receives that root;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.my_user_publish_interview_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order below. The first absent id ends the search, so a single
   * call reports only one missing view even when several are absent.
   */
  @NonNull
  public static MyUserPublishInterviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break jumps
    // past that return to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_comment;
      TextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.ll_images_three_evaluation;
      ThreeColumnGridImageLayout llImagesThreeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llImagesThreeEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_job_info;
      LinearLayout llJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.rv_flow_icon_list;
      RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowIconList == null) {
        break missingId;
      }

      // If rootView is not a ShadowLayout, this cast throws a ClassCastException before the
      // remaining lookups run.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.stv_interview_result;
      SuperTextView stvInterviewResult = ViewBindings.findChildViewById(rootView, id);
      if (stvInterviewResult == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_publisher_header;
      CircleImageView tvPublisherHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherHeader == null) {
        break missingId;
      }

      id = R.id.tv_publisher_name;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      SuperTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the binding's root and its shadowLayout field are
      // the same object.
      return new MyUserPublishInterviewItemBinding((ShadowLayout) rootView, ivComment, ivMenu,
          ivPraise, ivShare, llImagesThreeEvaluation, llJobInfo, rvFlowIconList, shadowLayout,
          stvInterviewResult, tvApplyStatus, tvContent, tvJobTitle, tvLine, tvPraiseNum,
          tvPublisherHeader, tvPublisherName, tvQa, tvQuestion, tvTag);
    }
    // Converts the numeric id back to its qualified resource name, so a missing tv_tag appears in
    // the message as a name ending in id/tv_tag rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
