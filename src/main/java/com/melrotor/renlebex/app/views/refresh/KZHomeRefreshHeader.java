/*
 * Draws a pull-to-refresh header for a SmartRefreshLayout that shows a background image chosen by
 * drag distance while pulling, then a bird icon driven by a frame animator while the refresh runs.
 * The layout drives it through its callbacks in order: onStateChanged shows the background as a
 * pull begins, onMoving swaps its frame, onReleased builds or restarts the animator,
 * onStartAnimator swaps in the icon, and onFinish stops the animator. The two views, the frame
 * list and the animator live in fields shared by these callbacks.
 */
package com.melrotor.renlebex.app.views.refresh;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.BaseRefreshHeader;

import app.util.IntArrays;

public class KZHomeRefreshHeader extends BaseRefreshHeader {

    /**
     * Both views come from the inflated layout; bgView is the one visible while pulling and
     * iconView the one visible while refreshing.
     */
    ImageView bgView;
    ImageView iconView;
    /**
     * Built lazily in updateAnimator, so it stays null until onReleased has run at least once.
     */
    PullAnimator animator;
    /**
     * Drawable resource ids read from an integer-array resource and indexed by pull progress in
     * onMoving.
     */
    private int[] colors;

    public KZHomeRefreshHeader(Context context) {
        this(context, null);
    }

    public KZHomeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KZHomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout as children of this header, which is why the findViewById calls can
        // only come after it.
        LayoutInflater.from(context).inflate(R.layout.layout_mvp_home_refresh_view, this, true);
        bgView = findViewById(R.id.downloading_bg);
        iconView = findViewById(R.id.bird_icon);
        colors = IntArrays.getIntArray(R.array.home_refresh_bg);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only the step from None into PullDownToRefresh is handled: as a new pull starts, the
        // background replaces the icon a previous refresh left visible.
        switch (oldState) {
            case None:
                if (newState == RefreshState.PullDownToRefresh) {
                    iconView.setVisibility(View.GONE);
                    bgView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The returned 0 tells the layout to add no extra delay before it closes the header.
        animator.stop();
        return 0;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        updateAnimator();
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onMoving(boolean fingerDraging, float percent, int offset,
                         int height, int maxDragHeight) {
        super.onMoving(fingerDraging, percent, offset, height, maxDragHeight);
        // pick a background frame by pull progress, clamped to the last one
        int colorIndex = (int) (percent * 50);
        if (colorIndex >= colors.length) {
            colorIndex = colors.length - 1;
        }
        bgView.setBackgroundResource(colors[colorIndex]);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
        // Called once the refresh starts after release; the icon stays visible until the next pull
        // hides it again in onStateChanged.
        iconView.setImageResource(R.mipmap.public_lbs_order_loading_bird);
        bgView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
    }

    private void updateAnimator() {
        // The first call only builds the animator over the icon view with the frames of a second
        // integer array, 110 and true; later calls restart it from frame 0 only when it has
        // stopped, so a running animation is left alone.
        if (animator == null) {
            animator = new PullAnimator(iconView, IntArrays.getIntArray(R.array.home_refresh_animate_list), 110, true);
            // All three listener methods have empty bodies, so nothing here reacts to animation
            // events.
            animator.setAnimatorListener(new PullAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationRepeat() {

                }

                @Override
                public void onAnimationEnd() {

                }
            });
        } else {
            if (animator.isStopped()) {
                animator.start(0);
            }
        }
    }
}
