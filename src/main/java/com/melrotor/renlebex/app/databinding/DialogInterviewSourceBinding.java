/*
 * Binds dialog_interview_source, whose root is a plain ConstraintLayout, exposing its close icon,
 * tag RecyclerView and title. inflate builds the tree, and bind checks the three children by ID in
 * order. It returns the holder only if all are present and otherwise throws with the missing
 * view's resource name.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is cast to androidx ConstraintLayout in bind, so the layout's top element must be that
 * class or a subclass of it.
 */
public final class DialogInterviewSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSourceClose;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogInterviewSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSourceClose, @NonNull RecyclerView rvTagList,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivSourceClose = ivSourceClose;
    this.rvTagList = rvTagList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_interview_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewSourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_source_close;
      ImageView ivSourceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceClose == null) {
        break missingId;
      }

      // If iv_source_close was found but rv_tag_list is missing, id now holds R.id.rv_tag_list and
      // the exception names it.
      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A failed cast here throws ClassCastException, which is separate from the
      // NullPointerException used for missing children.
      return new DialogInterviewSourceBinding((ConstraintLayout) rootView, ivSourceClose, rvTagList,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
