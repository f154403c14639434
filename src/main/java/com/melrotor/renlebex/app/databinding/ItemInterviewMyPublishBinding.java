/*
 * Binds the item_interview_my_publish layout, a RelativeLayout root with sixteen child views: two
 * ConstraintLayout sections, three image views, a SuperTextView, a RecyclerView, a divider and
 * eight TextViews. Inflation flows through bind, which looks up every child by ID in the same
 * order as the constructor's parameters. It fails fast on the first missing view and reports its
 * resource name in a NullPointerException. The private constructor only stores references; nothing
 * is configured here, so adapters, text and listeners are set by callers through the public final
 * fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewMyPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyInfo;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * A plain ImageView here, while the interest-user binding types its fiv_head as
   * CircleAvatarView; each binding's lookup demands its own type.
   */
  @NonNull
  public final ImageView fivHead;

  /**
   * Declared as SuperTextView, so fiv_interview_result must be one in the layout despite the fiv
   * prefix, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView fivInterviewResult;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Only the reference is stored; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFlowIconList;

  /**
   * A plain View, so any view class carrying top_divider is accepted.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInterviewContent;

  @NonNull
  public final TextView tvInterviewDate;

  @NonNull
  public final TextView tvInterviewStatus;

  @NonNull
  public final TextView tvInterviewStatusTail;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQuestion;

  private ItemInterviewMyPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCompanyInfo, @NonNull ConstraintLayout clFooter,
      @NonNull ImageView fivHead, @NonNull SuperTextView fivInterviewResult,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull RecyclerView rvFlowIconList,
      @NonNull View topDivider, @NonNull TextView tvCompanyName,
      @NonNull TextView tvInterviewContent, @NonNull TextView tvInterviewDate,
      @NonNull TextView tvInterviewStatus, @NonNull TextView tvInterviewStatusTail,
      @NonNull TextView tvPositionName, @NonNull TextView tvQa, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.clCompanyInfo = clCompanyInfo;
    this.clFooter = clFooter;
    this.fivHead = fivHead;
    this.fivInterviewResult = fivInterviewResult;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rvFlowIconList = rvFlowIconList;
    this.topDivider = topDivider;
    this.tvCompanyName = tvCompanyName;
    this.tvInterviewContent = tvInterviewContent;
    this.tvInterviewDate = tvInterviewDate;
    this.tvInterviewStatus = tvInterviewStatus;
    this.tvInterviewStatusTail = tvInterviewStatusTail;
    this.tvPositionName = tvPositionName;
    this.tvQa = tvQa;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when asked for,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_interview_my_publish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewMyPublishBinding bind(@NonNull View rootView) {
    // Updated before each of the sixteen lookups so that a break leaves it on the failing ID.
    int id;
    // Breaking out skips the constructor call and lands on the throw; lookups after a failure are
    // never attempted.
    missingId: {
      id = R.id.cl_company_info;
      ConstraintLayout clCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyInfo == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      ImageView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.fiv_interview_result;
      SuperTextView fivInterviewResult = ViewBindings.findChildViewById(rootView, id);
      if (fivInterviewResult == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_flow_icon_list;
      RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowIconList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_interview_content;
      TextView tvInterviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewContent == null) {
        break missingId;
      }

      id = R.id.tv_interview_date;
      TextView tvInterviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDate == null) {
        break missingId;
      }

      id = R.id.tv_interview_status;
      TextView tvInterviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_interview_status_tail;
      TextView tvInterviewStatusTail = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewStatusTail == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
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

      // Reached only if all sixteen views were found; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemInterviewMyPublishBinding((RelativeLayout) rootView, clCompanyInfo, clFooter,
          fivHead, fivInterviewResult, ivDelete, ivEdit, rvFlowIconList, topDivider, tvCompanyName,
          tvInterviewContent, tvInterviewDate, tvInterviewStatus, tvInterviewStatusTail,
          tvPositionName, tvQa, tvQuestion);
    }
    // For example, if cl_company_info and cl_footer exist but fiv_head does not, the third lookup
    // breaks with id equal to R.id.fiv_head. The exception then reads "Missing required view with
    // ID: " followed by that ID's full name, such as <package>:id/fiv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
