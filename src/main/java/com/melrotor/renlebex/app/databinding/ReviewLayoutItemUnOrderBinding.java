/*
 * Binds an unordered-list item layout whose LinearLayout root contains one AppCompatTextView. bind
 * exposes the root twice, as rootView and as llItemUnOder, and finds the text view by id. It fails
 * with a NullPointerException naming that id when the text view is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewLayoutItemUnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llItemUnOder;

  @NonNull
  public final AppCompatTextView tvReviewUnOrder;

  private ReviewLayoutItemUnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemUnOder, @NonNull AppCompatTextView tvReviewUnOrder) {
    this.rootView = rootView;
    this.llItemUnOder = llItemUnOder;
    this.tvReviewUnOrder = tvReviewUnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLayoutItemUnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLayoutItemUnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.review_layout_item_un_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLayoutItemUnOrderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root is taken by cast, since the child lookup does not match the root itself; any
      // other root type throws ClassCastException.
      LinearLayout llItemUnOder = (LinearLayout) rootView;

      // This is the only lookup, so any failure here always names tv_review_un_order.
      id = R.id.tv_review_un_order;
      AppCompatTextView tvReviewUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewUnOrder == null) {
        break missingId;
      }

      return new ReviewLayoutItemUnOrderBinding((LinearLayout) rootView, llItemUnOder,
          tvReviewUnOrder);
    }
    // Builds the message from the id that failed, so a missing view is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
