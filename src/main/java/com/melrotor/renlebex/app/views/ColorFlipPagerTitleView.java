package com.melrotor.renlebex.app.views;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带颜色变化的指示器标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {

    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With changePercent 0.5, the colour switches once the title is half-entered. Leaving
        // mirrors this, reverting at the same threshold.
        if (enterPercent >= changePercent) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }

    @Override
    public void b(int index, int totalCount) {

    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
