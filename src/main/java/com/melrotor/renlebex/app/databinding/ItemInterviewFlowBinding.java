/*
 * Binds the item_interview_flow layout: a ConstraintLayout root with a nested clFlowItem
 * container, an image, a SuperTextView held in pbFlow, and two TextViews. The inflate overloads
 * hand the inflated root to bind. bind looks up the five children by ID in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlowItem;

  @NonNull
  public final ImageView ivFlow;

  /**
   * Declared as SuperTextView despite the pb prefix, so the pb_flow view must be a SuperTextView
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView pbFlow;

  @NonNull
  public final TextView tvFlowName;

  @NonNull
  public final TextView tvFlowPercent;

  private ItemInterviewFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlowItem, @NonNull ImageView ivFlow,
      @NonNull SuperTextView pbFlow, @NonNull TextView tvFlowName,
      @NonNull TextView tvFlowPercent) {
    this.rootView = rootView;
    this.clFlowItem = clFlowItem;
    this.ivFlow = ivFlow;
    this.pbFlow = pbFlow;
    this.tvFlowName = tvFlowName;
    this.tvFlowPercent = tvFlowPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens on the next lines if requested.
    View root = inflater.inflate(R.layout.item_interview_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewFlowBinding bind(@NonNull View rootView) {
    // Holds the last requested ID so the error message can name it after a failed lookup.
    int id;
    missingId: {
      id = R.id.cl_flow_item;
      // Unlike the draft-list and flow-icon bindings, the container here is a child found by ID,
      // not the root itself.
      ConstraintLayout clFlowItem = ViewBindings.findChildViewById(rootView, id);
      if (clFlowItem == null) {
        break missingId;
      }

      id = R.id.iv_flow;
      ImageView ivFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlow == null) {
        break missingId;
      }

      id = R.id.pb_flow;
      SuperTextView pbFlow = ViewBindings.findChildViewById(rootView, id);
      if (pbFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      id = R.id.tv_flow_percent;
      TextView tvFlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowPercent == null) {
        break missingId;
      }

      return new ItemInterviewFlowBinding((ConstraintLayout) rootView, clFlowItem, ivFlow, pbFlow,
          tvFlowName, tvFlowPercent);
    }
    // If tv_flow_percent alone is absent, all four earlier lookups pass and the thrown message
    // names tv_flow_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
