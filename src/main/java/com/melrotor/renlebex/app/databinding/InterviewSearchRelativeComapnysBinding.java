/*
 * Holds direct references to the image and three text views of the
 * interview_search_relative_comapnys layout, whose root is a ConstraintLayout. Both inflate
 * methods end in bind, and a caller may also hand an already inflated view straight to bind. bind
 * finds each child by id once, so later code reads the public fields without repeated lookups. The
 * object keeps the root for getRoot and does not change after construction.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class InterviewSearchRelativeComapnysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvRightText;

  private InterviewSearchRelativeComapnysBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivHeader, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewSearchRelativeComapnysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewSearchRelativeComapnysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it, while
    // attaching is done separately below. attachToParent may be true only when parent is non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.interview_search_relative_comapnys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewSearchRelativeComapnysBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the child that failed. The first
    // absent view in the order ivHeader, tvCompanyName, tvCompanyShortName, tvRightText is the one
    // reported.
    missingId: {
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

      id = R.id.tvCompanyShortName;
      TextView tvCompanyShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException instead of the missing-id message.
      return new InterviewSearchRelativeComapnysBinding((ConstraintLayout) rootView, ivHeader,
          tvCompanyName, tvCompanyShortName, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
