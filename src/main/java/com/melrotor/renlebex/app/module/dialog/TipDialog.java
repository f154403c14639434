package com.melrotor.renlebex.app.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

/**
 * A notice with a title, a text and one button that closes it; the dismiss listener runs then.
 */
public class TipDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;

    private TipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip);
        tvTitle = findViewById(R.id.tvTipTitle);
        tvContent = findViewById(R.id.tvTipContent);
        findViewById(R.id.tvTipOk).setOnClickListener(v -> dismiss());
    }

    public static TipDialog create(Context context) {
        return new TipDialog(context);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    public void showDialog() {
        show();
    }
}
