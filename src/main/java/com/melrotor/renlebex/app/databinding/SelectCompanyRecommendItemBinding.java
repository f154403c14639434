/*
 * Holds typed references to the views of the select_company_recommend_item layout: a SuperTextView
 * button, a divider, an image in a FrameLayout header and two text fields, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the six children in field order. It returns a holder only if every lookup succeeds, and
 * otherwise throws naming the first ID it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class SelectCompanyRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btWriteReview;

  /**
   * Typed as plain View, so any widget under the divider ID satisfies the lookup. The other fields
   * need their exact types.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  private SelectCompanyRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btWriteReview, @NonNull View divider, @NonNull FrameLayout flHeader,
      @NonNull FastImageView ivHeader, @NonNull TextView tvCompanyName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btWriteReview = btWriteReview;
    this.divider = divider;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. The addView below does any attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_company_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyRecommendItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the failed view.
    int id;
    missingId: {
      id = R.id.bt_write_review;
      // The found view is cast to SuperTextView here. A different widget under this ID throws
      // ClassCastException rather than breaking to the missing-view message.
      SuperTextView btWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btWriteReview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      // ivHeader is looked up from rootView, not from flHeader. It only has to be somewhere below
      // the root, not necessarily inside the header frame.
      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups have
      // passed.
      return new SelectCompanyRecommendItemBinding((ConstraintLayout) rootView, btWriteReview,
          divider, flHeader, ivHeader, tvCompanyName, tvDesc);
    }
    // Builds the message from the full resource name of the failed ID. For example, a missing
    // tvDesc yields a message ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
