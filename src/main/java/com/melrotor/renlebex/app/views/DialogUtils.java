/*
 * Builds an AlertDialog that is anchored to the bottom of the screen, animated and themed. It
 * hosts a view supplied by the caller, fills the screen width and wraps the height of its content.
 */
package com.melrotor.renlebex.app.views;

import com.melrotor.renlebex.app.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtils {

    public static AlertDialog showBottomDialog(Activity activity, View popupView){
        AlertDialog dialog = new AlertDialog.Builder(activity,R.style.no_title_dialog).create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.buttom_view_animation);
        // AlertDialog sets up its own content when it is first shown, so the custom view and
        // window size are applied only after show(). Applied earlier, they would be replaced.
        dialog.show();
        dialog.setContentView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The content view asks to match its parent, but the window is then set to full width and
        // wrap-content height, so the dialog is only as tall as the view.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }


}
