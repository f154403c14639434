/*
 * Gives typed access to the views of the pay_ask_buttom_dialog layout: a LinearLayout with a
 * confirm control, a close icon and two text views for the wallet and weixin pay values. Callers
 * inflate through one of the inflate methods or pass an existing root to bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first absent one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class PayAskButtomDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as TextView; the element with id bt_pay_confirm must be a TextView or a subclass, or
     * bind throws ClassCastException.
     */
    public final TextView btPayConfirm;
    public final ImageView ivClose;
    /**
     * This field and weixinCanPayValue are found by the snake_case ids wallet_can_pay_value and
     * weixin_can_pay_value, which differ in spelling from the field names.
     */
    public final TextView walletCanPayValue;
    public final TextView weixinCanPayValue;

    private PayAskButtomDialogBinding(LinearLayout rootView, TextView btPayConfirm, ImageView ivClose, TextView walletCanPayValue, TextView weixinCanPayValue) {
        this.rootView = rootView;
        this.btPayConfirm = btPayConfirm;
        this.ivClose = ivClose;
        this.walletCanPayValue = walletCanPayValue;
        this.weixinCanPayValue = weixinCanPayValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, LayoutInflater drops the layout parameters of the root element.
     */
    public static PayAskButtomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayAskButtomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching, when asked for, happens by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_ask_buttom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order bt_pay_confirm, ivClose, wallet_can_pay_value, weixin_can_pay_value.
     * For a root missing both ivClose and weixin_can_pay_value, the message names only ivClose.
     */
    public static PayAskButtomDialogBinding bind(View rootView) {
        int missingId;
        TextView btPayConfirm = ViewBindings.findChildViewById(rootView, R.id.bt_pay_confirm);
        if (btPayConfirm != null) {
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose != null) {
                TextView walletCanPayValue = ViewBindings.findChildViewById(rootView, R.id.wallet_can_pay_value);
                if (walletCanPayValue != null) {
                    TextView weixinCanPayValue = ViewBindings.findChildViewById(rootView, R.id.weixin_can_pay_value);
                    if (weixinCanPayValue != null) {
                        // The LinearLayout cast runs only once all four children exist, so a wrong
                        // root type throws ClassCastException here.
                        return new PayAskButtomDialogBinding((LinearLayout) rootView, btPayConfirm, ivClose, walletCanPayValue, weixinCanPayValue);
                    }
                    missingId = R.id.weixin_can_pay_value;
                } else {
                    missingId = R.id.wallet_can_pay_value;
                }
            } else {
                missingId = R.id.ivClose;
            }
        } else {
            missingId = R.id.bt_pay_confirm;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
