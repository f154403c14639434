/*
 * Builds and shows a small dimmed dialog with a title line, a subtitle line and a close icon. Each
 * showDialog call creates a new Dialog from the layout, so the fields refer to the latest one. The
 * title view receives momentId and the subtitle view receives type. The dialog closes on the icon
 * or on a touch outside, and it is shown only while the activity is alive.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

/**
 * 通用弹框
 */
public class SimpleDialog {

    private TextView titleView;
    private TextView messageView;
    private Dialog dialog;
    private Activity activity;

    private View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();

        }
    };

    public SimpleDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String momentId, String type) {
        dialog = new Dialog(activity, R.style.SimpleDialogStyle);
        // The close click captures this dialog rather than the field, so it closes its own dialog
        // even after a later call has replaced the field.
        final Dialog current = dialog;
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dialog_header_simple, null);
        dialog.setContentView(view);
        titleView = view.findViewById(R.id.tv_dialog_title);
        messageView = view.findViewById(R.id.tv_sub_title);
        View cancelView = view.findViewById(R.id.iv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current.dismiss();
            }
        });
        titleView.setText(momentId);
        messageView.setText(type);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // ADJUST_RESIZE lets the window shrink when the soft keyboard opens. dimAmount 0.6 darkens
        // the screen behind the dialog, which takes effect once FLAG_DIM_BEHIND is added below.
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.dimAmount = 0.6f;
        window.setAttributes(wl);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setupView(view);
        // The dialog is not shown for a missing or finishing activity, and it is not shown again
        // if it is already showing.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void setupView(View dialogView) {

    }

}
