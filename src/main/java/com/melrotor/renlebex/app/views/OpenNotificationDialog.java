/*
 * Centred dialog with cancel and open buttons, built from a data-bound layout in the constructor.
 * Cancel notifies the optional close listener, dismisses the dialog and reports event 273 with
 * flag 0. Open sends the user to the app settings screen through PermissionUtils, dismisses the
 * dialog and reports 273 with flag 1. The window has a transparent background, ignores touches
 * outside it and is as wide as the screen minus 100 pixels.
 */
package com.melrotor.renlebex.app.views;

import com.melrotor.renlebex.app.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.melrotor.renlebex.app.databinding.DialogOpenNotificationBinding;

import app.activelog.ActiveLogReporter;

import com.melrotor.renlebex.app.utils.permission.PermissionUtils;

import util.screen.ScreenUtils;

public class OpenNotificationDialog extends Dialog {

    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }

    private OnCloseClickListener closeClickListener;


    public OpenNotificationDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        DialogOpenNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_open_notification, null, false);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and runs before the dialog is dismissed.
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick(v);
                }
                dismiss();
                ActiveLogReporter.report(273, null, 0, null);
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the constructor's context to Activity, so the dialog must be built with an
                // Activity context or this click throws ClassCastException.
                PermissionUtils.openAppSettings((Activity) context);
                dismiss();
                ActiveLogReporter.report(273, null, 1, null);
            }
        });

        Window window = getWindow();
        // If there is no window, the content view and all sizing are skipped.
        if (window != null) {
            setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //设置弹窗居中
            window.setGravity(Gravity.CENTER);
            //设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置点击外部不消失
            setCanceledOnTouchOutside(false);
            //设置宽高
            window.setLayout(-1, -2);
            // The width set here replaces the -1 (match parent) from setLayout. On a 1080-pixel
            // screen the dialog ends up 980 pixels wide, and -2 keeps the height at wrap content.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(context) - 100;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The click handler reads this field when clicked, so the listener can be set at any time
     * before then.
     */
    public void setCloseClickListener(OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

}
