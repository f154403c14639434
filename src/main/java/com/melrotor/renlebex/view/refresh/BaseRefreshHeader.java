/*
 * Abstract base for SmartRefreshLayout headers that passes the header's drag progress and finish
 * to a KZRefreshLayout.ScrollChangeListener. KZRefreshLayout sets that listener when it attaches
 * and clears it when it detaches. Subclasses supply the view, spinner style and colors.
 */
package com.melrotor.renlebex.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public abstract class BaseRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * Null until KZRefreshLayout sets it. Each callback below checks it first, so a header with no
     * listener only draws itself.
     */
    protected KZRefreshLayout.ScrollChangeListener scrollChangeListener;

    @Nullable
    @Override
    public abstract View getView();

    @NonNull
    @Override
    public abstract SpinnerStyle getSpinnerStyle();

    @Override
    public abstract void setPrimaryColors(@ColorInt int... colors);

    /**
     * The two shorter constructors chain here with a null AttributeSet and default style 0.
     */
    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Does nothing here; a subclass that animates during refresh overrides it.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Passes on only percent and offset, as SmartRefreshLayout reports them; isDragging, height
     * and maxDragHeight are not forwarded.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (scrollChangeListener != null) {
            scrollChangeListener.onHeaderMove(percent, offset);
        }
    }

    /**
     * The returned value is the delay in milliseconds the layout waits after finishing, so 0 adds
     * none after the listener is told.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if(scrollChangeListener != null) {
            scrollChangeListener.onHeaderFinish();
        }
        return 0;
    }

    /**
     * Returning false means this header does not handle auto-open itself.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    public void setRefreshScrollChangeListener(KZRefreshLayout.ScrollChangeListener scrollChangeListener){
        this.scrollChangeListener = scrollChangeListener;
    }
}
