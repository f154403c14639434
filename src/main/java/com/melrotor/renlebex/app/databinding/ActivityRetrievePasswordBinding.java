/*
 * Wraps activity_retrieve_password: a RelativeLayout root with two ConstraintLayout rows, two
 * DeleteEditText fields, an ImageView, a SuperTextView, three TextViews and three plain Views.
 * Both inflate overloads pass the root to bind. bind resolves twelve ids in order and takes
 * rlContainer from the root itself. The first missing id aborts with a NullPointerException naming
 * it. Otherwise the constructor stores every view in a final field, so the binding keeps pointing
 * at the same view tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout RlCode;

  @NonNull
  public final ConstraintLayout RlPhone;

  @NonNull
  public final View divider;

  @NonNull
  public final DeleteEditText etCode;

  @NonNull
  public final DeleteEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind takes it by casting the root, not by looking it up.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvChangeAction;

  /**
   * A SuperTextView from the coorchice library, so the element with this id must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Private and reached only from bind, after every child passed its null check.
   */
  private ActivityRetrievePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout RlCode, @NonNull ConstraintLayout RlPhone, @NonNull View divider,
      @NonNull DeleteEditText etCode, @NonNull DeleteEditText etPhone, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvChangeAction,
      @NonNull SuperTextView tvNext, @NonNull TextView tvSendCode, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.RlCode = RlCode;
    this.RlPhone = RlPhone;
    this.divider = divider;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.tvChangeAction = tvChangeAction;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and added manually. With attachToParent true,
   * parent must be non-null.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since both rlContainer and the root field are casts of it.
   * The order of lookups decides which id is named: with RlCode and vDivider1 both absent, RlCode
   * is reported.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.RlCode;
      ConstraintLayout RlCode = ViewBindings.findChildViewById(rootView, id);
      if (RlCode == null) {
        break missingId;
      }

      id = R.id.RlPhone;
      ConstraintLayout RlPhone = ViewBindings.findChildViewById(rootView, id);
      if (RlPhone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      DeleteEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      DeleteEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here, so id still holds the ivBack id until the next assignment; that stale
      // value is never reported, because no break can follow before id changes.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvChangeAction;
      TextView tvChangeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAction == null) {
        break missingId;
      }

      id = R.id.tvNext;
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; rootView is passed as both the root and
      // rlContainer.
      return new ActivityRetrievePasswordBinding((RelativeLayout) rootView, RlCode, RlPhone,
          divider, etCode, etPhone, ivBack, rlContainer, tvChangeAction, tvNext, tvSendCode,
          tvTitle, vDivider, vDivider1);
    }
    // id names the view whose lookup returned null, e.g. the tvSendCode id when that view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
