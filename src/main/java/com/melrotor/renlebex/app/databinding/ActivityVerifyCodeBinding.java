/*
 * Ties the views of the activity_verify_code layout to typed fields. inflate loads the layout and
 * passes its root to bind, which finds each required child by id and either builds the binding or
 * throws naming the first absent view. The binding keeps nothing beyond these final references, so
 * it can be made once per inflated tree and read from then on.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.al.open.SplitEditTextView;
import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final SplitEditTextView etInput;

  public final ImageView ivBack;

  public final TextView tvGetVoiceCode;

  public final TextView tvInputHint;

  public final TextView tvInputHintTitle;

  public final SuperTextView tvNext;

  public final TextView tvResend;

  private ActivityVerifyCodeBinding(ConstraintLayout rootView,
      SplitEditTextView etInput, ImageView ivBack,
      TextView tvGetVoiceCode, TextView tvInputHint,
      TextView tvInputHintTitle, SuperTextView tvNext,
      TextView tvResend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvInputHint = tvInputHint;
    this.tvInputHintTitle = tvInputHintTitle;
    this.tvNext = tvNext;
    this.tvResend = tvResend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params, and the add below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerifyCodeBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Any missing view breaks out of this block to the throw, and the return inside runs only when
    // all seven lookups succeed. Checks go in this order, so if both tv_input_hint and tv_next are
    // missing, the message names tv_input_hint.
    missingId: {
      id = R.id.etInput;
      SplitEditTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_voice_code;
      TextView tvGetVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_input_hint_title;
      TextView tvInputHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, etInput, ivBack,
          tvGetVoiceCode, tvInputHint, tvInputHintTitle, tvNext, tvResend);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
