/*
 * Binds an ordered-list item layout: a LinearLayout root holding a text view for the entry and a
 * text view for its number. inflate creates the view and delegates to bind. bind takes the root as
 * llItemOrder and finds the two text views by id, throwing a NullPointerException that names the
 * first one not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewLayoutItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root, because bind obtains it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout llItemOrder;

  @NonNull
  public final AppCompatTextView tvReviewOrder;

  @NonNull
  public final TextView tvReviewOrderNum;

  private ReviewLayoutItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemOrder, @NonNull AppCompatTextView tvReviewOrder,
      @NonNull TextView tvReviewOrderNum) {
    this.rootView = rootView;
    this.llItemOrder = llItemOrder;
    this.tvReviewOrder = tvReviewOrder;
    this.tvReviewOrderNum = tvReviewOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; the root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.review_layout_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLayoutItemOrderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by cast because the child lookup searches only beneath the root; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llItemOrder = (LinearLayout) rootView;

      // Checked before the number view, so if both views are missing the error names
      // tv_review_order.
      id = R.id.tv_review_order;
      AppCompatTextView tvReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewOrder == null) {
        break missingId;
      }

      id = R.id.tv_review_order_num;
      TextView tvReviewOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewOrderNum == null) {
        break missingId;
      }

      return new ReviewLayoutItemOrderBinding((LinearLayout) rootView, llItemOrder, tvReviewOrder,
          tvReviewOrderNum);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
