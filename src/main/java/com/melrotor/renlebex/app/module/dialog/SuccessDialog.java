/*
 * Shows a dimmed dialog with a title and subtitle that the user can close by tapping outside or
 * pressing back. init inflates the layout once during construction. setTitle and setSubTitle write
 * into its two text views. show, dismiss and isShowing skip work when the activity is finishing or
 * the dialog is already in the requested state.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

public class SuccessDialog implements View.OnClickListener {

    private TextView tvTitle, tvSubtitle;
    private Dialog d;
    private Activity activity;

    /**
     * A static factory that does exactly what the constructor does.
     */
    public static SuccessDialog newInstance(Activity activity) {
        return new SuccessDialog(activity);
    }
    public SuccessDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init(){
        d = new Dialog(activity, R.style.dialog_style);
        View v = LayoutInflater.from(activity).inflate(R.layout.success_dialog_layout, null);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvSubtitle = v.findViewById(R.id.tvSubtitle);
        d.setContentView(v);
        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        Window dialogWindow = d.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The 0.7 dim only applies because FLAG_DIM_BEHIND is added just below.
        lp.dimAmount = 0.7f;
        dialogWindow.setAttributes(lp);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setTitle(CharSequence title) {
        if(tvTitle!=null)
            tvTitle.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        if(tvSubtitle!=null)
            tvSubtitle.setText(subTitle);
    }

    public void show(){
        if(activity==null ||activity.isFinishing())return;
        // The isShowing check makes a second show() call do nothing.
        if(!d.isShowing()) d.show();
    }
    public void dismiss(){
        if(d!=null&&d.isShowing()) d.dismiss();
    }
    public boolean isShowing(){
        return d!=null && d.isShowing();
    }

    /**
     * The listener fires on every dismissal, including an outside tap or the back key.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        d.setOnDismissListener(onDismissListener);
    }

    @Override
    public void onClick(View view) {
    }

}
