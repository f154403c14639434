/*
 * Binds login_f4_activity: three ImageViews, a SuperTextView and a TextView inside a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks each child in
 * order and throws, naming the first id that cannot be found. Every public field is non-null in a
 * constructed instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class LoginF4ActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivLoginHint;

  public final ImageView ivMenu;

  public final SuperTextView stvLoginPhoneNum;

  public final TextView tvAgreeProtocol;

  private LoginF4ActivityBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivLoginHint,
      ImageView ivMenu, SuperTextView stvLoginPhoneNum, TextView tvAgreeProtocol) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoginHint = ivLoginHint;
    this.ivMenu = ivMenu;
    this.stvLoginPhoneNum = stvLoginPhoneNum;
    this.tvAgreeProtocol = tvAgreeProtocol;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginF4ActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginF4ActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root LayoutParams from parent while keeping the
    // inflated root as the view handed to bind.
    View root = inflater.inflate(R.layout.login_f4_activity, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_back, iv_login_hint, iv_menu, stv_login_phone_num, then tv_agree_protocol. The
   * first null stops the search.
   */
  public static LoginF4ActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // Every break in the block follows an assignment to id, which is what lets the code after
      // the block read it.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_hint;
      ImageView ivLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHint == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.stv_login_phone_num;
      SuperTextView stvLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // five children were found.
      return new LoginF4ActivityBinding((ConstraintLayout) rootView, ivBack, ivLoginHint, ivMenu, stvLoginPhoneNum, tvAgreeProtocol);
    }
    // For example, if only iv_menu is absent, id was set to iv_menu before the break, and that
    // name ends up in the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
