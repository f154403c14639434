/*
 * Shows a centred, dimmed dialog for entering text, with a live character counter and save and
 * cancel buttons. Valid text is trimmed and handed to a listener together with a payload from the
 * caller. showDialog (or show, which fixes the limit at 50) stores the payload and limit, inflates
 * the layout, looks up the views and wires up the counter before the dialog appears. Save checks
 * the text and keeps the dialog open if the text is rejected. Otherwise it calls OnSaveListener,
 * and then every click path dismisses the dialog. editText and countView stay null until
 * showDialog has run.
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

import com.melrotor.renlebex.app.R;

public class EditTextDialog<T> implements View.OnClickListener {

    public EditText editText;
    public TextView countView;

    private Context context;
    private InputDialog dialog;
    private int maxLength;
    private OnSaveListener<T> listener;
    /**
     * Opaque payload that is passed back unchanged to onSave. Each showDialog call replaces it.
     */
    private T data;

    private String initialText;

    public EditTextDialog(Context context, OnSaveListener<T> listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnSaveListener<T> {
        void onSave(T data, String text);
    }

    /**
     * Renders the counter string as HTML and passes the length and the limit as format arguments.
     * Empty text, or text over the limit, uses the error string. With a limit of 50, lengths 0 and
     * 51 show the error form and 12 shows the normal one. The counter counts untrimmed text.
     */
    private void updateCount(CharSequence text) {
        int len = text == null ? 0 : text.length();
        String message;
        if (len > getMaxLength() || len == 0) {
            message = context.getString(R.string.edit_text_count_error, len, getMaxLength());
        } else {
            message = context.getString(R.string.edit_text_count_normal, len, getMaxLength());
        }
        countView.setText(Html.fromHtml(message));
    }

    public void show(T data, String initialText, int hintResId) {
        // Same as showDialog with a 50-character limit.
        showDialog(data, initialText, hintResId, 50);
    }

    public void showDialog(T data, String txt, int hintResId, int maxLength) {
        this.data = data;
        initialText = txt;
        this.maxLength = maxLength;

        dialog = new InputDialog(context, R.style.common_dialog);
        dialog.setContentView(R.layout.view_edit_dialog);
        View root = dialog.getWindow().getDecorView();

        countView = (TextView) root.findViewById(R.id.edit_text_count);
        editText = (EditText) root.findViewById(R.id.edit_text);

        root.findViewById(R.id.edit_text_save).setOnClickListener(this);
        root.findViewById(R.id.edit_text_cancel).setOnClickListener(this);

        // The counter is first drawn from the initial text. The watcher is attached before setText
        // below, so prefilling the field fires it and draws the counter again.
        updateCount(txt);
        editText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                updateCount(s);
            }
        });

        if (!TextUtils.isEmpty(txt)) {
            editText.setText(txt);
            // Puts the cursor at the end of the prefilled text.
            editText.setSelection(txt.length());
        }

        // A hint id of 0 or less leaves the layout's own hint in place.
        if (hintResId > 0) {
            editText.setHint(hintResId);
        }

        dialog.show();

        // Dimming at 0.6 and centre gravity are applied to the window once the dialog is showing.
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.dimAmount = 0.6f;
        lp.gravity = Gravity.CENTER;
        mWindow.setAttributes(lp);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_text_save) {
            // The text is trimmed before checking, so input made only of whitespace counts as
            // empty and the length test uses the trimmed length. For example, "  abc  " is checked
            // and saved as "abc".
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(context, R.string.edit_text_empty_tip, Toast.LENGTH_SHORT).show();
                // Returning here skips dismiss(), so the dialog stays open for the user to correct
                // the text.
                return;
            }
            if (text.length() > getMaxLength()) {
                Toast.makeText(context, context.getString(R.string.edit_text_too_long_tip, getMaxLength()), Toast.LENGTH_SHORT).show();
                return;
            }
            if (null != listener)
                listener.onSave(data, text);
        }
        // Reached by the cancel button, by any other clicked id and after a successful save.
        dismiss();
    }

    private static class InputDialog extends Dialog {
        public InputDialog(Context context, int theme) {
            super(context, theme);
        }
    }

    /**
     * Both the counter and the save check read the limit through this overridable method.
     */
    protected int getMaxLength() {
        return maxLength;
    }

}
