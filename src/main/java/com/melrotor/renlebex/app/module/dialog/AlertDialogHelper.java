/*
 * Builds and shows a bottom sheet whose confirm button reports an event carrying the summed prices
 * and then calls back the caller. initView must run first: it creates the AlertDialog, inflates
 * the layout, looks up the views, wires the confirm and close actions and shows the dialog. The
 * price setters then write into those views and keep the strings, which the confirm handler parses
 * and adds up before calling the listener. show() reopens the same dialog after it has been
 * dismissed.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.activelog.ActiveLogReporter;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

public class AlertDialogHelper {
    private Activity activity;
    private AlertDialog alertDialog;
    private OnConfirmListener listener;
    private TextView titleView;
    private TextView subtitleView;
    private TextView confirmButton;
    private View rootView;
    private String basePrice;
    private String extraPrice;

    /**
     * This needs initView to have run, since titleView is only assigned there; the extra price is
     * shown as the title text.
     */
    public void setExtraPrice(String price) {
        this.extraPrice = price;
        titleView.setText(price);
    }

    public void setBasePrice(String price) {
        this.basePrice = price;
        subtitleView.setText(price);
    }

    public AlertDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        alertDialog.show();
    }

    public void initView(OnConfirmListener confirmListener) {

        this.listener = confirmListener;
        alertDialog = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle).create();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.item_private_post_dialog, null);
        titleView = rootView.findViewById(R.id.tv_notice_desc);
        subtitleView = rootView.findViewById(R.id.tv_post_desc);
        ImageView cancelImage = rootView.findViewById(R.id.iv_cancel);
        confirmButton = rootView.findViewById(R.id.tv_submit);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, and the report and callback happen only when a
                // listener is set.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    if (listener != null) {
                        // Both prices must have been set to numeric strings before the click,
                        // because Float.parseFloat throws on null or non-numeric text.
                        float basePrice = Float.parseFloat(AlertDialogHelper.this.basePrice);
                        float extraPrice = Float.parseFloat(AlertDialogHelper.this.extraPrice);
                        // The summed price goes to the report as its extra value, together with
                        // the current user id, before the listener runs; e.g. "9.9" and "5" are
                        // reported as about 14.9 in float.
                        ActiveLogReporter.reportWithExtra(126, null, UserManagerV2.INSTANCE.getUserId(),
                                null, basePrice + extraPrice);
                        listener.onConfirm();
                    }
                }
            }
        });
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // setContentView comes after show(), because AlertDialog builds its own content when first
        // shown and would replace a view set earlier. The window layout is set last, so the sheet
        // spans the full width but is only as tall as its content.
        alertDialog.show();
        alertDialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This replaces the listener given to initView, and since the confirm button reads the field
     * at click time, the latest listener is the one called.
     */
    public void setClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();

    }
}
