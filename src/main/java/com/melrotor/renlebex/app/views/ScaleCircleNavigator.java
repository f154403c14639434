package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A pager indicator of dots in a row: the current page's dot is the largest and takes the selected
 * colour, the others the normal colour; a tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface CircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int normalCircleColor = 0xFFBBBBBB;
    private int selectedCircleColor = 0xFF333333;
    private int maxRadius = 6;
    private int minRadius = 4;
    private int circleSpacing = 16;
    private int currentIndex;
    private CircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setMaxRadius(int radius) {
        maxRadius = radius;
        requestLayout();
    }

    public void setMinRadius(int radius) {
        minRadius = radius;
        requestLayout();
    }

    public void setCircleSpacing(int spacing) {
        circleSpacing = spacing;
        requestLayout();
    }

    public void setCircleClickListener(CircleClickListener listener) {
        circleClickListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    private float centerX(int i) {
        float width = circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * circleSpacing;
        return (getWidth() - width) / 2f + maxRadius + i * (2 * maxRadius + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        int height = 2 * maxRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centerX(i), cy, selected ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // the dot nearest to the tap
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(event.getX() - centerX(i)) < Math.abs(event.getX() - centerX(nearest))) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
    }
}
