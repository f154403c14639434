package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melrotor.renlebex.app.R;

/**
 * The editor's leave confirmation: the negative button gives up the text, the positive one keeps
 * editing.
 */
public class ConfirmDialog {
    private final Activity activity;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;
    private AlertDialog dialog;

    private ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    public static ConfirmDialog newInstance(Activity activity) {
        return new ConfirmDialog(activity);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void showDialog() {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.detail8_confirm_leave_editor)
                .setNegativeButton(R.string.detail8_confirm_leave, (d, w) -> {
                    if (negativeListener != null) negativeListener.onClick(null);
                })
                .setPositiveButton(R.string.detail8_confirm_keep_editing, (d, w) -> {
                    if (positiveListener != null) positiveListener.onClick(null);
                })
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
