/*
 * Wraps an inflated item_interview_no_divider layout in an object whose final fields give typed
 * access to its child views and to an included footer binding. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a view that
 * already holds this layout. bind looks up each required view by id in a fixed order and throws at
 * the first one it cannot find. As a result, a constructed instance has every field set to a found
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

public final class ItemInterviewNoDividerBinding implements ViewBinding {
  /**
   * Top view of the layout. bind also stores this same object in llInterviewItem, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView fivHead;

  @NonNull
  public final SuperTextView fivInterviewResult;

  /**
   * A nested binding for the included footer layout rather than a plain view. The footer's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutInterviewItemFooterNewBinding icQaFooter;

  @NonNull
  public final ImageAndVideoComposeView imageComposeView;

  @NonNull
  public final ImageView ivFeedBackHome;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching the root's
   * children.
   */
  @NonNull
  public final LinearLayout llInterviewItem;

  @NonNull
  public final LinearLayout llPositionAndResult;

  @NonNull
  public final RecyclerView rvFlowIconList;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final QMUISpanTouchFixTextView tvQaContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemInterviewNoDividerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView fivHead,
      @NonNull SuperTextView fivInterviewResult,
      @NonNull LayoutInterviewItemFooterNewBinding icQaFooter,
      @NonNull ImageAndVideoComposeView imageComposeView, @NonNull ImageView ivFeedBackHome,
      @NonNull LinearLayout llInterviewItem, @NonNull LinearLayout llPositionAndResult,
      @NonNull RecyclerView rvFlowIconList, @NonNull TextView tvQa,
      @NonNull QMUISpanTouchFixTextView tvQaContent, @NonNull TextView tvQuestion,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.fivInterviewResult = fivInterviewResult;
    this.icQaFooter = icQaFooter;
    this.imageComposeView = imageComposeView;
    this.ivFeedBackHome = ivFeedBackHome;
    this.llInterviewItem = llInterviewItem;
    this.llPositionAndResult = llPositionAndResult;
    this.rvFlowIconList = rvFlowIconList;
    this.tvQa = tvQa;
    this.tvQaContent = tvQaContent;
    this.tvQuestion = tvQuestion;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params by any
   * container until the caller attaches it somewhere.
   */
  @NonNull
  public static ItemInterviewNoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewNoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here and the
    // explicit addView below does the attaching. With attachToParent true and a null parent, that
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_interview_no_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required id in the order written below. A break at
   * the first miss skips the constructor call and falls through to the exception.
   */
  @NonNull
  public static ItemInterviewNoDividerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // For example, if iv_feed_back_home is absent, id still holds R.id.iv_feed_back_home at the
    // break. The error then names that view, and the lookups after it never run.
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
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

      id = R.id.ic_qa_footer;
      View icQaFooter = ViewBindings.findChildViewById(rootView, id);
      if (icQaFooter == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound through its own binding class,
      // so callers get typed access to the footer's children.
      LayoutInterviewItemFooterNewBinding binding_icQaFooter = LayoutInterviewItemFooterNewBinding.bind(icQaFooter);

      id = R.id.image_compose_view;
      ImageAndVideoComposeView imageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (imageComposeView == null) {
        break missingId;
      }

      id = R.id.iv_feed_back_home;
      ImageView ivFeedBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackHome == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than searched. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llInterviewItem = (LinearLayout) rootView;

      id = R.id.ll_position_and_result;
      LinearLayout llPositionAndResult = ViewBindings.findChildViewById(rootView, id);
      if (llPositionAndResult == null) {
        break missingId;
      }

      id = R.id.rv_flow_icon_list;
      RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowIconList == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_qa_content;
      QMUISpanTouchFixTextView tvQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQaContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      return new ItemInterviewNoDividerBinding((LinearLayout) rootView, clUserInfo, fivHead,
          fivInterviewResult, binding_icQaFooter, imageComposeView, ivFeedBackHome,
          llInterviewItem, llPositionAndResult, rvFlowIconList, tvQa, tvQaContent, tvQuestion,
          tvUserName, tvUserPosition);
    }
    // Reached only through a break. getResourceName turns the last id tried into its readable
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
