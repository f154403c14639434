/*
 * Holds typed references to one row of the select_company_auth_popup_item layout: a
 * CommentAvatarView, a selection icon and a company-name text under a LinearLayout root. Rows are
 * inflated through an inflate overload or passed to bind. bind resolves all three children before
 * constructing the holder, so callers can use every field without null checks.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView;

public final class SelectCompanyAuthPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentAvatarView avatarView;

  @NonNull
  public final ImageView ivAuthSelect;

  @NonNull
  public final TextView tvAuthCompanyName;

  private SelectCompanyAuthPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommentAvatarView avatarView, @NonNull ImageView ivAuthSelect,
      @NonNull TextView tvAuthCompanyName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivAuthSelect = ivAuthSelect;
    this.tvAuthCompanyName = tvAuthCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyAuthPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyAuthPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. When attachToParent is true, addView attaches the row and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.select_company_auth_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyAuthPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, and the result is cast to CommentAvatarView at this
      // assignment. A different view type under this ID throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.avatarView;
      CommentAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_auth_select;
      ImageView ivAuthSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthSelect == null) {
        break missingId;
      }

      id = R.id.tv_auth_company_name;
      TextView tvAuthCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCompanyName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new SelectCompanyAuthPopupItemBinding((LinearLayout) rootView, avatarView,
          ivAuthSelect, tvAuthCompanyName);
    }
    // id still holds the ID that was not found. The message then ends in, for example,
    // id/iv_auth_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
