/*
 * Provides typed references into dialog_interview_result: a close icon, a result RecyclerView, a
 * title and a divider. Both inflate overloads route the created root through bind. bind finds the
 * four children in a fixed order and constructs the holder, or throws naming the first ID it could
 * not find.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInterviewResultBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Kept as a plain View because the divider is looked up with no narrower type; it is still
   * required, so removing it from the layout breaks bind.
   */
  @NonNull
  public final View vDialogDivider;

  private DialogInterviewResultBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ImageView ivResultClose, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvDialogTitle, @NonNull View vDialogDivider) {
    this.rootView = rootView;
    this.ivResultClose = ivResultClose;
    this.rvResultList = rvResultList;
    this.tvDialogTitle = tvDialogTitle;
    this.vDialogDivider = vDialogDivider;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never auto-attached; attachment,
    // if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_interview_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_result_close;
      ImageView ivResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The divider is checked last; with both the title and the divider missing, the message
      // names tv_dialog_title.
      id = R.id.v_dialog_divider;
      View vDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDialogDivider == null) {
        break missingId;
      }

      // Casting the root to KZConstraintLayout lets getRoot return that type without further casts
      // by callers.
      return new DialogInterviewResultBinding((KZConstraintLayout) rootView, ivResultClose,
          rvResultList, tvDialogTitle, vDialogDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
