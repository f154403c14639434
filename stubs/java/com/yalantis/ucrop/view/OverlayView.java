// Stand-in for uCrop (not served): the crop overlay: dims everything outside the centred crop rectangle (or circle) of the target aspect
// ratio and draws its frame and grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
    public static final int FREESTYLE_CROP_MODE_ENABLE_WITH_PASS_THROUGH = 2;

    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private float targetAspectRatio = 1f;
    private int dimmedColor = 0x8C000000;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int gridRows = 2;
    private int gridColumns = 2;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(1);
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio > 0 ? targetAspectRatio : 1f;
        updateRect();
    }

    public void setDimmedColor(int dimmedColor) { this.dimmedColor = dimmedColor; invalidate(); }
    public void setCircleDimmedLayer(boolean circle) { this.circleDimmedLayer = circle; updateRect(); }
    public void setShowCropFrame(boolean show) { this.showCropFrame = show; invalidate(); }
    public void setCropFrameColor(int color) { framePaint.setColor(color); invalidate(); }
    public void setCropFrameStrokeWidth(int width) { framePaint.setStrokeWidth(width); invalidate(); }
    public void setShowCropGrid(boolean show) { this.showCropGrid = show; invalidate(); }
    public void setCropGridRowCount(int rows) { this.gridRows = rows; invalidate(); }
    public void setCropGridColumnCount(int columns) { this.gridColumns = columns; invalidate(); }
    public void setCropGridColor(int color) { gridPaint.setColor(color); invalidate(); }
    public void setCropGridStrokeWidth(int width) { gridPaint.setStrokeWidth(width); invalidate(); }
    public void setFreestyleCropMode(int mode) { this.freestyleCropMode = mode; }
    public int getFreestyleCropMode() { return freestyleCropMode; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRect();
    }

    private void updateRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float w = width;
        float h = w / targetAspectRatio;
        if (h > height) {
            h = height;
            w = h * targetAspectRatio;
        }
        float left = getPaddingLeft() + (width - w) / 2f;
        float top = getPaddingTop() + (height - h) / 2f;
        cropViewRect.set(left, top, left + w, top + h);
        circlePath.reset();
        circlePath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(), Math.min(w, h) / 2f, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipPath(circlePath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i < gridRows + 1; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (gridRows + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i < gridColumns + 1; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (gridColumns + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            if (circleDimmedLayer) {
                canvas.drawPath(circlePath, framePaint);
            } else {
                canvas.drawRect(cropViewRect, framePaint);
            }
        }
    }
}
