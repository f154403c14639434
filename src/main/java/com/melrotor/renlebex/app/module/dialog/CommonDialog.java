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
}
