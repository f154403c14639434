/*
 * Builds and shows a dimmed modal dialog from the dlg_action layout. It has header, content, title
 * and secondary message text, an optional icon, one confirm button and a cancel view. Callers
 * create it with an Activity, chain the setters to fill and style the views, and then call show().
 * Clicks on the confirm button or the cancel view come back to onClick, which dismisses and drops
 * the dialog before calling the matching listener. When the activity is null or finishing, the
 * constructor builds nothing and every view field stays null.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.TypedValue;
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

public class ActionDialog implements View.OnClickListener {

    /**
     * Set to null by dismissDialog(), which every click in onClick also runs.
     */
    private Dialog dialog;
    private MTextView headerText;
    private MTextView contentText;
    private MTextView titleText;
    private MTextView messageText;
    private MButton confirmButton;
    private ImageView iconView;
    private View cancelView;
    private View contentView;

    private View.OnClickListener confirmListener, neutralListener, cancelListener;

    private HashMap<Integer, DialogHelper.DialogItem> textStyles;

    public ActionDialog(Activity activity) {
        // A null or finishing activity cannot host a window, so the constructor returns before
        // anything is created.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity, R.style.ActionDialogStyle);
        // Touches outside the window do not close it; back-press cancelling is left to
        // setCancelable.
        dialog.setCanceledOnTouchOutside(false);

        contentView = LayoutInflater.from(activity).inflate(R.layout.dlg_action, null);
        // The inflated layout fills the dialog in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.addContentView(contentView, layoutParams);
        // getWindow() may return null. The background is dimmed to 60% only when a window is
        // present, and FLAG_DIM_BEHIND switches the dim on.
        Window source = dialog.getWindow();
        if (source != null) {
            WindowManager.LayoutParams windowParams = source.getAttributes();
            windowParams.dimAmount = .6f;
            source.setAttributes(windowParams);
            source.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        headerText = contentView.findViewById(R.id.dlg_header_view);
        contentText = contentView.findViewById(R.id.dlg_content_view);
        // titleText holds dlg_message_view and messageText holds dlg_secondary_message_view, so
        // these field names do not match the ids they hold.
        titleText = contentView.findViewById(R.id.dlg_message_view);
        messageText = contentView.findViewById(R.id.dlg_secondary_message_view);

        confirmButton = contentView.findViewById(R.id.dlg_confirm_button);
        iconView = contentView.findViewById(R.id.dlg_icon_view);
        cancelView = contentView.findViewById(R.id.dlg_cancel_view);

        // Both clickable views route through this object's onClick, which tells them apart by view
        // id.
        confirmButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * The field is cleared after the first dismiss, so a second call does nothing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public ActionDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * A non-null listener also makes the cancel view visible. Passing null clears the listener but
     * leaves the view's visibility as it was.
     */
    public ActionDialog setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        if (null != listener) {
            cancelView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ActionDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    /**
     * Despite the parameter name, this fills the content view, passing GONE to
     * MTextView.setTextOrHide.
     */
    public ActionDialog setContent(CharSequence title) {
        contentText.setTextOrHide(title, View.GONE);
        return this;
    }

    public ActionDialog setOnNeutralClickListener(View.OnClickListener listener) {
        this.neutralListener = listener;
        return this;
    }

    /**
     * A null or empty title is ignored, so the view keeps its earlier text and visibility. This
     * setter and setMessage only ever turn their view visible.
     */
    public ActionDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        return this;
    }

    public ActionDialog setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
        return this;
    }

    /**
     * Any id above zero shows the icon, and zero or below hides it; in both cases the id is still
     * passed to setImageResource.
     */
    public ActionDialog setIconResource(int resourceId) {
        iconView.setVisibility(resourceId > 0 ? View.VISIBLE : View.GONE);
        iconView.setImageResource(resourceId);
        return this;
    }

    public ActionDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Each key is a view id in the inflated layout, and ids that are absent or do not name a
     * TextView are skipped. The DialogItem getters are reused as style values: getIconResId gives
     * the text color, getTextResId the max lines, getId the size in sp, and isSelected turns on
     * end ellipsis. For example, an item whose getId() is 14 sets 14sp text.
     */
    public ActionDialog setTextStyles(HashMap<Integer, DialogHelper.DialogItem> items) {
        textStyles = items;
        if (null != items && !items.isEmpty()) {
            for (Integer textId : items.keySet()) {
                View view = contentView.findViewById(textId);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    DialogHelper.DialogItem item = items.get(textId);
                    textView.setTextColor(item.getIconResId());
                    textView.setMaxLines(item.getTextResId());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getId());
                    if (item.isSelected()) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }
        }
        return this;
    }

    public ActionDialog setHeader(String header) {
        headerText.setTextOrHide(header, View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the listener runs with the dialog already closed and the field
        // already null.
        dismissDialog();
        switch (v.getId()) {
            case R.id.dlg_confirm_button:
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                break;
            case R.id.dlg_cancel_view:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
        }
    }
}
