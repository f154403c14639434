// Stand-in for SuperTextView (not served): a TextView that draws its own rounded background with a solid or gradient fill and a stroke.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        readAttributes(context, attrs);
    }

    /**
     * Reads the stv_* attributes the app's layouts declare. They are looked up by name so that
     * this view needs no resources of its own; an app without them simply gets the defaults.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] names = {"stv_corner", "stv_solid", "stv_stroke_color", "stv_stroke_width",
                "stv_shaderEnable", "stv_shaderStartColor", "stv_shaderEndColor"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] present = java.util.Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (present.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, present);
        try {
            corner = a.getDimension(indexOf(present, ids[0]), 0f);
            solid = a.getColor(indexOf(present, ids[1]), 0);
            strokeColor = a.getColor(indexOf(present, ids[2]), 0);
            strokeWidth = a.getDimension(indexOf(present, ids[3]), 0f);
            shaderEnable = a.getBoolean(indexOf(present, ids[4]), false);
            shaderStartColor = a.getColor(indexOf(present, ids[5]), 0);
            shaderEndColor = a.getColor(indexOf(present, ids[6]), 0);
        } finally {
            a.recycle();
        }
    }

    private static int indexOf(int[] sorted, int id) {
        if (id == 0) {
            return -1;
        }
        return java.util.Arrays.binarySearch(sorted, id);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = Math.min(corner, Math.min(rect.width(), rect.height()) / 2f);
        if (shaderEnable) {
            fillPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        } else if (solid != 0) {
            fillPaint.setShader(null);
            fillPaint.setColor(solid);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
        super.onDraw(canvas);
    }

    public float getCorner() {
        return corner;
    }

    public void setCorner(float corner) {
        this.corner = corner;
        postInvalidate();
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        postInvalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        postInvalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
    }

    public boolean isShaderEnable() {
        return shaderEnable;
    }

    public void setShaderEnable(boolean shaderEnable) {
        this.shaderEnable = shaderEnable;
        postInvalidate();
    }

    public int getShaderStartColor() {
        return shaderStartColor;
    }

    public void setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        postInvalidate();
    }

    public int getShaderEndColor() {
        return shaderEndColor;
    }

    public void setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        postInvalidate();
    }
}
