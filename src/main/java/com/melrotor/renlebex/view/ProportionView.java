/*
 * Draws a horizontal progress bar: a rounded background with a rounded fill over it, filled from
 * the left or, when reversed, from the right. The fill is stored as a fraction 0–1 but set through
 * setPercentage in 0–100 units. animatePercentage turns two counts into a percentage and either
 * jumps there or animates the "percentage" property, which ObjectAnimator drives through
 * setPercentage. onMeasure and onSizeChanged supply the width, height and gradient that onDraw
 * uses.
 */
package com.melrotor.renlebex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class ProportionView extends View {

    private int viewHeight;//高度
    /**
     * setPercentage caps this at 1 but passes values below 0 through.
     */
    private float percentage;//进度 0-1
    private int bgColor;//背景颜色
    private int progressColor;//进度颜色
    private boolean resetFlag;//是否重置
    private int viewWidth;//宽度
    private int radius;//圆角大小
    private boolean reverse;//true：从右到左
    private boolean useGradient;//使用渐变
    private RectF bgRect;//背景rect
    private RectF progressRect;//进度rect
    private Paint paint;
    /**
     * Rebuilt only in onSizeChanged, so new start and end colors reach the gradient only after a
     * size change.
     */
    private LinearGradient gradient;//渐变
    private int startColor;
    private int endColor;


    public ProportionView(Context context) {
        super(context);
        // This constructor reads no attributes, so colors, height and radius keep Java's default
        // of 0.
        initRects();
    }


    public ProportionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProportionView);
        bgColor = typedArray.getColor(R.styleable.ProportionView_proportionBgColor, getResources().getColor(R.color.color_202CE6));
        progressColor = typedArray.getColor(R.styleable.ProportionView_proportionProgressColor, getResources().getColor(R.color.white));
        viewHeight = typedArray.getDimensionPixelSize(R.styleable.ProportionView_proportionHeight, context.getResources().getDimensionPixelSize(R.dimen.size_5));
        useGradient = typedArray.getBoolean(R.styleable.ProportionView_proportionIsGradient, false);
        startColor = typedArray.getColor(R.styleable.ProportionView_proportionStartColor, getResources().getColor(R.color.float_transparent));
        endColor = typedArray.getColor(R.styleable.ProportionView_proportionEndColor, getResources().getColor(R.color.float_transparent));
        // Read as a plain int and used as a pixel radius, not converted from a dimension.
        radius = typedArray.getInt(R.styleable.ProportionView_proportionRadius, 15);
        typedArray.recycle();
        // Runs after viewHeight is read so both rects start at that height.
        initRects();
    }

    public ProportionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects();
    }

    private void initRects() {
        bgRect = new RectF(0, 0, 0, viewHeight);
        progressRect = new RectF(0, 0, 0, viewHeight);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void reset() {
        resetFlag = true;
        initRects();
    }

    /**
     * 动画效果
     */
    public void animatePercentage(long first, long second, boolean firstReeal, boolean duplication, Animator.AnimatorListener mMatchspanListener) {
        // second as a percentage of first: first 40 and second 10 give 25. A first of 0 with a
        // positive second gives infinity, which setPercentage caps at 1.
        float mPercentage = second * 100f / first;
        // A false firstReeal fills from the right.
        reverse = !firstReeal;
        int duration = duplication ? 800 : 0;
        if (duplication) {
            if (firstReeal) {
                // Animates 0 to 25 in percentage units, since the property setter divides by 100.
                ObjectAnimator anim = ObjectAnimator.ofFloat(ProportionView.this, "percentage", 0, mPercentage);
                anim.setDuration(duration);
                anim.removeAllListeners();
                anim.addListener(mMatchspanListener);

                anim.start();
            } else {
                // Animates 100 down to 75: with reverse fill the left edge slides from the full
                // width to 75%, so a 25% fill grows from the right.
                ObjectAnimator anim = ObjectAnimator.ofFloat(ProportionView.this, "percentage", 100, 100 - mPercentage);
                anim.setDuration(duration);
                anim.removeAllListeners();
                anim.addListener(mMatchspanListener);
                anim.start();
            }
        } else {
            reset();
            // The non-animated path jumps straight to the same end value the animation would
            // reach.
            setPercentage(firstReeal ? mPercentage : 100 - mPercentage);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any gradient left from the previous draw so the background uses its plain color.
        paint.setShader(null);
        paint.setColor(bgColor);
        bgRect.right = viewWidth;
        bgRect.bottom = viewHeight;
        canvas.drawRoundRect(bgRect, radius, radius, paint);
        if (reverse) {
            // Width 400 and percentage 0.75 give left 300, filling the rightmost 100px.
            progressRect.left = viewWidth * percentage;
            progressRect.right = viewWidth;
        } else {
            progressRect.left = 0;
            progressRect.right = viewWidth * percentage;
        }
        Log.i("proportionView", "reverse anim:" + reverse + ";;percentage:" + percentage + ";;;obj:" + toString());
        progressRect.bottom = viewHeight;
        if (useGradient) {
            // The shader takes the place of the paint color for the fill.
            paint.setShader(gradient);
        } else {
            paint.setColor(progressColor);
        }
        canvas.drawRoundRect(progressRect, radius, radius, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED width yields 0. For height, EXACTLY takes the spec size, and AT_MOST and
        // UNSPECIFIED keep the proportionHeight attribute (R.dimen.size_5 by default).
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSpecSize;
        } else {
            viewWidth = 0;
        }
        // EXACTLY overrides both the attribute height and any value from setHeight.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSpecSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Spans from the top-left corner to the view's width at viewHeight, using the colors
        // current at this size change.
        gradient = new LinearGradient(0, 0,
                getWidth(), viewHeight, startColor, endColor, Shader.TileMode.CLAMP);
    }

    public void setPercentage(float percentage) {
        // 25 becomes 0.25, and 130 is capped at 1.
        float p = percentage / 100;
        if (p >= 1) {
            this.percentage = 1;
        } else {
            this.percentage = p;
        }
        invalidate();
    }

    public void setHeight(int height) {
        // Does not request a new layout, so the measured height changes only on the next measure
        // pass.
        this.viewHeight = height;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        // Takes effect on the next redraw; no invalidate is called here.
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setGradient(boolean gradient) {
        useGradient = gradient;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
