/*
 * Builds an app bar whose content comes from an inflated collapsing-toolbar layout, and exposes
 * its image view and collapsing layout as public fields for callers to configure.
 */
package com.melrotor.renlebex.app.kotlin.common.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;

public class KZCollapsingTitleBar extends AppBarLayout {

    private Toolbar toolbar;

    public ImageView imageView;

    public CollapsingToolbarLayout collapsingLayout;

    public KZCollapsingTitleBar(Context context) {
        this(context, null);
    }

    public KZCollapsingTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this bar and the
     * findViewById lookups below can reach them; it also sets the target elevation to zero and a
     * white background.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.kz_callapsing_title_bar, this, true);
        setTargetElevation(0f);
        setBackgroundResource(R.color.white_bg);
        toolbar = findViewById(R.id.ctb_toolbar);
        imageView = findViewById(R.id.iv_image);
        collapsingLayout = findViewById(R.id.ctb_collapsing_toolbar);
    }
}
