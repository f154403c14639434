/*
 * Gives typed access to an address dialog layout: an address view, a close icon, a line text and a
 * title, all found under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind. bind searches for each required child in turn and throws an exception naming the first
 * ID it cannot find. clAddressDialog is not looked up; it is set to the root, so it and getRoot
 * refer to one view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.bg.R;
import com.melrotor.renlebex.app.kotlin.common.view.KzAddressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyDialogAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final KzAddressView addressView;

  public final ConstraintLayout clAddressDialog;

  public final ImageView ivClose;

  public final TextView tvLine;

  public final TextView tvTitle;

  private CompanyDialogAddressBinding(ConstraintLayout rootView, KzAddressView addressView,
      ConstraintLayout clAddressDialog, ImageView ivClose, TextView tvLine, TextView tvTitle) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.clAddressDialog = clAddressDialog;
    this.ivClose = ivClose;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyDialogAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached so that the returned view is its own root, which bind
   * casts. Attachment, when requested, happens afterwards through addView on a parent that must be
   * non-null.
   */
  public static CompanyDialogAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyDialogAddressBinding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // Each lookup sets id first, so breaking out leaves the failed ID ready for the message.
    missingId: {
      id = R.id.addressView;
      KzAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // The dialog container is the root itself, so it needs no lookup and cannot be reported
      // missing. The cast fails if the layout's root is not a ConstraintLayout.
      ConstraintLayout clAddressDialog = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompanyDialogAddressBinding((ConstraintLayout) rootView, addressView,
          clAddressDialog, ivClose, tvLine, tvTitle);
    }
    // For example, with addressView present and iv_close absent, the exception names iv_close, and
    // tv_line and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
