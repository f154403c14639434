/*
 * Wraps the views of R.layout.activity_input_phone: a DeleteEditText input, a checkbox with its
 * text and container, two image views, a SuperTextView and a RelativeLayout. inflate builds the
 * tree and hands it to bind. bind resolves eight ids in sequence, reuses the root itself as
 * inputPhoneParent, and then constructs the binding. Any id that is not found aborts with a
 * NullPointerException naming that resource, so every public field is non-null in a returned
 * binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivityInputPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout RlPhone;

  public final CheckBox cbAgreeProtocol;

  /**
   * DeleteEditText is an app class; bind requires the view under et_phone to be that class or a
   * subclass, otherwise the assignment throws ClassCastException.
   */
  public final DeleteEditText etPhone;

  /**
   * The same object that getRoot returns; bind fills it straight from rootView rather than from a
   * lookup.
   */
  public final LinearLayout inputPhoneParent;

  public final ImageView ivBack;

  public final ImageView ivSetting;

  public final LinearLayout llProtocol;

  public final TextView tvAgreeProtocol;

  public final SuperTextView tvNext;

  private ActivityInputPhoneBinding(LinearLayout rootView, RelativeLayout RlPhone,
      CheckBox cbAgreeProtocol, DeleteEditText etPhone, LinearLayout inputPhoneParent,
      ImageView ivBack, ImageView ivSetting, LinearLayout llProtocol, TextView tvAgreeProtocol,
      SuperTextView tvNext) {
    this.rootView = rootView;
    this.RlPhone = RlPhone;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etPhone = etPhone;
    this.inputPhoneParent = inputPhoneParent;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llProtocol = llProtocol;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvNext = tvNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInputPhoneBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityInputPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only for layout params while inflating; attaching is a separate step, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInputPhoneBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.RlPhone;
      RelativeLayout RlPhone = ViewBindings.findChildViewById(rootView, id);
      if (RlPhone == null) {
        break missingId;
      }

      id = R.id.cb_agree_protocol;
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DeleteEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root stands for its own named view here, so it is cast rather than searched for, and
      // id keeps its previous value. A root that is not a LinearLayout throws ClassCastException
      // at this line, before the later ids are looked up.
      LinearLayout inputPhoneParent = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_next;
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it is the same instance as
      // inputPhoneParent.
      return new ActivityInputPhoneBinding((LinearLayout) rootView, RlPhone, cbAgreeProtocol,
          etPhone, inputPhoneParent, ivBack, ivSetting, llProtocol, tvAgreeProtocol, tvNext);
    }
    // Only the first missing id reaches the message, e.g. "com.melrotor.renlebex.app:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
