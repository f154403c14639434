/*
 * Changes a pager title's text color while the user swipes, at a set point of the transition
 * rather than on selection.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带颜色变化的指示器标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * The fraction of a transition at which the color switches; the default is 0.5.
     */
    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default of 0.5, an enterPercent of 0.6 shows the selected color and 0.4 keeps
        // the normal one.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // This mirrors onEnter: at a leavePercent of 0.5 or more the title has turned back to the
        // normal color.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
