/*
 * Draws the SmartRefreshLayout header that installDefaultCreators in KZRefreshLayout builds by
 * default: a pull-sized background frame while dragging and an animated bird icon while
 * refreshing. The pull runs through onStateChanged, onMoving, onReleased, onStartAnimator and
 * onFinish, which share the views, frame list and lazily built animator. It adds an iconVisible
 * flag that gates both the frame change and the icon, and a MovingCallback that receives every
 * drag movement so outside code can follow the pull.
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

public class KZRefreshHeader extends BaseRefreshHeader {

    /**
     * bgView is filled in while pulling; iconView carries the bird animation while refreshing.
     */
    ImageView bgView;
    ImageView iconView;
    /**
     * Null until the first onReleased builds it in updateAnimator.
     */
    PullAnimator animator;
    /**
     * Drawable resource ids from an integer-array resource, picked by pull percent in onMoving.
     */
    private int[] colors;
    /**
     * When false, drags no longer change the background and onStartAnimator keeps the icon hidden.
     */
    private boolean iconVisible = true;
    /**
     * Optional listener; onMoving skips it while null.
     */
    MovingCallback movingCallback;

    public KZRefreshHeader(Context context) {
        this(context, null);
    }

    public KZRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KZRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this header, so the findViewById calls below find the layout's children.
        LayoutInflater.from(context).inflate(R.layout.layout_qd_refresh_view, this, true);
        bgView = findViewById(R.id.downloading_bg);
        iconView = findViewById(R.id.bird_icon);
        colors = IntArrays.getIntArray(R.array.home_refresh_bg);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header with the content as it is pulled.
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
        // Only the step from None into PullDownToRefresh is handled; it hides the icon left by the
        // last refresh and shows the background again.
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
        // The returned 0 asks the layout for no extra delay before it closes the header.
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
        if (movingCallback != null) {
            // The callback gets the raw percent before the index math below, and it runs even when
            // iconVisible is false.
            movingCallback.onMoving(percent);
        }
        // pick a background frame by pull progress, clamped to the last one
        int colorIndex = (int) (percent * 50);
        if (colorIndex >= colors.length) {
            colorIndex = colors.length - 1;
        }
        if (iconVisible) {
            bgView.setBackgroundResource(colors[colorIndex]);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
        // The bird image is set each time a refresh animation starts, before the visibility switch
        // below.
        iconView.setImageResource(R.mipmap.public_lbs_order_loading_bird);
        bgView.setVisibility(View.GONE);
        // When iconVisible is false both views end up hidden for the refresh.
        if (iconVisible) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private void updateAnimator() {
        // The first call only builds the animator over the icon with a second frame array, 110 and
        // true; later calls restart it from frame 0 only if it has stopped.
        if (animator == null) {
            animator = new PullAnimator(iconView, IntArrays.getIntArray(R.array.home_refresh_animate_list), 110, true);
            // All listener methods are empty, so animation events are ignored.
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

    /**
     * Only stores the flag; current view visibility changes on the next onMoving or onStartAnimator call.
     */
    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public MovingCallback getOnRefreshMovingCallback() {
        // Returns whatever setOnRefreshMovingCallback last stored, or null.
        return movingCallback;
    }

    public void setOnRefreshMovingCallback(MovingCallback movingCallback) {
        this.movingCallback = movingCallback;
    }

    /**
     * Implemented by callers that want the pull percent on every move of the header.
     */
    public interface MovingCallback {
        void onMoving(float moveRatio);
    }
}
