package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;

import com.melrotor.renlebex.app.R;

/**
 * The editor's leave confirmation, a ConfirmDialog2 with its texts: the negative button gives up
 * the text, the positive one keeps editing.
 */
public class ConfirmDialog extends ConfirmDialog2 {

    private ConfirmDialog(Activity activity) {
        super(activity);
        setContentText(activity.getString(R.string.detail8_confirm_leave_editor));
        setNegativeText(activity.getString(R.string.detail8_confirm_leave));
        setPositiveText(activity.getString(R.string.detail8_confirm_keep_editing));
    }

    public static ConfirmDialog newInstance(Activity activity) {
        return new ConfirmDialog(activity);
    }
}
