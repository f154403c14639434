/*
 * Wraps a given view in a bottom sheet dialog as wide as the screen, which Back or a touch outside
 * can cancel; the dialog is returned unshown, so the caller must call show().
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;

import util.screen.ScreenUtils;

public class DialogFactory {

    public static Dialog createDialog(Activity context, View contentView) {

        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The width is the screen width in pixels and the height wraps the content, so the sheet
        // spans the bottom edge.
        int contentWidth = ScreenUtils.getScreenWidth(context);

        dialog.setContentView(contentView, new ViewGroup.LayoutParams(contentWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        return dialog;
    }
}
