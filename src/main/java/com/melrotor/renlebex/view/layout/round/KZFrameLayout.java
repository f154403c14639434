/*
 * Rounded FrameLayout built on the alpha base, with all radius, shadow, border and divider state
 * held by one ShadowDividerHelper. The helper is created after the superclass constructor, draws
 * dividers and border over the children in dispatchDraw, and adjusts measure specs around the
 * superclass onMeasure. Public accessors forward to it, and only the border and divider setters
 * also request a redraw.
 */
package com.melrotor.renlebex.view.layout.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.melrotor.renlebex.view.layout.alpha.KZAlphaFrameLayout;

import app.shadow.ShadowDividerHelper;

/**
 * <p>圆角 FrameLayout</p>
 */
public class KZFrameLayout extends KZAlphaFrameLayout {
    /**
     * Sole store for the rounded-corner, shadow, border and divider values; this class keeps no
     * copies of its own.
     */
    private ShadowDividerHelper delegate;

    /**
     * Every constructor chains to the matching superclass constructor before calling initDelegate,
     * so the helper is given the same attributes and style as the base class.
     */
    public KZFrameLayout(Context context) {
        super(context);
        initDelegate(context, null, 0);
    }

    public KZFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate(context, attrs, 0);
    }

    public KZFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate(context, attrs, defStyleAttr);
    }

    private void initDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
        // The helper receives the default style attribute the constructor was given.
        // Runs after the superclass constructor, so delegate
        // is null before that.
        delegate = new ShadowDividerHelper(context, attrs, defStyleAttr, this);
        // Press and disabled alpha feedback from the alpha base is switched off for this layout.
        setChangeAlphaWhenDisable(false);
        setChangeAlphaWhenPress(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dividers and border are drawn after the children so child content does not cover them.
        super.dispatchDraw(canvas);
        delegate.drawDividers(canvas, getWidth(), getHeight());
        delegate.drawBorder(canvas);
    }

    public int getHideRadiusSide() {
        return delegate.getHideRadiusSide();
    }

    public int getRadius() {
        return delegate.getRadius();
    }

    public float getShadowAlpha() {
        return delegate.getShadowAlpha();
    }

    public int getShadowColor() {
        return delegate.getShadowColor();
    }

    public int getShadowElevation() {
        return delegate.getShadowElevation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass uses the helper-adjusted specs; keeping them in locals lets the later
        // check detect whether the helper wants another pass.
        int widthSpec = delegate.clampWidthMeasureSpec(widthMeasureSpec);
        int heightSpec = delegate.clampHeightMeasureSpec(heightMeasureSpec);
        super.onMeasure(widthSpec, heightSpec);
        int minWidthSpec = delegate.ensureMinWidthMeasureSpec(widthSpec, getMeasuredWidth());
        int minHeightSpec = delegate.ensureMinHeightMeasureSpec(heightSpec, getMeasuredHeight());
        // Example: if the helper returns the same two specs it was given, the condition is false
        // and the layout is measured once; a difference on either axis triggers a second pass with
        // the new specs.
        if (widthSpec != minWidthSpec || heightSpec != minHeightSpec) {
            super.onMeasure(minWidthSpec, minHeightSpec);
        }
    }

    public void setBorderColor(int color) {
        delegate.setBorderColor(color);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        delegate.setBorderWidth(borderWidth);
        invalidate();
    }

    public void setBottomDividerAlpha(int bottomDividerAlpha) {
        delegate.setBottomDividerAlpha(bottomDividerAlpha);
        invalidate();
    }

    public void setHideRadiusSide(int side) {
        delegate.setHideRadiusSide(side);
    }

    public void setLeftDividerAlpha(int leftDividerAlpha) {
        delegate.setLeftDividerAlpha(leftDividerAlpha);
        invalidate();
    }

    /**
     * Unlike the border and divider setters, this one and the radius, shadow, hide-side and
     * outline setters forward without calling invalidate.
     */
    public void setOuterNormalColor(int color) {
        delegate.setOuterNormalColor(color);
    }

    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        delegate.setOutlineExcludePadding(outlineExcludePadding);
    }

    public void setRadius(int radius) {
        delegate.setRadius(radius);
    }

    public void setRightDividerAlpha(int rightDividerAlpha) {
        delegate.setRightDividerAlpha(rightDividerAlpha);
        invalidate();
    }

    public void setShadowAlpha(float shadowAlpha) {
        delegate.setShadowAlpha(shadowAlpha);
    }

    public void setShadowColor(int shadowColor) {
        delegate.setShadowColor(shadowColor);
    }

    public void setShadowElevation(int elevation) {
        delegate.setShadowElevation(elevation);
    }

    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        delegate.setShowBorderOnlyBeforeL(showBorderOnlyBeforeL);
        invalidate();
    }

    public void setTopDividerAlpha(int topDividerAlpha) {
        delegate.setTopDividerAlpha(topDividerAlpha);
        invalidate();
    }
}
