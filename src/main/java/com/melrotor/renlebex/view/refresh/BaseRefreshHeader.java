package com.melrotor.renlebex.view.refresh;

import a7.d_2;
import a7.f_2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import b7.c_2;

/**
 * Abstract refresh header. Subclasses supply the view, style and colours, and drag progress is
 * passed on to an optional ScrollChangeListener.
 */
public abstract class BaseRefreshHeader extends FrameLayout implements d_2 {

    protected KZRefreshLayout.ScrollChangeListener scrollChangeListener;

    @Nullable
    @Override
    public abstract View getView();

    @NonNull
    @Override
    public abstract c_2 getSpinnerStyle();

    @Override
    public abstract void setPrimaryColors(@ColorInt int... colors);

    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void o(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Passes percent and offset on unchanged. Does nothing while no listener is set.
     */
    @Override
    public void n(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (scrollChangeListener != null) {
            scrollChangeListener.onHeaderMove(percent, offset);
        }
    }

    /**
     * Notifies the finish listener, if one is set, and always returns 0.
     */
    @Override
    public int i(@NonNull f_2 refreshLayout, boolean success) {
        if(scrollChangeListener != null) {
            scrollChangeListener.onHeaderFinish();
        }
        return 0;
    }

    public void setRefreshScrollChangeListener(KZRefreshLayout.ScrollChangeListener scrollChangeListener){
        this.scrollChangeListener = scrollChangeListener;
    }
}
