package com.melrotor.renlebex.app.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.melrotor.renlebex.app.R;

/** Asks the user to turn on notifications: the open button leads to the app's notification settings, the close button just closes. */
public class NotificationPermissionDialog extends Dialog {

    public interface CloseClickListener {
        void onCloseClick(View view);
    }

    private CloseClickListener closeClickListener;

    public NotificationPermissionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_notification_permission);
        findViewById(R.id.tv_open_notification).setOnClickListener(v -> {
            dismiss();
            AppUtils.launchAppDetailsSettings();
        });
        findViewById(R.id.tv_close_notification).setOnClickListener(v -> {
            dismiss();
            if (closeClickListener != null) {
                closeClickListener.onCloseClick(v);
            }
        });
    }

    public void setCloseClickListener(CloseClickListener listener) {
        closeClickListener = listener;
    }
}
