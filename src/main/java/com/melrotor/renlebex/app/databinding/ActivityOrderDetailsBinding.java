/*
 * Collects the order-details screen's layouts and text views into one object with final fields, so
 * callers reach each view without repeating id lookups. Either inflate overload builds the view
 * tree from R.layout.activity_order_details and passes it to bind. bind finds every required child
 * by id and hands them all to the private constructor. If any child is absent it throws a
 * NullPointerException naming the first missing id, so a binding object only exists when every
 * field is set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llParent, because bind uses the inflated root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to this type.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSix;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvAppleMoney;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWalletMoney;

  @NonNull
  public final TextView tvWeChatMoney;

  /**
   * Only bind calls this, after every argument has been found, so no field is null; each field
   * holds the caller's view reference.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlFive,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlSix,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvAppleMoney, @NonNull TextView tvFee, @NonNull TextView tvMoney,
      @NonNull TextView tvOne, @NonNull TextView tvPayOrder, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayType, @NonNull TextView tvTwo,
      @NonNull TextView tvWalletMoney, @NonNull TextView tvWeChatMoney) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlFive = rlFive;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlSix = rlSix;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvAppleMoney = tvAppleMoney;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvPayOrder = tvPayOrder;
    this.tvPayTime = tvPayTime;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvTwo = tvTwo;
    this.tvWalletMoney = tvWalletMoney;
    this.tvWeChatMoney = tvWeChatMoney;
  }

  /**
   * Satisfies the ViewBinding contract by handing back the top of the tree this binding was built
   * from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves the view detached. Attaching happens below, so root is always this layout's own view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast below throws ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {

    LinearLayout llParent = (LinearLayout) rootView;

    // Always holds the id currently being looked up, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The seventeen lookups
    // run in a fixed order, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
      id = R.id.rl_five;
      RelativeLayout rlFive = ViewBindings.findChildViewById(rootView, R.id.rl_five);
      if (rlFive == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, R.id.rl_four);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, R.id.rl_one);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_six;
      RelativeLayout rlSix = ViewBindings.findChildViewById(rootView, R.id.rl_six);
      if (rlSix == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, R.id.rl_three);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, R.id.rl_two);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_apple_money;
      TextView tvAppleMoney = ViewBindings.findChildViewById(rootView, R.id.tv_apple_money);
      if (tvAppleMoney == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, R.id.tv_pay_order);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, R.id.tv_pay_title);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money;
      TextView tvWalletMoney = ViewBindings.findChildViewById(rootView, R.id.tv_wallet_money);
      if (tvWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_money;
      TextView tvWeChatMoney = ViewBindings.findChildViewById(rootView, R.id.tv_we_chat_money);
      if (tvWeChatMoney == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, llParent, rlFive, rlFour,
          rlOne, rlSix, rlThree, rlTwo, tvAppleMoney, tvFee, tvMoney, tvOne, tvPayOrder, tvPayTime,
          tvPayTitle, tvPayType, tvTwo, tvWalletMoney, tvWeChatMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing rl_four
    // is reported with a name ending in id/rl_four.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
