/*
 * Wraps activity_report_success: a LinearLayout root with one ImageView and four TextViews, found
 * by id in bind and kept as final fields. Either inflate overload ends in bind. The first id not
 * found ends the lookup with a NullPointerException that carries the resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityReportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the layout element with this id must be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView btCompleteData;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTwo;

  private ActivityReportSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCompleteData, @NonNull ImageView ivImage, @NonNull TextView tvOne,
      @NonNull TextView tvSuccess, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btCompleteData = btCompleteData;
    this.ivImage = ivImage;
    this.tvOne = tvOne;
    this.tvSuccess = tvSuccess;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view only when attachToParent is true. In that case parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btCompleteData, ivImage, tvOne, tvSuccess, tvTwo. If tvOne and tvTwo are both
   * missing, only tvOne is reported.
   */
  @NonNull
  public static ActivityReportSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btCompleteData;
      TextView btCompleteData = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteData == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ActivityReportSuccessBinding((LinearLayout) rootView, btCompleteData, ivImage,
          tvOne, tvSuccess, tvTwo);
    }
    // id still holds the value assigned before the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
