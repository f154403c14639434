package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPictureButtomDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCamera;

  public final TextView tvCancel;

  public final TextView tvPicture;

  private CameraPictureButtomDialogBinding(LinearLayout rootView,
      TextView tvCamera, TextView tvCancel, TextView tvPicture) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPicture = tvPicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CameraPictureButtomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraPictureButtomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached. When attachToParent is
    // true, addView attaches it instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.camera_picture_buttom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraPictureButtomDialogBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out. For example, if tv_camera is
    // found but tv_cancel is not, id is left at R.id.tv_cancel, and tv_picture is never searched.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      return new CameraPictureButtomDialogBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvPicture);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
