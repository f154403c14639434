/*
 * Builds a cancelable Dialog that slides up from the bottom of the screen, wrapping the caller's
 * view at the width ScreenUtils reports and at its own content height. It returns the dialog
 * unshown, so the caller adds listeners and calls show().
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melrotor.renlebex.app.R;
import util.screen.ScreenUtils;

public class BottomDialog{

    public static Dialog getDialog(Activity mContext,View view){
        Dialog dialog = new Dialog(mContext,R.style.no_title_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.buttom_view_animation);
        mWindow.setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
