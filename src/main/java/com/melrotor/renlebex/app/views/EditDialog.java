/*
 * Shows a centered, dimmed dialog in which the user edits one text value under a length limit. On
 * confirm it passes the trimmed text back through SaveListener together with the caller's data
 * object. Each show call builds a fresh dialog, binds the views, wires the OK and close buttons to
 * onClick and keeps a live count of the length against the limit. Pressing OK with empty or
 * overlong text shows a toast and leaves the dialog open; every other click dismisses it.
 */
package com.melrotor.renlebex.app.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class EditDialog<T> implements android.view.View.OnClickListener {

    private EditDialogWindow dialog;
    private String initialText;
    private int maxLength;
    /**
     * Opaque value from the caller, returned unchanged to onSave so the listener can tell which
     * item was edited.
     */
    private T data;
    private SaveListener<T> saveListener;
    @BindView(R.id.tvMeter)
    public TextView tvMeter;

    @BindView(R.id.etContent)
    public EditText etContent;

    private Context context;

    public EditDialog(Context context, SaveListener<T> saveListener) {
        this.context = context;
        this.saveListener = saveListener;
    }

    public void show(T data, String initialText, int hint) {
        showWithMaxLength(data, initialText, hint, 50);
    }

    public void showWithMaxLength(T data, String initialText, int hint, int maxLength) {
        this.data = data;
        this.initialText = initialText;
        this.maxLength = maxLength;
        dialog = new EditDialogWindow(context, R.style.common_dialog);
        dialog.setContentView(R.layout.view_edit_dialog);
        View decorateView = dialog.getWindow().getDecorView();
        // Binding must follow setContentView, because the views exist only once the layout is
        // inflated into the window.
        ButterKnife.bind(this, decorateView);
        decorateView.findViewById(R.id.tvOk).setOnClickListener(this);
        decorateView.findViewById(R.id.ivClose).setOnClickListener(this);

        // The meter is set here from initialText, and setText below also fires the watcher, so it
        // is refreshed again when text is present.
        updateMeter(initialText);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    updateMeter(s);
                }
            }
        });
        if (!TextUtils.isEmpty(initialText)) {
            etContent.setText(initialText);
            etContent.setSelection(initialText.length());
        }
        // hint is a string resource id; zero or a negative value keeps the layout's hint.
        if (hint > 0) {
            etContent.setHint(hint);
        }
        // Window attributes are applied after show, dimming the background by 0.6 and centering
        // the dialog.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.6f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvOk) {
            // Validation uses the trimmed text while the meter counts the raw length; with a limit
            // of 50, "  abc  " shows 7 but saves "abc".
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, R.string.edit_dialog_empty_tip, Toast.LENGTH_SHORT).show();
                return;
            }
            if (content.length() > getMaxLength()) {
                Toast.makeText(context, context.getString(R.string.edit_dialog_out_range_tip, getMaxLength()), Toast.LENGTH_SHORT).show();
                return;
            }
            if (saveListener != null) {
                saveListener.onSave(data, content);
            }
        }
        dismiss();
    }

    public interface SaveListener<T> {
        void onSave(T data, String content);
    }

    /**
     * Subclasses can override this to change both the meter and the OK validation limit.
     */
    protected int getMaxLength() {
        return maxLength;
    }

    private void updateMeter(CharSequence content) {
        int textLength;
        if (content == null) {
            textLength = 0;
        } else {
            textLength = content.length();
        }
        String meterStr;
        // An empty field gets the same out-of-range string as an overlong one. The text goes
        // through Html.fromHtml, so those resources can carry markup.
        if (textLength > getMaxLength() || textLength == 0) {
            meterStr = context.getString(R.string.edit_dialog_meter_out_range, textLength, getMaxLength());
        } else {
            meterStr = context.getString(R.string.edit_dialog_meter_normal, textLength, getMaxLength());
        }
        tvMeter.setText(Html.fromHtml(meterStr));
    }

    private static class EditDialogWindow extends Dialog {

        public EditDialogWindow(Context context, int theme) {
            super(context, theme);
        }
    }

}
