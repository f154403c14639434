/*
 * Binds a description dialog layout to typed fields for its close icon, content text and title,
 * with a ConstraintLayout root. inflate creates the view and passes it to bind. bind checks the
 * three children in order and throws an exception naming the first missing ID. clDescDialog is the
 * root itself, so it and getRoot return the same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyDialogDescBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDescDialog;

  public final ImageView ivClose;

  public final TextView tvContent;

  public final TextView tvTitle;

  private CompanyDialogDescBinding(ConstraintLayout rootView, ConstraintLayout clDescDialog,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.clDescDialog = clDescDialog;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyDialogDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachment off so that the root, not the parent, is returned. When
   * the flag is true it is then added to the parent, which must therefore be non-null.
   */
  public static CompanyDialogDescBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_dialog_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyDialogDescBinding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // The root cast comes first and involves no ID, so a failing lookup can only report iv_close,
    // tv_content or tv_title.
    missingId: {
      ConstraintLayout clDescDialog = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompanyDialogDescBinding((ConstraintLayout) rootView, clDescDialog, ivClose,
          tvContent, tvTitle);
    }
    // id still holds the last ID tried; for example, if iv_close and tv_content are found but
    // tv_title is not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
