/*
 * Wraps the activity_report layout: a LinearLayout root with an EditText, an ImageView, a nested
 * LinearLayout and two TextViews. Inflation creates the root, and bind resolves the five ids in
 * turn. It throws a NullPointerException naming the first missing one; otherwise all five views
 * become final public fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A framework EditText, so the element with this id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llSelectImageParent;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvInputCount;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llSelectImageParent,
      @NonNull TextView tvImageNum, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.llSelectImageParent = llSelectImageParent;
    this.tvImageNum = tvImageNum;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. attachToParent true
   * requires it to be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etContent, ivAdd, llSelectImageParent, tvImageNum and tvInputCount in that order. With
   * ivAdd and tvInputCount both missing, the exception names ivAdd.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llSelectImageParent;
      // A LinearLayout found below the root, separate from the root LinearLayout itself.
      LinearLayout llSelectImageParent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImageParent == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every child was found.
      return new ActivityReportBinding((LinearLayout) rootView, etContent, ivAdd,
          llSelectImageParent, tvImageNum, tvInputCount);
    }
    // The resource name includes package and type, so the message identifies the exact id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
