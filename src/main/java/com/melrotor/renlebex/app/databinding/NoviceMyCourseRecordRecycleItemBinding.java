/*
 * Holds typed references to the three child views of the novice_my_course_record_recycle_item
 * layout plus its ConstraintLayout root. inflate parses the layout and passes the root to bind.
 * bind looks up ivICon, tvLine and tvName in that order and throws if any is absent, so a returned
 * holder never carries a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class NoviceMyCourseRecordRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivICon;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private NoviceMyCourseRecordRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivICon, @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivICon = ivICon;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceMyCourseRecordRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets default layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceMyCourseRecordRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens on the
    // next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novice_my_course_record_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceMyCourseRecordRecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivICon;
      ImageView ivICon = ViewBindings.findChildViewById(rootView, id);
      if (ivICon == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new NoviceMyCourseRecordRecycleItemBinding((ConstraintLayout) rootView, ivICon, tvLine,
          tvName);
    }
    // id still names the lookup that failed; with ivICon present but tvLine absent, the exception
    // message carries the tvLine resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
