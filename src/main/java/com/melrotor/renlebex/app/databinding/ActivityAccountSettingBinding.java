/*
 * View binding for activity_account_setting: bind resolves fourteen child views by id in
 * declaration order, plus the included v_title layout, which it wraps in a ViewTitleKotlinBinding.
 * Any absent child stops the chain and throws with that child's resource name. When all are
 * present, the private constructor stores them with the LinearLayout root, whose cast fails for
 * any other root class.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the layout's outermost view, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaiDuSwitch;

  @NonNull
  public final ImageView ivQQSwitch;

  @NonNull
  public final ImageView ivUserPhoneArrow;

  @NonNull
  public final ImageView ivWeChatSwitch;

  @NonNull
  public final RelativeLayout rlBaiDuAccount;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlQQAccount;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final RelativeLayout rlWeChatAccount;

  @NonNull
  public final TextView tvBaiDuAccount;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvQQAccount;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWeChatAccount;

  /**
   * Binding over the included title layout rather than the bare view, so its own child views are
   * reached through it.
   */
  @NonNull
  public final ViewTitleKotlinBinding vTitle;

  /**
   * Private, so instances come only from bind, and every child field is set from a lookup that was
   * checked for null.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaiDuSwitch, @NonNull ImageView ivQQSwitch,
      @NonNull ImageView ivUserPhoneArrow, @NonNull ImageView ivWeChatSwitch,
      @NonNull RelativeLayout rlBaiDuAccount, @NonNull RelativeLayout rlExit,
      @NonNull RelativeLayout rlQQAccount, @NonNull RelativeLayout rlUserPhone,
      @NonNull RelativeLayout rlWeChatAccount, @NonNull TextView tvBaiDuAccount,
      @NonNull TextView tvExit, @NonNull TextView tvQQAccount, @NonNull TextView tvUserPhone,
      @NonNull TextView tvWeChatAccount, @NonNull ViewTitleKotlinBinding vTitle) {
    this.rootView = rootView;
    this.ivBaiDuSwitch = ivBaiDuSwitch;
    this.ivQQSwitch = ivQQSwitch;
    this.ivUserPhoneArrow = ivUserPhoneArrow;
    this.ivWeChatSwitch = ivWeChatSwitch;
    this.rlBaiDuAccount = rlBaiDuAccount;
    this.rlExit = rlExit;
    this.rlQQAccount = rlQQAccount;
    this.rlUserPhone = rlUserPhone;
    this.rlWeChatAccount = rlWeChatAccount;
    this.tvBaiDuAccount = tvBaiDuAccount;
    this.tvExit = tvExit;
    this.tvQQAccount = tvQQAccount;
    this.tvUserPhone = tvUserPhone;
    this.tvWeChatAccount = tvWeChatAccount;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the view is added on the next step,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere; it does no inflation of its own and only finds and
   * checks children.
   */
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      // Order matters for the error only: with iv_QQSwitch and tv_exit both absent, iv_QQSwitch is
      // the id reported since the chain breaks there first.
      id = R.id.iv_baiDuSwitch;
      // The result type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException on assignment.
      ImageView ivBaiDuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBaiDuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_QQSwitch;
      ImageView ivQQSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivQQSwitch == null) {
        break missingId;
      }

      id = R.id.iv_userPhoneArrow;
      ImageView ivUserPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_weChatSwitch;
      ImageView ivWeChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatSwitch == null) {
        break missingId;
      }

      id = R.id.rl_baiDuAccount;
      RelativeLayout rlBaiDuAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiDuAccount == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_QQAccount;
      RelativeLayout rlQQAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlQQAccount == null) {
        break missingId;
      }

      id = R.id.rl_userPhone;
      RelativeLayout rlUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.rl_weChatAccount;
      RelativeLayout rlWeChatAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChatAccount == null) {
        break missingId;
      }

      id = R.id.tv_baiDuAccount;
      TextView tvBaiDuAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiDuAccount == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_QQAccount;
      TextView tvQQAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvQQAccount == null) {
        break missingId;
      }

      id = R.id.tv_userPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_weChatAccount;
      TextView tvWeChatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatAccount == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Looked up as a plain View because it is the root of an included layout.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Bound last, after all fourteen direct children are found, so a failure inside
      // ViewTitleKotlinBinding.bind comes after every check above has passed.
      ViewTitleKotlinBinding binding_vTitle = ViewTitleKotlinBinding.bind(vTitle);

      // The root cast to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, ivBaiDuSwitch, ivQQSwitch,
          ivUserPhoneArrow, ivWeChatSwitch, rlBaiDuAccount, rlExit, rlQQAccount, rlUserPhone,
          rlWeChatAccount, tvBaiDuAccount, tvExit, tvQQAccount, tvUserPhone, tvWeChatAccount,
          binding_vTitle);
    }
    // Reached only via break; id still holds the last id assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
