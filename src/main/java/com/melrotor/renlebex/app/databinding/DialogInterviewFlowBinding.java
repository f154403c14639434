/*
 * Wraps dialog_interview_flow: a close icon, an icon RecyclerView, a complete button built on
 * SuperTextView and a title. Inflation and binding are split, so the same bind works on a tree
 * inflated here or obtained elsewhere. bind checks every child by ID and yields a holder only when
 * all four are found; otherwise it throws with the missing view's name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInterviewFlowBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIconList;

  /**
   * Typed as SuperTextView, so if the layout's tv_complete element were a plain TextView, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvComplete;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogInterviewFlowBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvIconList,
      @NonNull SuperTextView tvComplete, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvIconList = rvIconList;
    this.tvComplete = tvComplete;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.dialog_interview_flow ties this class to one layout file; bind's ID lookups assume
    // that file's structure.
    View root = inflater.inflate(R.layout.dialog_interview_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing child exits by break, which skips the constructor entirely, so no object with null
    // fields is produced.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_icon_list;
      RecyclerView rvIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvIconList == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      SuperTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null, matching the @NonNull promises on
      // the fields.
      return new DialogInterviewFlowBinding((KZConstraintLayout) rootView, ivClose, rvIconList,
          tvComplete, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
