/*
 * Binds the home_rcmd_dialog_feedback layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView and two TextViews. bind casts the root into clFeedBackLayout before any lookup. It
 * then resolves the four children by id and throws a NullPointerException naming the first one it
 * cannot find. The inflate overloads only build the tree and pass it to bind.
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

public final class HomeRcmdDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clFeedBackLayout;

  @NonNull
  public final ImageView ivFeedBackClose;

  /**
   * Found by id like the other children; the binding only holds the reference and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private HomeRcmdDialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedBackLayout, @NonNull ImageView ivFeedBackClose,
      @NonNull RecyclerView rvFeedBack, @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFeedBackLayout = clFeedBackLayout;
    this.ivFeedBackClose = ivFeedBackClose;
    this.rvFeedBack = rvFeedBack;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRcmdDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null only when attachToParent is true, for the addView call.
   */
  @NonNull
  public static HomeRcmdDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rcmd_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRcmdDialogFeedbackBinding bind(@NonNull View rootView) {
    // Unassigned until the first lookup; every break comes after an assignment, so the throw
    // always has a value to report.
    int id;
    missingId: {
      // The first step is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clFeedBackLayout = (ConstraintLayout) rootView;

      id = R.id.iv_feed_back_close;
      ImageView ivFeedBackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackClose == null) {
        break missingId;
      }

      id = R.id.rv_feed_back;
      RecyclerView rvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Checked last. For example, if tv_line and tv_title are both absent, the break at tv_line
      // leaves id as R.id.tv_line, so only that id is reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as clFeedBackLayout, so the two fields refer to the
      // same view.
      return new HomeRcmdDialogFeedbackBinding((ConstraintLayout) rootView, clFeedBackLayout,
          ivFeedBackClose, rvFeedBack, tvLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
