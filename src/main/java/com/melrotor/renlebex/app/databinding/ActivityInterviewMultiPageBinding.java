/*
 * Gives typed access to R.layout.activity_interview_multi_page, a RelativeLayout holding a
 * ViewPager2, a UgcDetailBottomControllerView, a UgcDetailGuideView, a notification block and an
 * included title. inflate creates the tree and passes it to bind. bind finds eight ids in order
 * and builds the binding through the private constructor. The ll_title include is bound through
 * TransparentViewTitle2Binding, so llTitle exposes that nested binding rather than a View. A
 * missing id ends the process with a NullPointerException that names the first failing resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.UgcDetailBottomControllerView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.UgcDetailGuideView;

public final class ActivityInterviewMultiPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final UgcDetailBottomControllerView bottomController;

  public final SuperTextView btOpenNotification;

  public final ConstraintLayout clOpenNotification;

  /**
   * Typed as ConstraintLayout; bind's assignment throws ClassCastException if iv_reaction_hint
   * holds a view of another class.
   */
  public final ConstraintLayout ivReactionHint;

  /**
   * Nested binding whose root is the view found under ll_title.
   */
  public final TransparentViewTitle2Binding llTitle;

  public final TextView tvOpenNotificationTitle;

  public final UgcDetailGuideView ugcDetailGuideView;

  /**
   * A ViewPager2, while other bindings here with the same viewPager id hold a ViewPager. The
   * layout must declare the matching class, or the assignment in bind fails.
   */
  public final ViewPager2 viewPager;

  private ActivityInterviewMultiPageBinding(RelativeLayout rootView,
      UgcDetailBottomControllerView bottomController, SuperTextView btOpenNotification,
      ConstraintLayout clOpenNotification, ConstraintLayout ivReactionHint,
      TransparentViewTitle2Binding llTitle, TextView tvOpenNotificationTitle,
      UgcDetailGuideView ugcDetailGuideView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomController = bottomController;
    this.btOpenNotification = btOpenNotification;
    this.clOpenNotification = clOpenNotification;
    this.ivReactionHint = ivReactionHint;
    this.llTitle = llTitle;
    this.tvOpenNotificationTitle = tvOpenNotificationTitle;
    this.ugcDetailGuideView = ugcDetailGuideView;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInterviewMultiPageBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  public static ActivityInterviewMultiPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent shape layout params without attaching. The explicit addView then
    // attaches only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interview_multi_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInterviewMultiPageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.bottom_controller;
      UgcDetailBottomControllerView bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.bt_open_notification;
      SuperTextView btOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (btOpenNotification == null) {
        break missingId;
      }

      id = R.id.cl_open_notification;
      ConstraintLayout clOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotification == null) {
        break missingId;
      }

      id = R.id.iv_reaction_hint;
      ConstraintLayout ivReactionHint = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionHint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The include is bound only after its view passes the null check, and before the remaining
      // ids are looked up.
      TransparentViewTitle2Binding binding_llTitle = TransparentViewTitle2Binding.bind(llTitle);

      id = R.id.tv_open_notification_title;
      TextView tvOpenNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationTitle == null) {
        break missingId;
      }

      id = R.id.ugc_detail_guide_view;
      UgcDetailGuideView ugcDetailGuideView = ViewBindings.findChildViewById(rootView, id);
      if (ugcDetailGuideView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root class throws ClassCastException here, after
      // every lookup has succeeded.
      return new ActivityInterviewMultiPageBinding((RelativeLayout) rootView, bottomController,
          btOpenNotification, clOpenNotification, ivReactionHint, binding_llTitle,
          tvOpenNotificationTitle, ugcDetailGuideView, viewPager);
    }
    // Reports only the first id missing in field order, e.g.
    // "com.melrotor.renlebex.app:id/bottom_controller".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
