/*
 * NiceDialog subclass that reports dismissal to an optional listener set through
 * setDismissListener.
 */
package com.melrotor.renlebex.app.views;

import android.content.DialogInterface;

import com.othershe.nicedialog.NiceDialog;

/**
 * dismiss 时可以回调监听
 */
public class BaseNiceDismissDialog extends NiceDialog {

    public static BaseNiceDismissDialog newInstance() {
        return new BaseNiceDismissDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before the base dismissal; without one, only the base dismissal
        // happens.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Only one listener is held; setting again replaces it.
     */
    OnDismissListener dismissListener;

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
