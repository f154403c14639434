/*
 * Wraps the item_dialog_work_time_welfare layout, whose root is a ConstraintLayout, and exposes
 * its icon, hint and title views as fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by id and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemDialogWorkTimeWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconDialog;

  @NonNull
  public final TextView tvHintDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private ItemDialogWorkTimeWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconDialog, @NonNull TextView tvHintDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.ivIconDialog = ivIconDialog;
    this.tvHintDialog = tvHintDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWorkTimeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWorkTimeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params, but the view is added to
    // the parent manually below. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_dialog_work_time_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWorkTimeWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block allows one shared error path. Any failed lookup breaks out with id still
    // set to the id it searched for, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.iv_icon_dialog;
      ImageView ivIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDialog == null) {
        break missingId;
      }

      id = R.id.tv_hint_dialog;
      TextView tvHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemDialogWorkTimeWelfareBinding((ConstraintLayout) rootView, ivIconDialog,
          tvHintDialog, tvTitleDialog);
    }
    // Turns the numeric id into its resource name, so the error message reads as a name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
