/*
 * Binds activity_set_password, a LinearLayout root with two DeleteEditText fields, a confirm
 * TextView and a TitleView. bind resolves these four children by id before constructing the
 * binding and throws on the first one it cannot find; both inflate overloads end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etConfirmPassword;

  @NonNull
  public final DeleteEditText etPassword;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed TitleView; bind looks it up under R.id.tv_title.
   */
  @NonNull
  public final TitleView tvTitle;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etConfirmPassword, @NonNull DeleteEditText etPassword,
      @NonNull TextView tvConfirm, @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching is done by hand only when
    // requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The confirm-password field is looked up before the password field, so if both are absent the
    // error names et_confirm_password.
    missingId: {
      id = R.id.et_confirm_password;
      DeleteEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      DeleteEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((LinearLayout) rootView, etConfirmPassword, etPassword,
          tvConfirm, tvTitle);
    }
    // getResourceName maps the stored id to its package:id/name string for the message, and the
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
