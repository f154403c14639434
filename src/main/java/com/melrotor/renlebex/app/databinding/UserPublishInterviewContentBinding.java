/*
 * Inflates or wraps the user_publish_interview_content layout and keeps its ten required children
 * as typed final fields, with a ConstraintLayout root. inflate creates the tree and calls bind.
 * bind checks each id in a fixed order, so a missing view aborts at the first gap. The binding
 * only holds references: it sets no text, images or adapters, and filling the views is left to the
 * caller.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.usermodule.view.widget.UserInterviewStateView;
import com.melrotor.renlebex.view.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPublishInterviewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserInterviewStateView interviewState;

  @NonNull
  public final LinearLayout llJobInfo;

  /**
   * Only the reference is kept; this class assigns no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvFlowIconList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Typed as a CircleImageView despite the tv prefix; bind's lookup casts the found view to this
   * class.
   */
  @NonNull
  public final CircleImageView tvPublisherHeader;

  @NonNull
  public final TextView tvPublisherName;

  /**
   * Filled from the R.id.tvQA resource, so the field and id spellings differ in case.
   */
  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final SuperTextView tvTag;

  private UserPublishInterviewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserInterviewStateView interviewState, @NonNull LinearLayout llJobInfo,
      @NonNull RecyclerView rvFlowIconList, @NonNull TextView tvContent,
      @NonNull TextView tvJobTitle, @NonNull CircleImageView tvPublisherHeader,
      @NonNull TextView tvPublisherName, @NonNull TextView tvQa, @NonNull TextView tvQuestion,
      @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.interviewState = interviewState;
    this.llJobInfo = llJobInfo;
    this.rvFlowIconList = rvFlowIconList;
    this.tvContent = tvContent;
    this.tvJobTitle = tvJobTitle;
    this.tvPublisherHeader = tvPublisherHeader;
    this.tvPublisherName = tvPublisherName;
    this.tvQa = tvQa;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPublishInterviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPublishInterviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and any attaching is done by hand below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.user_publish_interview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPublishInterviewContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its search; on a break, id identifies the first absent view, and
    // control jumps to the throw.
    missingId: {
      id = R.id.interviewState;
      // Returns null when no descendant of the root has this id. The assignment casts to
      // UserInterviewStateView, so a view of another type fails with ClassCastException.
      UserInterviewStateView interviewState = ViewBindings.findChildViewById(rootView, id);
      if (interviewState == null) {
        break missingId;
      }

      id = R.id.llJobInfo;
      LinearLayout llJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.rv_flow_icon_list;
      RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowIconList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvPublisherHeader;
      CircleImageView tvPublisherHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherHeader == null) {
        break missingId;
      }

      id = R.id.tvPublisherName;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTag;
      SuperTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Every one of the ten lookups succeeded; the root must also be a ConstraintLayout for this
      // cast to pass.
      return new UserPublishInterviewContentBinding((ConstraintLayout) rootView, interviewState,
          llJobInfo, rvFlowIconList, tvContent, tvJobTitle, tvPublisherHeader, tvPublisherName,
          tvQa, tvQuestion, tvTag);
    }
    // Builds the message from the package:type/entry name, for example the id/tvTag entry when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
