/*
 * Builds a dimmed, cancelable text-input Dialog once in the constructor and lets the caller set
 * title, subtitle, hint and length limit on the live views. show() empties the field before each
 * showing, so a reused instance never shows the previous entry. Confirm and cancel reach the same
 * dismiss listener, and only the cancel listener's clearing tells them apart.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

/**
 * Single-line text prompt. Confirm only dismisses, so the entered text is read through
 * getInputString(), for example from a dismiss listener; a cancel (its button, back or a touch
 * outside) clears the text first, so such a listener reads none.
 */
public class InputDialog {

    private Activity activity;
    private Dialog dialog;

    private TextView tvTitle;
    private TextView tvSubtitle;
    EditText etInput;

    public static InputDialog newInstance(Activity activity) {
        return new InputDialog(activity);
    }

    public InputDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        dialog = new Dialog(activity, R.style.dialog_style);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.input_dialog_layout, null);
        tvTitle = view.findViewById(R.id.tvtitle);
        tvSubtitle = view.findViewById(R.id.tvSubtitle);
        etInput = view.findViewById(R.id.etInput);

        // Calls cancel() rather than dismiss() so that the OnCancelListener below runs before the
        // dismiss listener.
        view.findViewById(R.id.btConcel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.btConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        dialog.setContentView(view);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                etInput.setText("");
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setSubTitle(CharSequence subTitle) {
        if (tvSubtitle != null) {
            tvSubtitle.setText(subTitle);
        }
    }

    public void setHint(CharSequence hint) {
        if (etInput != null) {
            etInput.setHint(hint);
        }
    }

    public void setMaxInputLength(int maxLenth) {
        if (etInput != null) {
            // Replaces any filters on the field with a single length limit. With a limit of 10, an
            // eleventh character, typed or pasted, is dropped.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        }
    }

    public String getInputString() {
        // The text is trimmed, so "  abc " returns "abc" and whitespace-only input returns an
        // empty string. The result is null only when the layout has no etInput.
        return etInput != null ? etInput.getText().toString().trim() : null;
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            etInput.setText("");
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so the confirm button and a caller's own
        // dismiss() can both run without conflict.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }


    /**
     * The listener is set on the one Dialog made in the constructor, so it persists across
     * repeated show() calls.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }
}
