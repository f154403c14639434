/*
 * Builds a dimmed modal dialog from the dlg_two_button layout with header, content and message
 * text, an icon, a cancel view, and a bar holding positive and negative buttons. The setters fill
 * and style the views and return this for chaining. Button captions and listeners are only stored;
 * show() copies the captions onto the buttons and reveals the bar before showing. Button clicks
 * come back to onClick, which dismisses and then calls the matching listener, while the cancel
 * view gets the caller's listener directly.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.MButton;
import com.melrotor.renlebex.app.views.MTextView;

import java.util.HashMap;

public class TwoButtonDialog implements View.OnClickListener {

    private Dialog dialog;
    private MTextView contentText;
    private MTextView titleText;
    private MTextView messageText;
    private MButton positiveButton, negativeButton;
    private ImageView iconView;
    private View cancelView;

    private View.OnClickListener positiveListener, negativeListener, neutralListener, cancelListener;

    private LinearLayout buttonBar;

    /**
     * Captions wait here until show(), so setPositiveButton and setNegativeButton may be called in
     * any order before it.
     */
    private String positiveText;
    private String negativeText;

    /**
     * Values may be DialogUtils.TextStyle or DialogHelper.DialogItem; setTextStyles checks the
     * type of each value.
     */
    private HashMap<Integer, ?> textStyles;

    public TwoButtonDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionDialogStyle);
        // Touches outside the window do not cancel it unless setCancelable later allows it.
        dialog.setCanceledOnTouchOutside(false);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dlg_two_button, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.addContentView(contentView, layoutParams);
        Window source = dialog.getWindow();
        if (source != null) {
            WindowManager.LayoutParams windowParams = source.getAttributes();
            windowParams.dimAmount = .6f;
            source.setAttributes(windowParams);
            source.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The header view is held in titleText and the message view in messageText. As a result,
        // setMessage writes the header and setTitle writes the message view.
        titleText = contentView.findViewById(R.id.dlg_header_view);
        contentText = contentView.findViewById(R.id.dlg_content_view);
        messageText = contentView.findViewById(R.id.dlg_message_view);
        cancelView = contentView.findViewById(R.id.dlg_cancel_view);
        buttonBar = contentView.findViewById(R.id.dlg_buttons_bar);
        positiveButton = contentView.findViewById(R.id.dlg_positive_button);
        negativeButton = contentView.findViewById(R.id.dlg_negative_button);
        iconView = contentView.findViewById(R.id.dlg_icon_view);

        // Only the two buttons route through onClick; the cancel view gets its listener in
        // setOnCancelClickListener.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        if (null != textStyles && !textStyles.isEmpty()) {
            for (Integer textId : textStyles.keySet()) {
                View view = contentView.findViewById(textId);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    DialogHelper.DialogItem item = (DialogHelper.DialogItem) textStyles.get(textId);
                    textView.setTextColor(item.getIconResId());
                    textView.setMaxLines(item.getTextResId());
                    textView.setTextSize(item.getId());
                    if (item.isSelected()) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }
        }
    }

    /**
     * Clears the field, so later calls do nothing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * cancelable controls cancelling by back press, and touchOutside controls whether a tap
     * outside the window cancels.
     */
    public TwoButtonDialog setCancelable(boolean cancelable, boolean touchOutside) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(touchOutside);
        return this;
    }

    /**
     * The listener is set straight on the view, so this class does not dismiss the dialog on that
     * click; the dialog stays open unless the listener closes it. A null listener leaves the
     * view's visibility and earlier listener as they were.
     */
    public TwoButtonDialog setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        if (null != listener) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(listener);
        }
        return this;
    }

    public TwoButtonDialog setContent(CharSequence title) {
        contentText.setTextOrHide(title, View.GONE);
        return this;
    }

    public TwoButtonDialog setOnNeutralClickListener(View.OnClickListener listener) {
        this.neutralListener = listener;
        return this;
    }

    /**
     * Ignores null or empty titles, leaving the message view's text and visibility as they were.
     */
    public TwoButtonDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(title);
        }
        return this;
    }

    /**
     * Ids above zero show the icon, and all other values hide it.
     */
    public TwoButtonDialog setIconResource(int resourceId) {
        iconView.setVisibility(resourceId > 0 ? View.VISIBLE : View.GONE);
        iconView.setImageResource(resourceId);
        return this;
    }

    public TwoButtonDialog setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeListener = listener;
        negativeText = text;
        return this;
    }

    public TwoButtonDialog setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveListener = listener;
        positiveText = text;
        return this;
    }

    /**
     * Views are looked up through the dialog, which holds the content added in the constructor. A
     * TextStyle supplies color, max lines, size and end ellipsis through its own getters. A
     * DialogItem supplies them through getIconResId, getTextResId, getId and isSelected. Entries
     * whose view is not a TextView, or whose value is of neither type, are skipped.
     * setTextSize(float) takes sp, so a size of 16 gives 16sp.
     */
    public TwoButtonDialog setTextStyles(HashMap<Integer, ?> items) {
        this.textStyles = items;
        if (null != items && !items.isEmpty()) {
            for (Integer textId : items.keySet()) {
                View view = dialog.findViewById(textId);
                if (view instanceof TextView && items.get(textId) instanceof DialogUtils.TextStyle) {
                    TextView textView = (TextView) view;
                    DialogUtils.TextStyle style = (DialogUtils.TextStyle) items.get(textId);
                    textView.setTextColor(style.getTextColor());
                    textView.setMaxLines(style.getMaxLines());
                    textView.setTextSize(style.getTextSize());
                    if (style.isNeedEllipsizeEnd()) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                    }
                } else if (view instanceof TextView && items.get(textId) instanceof DialogHelper.DialogItem) {
                    TextView textView = (TextView) view;
                    DialogHelper.DialogItem item = (DialogHelper.DialogItem) items.get(textId);
                    textView.setTextColor(item.getIconResId());
                    textView.setMaxLines(item.getTextResId());
                    textView.setTextSize(item.getId());
                    if (item.isSelected()) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Writes the header view, passing GONE to setTextOrHide.
     */
    public TwoButtonDialog setMessage(String message) {
        titleText.setTextOrHide(message, View.GONE);
        return this;
    }

    public void show() {
        // Captions are applied on every show, so button setters called after an earlier show take
        // effect on the next one.
        buttonBar.setVisibility(View.VISIBLE);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, and is kept so that show() can bring
        // it back. The cancel view never reaches here because it carries its own listener.
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.dlg_positive_button:
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                break;
            case R.id.dlg_negative_button:
                if (null != negativeListener) {
                    negativeListener.onClick(v);
                }
                break;
        }
    }
}
