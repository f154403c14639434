/*
 * Binds an interview section layout, rooted at a KZLinearLayout, to typed fields. It covers a
 * group-chat area with three avatar images and a member count, an empty state with image and text,
 * an expandable experience list with header and hint texts, and an included preparation section
 * with its own binding. inflate builds the tree and hands the root to bind. bind looks up every
 * required child in a fixed order, binds the included section through
 * LayoutInterviewPrepareBinding.bind, and throws an exception naming the first ID it cannot find.
 * llInterviewPrepare is the root itself, so it and getRoot return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.bg.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.ExpandListView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpiseInterviewItemLayoutBinding implements ViewBinding {
  private final KZLinearLayout rootView;

  public final ConstraintLayout clGroupChat;

  public final ConstraintLayout clInterviewNoData;

  /**
   * Nested binding for the included preparation layout; its inner views are accessed through this
   * object.
   */
  public final LayoutInterviewPrepareBinding icPrepare;

  /**
   * The three avatar fields are separate lookups, so each of iv_avatar1, iv_avatar2 and iv_avatar3
   * must exist or bind fails.
   */
  public final CircleImageView ivAvatar1;

  public final CircleImageView ivAvatar2;

  public final CircleImageView ivAvatar3;

  public final ImageView ivEmptyInterview;

  public final ImageView ivMemberIcon;

  /**
   * Same instance as rootView, obtained by casting the root, not by searching for an ID.
   */
  public final KZLinearLayout llInterviewPrepare;

  public final ExpandListView lvInterviewExperience;

  public final SuperTextView stvJoinChatGroup;

  public final TextView tvAllExperienceHint;

  public final TextView tvCheckAll;

  public final TextView tvEmptyInterview;

  public final TextView tvInterviewExperience;

  public final TextView tvInterviewPrepare;

  public final TextView tvPersonCount;

  public final TextView tvWriteInterview;

  private CompanyEnterpiseInterviewItemLayoutBinding(KZLinearLayout rootView,
      ConstraintLayout clGroupChat, ConstraintLayout clInterviewNoData,
      LayoutInterviewPrepareBinding icPrepare, CircleImageView ivAvatar1,
      CircleImageView ivAvatar2, CircleImageView ivAvatar3, ImageView ivEmptyInterview,
      ImageView ivMemberIcon, KZLinearLayout llInterviewPrepare, ExpandListView lvInterviewExperience,
      SuperTextView stvJoinChatGroup, TextView tvAllExperienceHint, TextView tvCheckAll,
      TextView tvEmptyInterview, TextView tvInterviewExperience, TextView tvInterviewPrepare,
      TextView tvPersonCount, TextView tvWriteInterview) {
    this.rootView = rootView;
    this.clGroupChat = clGroupChat;
    this.clInterviewNoData = clInterviewNoData;
    this.icPrepare = icPrepare;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivEmptyInterview = ivEmptyInterview;
    this.ivMemberIcon = ivMemberIcon;
    this.llInterviewPrepare = llInterviewPrepare;
    this.lvInterviewExperience = lvInterviewExperience;
    this.stvJoinChatGroup = stvJoinChatGroup;
    this.tvAllExperienceHint = tvAllExperienceHint;
    this.tvCheckAll = tvCheckAll;
    this.tvEmptyInterview = tvEmptyInterview;
    this.tvInterviewExperience = tvInterviewExperience;
    this.tvInterviewPrepare = tvInterviewPrepare;
    this.tvPersonCount = tvPersonCount;
    this.tvWriteInterview = tvWriteInterview;
  }

  @Override
  public KZLinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEnterpiseInterviewItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachment off guarantees the returned view is the layout's own KZLinearLayout
   * root, which bind casts. When attachToParent is true, the view is added afterwards and the
   * parent must be non-null.
   */
  public static CompanyEnterpiseInterviewItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_enterpise_interview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEnterpiseInterviewItemLayoutBinding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // id is reassigned before every lookup, so the break below always leaves the failed ID in it.
    missingId: {
      id = R.id.cl_group_chat;
      ConstraintLayout clGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (clGroupChat == null) {
        break missingId;
      }

      id = R.id.cl_interview_no_data;
      ConstraintLayout clInterviewNoData = ViewBindings.findChildViewById(rootView, id);
      if (clInterviewNoData == null) {
        break missingId;
      }

      id = R.id.ic_prepare;
      View icPrepare = ViewBindings.findChildViewById(rootView, id);
      if (icPrepare == null) {
        break missingId;
      }
      // Reached only after the include's root has been found; the lookups that follow wait until
      // this nested bind returns.
      LayoutInterviewPrepareBinding binding_icPrepare = LayoutInterviewPrepareBinding.bind(icPrepare);

      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_empty_interview;
      ImageView ivEmptyInterview = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyInterview == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      // Because llInterviewPrepare is the root itself, it has no lookup and no missing-ID case.
      // The cast requires the layout's root to be a KZLinearLayout.
      KZLinearLayout llInterviewPrepare = (KZLinearLayout) rootView;

      id = R.id.lv_interview_experience;
      // The experience list is required like any other child; bind performs no check on its
      // contents.
      ExpandListView lvInterviewExperience = ViewBindings.findChildViewById(rootView, id);
      if (lvInterviewExperience == null) {
        break missingId;
      }

      id = R.id.stv_join_chat_group;
      SuperTextView stvJoinChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (stvJoinChatGroup == null) {
        break missingId;
      }

      id = R.id.tv_all_experience_hint;
      TextView tvAllExperienceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExperienceHint == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_empty_interview;
      TextView tvEmptyInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInterview == null) {
        break missingId;
      }

      id = R.id.tv_interview_experience;
      TextView tvInterviewExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewExperience == null) {
        break missingId;
      }

      id = R.id.tv_interview_prepare;
      TextView tvInterviewPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewPrepare == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_write_interview;
      TextView tvWriteInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteInterview == null) {
        break missingId;
      }

      return new CompanyEnterpiseInterviewItemLayoutBinding((KZLinearLayout) rootView, clGroupChat,
          clInterviewNoData, binding_icPrepare, ivAvatar1, ivAvatar2, ivAvatar3, ivEmptyInterview,
          ivMemberIcon, llInterviewPrepare, lvInterviewExperience, stvJoinChatGroup,
          tvAllExperienceHint, tvCheckAll, tvEmptyInterview, tvInterviewExperience,
          tvInterviewPrepare, tvPersonCount, tvWriteInterview);
    }
    // For example, if every view up to tv_interview_prepare is found but tv_person_count is
    // missing, id holds tv_person_count. The message names it, and tv_write_interview is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
