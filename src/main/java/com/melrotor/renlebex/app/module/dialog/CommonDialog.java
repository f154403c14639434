package com.melrotor.renlebex.app.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The two-button question the review detail asks before a follow is cancelled: a title, a message
 * with a line under it and a confirm text, on the layout of ConfirmDialog2.
 */
public class CommonDialog extends ConfirmDialog2 {
    private String message = "";
    private String subMessage = "";

    protected CommonDialog(Context context) {
        super(context);
    }

    public static CommonDialog create(Context context) {
        return new CommonDialog(context);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setMessage(String message) {
        this.message = message;
        setContentText(subMessage.isEmpty() ? message : message + "\n" + subMessage);
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
        setMessage(message);
    }

    public void setConfirmText(String text) {
        setPositiveText(text);
    }

    /** Shows the given layout in place of the question; the initializer wires its views first. */
    public void showLayout(int layoutId, ViewInitializer initializer) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        initializer.initView(view);
        setContentView(view);
        show();
    }

    public void close() {
        dismiss();
    }

    public interface ViewInitializer {
        void initView(View view);
    }

    /**
     * Builds the question as the position-picture screen asks it: the default buttons, a message
     * with an icon above it, and the two buttons' texts; each button closes the dialog, the
     * positive one after its listener.
     */
    public static class Builder {
        private final CommonDialog dialog;

        public Builder(Context context) {
            dialog = new CommonDialog(context);
        }

        /** The plain question: no title, 取消 and 确定, each closing the dialog. */
        public Builder setDefault() {
            dialog.setTitleText("");
            dialog.setNegativeText("取消");
            dialog.setNegativeListener(v -> dialog.dismiss());
            dialog.setPositiveText("确定");
            dialog.setPositiveListener(v -> dialog.dismiss());
            return this;
        }

        public Builder setMessage(int messageRes) {
            dialog.setMessage(dialog.getContext().getString(messageRes));
            return this;
        }

        /** The icon above the message. */
        public Builder setIcon(int iconRes) {
            ((android.widget.TextView) dialog.findViewById(com.melrotor.renlebex.app.R.id.tvConfirmContent))
                    .setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            return this;
        }

        public Builder setNegativeButton(int textRes) {
            dialog.setNegativeText(dialog.getContext().getString(textRes));
            dialog.setNegativeListener(v -> dialog.dismiss());
            return this;
        }

        public Builder setPositiveButton(int textRes, View.OnClickListener listener) {
            dialog.setPositiveText(dialog.getContext().getString(textRes));
            dialog.setPositiveListener(v -> {
                dialog.dismiss();
                listener.onClick(v);
            });
            return this;
        }

        public CommonDialog create() {
            return dialog;
        }
    }
}
