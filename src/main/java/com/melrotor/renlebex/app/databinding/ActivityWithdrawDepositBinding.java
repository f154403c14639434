/*
 * Binds nine required views of the activity_withdraw_deposit layout under a LinearLayout root: an
 * EditText, several TextViews, two plain Views and a FastImageView. inflate loads the layout and
 * hands its root to bind. bind looks up each id in turn and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it builds the binding, whose fields stay fixed for
 * its lifetime.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawDepositBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to LinearLayout, so another root type raises
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnConfirm;

  /**
   * divider and divider1 are typed only as View, so they offer no subtype-specific methods without
   * a cast.
   */
  public final View divider;

  public final View divider1;

  public final EditText etMoney;

  public final FastImageView ivHeader;

  public final LinearLayout llMoney;

  public final TextView tvLimitTip;

  public final TextView tvMoney;

  public final TextView tvName;

  private ActivityWithdrawDepositBinding(LinearLayout rootView,
      TextView btnConfirm, View divider, View divider1,
      EditText etMoney, FastImageView ivHeader, LinearLayout llMoney,
      TextView tvLimitTip, TextView tvMoney, TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.divider1 = divider1;
    this.etMoney = etMoney;
    this.ivHeader = ivHeader;
    this.llMoney = llMoney;
    this.tvLimitTip = tvLimitTip;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawDepositBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawDepositBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects;
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawDepositBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The nine lookups run in field order. For example, if divider_1 and tvName are both missing,
    // the first null stops the block at divider_1 and the later lookups are not tried.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_header;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositBinding((LinearLayout) rootView, btnConfirm, divider,
          divider1, etMoney, ivHeader, llMoney, tvLimitTip, tvMoney, tvName);
    }
    // id still holds the value of the lookup that failed, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
