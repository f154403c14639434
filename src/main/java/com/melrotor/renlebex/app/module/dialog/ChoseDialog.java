/*
 * Wraps a two-button confirmation Dialog whose title, subtitle, button texts and button listeners
 * the caller sets after construction. The constructor inflates the layout and builds the dimmed
 * window at once, so every setter works on live views and may be called before or after show().
 * The buttons have no built-in behaviour: a listener passed to setPositiveListener or
 * setNegativeListener must call dismiss() itself if the dialog should close.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

public class ChoseDialog implements View.OnClickListener {

    TextView tvTitle;
    TextView tvSubtitle;
    Button btComfirm;
    Button btGiveup;

    private Activity activity;
    private Dialog dialog;

    public static ChoseDialog newInstance(Activity activity) {
        return new ChoseDialog(activity);
    }

    public ChoseDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        dialog = new Dialog(activity, R.style.dialog_style);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.chose_dialog_layout, null);

        tvTitle = view.findViewById(R.id.tvtitle);
        tvSubtitle = view.findViewById(R.id.tvSubtitle);
        btComfirm = view.findViewById(R.id.btComfirm);
        btGiveup = view.findViewById(R.id.btGiveup);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside(true), this leaves the dialog not cancelable, so
        // neither the back key nor an outside touch closes it; only dismiss() does.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.7 darkens the screen behind by 70 percent, and the dim takes effect only together with
        // FLAG_DIM_BEHIND, added below.
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setTitle(CharSequence title) {
        // Each setter checks its view because findViewById returns null when the layout lacks that
        // id, and a missing view turns the call into a no-op.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setSubTitle(CharSequence subTitle) {
        if (tvSubtitle != null) {
            tvSubtitle.setText(subTitle);
        }
    }

    public void setNegativeText(CharSequence negativeText) {
        if (btGiveup != null) {
            btGiveup.setText(negativeText);
        }
    }

    public void setPositiveText(CharSequence positiveText) {
        if (btComfirm != null) {
            btComfirm.setText(positiveText);
        }
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        if (btGiveup != null) {
            btGiveup.setOnClickListener(negativeListener);
        }
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        if (btComfirm != null) {
            btComfirm.setOnClickListener(positiveListener);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void show() {
        // Skips showing over a finishing activity and ignores a repeated call while the dialog is
        // already visible.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }
}
