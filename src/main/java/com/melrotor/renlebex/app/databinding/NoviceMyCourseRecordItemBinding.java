/*
 * Binds the novice_my_course_record_item layout to typed fields so callers reach its views without
 * repeated lookups. Each inflate overload parses the layout and hands the root to bind. bind finds
 * four child views by id, in a fixed order, and builds the holder. A missing child makes bind
 * throw rather than return a partial holder, and once built, each field keeps pointing to the same
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.LineGapVerticalView;

public final class NoviceMyCourseRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHoleCircle;

  @NonNull
  public final LineGapVerticalView lineGapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  private NoviceMyCourseRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHoleCircle, @NonNull LineGapVerticalView lineGapView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivHoleCircle = ivHoleCircle;
    this.lineGapView = lineGapView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceMyCourseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceMyCourseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand means parent only supplies layout params;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.novice_my_course_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceMyCourseRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHoleCircle;
      ImageView ivHoleCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHoleCircle == null) {
        break missingId;
      }

      id = R.id.lineGapView;
      LineGapVerticalView lineGapView = ViewBindings.findChildViewById(rootView, id);
      if (lineGapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new NoviceMyCourseRecordItemBinding((ConstraintLayout) rootView, ivHoleCircle,
          lineGapView, recyclerView, tvDate);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; e.g. if
    // ivHoleCircle and lineGapView are found but recyclerView is not, the message names the
    // recyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
