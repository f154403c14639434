/*
 * Shows a dimmed popup with a person's name and a line of text, building a fresh Dialog on every
 * show() call. dismiss() acts on the most recent dialog, while each close button closes its own
 * dialog.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

public class PersonInfoDialog {

    private Activity activity;
    private Dialog dialog;

    private TextView name, word;

    public PersonInfoDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String imgSrc, String personName, String commondWord) {


        dialog = new Dialog(activity, R.style.common_person_info_dialog);
        // Captured so the close button dismisses the dialog it belongs to, even after a later
        // show() has replaced the field.
        final Dialog shownDialog = dialog;
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.view_person_info_dialog, null);
        dialog.setContentView(view);

        name = view.findViewById(R.id.tv_name);
        word = view.findViewById(R.id.tv_word);
        view.findViewById(R.id.btn_close_pay_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
            }
        });
        name.setText(personName);
        word.setText(commondWord);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Lets the window resize when the soft keyboard opens.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initViews(view);

        // The view is fully configured before this guard, so over a finishing activity the dialog
        // is built but never shown.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }

    }

    private void confirm() {
        dismiss();
    }

    /**
     * Only the latest dialog from show() is reachable here. Earlier ones stay up until their own
     * close button or an outside touch closes them.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initViews(View view) {

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

            }
        }
    };
}
