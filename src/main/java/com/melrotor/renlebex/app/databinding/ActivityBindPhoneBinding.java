/*
 * Binds the phone-binding screen layout: phone and code inputs, their containers, a region code
 * row, and text views for confirming and for requesting a code or a voice code. inflate builds the
 * tree, and bind checks twelve child ids in order before constructing the binding. The first id
 * without a matching view is reported in a NullPointerException. The rlRoot field is not looked
 * up; it is the root view itself, so rlRoot and getRoot() refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Layout root; rlRoot below holds the same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLVoiceCode;

  @NonNull
  public final RelativeLayout RlCode;

  @NonNull
  public final RelativeLayout RlPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNumberAndCode;

  @NonNull
  public final RelativeLayout rlRegionCode;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvRegionCode;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLVoiceCode, @NonNull RelativeLayout RlCode,
      @NonNull RelativeLayout RlPhone, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llNumberAndCode,
      @NonNull RelativeLayout rlRegionCode, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvGetVoiceCode,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.LLVoiceCode = LLVoiceCode;
    this.RlCode = RlCode;
    this.RlPhone = RlPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.llNumberAndCode = llNumberAndCode;
    this.rlRegionCode = rlRegionCode;
    this.rlRoot = rlRoot;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually below, so root is always the layout's own
    // root view even when a parent is given. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the failing id in place for the message.
    // Ids are tried in the order listed and checking stops at the first absent one; for example,
    // if et_code and iv_delete are both missing, only et_code is reported.
    missingId: {
      id = R.id.LLVoiceCode;
      LinearLayout LLVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (LLVoiceCode == null) {
        break missingId;
      }

      id = R.id.RlCode;
      RelativeLayout RlCode = ViewBindings.findChildViewById(rootView, id);
      if (RlCode == null) {
        break missingId;
      }

      id = R.id.RlPhone;
      RelativeLayout RlPhone = ViewBindings.findChildViewById(rootView, id);
      if (RlPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_number_and_code;
      LinearLayout llNumberAndCode = ViewBindings.findChildViewById(rootView, id);
      if (llNumberAndCode == null) {
        break missingId;
      }

      id = R.id.rl_region_code;
      RelativeLayout rlRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (rlRegionCode == null) {
        break missingId;
      }

      // The root is not searched for by id; it is simply cast, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout. Its place between the
      // lookups does not change which missing id gets reported.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_get_voice_code;
      TextView tvGetVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups found a view; rootView is passed twice, once
      // as the root and once as rlRoot.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, LLVoiceCode, RlCode, RlPhone,
          etCode, etPhone, ivDelete, llNumberAndCode, rlRegionCode, rlRoot, tvConfirm, tvGetCode,
          tvGetVoiceCode, tvRegionCode);
    }
    // The numeric id is turned into its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
