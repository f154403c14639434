/*
 * Binds the app_upgrade_dialog layout under a FrameLayout root. bind looks up two SuperTextView
 * buttons and three TextViews in a fixed order and returns a binding holding all five, or throws a
 * NullPointerException with the resource name of the first missing one. The inflate overloads
 * inflate the layout, optionally add it to a parent and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class AppUpgradeDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SuperTextView btnCancel;

  public final SuperTextView btnOk;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final TextView tvVersion;

  private AppUpgradeDialogBinding(FrameLayout rootView, SuperTextView btnCancel,
      SuperTextView btnOk, TextView tvContent, TextView tvTitle, TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  public static AppUpgradeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order is btn_cancel, btn_ok, tvContent, tvTitle, tvVersion, and id holds the
      // one being tried; so if tvContent and tvVersion are both missing, the message names only
      // tvContent.
      id = R.id.btn_cancel;
      SuperTextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel != null) {
        id = R.id.btn_ok;
        SuperTextView btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
        if (btnOk != null) {
          id = R.id.tvContent;
          TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
          if (tvContent != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
              id = R.id.tvVersion;
              TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
              if (tvVersion != null) {
                return new AppUpgradeDialogBinding((FrameLayout) rootView, btnCancel, btnOk, tvContent, tvTitle, tvVersion);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the view gets no layout params from a parent and is not
   * attached.
   */
  public static AppUpgradeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
