package com.melrotor.renlebex.app.kotlin.common.view.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container that draws a soft shadow around a rounded white card and keeps its children inside
 * the card. shadowLimit (also shadowRadius) is the width of the shadow band: that much padding is
 * kept on each side whose shadow is enabled; the shadow can be shifted by offsetX/offsetY.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private int shadowColor = 0x1A000000;
    private int shadowLimit;
    private int cornerRadius;
    private float offsetX;
    private float offsetY;
    private boolean shadowEnabled = true;
    private boolean leftShadow = true;
    private boolean topShadow = true;
    private boolean rightShadow = true;
    private boolean bottomShadow = true;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowLimit = Math.round(5 * density);
        cornerRadius = Math.round(5 * density);
        cardPaint.setColor(Color.WHITE);
        shadowPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    private void updatePadding() {
        int limit = shadowEnabled ? shadowLimit : 0;
        setPadding(leftShadow ? limit : 0, topShadow ? limit : 0, rightShadow ? limit : 0, bottomShadow ? limit : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowEnabled && shadowLimit > 0) {
            // The white card drawn with a shadow layer: the shadow shows around its edges.
            shadowPaint.setShadowLayer(shadowLimit / 2f, offsetX, offsetY, shadowColor);
            canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, shadowPaint);
        } else {
            canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        }
        super.onDraw(canvas);
    }

    public int getShadowRadius() {
        return shadowLimit;
    }

    public void setShadowRadius(int shadowRadius) {
        setmShadowLimit(shadowRadius);
    }

    public void setmShadowLimit(int shadowLimit) {
        this.shadowLimit = Math.max(0, shadowLimit);
        updatePadding();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = Math.max(0, cornerRadius);
        invalidate();
    }

    public void setmCornerRadius(int cornerRadius) {
        setCornerRadius(cornerRadius);
    }

    public void setShadowOffsetX(float offsetX) {
        this.offsetX = offsetX;
        invalidate();
    }

    public void setShadowOffsetY(int offsetY) {
        this.offsetY = offsetY;
        invalidate();
    }

    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        updatePadding();
    }

    public void setLeftShadowEnabled(boolean enabled) {
        leftShadow = enabled;
        updatePadding();
    }

    public void setTopShadowEnabled(boolean enabled) {
        topShadow = enabled;
        updatePadding();
    }

    public void setRightShadowEnabled(boolean enabled) {
        rightShadow = enabled;
        updatePadding();
    }
}
