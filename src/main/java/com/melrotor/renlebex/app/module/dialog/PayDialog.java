/*
 * Shows a bottom payment confirmation sheet listing a wallet amount and a second amount, and
 * reports confirmation through OnClickListener. initView builds the dialog, creates the amount
 * views and shows the dialog at once, so it must run before setWalletValue, setWeiXinValue or
 * show(). Both amount strings are stored as well as displayed because confirming parses them to
 * floats.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.network.utils.PointPrinter;

public class PayDialog {
    private Activity activity;
    private AlertDialog dialog;
    private TextView btPayConfirm;
    private View view;
    private TextView wallet_can_pay_value, weixin_can_pay_value;
    private String walletMoney;
    private String weMoney;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnClickListener clickListener;

    /**
     * Stores the raw string for the confirm handler's Float.parseFloat, so it must be numeric text
     * such as "7.5".
     */
    public void setWalletValue(String walletValue) {
        walletMoney = walletValue;
        wallet_can_pay_value.setText(walletValue);
    }

    public void setWeiXinValue(String weiXinValue) {
        this.weMoney = weiXinValue;
        weixin_can_pay_value.setText(weiXinValue);
    }


    public PayDialog(Activity activity) {
        this.activity = activity;
    }

    public void initView(OnClickListener lickListener) {
        this.clickListener = lickListener;
        dialog = new AlertDialog.Builder(activity, R.style.no_title_dialog).create();
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService((Activity.LAYOUT_INFLATER_SERVICE));
        view = layoutInflater.inflate(R.layout.pay_ask_buttom_dialog, null);
        wallet_can_pay_value = view.findViewById(R.id.wallet_can_pay_value);
        weixin_can_pay_value = view.findViewById(R.id.weixin_can_pay_value);
        ImageView btn_close_pay_dialog = view.findViewById(R.id.btn_close_pay_dialog);
        btPayConfirm = view.findViewById(R.id.btPayConfirm);
        btPayConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first; the amount recording and the callback run only
                // when a listener is set.
                if (dialog != null) {
                    dialog.dismiss();
                    if (clickListener != null) {
                        // Both amounts are summed and recorded before the callback. With "12.5"
                        // and "7.5", the value passed is 20.0.
                        float weMoneyFloat = Float.parseFloat(weMoney);
                        float walletMoneyFloat = Float.parseFloat(walletMoney);
                        PointPrinter.pointPoint(126, null, UserManagerV2.INSTANCE.getUserId(), null, weMoneyFloat + walletMoneyFloat);
                        clickListener.onConfirmClick();
                    }
                }
            }
        });
        // The close button only dismisses, and no callback tells the caller that the payment was
        // not confirmed.
        btn_close_pay_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.buttom_view_animation);
        dialog.show();
        // Content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        // Full width and content height, so the sheet spans the bottom edge instead of keeping the
        // default dialog width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows again the dialog that initView built, with the same views and listener.
     */
    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onConfirmClick();
    }

}
