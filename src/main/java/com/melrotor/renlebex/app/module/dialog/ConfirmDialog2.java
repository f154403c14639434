package com.melrotor.renlebex.app.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

/**
 * A centred question with a title, a text and two buttons (negative on the left, positive on the
 * right); a button runs its listener, which decides whether the dialog closes.
 */
public class ConfirmDialog2 extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvNegative;
    private final TextView tvPositive;

    protected ConfirmDialog2(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm2);
        tvTitle = findViewById(R.id.tvConfirmTitle);
        tvContent = findViewById(R.id.tvConfirmContent);
        tvNegative = findViewById(R.id.tvConfirmNegative);
        tvPositive = findViewById(R.id.tvConfirmPositive);
    }

    public static ConfirmDialog2 create(Context context) {
        return new ConfirmDialog2(context);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    public void setNegativeText(String text) {
        tvNegative.setText(text);
    }

    public void setPositiveText(String text) {
        tvPositive.setText(text);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        tvNegative.setOnClickListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        tvPositive.setOnClickListener(listener);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }
}
