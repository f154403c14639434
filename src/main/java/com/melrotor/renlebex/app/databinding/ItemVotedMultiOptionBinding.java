/*
 * Holds the views of the item_voted_multi_option layout: a KZConstraintLayout root with a check
 * image, a ProportionView, two text views and a plain divider View. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the five children in a fixed order and creates
 * the binding only when all are present, so every field is non-null on any binding it returns.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.ProportionView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVotedMultiOptionBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ProportionView pvProgress;

  @NonNull
  public final TextView tvMultiDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View because only its presence and position matter to the binding, and the
   * lookup needs no specific subclass.
   */
  @NonNull
  public final View vDivider;

  private ItemVotedMultiOptionBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ProportionView pvProgress,
      @NonNull TextView tvMultiDesc, @NonNull TextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.pvProgress = pvProgress;
    this.tvMultiDesc = tvMultiDesc;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotedMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotedMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the flag below decides whether to add the view. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voted_multi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotedMultiOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view. With
    // pv_progress and v_divider both absent, the message names pv_progress.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      ProportionView pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      id = R.id.tv_multi_desc;
      TextView tvMultiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a KZConstraintLayout. Any other type throws ClassCastException here,
      // after all children were found.
      return new ItemVotedMultiOptionBinding((KZConstraintLayout) rootView, ivChecked, pvProgress,
          tvMultiDesc, tvName, vDivider);
    }
    // id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
