/*
 * Holds typed references into the password-login layout under a LinearLayout root: two
 * DeleteEditText inputs, a SuperTextView, several TextViews, a ConstraintLayout and a protocol
 * row. inflate builds R.layout.activity_password_login and delegates to bind. bind checks nine ids
 * in order and either builds the binding or throws a NullPointerException carrying the first
 * missing id's resource name. The root is cast rather than looked up, so getRoot returns the
 * inflated view itself.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout RlPhone;

  @NonNull
  public final DeleteEditText etCode;

  @NonNull
  public final DeleteEditText etPhone;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvChangeAction;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final SuperTextView tvLogin;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only bind reaches this, so every argument has already been checked for null.
   */
  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout RlPhone, @NonNull DeleteEditText etCode,
      @NonNull DeleteEditText etPhone, @NonNull LinearLayout llProtocol,
      @NonNull TextView tvChangeAction, @NonNull TextView tvForgetPassword,
      @NonNull SuperTextView tvLogin, @NonNull TextView tvQuickLogin,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.RlPhone = RlPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llProtocol = llProtocol;
    this.tvChangeAction = tvChangeAction;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvQuickLogin = tvQuickLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; attaching is done just
    // below when requested.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers asking to attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. That cast runs only at the return, after all nine lookups, so
   * a root of the wrong type fails there with ClassCastException.
   */
  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the break it still names the view that came back null.
    int id;
    // Any null lookup jumps past the constructor call to the error path; the order of the checks
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.RlPhone;
      ConstraintLayout RlPhone = ViewBindings.findChildViewById(rootView, R.id.RlPhone);
      if (RlPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      DeleteEditText etCode = ViewBindings.findChildViewById(rootView, R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DeleteEditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, R.id.ll_protocol);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_change_action;
      TextView tvChangeAction = ViewBindings.findChildViewById(rootView, R.id.tv_change_action);
      if (tvChangeAction == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, R.id.tv_forget_password);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      SuperTextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, R.id.tv_quick_login);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, R.id.tv_user_protocol);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only if all nine views were found.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, RlPhone, etCode, etPhone,
          llProtocol, tvChangeAction, tvForgetPassword, tvLogin, tvQuickLogin, tvUserProtocol);
    }
    // Turns the numeric id into its package:type/entry form; for example, a missing et_code is
    // reported with a name ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
