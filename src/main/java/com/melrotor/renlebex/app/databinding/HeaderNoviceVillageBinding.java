/*
 * Binds a header layout made of a LinearLayout root with two included layouts, three
 * CircleImageViews, a RecyclerView, a ShadowLayout and four TextViews. bind resolves each include
 * to its own child binding, then the plain children, always in the order written. The first null
 * lookup ends the block and raises NullPointerException naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.image.CircleImageView;

public final class HeaderNoviceVillageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the include with id ic_has_plan, built by
   * LayoutNoviceStudyPlanBinding.bind.
   */
  public final LayoutNoviceStudyPlanBinding icHasPlan;

  /**
   * Nested binding for the include with id ic_none_plan. bind requires both includes, so neither
   * may be absent from the layout.
   */
  public final LayoutNoviceStudyPlanEmptyBinding icNonePlan;

  public final CircleImageView ivFirstMember;

  public final CircleImageView ivSecondMember;

  public final CircleImageView ivThirdMember;

  /**
   * Only located here; any adapter or layout manager has to be set by the caller.
   */
  public final RecyclerView rvTopTools;

  public final ShadowLayout slChatGroup;

  public final TextView tvChatGroupDesc;

  public final TextView tvCourses;

  public final TextView tvMyStudyGroup;

  public final TextView tvMyStudyPlan;

  private HeaderNoviceVillageBinding(LinearLayout rootView, LayoutNoviceStudyPlanBinding icHasPlan,
      LayoutNoviceStudyPlanEmptyBinding icNonePlan, CircleImageView ivFirstMember,
      CircleImageView ivSecondMember, CircleImageView ivThirdMember, RecyclerView rvTopTools,
      ShadowLayout slChatGroup, TextView tvChatGroupDesc, TextView tvCourses,
      TextView tvMyStudyGroup, TextView tvMyStudyPlan) {
    this.rootView = rootView;
    this.icHasPlan = icHasPlan;
    this.icNonePlan = icNonePlan;
    this.ivFirstMember = ivFirstMember;
    this.ivSecondMember = ivSecondMember;
    this.ivThirdMember = ivThirdMember;
    this.rvTopTools = rvTopTools;
    this.slChatGroup = slChatGroup;
    this.tvChatGroupDesc = tvChatGroupDesc;
    this.tvCourses = tvCourses;
    this.tvMyStudyGroup = tvMyStudyGroup;
    this.tvMyStudyPlan = tvMyStudyPlan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderNoviceVillageBinding inflate(LayoutInflater inflater) {
    // Leaves the root without a parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static HeaderNoviceVillageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent
    // type. The root is then added by hand, and only when asked.
    View root = inflater.inflate(R.layout.header_novice_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderNoviceVillageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ic_has_plan;
      // An include is found as a plain View and then bound on its own. Any exception from the
      // nested bind leaves this method before later children are checked.
      View icHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (icHasPlan == null) {
        break missingId;
      }
      LayoutNoviceStudyPlanBinding binding_icHasPlan = LayoutNoviceStudyPlanBinding.bind(icHasPlan);

      // id is reassigned before every lookup so that, on a null result, the exception names
      // exactly the view that was missing.
      id = R.id.ic_none_plan;
      View icNonePlan = ViewBindings.findChildViewById(rootView, id);
      if (icNonePlan == null) {
        break missingId;
      }
      LayoutNoviceStudyPlanEmptyBinding binding_icNonePlan = LayoutNoviceStudyPlanEmptyBinding.bind(icNonePlan);

      id = R.id.iv_first_member;
      CircleImageView ivFirstMember = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMember == null) {
        break missingId;
      }

      id = R.id.iv_second_member;
      CircleImageView ivSecondMember = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondMember == null) {
        break missingId;
      }

      id = R.id.iv_third_member;
      CircleImageView ivThirdMember = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdMember == null) {
        break missingId;
      }

      id = R.id.rv_top_tools;
      // A view with this id but of another class throws ClassCastException here, not the missingId
      // exception.
      RecyclerView rvTopTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTools == null) {
        break missingId;
      }

      id = R.id.sl_chat_group;
      ShadowLayout slChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (slChatGroup == null) {
        break missingId;
      }

      id = R.id.tv_chat_group_desc;
      TextView tvChatGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_courses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tv_my_study_group;
      TextView tvMyStudyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStudyGroup == null) {
        break missingId;
      }

      id = R.id.tv_my_study_plan;
      TextView tvMyStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStudyPlan == null) {
        break missingId;
      }

      // All eleven fields plus the root are passed in constructor order. Swapping two arguments of
      // the same type, such as the three CircleImageViews or four TextViews, would compile but
      // bind the wrong views.
      return new HeaderNoviceVillageBinding((LinearLayout) rootView, binding_icHasPlan,
          binding_icNonePlan, ivFirstMember, ivSecondMember, ivThirdMember, rvTopTools, slChatGroup,
          tvChatGroupDesc, tvCourses, tvMyStudyGroup, tvMyStudyPlan);
    }
    // getResourceName yields the full package:type/entry name for the id left by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
