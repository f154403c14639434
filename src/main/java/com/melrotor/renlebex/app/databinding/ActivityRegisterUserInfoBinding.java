/*
 * Wraps the activity_register_user_info layout: a RelativeLayout root with fourteen required
 * views. They are a DeleteEditText, RelativeLayout rows, ImageViews, TextViews and one plain View.
 * Either inflate overload produces the root and hands it to bind, which resolves the fourteen ids
 * one after another. The binding is constructed only if none is absent. A missing id stops the
 * lookup at once and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivityRegisterUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, while IvNameIcon is an ImageView. The layout element with this id must be a
   * TextView, or the generic lookup in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView IvIdentityIcon;

  @NonNull
  public final ImageView IvNameIcon;

  @NonNull
  public final RelativeLayout RlSelectIdentity;

  @NonNull
  public final RelativeLayout RlUserName;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DeleteEditText etName;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndergraduate;

  @NonNull
  public final TextView tvWorker;

  /**
   * Private: only bind calls it, so every argument has already passed a null check.
   */
  private ActivityRegisterUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView IvIdentityIcon, @NonNull ImageView IvNameIcon,
      @NonNull RelativeLayout RlSelectIdentity, @NonNull RelativeLayout RlUserName,
      @NonNull View divider, @NonNull DeleteEditText etName, @NonNull ImageView ivInterest,
      @NonNull RelativeLayout rlInterest, @NonNull TextView tvConfirm, @NonNull TextView tvInterest,
      @NonNull TextView tvNameLimit, @NonNull TextView tvTitle, @NonNull TextView tvUndergraduate,
      @NonNull TextView tvWorker) {
    this.rootView = rootView;
    this.IvIdentityIcon = IvIdentityIcon;
    this.IvNameIcon = IvNameIcon;
    this.RlSelectIdentity = RlSelectIdentity;
    this.RlUserName = RlUserName;
    this.divider = divider;
    this.etName = etName;
    this.ivInterest = ivInterest;
    this.rlInterest = rlInterest;
    this.tvConfirm = tvConfirm;
    this.tvInterest = tvInterest;
    this.tvNameLimit = tvNameLimit;
    this.tvTitle = tvTitle;
    this.tvUndergraduate = tvUndergraduate;
    this.tvWorker = tvWorker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * Inflation never attaches by itself, so the view is added exactly once.
   */
  @NonNull
  public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, capitalised names first. A layout missing both
   * IvNameIcon and tvWorker therefore reports IvNameIcon. rootView must be a RelativeLayout for
   * the cast in the final constructor call.
   */
  @NonNull
  public static ActivityRegisterUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id keeps the capitalised spelling, so the layout must declare IvIdentityIcon with
      // exactly that case.
      id = R.id.IvIdentityIcon;
      TextView IvIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.IvNameIcon;
      ImageView IvNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvNameIcon == null) {
        break missingId;
      }

      id = R.id.RlSelectIdentity;
      RelativeLayout RlSelectIdentity = ViewBindings.findChildViewById(rootView, id);
      if (RlSelectIdentity == null) {
        break missingId;
      }

      id = R.id.RlUserName;
      RelativeLayout RlUserName = ViewBindings.findChildViewById(rootView, id);
      if (RlUserName == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is generic, so any view class with this id is accepted; only absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etName;
      DeleteEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivInterest;
      ImageView ivInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivInterest == null) {
        break missingId;
      }

      id = R.id.rlInterest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvNameLimit;
      TextView tvNameLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUndergraduate;
      TextView tvUndergraduate = ViewBindings.findChildViewById(rootView, id);
      if (tvUndergraduate == null) {
        break missingId;
      }

      id = R.id.tvWorker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityRegisterUserInfoBinding((RelativeLayout) rootView, IvIdentityIcon,
          IvNameIcon, RlSelectIdentity, RlUserName, divider, etName, ivInterest, rlInterest,
          tvConfirm, tvInterest, tvNameLimit, tvTitle, tvUndergraduate, tvWorker);
    }
    // id holds the value set just before the failed lookup. For example, if tvConfirm is absent,
    // the name resolved here is that of the tvConfirm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
