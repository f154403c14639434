/*
 * Binds eight required views of the activity_withdraw_deposit_verify layout, including four
 * EditTexts and the LinearLayout llCode, under a LinearLayout root. inflate loads the layout and
 * passes its root to bind. bind resolves each id in turn and either returns a binding with every
 * field set or throws naming the first view not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawDepositVerifyBinding implements ViewBinding {
  /**
   * Cast in bind; the layout must have a LinearLayout at its top or bind fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnConfirm;

  public final EditText etFour;

  public final EditText etOne;

  public final EditText etThree;

  public final EditText etTwo;

  public final LinearLayout llCode;

  public final TextView tvPhoneNum;

  public final TextView tvResend;

  /**
   * All four EditText parameters share a type, so swapping their positions in a call here would
   * compile yet bind the wrong views; the order is etFour, etOne, etThree, etTwo.
   */
  private ActivityWithdrawDepositVerifyBinding(LinearLayout rootView,
      TextView btnConfirm, EditText etFour, EditText etOne,
      EditText etThree, EditText etTwo, LinearLayout llCode,
      TextView tvPhoneNum, TextView tvResend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.llCode = llCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvResend = tvResend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawDepositVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawDepositVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the root itself comes back; a requested attach goes through
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawDepositVerifyBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Lookups go et_four, et_one, et_three, et_two, following the field order; if et_one and
    // et_two are both missing, the message names et_one.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_four;
      EditText etFour = ViewBindings.findChildViewById(rootView, id);
      if (etFour == null) {
        break missingId;
      }

      id = R.id.et_one;
      EditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_three;
      EditText etThree = ViewBindings.findChildViewById(rootView, id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositVerifyBinding((LinearLayout) rootView, btnConfirm, etFour,
          etOne, etThree, etTwo, llCode, tvPhoneNum, tvResend);
    }
    // Only reached through a break, so id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
