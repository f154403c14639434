/*
 * Binds activity_select_position_interview, rooted at a FrameLayout, with three RecyclerViews, a
 * close ImageView and a title TextView. inflate creates the hierarchy and delegates to bind, which
 * looks up the five children by id and builds the binding only when all were found; otherwise it
 * throws with the missing view's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectPositionInterviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView associationList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPositionInterviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView associationList, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.associationList = associationList;
    this.ivClose = ivClose;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true, the
    // root is then added to parent, so that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_position_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPositionInterviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and the block is left on the first null. The exception
    // below therefore always refers to the earliest missing view in the order association_list,
    // iv_close, recycler_view_1, recycler_view_2, tv_title.
    missingId: {
      id = R.id.association_list;
      RecyclerView associationList = ViewBindings.findChildViewById(rootView, id);
      if (associationList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the FrameLayout cast can still throw
      // ClassCastException if the inflated root has another type.
      return new ActivitySelectPositionInterviewBinding((FrameLayout) rootView, associationList,
          ivClose, recyclerView1, recyclerView2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
