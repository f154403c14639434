/*
 * Holds the view references for a help prompt dialog: a question text, three guru images, a
 * description text, two buttons and a floating image. RasingHelpDialog_ViewBinding fills each
 * field from the view with the matching layout id.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

/**
 * 引导帮忙的弹窗
 */
public class RasingHelpDialog {

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;

    @BindView(R.id.ivGuru1)
    FastImageView ivGuru1;

    @BindView(R.id.ivGuru2)
    FastImageView ivGuru2;

    @BindView(R.id.ivGuru3)
    FastImageView ivGuru3;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.btOther)
    Button btOther;

    @BindView(R.id.btConfirm)
    Button btConfirm;

    @BindView(R.id.ivFloatingGuru)
    ImageView ivFloatingGuru;
}
