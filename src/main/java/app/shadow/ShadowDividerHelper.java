/*
 * Draws borders and edge dividers and manages rounded-corner clipping and elevation shadows for
 * one host View, which it holds only weakly. The constructor reads the KZUILayout attributes into
 * the divider, border, size-limit and outline fields. It then passes radius, hidden side and
 * elevation to applyShapeStyle, which computes per-corner radii, sets elevation and installs a
 * ViewOutlineProvider that reads the fields live. drawDividers and drawBorder paint onto a canvas
 * supplied by the host, and the clamp and ensure methods adjust its measure specs. Some setters
 * reapply the shape or elevation; others take effect only at the next draw.
 */
package app.shadow;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;

import com.melrotor.renlebex.view.R;

import java.lang.ref.WeakReference;

import theme.ThemeAttrs;

public class ShadowDividerHelper {
    /**
     * DST_OUT erases destination pixels wherever the source is drawn. Before 5.0, drawBorder uses
     * it to punch the rounded inside out of an outerNormalColor fill, leaving colour only in the
     * corners.
     */
    private final PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Per-corner radii as x,y pairs for top-left, top-right, bottom-right and bottom-left, the
     * order Path.addRoundRect expects. Null means all four corners share radius.
     */
    private float[] cornerRadii;
    private RectF rect;
    private Paint paint;
    /**
     * Reset and refilled on each use, so no Path is allocated while drawing.
     */
    private Path clipPath = new Path();
    private int radius;
    /**
     * 0 rounds all corners. Values 1 to 4 name the side (top, right, bottom, left) whose two
     * corners stay square.
     */
    private int hideRadiusSide;
    private int borderColor;
    /**
     * Border stroke width in px, 1 unless set.
     */
    private int borderWidth = 1;
    private int outerNormalColor;
    private Paint dividerPaint;

    /**
     * 0 turns each limit off, because the measure-spec helpers only act on a positive maximum, and
     * no measured size is below a minimum of 0.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;
    private int minWidth = 0;
    private int minHeight = 0;
    // top divider
    private int topDividerColor;
    private int topDividerHeight = 0;
    private int topDividerInsetLeft = 0;
    private int topDividerInsetRight = 0;
    /**
     * 0xFF is opaque. drawDividers overrides the colour's alpha only when this is below 255.
     */
    private int topDividerAlpha = 0xFF;
    // bottom divider
    private int bottomDividerColor;
    private int bottomDividerHeight = 0;
    private int bottomDividerInsetLeft = 0;
    private int bottomDividerInsetRight = 0;
    private int bottomDividerAlpha = 0xFF;
    // left divider
    private int leftDividerColor;
    private int leftDividerWidth = 0;
    private int leftDividerInsetTop = 0;
    private int leftDividerInsetBottom = 0;
    private int leftDividerAlpha = 0xFF;
    // right divider
    private int rightDividerColor;
    private int rightDividerWidth = 0;
    private int rightDividerInsetTop = 0;
    private int rightDividerInsetBottom = 0;
    private int rightDividerAlpha = 0xFF;
    /**
     * Fraction from 0 to 1 handed to Outline.setAlpha. It starts from a theme attribute and can be
     * overridden in XML.
     */
    private float shadowAlpha;
    /**
     * Opaque black by default. It has a visible effect only on API 28 and above.
     */
    private int shadowColor = 0xFF000000;
    private int shadowElevation = 0;
    private boolean showBorderOnlyBeforeL = true;// 是否在 5.0 及以上的版本依然绘制边框，默认只在 5.0 以下绘制
    private boolean outlineExcludePadding = false;// 是否用padding来作为阴影的inset
    private int outlineInsetLeft = 0;
    private int outlineInsetRight = 0;
    private int outlineInsetTop = 0;
    private int outlineInsetBottom = 0;
    /**
     * Weak, so this helper does not keep a detached view alive. Methods that need the view return
     * early once it has been collected.
     */
    private WeakReference<View> viewRef;
    private Context context;

    public ShadowDividerHelper(Context context, AttributeSet attrs, int defStyle, View view) {
        this.context = context;
        this.viewRef = new WeakReference<>(view);
        // Top and bottom divider colours default to a colour resource. Left and right stay 0
        // (transparent) unless set in XML.
        topDividerColor = bottomDividerColor = ContextCompat.getColor(context, R.color.color_AAAAAA);
        paint = new Paint();
        paint.setAntiAlias(true);
        shadowAlpha = ThemeAttrs.getAttrFloat(context, R.attr.kz_general_shadow_alpha);
        rect = new RectF();
        // radius and shadowElevation are locals that shadow the fields. They reach the fields only
        // through setShapeStyle at the end.
        boolean useThemeGeneralShadowElevation = false;
        int shadowElevation = 0;
        int radius = 0;
        // Without attrs or a default style there is nothing to read, and every field keeps its
        // initial value.
        if (attrs != null || defStyle != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KZUILayout, defStyle, 0);
            int count = array.getIndexCount();
            // getIndexCount and getIndex visit only the attributes actually present, so fields for
            // absent attributes keep their defaults.
            for (int i = 0; i < count; i++) {
                int index = array.getIndex(i);
                if (index == R.styleable.KZUILayout_android_maxWidth) {
                    maxWidth = array.getDimensionPixelSize(index, maxWidth);
                } else if (index == R.styleable.KZUILayout_android_maxHeight) {
                    maxHeight = array.getDimensionPixelSize(index, maxHeight);
                } else if (index == R.styleable.KZUILayout_android_minWidth) {
                    minWidth = array.getDimensionPixelSize(index, minWidth);
                } else if (index == R.styleable.KZUILayout_android_minHeight) {
                    minHeight = array.getDimensionPixelSize(index, minHeight);
                } else if (index == R.styleable.KZUILayout_kz_topDividerColor) {
                    topDividerColor = array.getColor(index, topDividerColor);
                } else if (index == R.styleable.KZUILayout_kz_topDividerHeight) {
                    topDividerHeight = array.getDimensionPixelSize(index, topDividerHeight);
                } else if (index == R.styleable.KZUILayout_kz_topDividerInsetLeft) {
                    topDividerInsetLeft = array.getDimensionPixelSize(index, topDividerInsetLeft);
                } else if (index == R.styleable.KZUILayout_kz_topDividerInsetRight) {
                    topDividerInsetRight = array.getDimensionPixelSize(index, topDividerInsetRight);
                } else if (index == R.styleable.KZUILayout_kz_bottomDividerColor) {
                    bottomDividerColor = array.getColor(index, bottomDividerColor);
                } else if (index == R.styleable.KZUILayout_kz_bottomDividerHeight) {
                    bottomDividerHeight = array.getDimensionPixelSize(index, bottomDividerHeight);
                } else if (index == R.styleable.KZUILayout_kz_bottomDividerInsetLeft) {
                    bottomDividerInsetLeft = array.getDimensionPixelSize(index, bottomDividerInsetLeft);
                } else if (index == R.styleable.KZUILayout_kz_bottomDividerInsetRight) {
                    bottomDividerInsetRight = array.getDimensionPixelSize(index, bottomDividerInsetRight);
                } else if (index == R.styleable.KZUILayout_kz_leftDividerColor) {
                    leftDividerColor = array.getColor(index, leftDividerColor);
                } else if (index == R.styleable.KZUILayout_kz_leftDividerWidth) {
                    leftDividerWidth = array.getDimensionPixelSize(index, bottomDividerHeight);
                } else if (index == R.styleable.KZUILayout_kz_leftDividerInsetTop) {
                    leftDividerInsetTop = array.getDimensionPixelSize(index, leftDividerInsetTop);
                } else if (index == R.styleable.KZUILayout_kz_leftDividerInsetBottom) {
                    leftDividerInsetBottom = array.getDimensionPixelSize(index, leftDividerInsetBottom);
                } else if (index == R.styleable.KZUILayout_kz_rightDividerColor) {
                    rightDividerColor = array.getColor(index, rightDividerColor);
                } else if (index == R.styleable.KZUILayout_kz_rightDividerWidth) {
                    rightDividerWidth = array.getDimensionPixelSize(index, rightDividerWidth);
                } else if (index == R.styleable.KZUILayout_kz_rightDividerInsetTop) {
                    rightDividerInsetTop = array.getDimensionPixelSize(index, rightDividerInsetTop);
                } else if (index == R.styleable.KZUILayout_kz_rightDividerInsetBottom) {
                    rightDividerInsetBottom = array.getDimensionPixelSize(index, rightDividerInsetBottom);
                } else if (index == R.styleable.KZUILayout_kz_borderColor) {
                    this.borderColor = array.getColor(index, this.borderColor);
                } else if (index == R.styleable.KZUILayout_kz_borderWidth) {
                    this.borderWidth = array.getDimensionPixelSize(index, this.borderWidth);
                } else if (index == R.styleable.KZUILayout_kz_radius) {
                    radius = array.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.KZUILayout_kz_outerNormalColor) {
                    this.outerNormalColor = array.getColor(index, this.outerNormalColor);
                } else if (index == R.styleable.KZUILayout_kz_hideRadiusSide) {
                    this.hideRadiusSide = array.getColor(index, this.hideRadiusSide);
                } else if (index == R.styleable.KZUILayout_kz_showBorderOnlyBeforeL) {
                    showBorderOnlyBeforeL = array.getBoolean(index, showBorderOnlyBeforeL);
                } else if (index == R.styleable.KZUILayout_kz_shadowElevation) {
                    shadowElevation = array.getDimensionPixelSize(index, shadowElevation);
                } else if (index == R.styleable.KZUILayout_kz_shadowAlpha) {
                    shadowAlpha = array.getFloat(index, shadowAlpha);
                } else if (index == R.styleable.KZUILayout_kz_useThemeGeneralShadowElevation) {
                    useThemeGeneralShadowElevation = array.getBoolean(index, false);
                } else if (index == R.styleable.KZUILayout_kz_outlineInsetLeft) {
                    outlineInsetLeft = array.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.KZUILayout_kz_outlineInsetRight) {
                    outlineInsetRight = array.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.KZUILayout_kz_outlineInsetTop) {
                    outlineInsetTop = array.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.KZUILayout_kz_outlineInsetBottom) {
                    outlineInsetBottom = array.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.KZUILayout_kz_outlineExcludePadding) {
                    outlineExcludePadding = array.getBoolean(index, false);
                }
            }
            // The TypedArray has to be recycled once reading is done.
            array.recycle();
        }
        // The theme's general elevation is only a fallback. An explicit non-zero
        // kz_shadowElevation wins even when the theme flag is set.
        if (shadowElevation == 0 && useThemeGeneralShadowElevation) {
            shadowElevation = ThemeAttrs.getAttrDimen(context, R.attr.kz_general_shadow_elevation);
        }
        // Passes the hideRadiusSide field read by the loop together with the locals. If the view
        // is already gone, applyShapeStyle returns before storing radius or elevation, leaving
        // both at 0.
        this.setShapeStyle(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }


    /**
     * API 21 and above. This gates all elevation and outline calls here; shadow colours also need
     * API 28.
     */
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 给外界的一个入口来设置 outerNormalColor 的颜色，使其与背景色相匹配
     *
     * @param color
     */
    public void setOuterNormalColor(int color) {
        // The colour is stored even when the view is gone; only the invalidate is skipped.
        this.outerNormalColor = color;
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        view.invalidate();
    }

    /**
     * 设置边框的颜色
     *
     * @param color
     */
    public void setBorderColor(int color) {
        // Does not invalidate; the new colour shows at the next drawBorder call. A colour of 0
        // makes drawBorder skip entirely when there is also no radius or no outerNormalColor.
        this.borderColor = color;
    }

    /**
     * 设置边框宽度
     *
     * @param width
     */
    public void setBorderWidth(int width) {
        this.borderWidth = width;
    }


    /**
     * 获取设置 hide radius 的边
     *
     * @return
     */
    public int getHideRadiusSide() {
        return hideRadiusSide;
    }


    /**
     * 设置 hide radius 的边
     *
     * @param hideRadiusSide
     */
    public void setHideRadiusSide(int hideRadiusSide) {
        // Only a real change triggers the full shape reapply, which rebuilds cornerRadii and the
        // outline provider.
        if (this.hideRadiusSide != hideRadiusSide) {
            this.setShapeStyle(this.radius, hideRadiusSide, this.shadowElevation, this.shadowAlpha);
        }
    }

    /**
     * 设置上方的分割线的透明度,0被完全透明
     *
     * @param alpha |alpha|
     */
    public void setTopDividerAlpha(int alpha) {
        // Only stored here. drawDividers applies it after setting the colour, because
        // Paint.setColor also replaces the alpha with the colour's own.
        this.topDividerAlpha = alpha;
    }

    /**
     * 设置下方的分割线的透明度,0被完全透明
     *
     * @param alpha |alpha|
     */
    public void setBottomDividerAlpha(int alpha) {
        this.bottomDividerAlpha = alpha;
    }

    /**
     * 设置左侧的分割线的透明度,0被完全透明
     *
     * @param alpha |alpha|
     */
    public void setLeftDividerAlpha(int alpha) {
        this.leftDividerAlpha = alpha;
    }

    /**
     * 设置右侧的分割线的透明度,0被完全透明
     *
     * @param alpha |alpha|
     */
    public void setRightDividerAlpha(int alpha) {
        this.rightDividerAlpha = alpha;
    }

    /**
     * 设置圆角大小
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // As with the hidden side, an unchanged radius skips the reapply.
        if (this.radius != radius) {
            this.setRadiusAndElevation(radius, this.shadowElevation, this.shadowAlpha);
        }
    }

    /**
     * 同时设置圆角大小和阴影高度（单位均为px）
     *
     * @param radius
     * @param elevation
     * @param shadowAlpha 阴影的透明度，取值范围为 0-1f。
     */
    public void setRadiusAndElevation(int radius, int elevation, float shadowAlpha) {
        // Keeps the current hidden side. It goes through setShapeStyle, so shadowColor is also
        // reapplied from the field.
        setShapeStyle(radius, this.hideRadiusSide, elevation, shadowAlpha);
    }

    /**
     * 获取圆角大小
     *
     * @return
     */
    public int getRadius() {
        return radius;
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    public void drawBorder(Canvas canvas) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // Nothing to draw when there is no border colour and no corner masking to do. Masking
        // needs both a radius and an outerNormalColor.
        if (this.borderColor == 0 && (radius == 0 || outerNormalColor == 0)) {
            return;
        }
        // On 5.0+ with elevation, the shadow already outlines the shape. The border is skipped
        // unless showBorderOnlyBeforeL was turned off.
        if (showBorderOnlyBeforeL && isAtLeastLollipop() && shadowElevation != 0) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (outlineExcludePadding) {
            // The 1px inset keeps the stroke inside the canvas: a 100x50 canvas without padding
            // gives the rect (1,1,99,49). With outlineExcludePadding the padding is taken off as
            // well, so the border follows the outline.
            rect.set(view.getPaddingLeft() + 1, view.getPaddingTop() + 1, width - 1 - view.getPaddingRight(), height - 1 - view.getPaddingBottom());
        } else {
            rect.set(1.0f, 1.0f, width - 1, height - 1);
        }
        if (radius == 0 || (!isAtLeastLollipop() && outerNormalColor == 0)) {
            // 直角形状或小于 5.0 但没有给 outerNormalColor，按最简单的方式画边框
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRect(rect, paint);
            return;
        }

        // 有圆角的情况
        if (!isAtLeastLollipop()) {
            // 5.0 以前的机器，使用 outerNormalColor 颜色的 path 画一层背景以遮挡住圆角外的内容
            int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(outerNormalColor);
            paint.setColor(outerNormalColor);
            paint.setStyle(Paint.Style.FILL);
            // The layer was filled with outerNormalColor. Drawing the rounded rect with DST_OUT
            // erases its inside, so only the corners outside the curve stay coloured when the
            // layer is restored, covering content there.
            paint.setXfermode(dstOutXfermode);
            if (cornerRadii == null) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            } else {
                drawRoundRectPath(canvas, rect, cornerRadii, paint);
            }
            // Cleared before restoring, so the border stroke below and later uses of the shared
            // paint draw normally.
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        // Colour, width and style are all set again because the same paint was just used as a
        // fill.
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        // 5.0 或以上的机器，直接画一个圆角矩形，不用考虑圆角外的内容（因为 outline 外的内容本来就不会被绘制）
        if (cornerRadii == null) {
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            drawRoundRectPath(canvas, rect, cornerRadii, paint);
        }
    }

    /**
     * 绘制分隔线
     *
     * @param canvas        画布
     * @param width         控件宽度
     * @param height        控件的总体高度
     */
    public void drawDividers(Canvas canvas, int width, int height) {
        // The paint is created lazily, and only if some divider has a positive thickness. Each
        // branch below checks that same thickness, so the paint is never used while null.
        if (dividerPaint == null && (topDividerHeight > 0 || bottomDividerHeight > 0 || leftDividerWidth > 0 || rightDividerWidth > 0)) {
            dividerPaint = new Paint();
        }

        if (topDividerHeight > 0) {
            dividerPaint.setStrokeWidth(topDividerHeight);
            // setColor replaces the alpha with the colour's own, so the divider alpha has to be
            // applied after it.
            dividerPaint.setColor(topDividerColor);
            if (topDividerAlpha < 255) {
                dividerPaint.setAlpha(topDividerAlpha);
            }
            // Centred at half the thickness, so the stroke covers exactly 0 to topDividerHeight.
            // For example, a height of 2 draws at y=1, spanning 0 to 2.
            canvas.drawLine(topDividerInsetLeft, topDividerHeight * 1.0f / 2, width - topDividerInsetRight, topDividerHeight * 1.0f / 2, dividerPaint);
        }

        if (bottomDividerHeight > 0) {
            dividerPaint.setStrokeWidth(bottomDividerHeight);
            dividerPaint.setColor(bottomDividerColor);
            if (bottomDividerAlpha < 255) {
                dividerPaint.setAlpha(bottomDividerAlpha);
            }
            // Example: a view height of 100 and bottomDividerHeight 3 give floor(98.5)=98, so the
            // stroke spans 96.5 to 99.5 inside the bottom edge.
            float y = (float) Math.floor(height - bottomDividerHeight * 1.0f / 2);
            canvas.drawLine(bottomDividerInsetLeft, y, width - bottomDividerInsetRight, y, dividerPaint);
        }

        if (leftDividerWidth > 0) {
            dividerPaint.setStrokeWidth(leftDividerWidth);
            dividerPaint.setColor(leftDividerColor);
            if (leftDividerAlpha < 255) {
                dividerPaint.setAlpha(leftDividerAlpha);
            }
            canvas.drawLine(0, leftDividerInsetTop, 0, height - leftDividerInsetBottom, dividerPaint);
        }

        if (rightDividerWidth > 0) {
            dividerPaint.setStrokeWidth(rightDividerWidth);
            dividerPaint.setColor(rightDividerColor);
            if (rightDividerAlpha < 255) {
                dividerPaint.setAlpha(rightDividerAlpha);
            }
            canvas.drawLine(width, rightDividerInsetTop, width, height - rightDividerInsetBottom, dividerPaint);
        }
    }

    /**
     * drawRoundRect (float left, float top, float right, float bottom, Path.Direction dir) 本方法不支持各个圆角半径不相同的矩形，所以使用 Path 的 {@link Path#addRoundRect(RectF, float[], Path.Direction)} 方法
     */
    private void drawRoundRectPath(Canvas canvas, RectF rect, float[] radii, Paint paint) {
        // Reset first so the shared path holds only this rectangle.
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(clipPath, paint);
    }


    private void applySpotShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            // The ambient and spot shadows get the same colour; below API 28 this does nothing.
            view.setOutlineAmbientShadowColor(color);
            view.setOutlineSpotShadowColor(color);
        }
    }

    private void applyElevation() {
        if (isAtLeastLollipop()) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            if (shadowElevation == 0) {
                view.setElevation(0);
            } else {
                view.setElevation(shadowElevation);
            }
            // Invalidating the outline makes getOutline run again, so a changed shadowAlpha or
            // elevation reaches the Outline alpha.
            view.invalidateOutline();
        }
    }

    /**
     * 设置阴影是否使用 padding 生成，默认不开启
     *
     * @param outlineExcludePadding
     */
    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        // Below 5.0, or without a view, the flag is not stored, so drawBorder keeps using the old
        // value too.
        if (isAtLeastLollipop()) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            this.outlineExcludePadding = outlineExcludePadding;
            view.invalidateOutline();
        }
    }

    // 设置矩圆角大小和阴影高度（单位均为px）
    public void setShapeStyle(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        // Uses the stored shadowColor, so only radius, side, elevation and alpha change.
        applyShapeStyle(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    public void applyShapeStyle(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // Fields are written only once the view is known to exist.
        this.radius = radius;
        this.hideRadiusSide = hideRadiusSide;
        // With radius 0, cornerRadii is left as it was. drawBorder then draws a plain rectangle
        // and does not read it.
        if (radius > 0) {
            // hideRadiusSide: 1 top, 2 right, 3 bottom, 4 left
            if (hideRadiusSide == 1) {
                // Side 1 zeroes both top corners, so the top edge is square while the bottom stays
                // rounded.
                cornerRadii = new float[]{
                        0, 0,  // top left
                        0, 0,  // top right
                        radius, radius,  // bottom right
                        radius, radius}; // bottom left
            } else if (hideRadiusSide == 3) {
                cornerRadii = new float[]{
                        radius, radius,  // top left
                        radius, radius,  // top right
                        0, 0,  // bottom right
                        0, 0}; // bottom left
            } else if (hideRadiusSide == 2) {
                cornerRadii = new float[]{
                        radius, radius,  // top left
                        0, 0,  // top right
                        0, 0,  // bottom right
                        radius, radius}; // bottom left
            } else if (hideRadiusSide == 4) {
                cornerRadii = new float[]{
                        0, 0,  // top left
                        radius, radius,  // top right
                        radius, radius,  // bottom right
                        0, 0}; // bottom left
            } else {
                // 0 or any value outside 1 to 4 keeps every corner rounded, and drawBorder falls
                // back to drawRoundRect with a single radius.
                cornerRadii = null;
            }
        }
        this.shadowElevation = shadowElevation;
        this.shadowAlpha = shadowAlpha;
        this.shadowColor = shadowColor;
        if (isAtLeastLollipop()) {
            // With a hidden side, elevation is forced to 0 here whatever shadowElevation says.
            if (shadowElevation == 0 || isOutlineClipped()) {
                view.setElevation(0);
            } else {
                view.setElevation(shadowElevation);
            }
            applySpotShadowColor(shadowColor);
            // The provider reads the helper's fields when it runs, not these arguments. Later
            // setters therefore take effect at the next outline invalidation without a new
            // provider.
            view.setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    int w = view.getWidth();
                    int h = view.getHeight();
                    // Before layout the size is 0 and the outline is left empty.
                    if (w == 0 || h == 0) {
                        return;
                    }
                    if (isOutlineClipped()) {
                        // 存在圆角切边的情况，圆角切边自己处理outline
                        int left = 0;
                        int top = 0;
                        int right = w;
                        int bottom = h;
                        // Pushing the rectangle out by radius on the hidden side puts those two
                        // rounded corners outside the view, where clipping cuts them off and
                        // leaves square corners. Example: a 200x100 view with radius 16 and side 1
                        // gives (0,-16,200,100).
                        if (ShadowDividerHelper.this.hideRadiusSide == 4) {
                            left = 0 - ShadowDividerHelper.this.radius;
                        } else if (ShadowDividerHelper.this.hideRadiusSide == 1) {
                            top = 0 - ShadowDividerHelper.this.radius;
                        } else if (ShadowDividerHelper.this.hideRadiusSide == 2) {
                            right = w + ShadowDividerHelper.this.radius;
                        } else if (ShadowDividerHelper.this.hideRadiusSide == 3) {
                            bottom = h + ShadowDividerHelper.this.radius;
                        }
                        outline.setRoundRect(left, top, right, bottom, ShadowDividerHelper.this.radius);
                        return;
                    }
                    int insetTop = outlineInsetTop;
                    // Each far edge is kept at least 1px past its near edge. For example, h=100
                    // with top inset 10 and bottom inset 95 gives max(11,5)=11.
                    int insetBottom = Math.max(insetTop + 1, h - outlineInsetBottom);
                    int insetLeft = outlineInsetLeft;
                    int insetRight = w - outlineInsetRight;
                    if (outlineExcludePadding) {
                        // Padding shrinks the outline further, with the same 1px floor.
                        insetLeft += view.getPaddingLeft();
                        insetTop += view.getPaddingTop();
                        insetRight = Math.max(insetLeft + 1, insetRight - view.getPaddingRight());
                        insetBottom = Math.max(insetTop + 1, insetBottom - view.getPaddingBottom());
                    }
                    // 这里 outline 透明则不产生阴影；但 elevation 为 0 时此项设置无效
                    float alpha = ShadowDividerHelper.this.shadowAlpha;
                    outline.setAlpha(ShadowDividerHelper.this.shadowElevation == 0 ? 1.0f : alpha);
                    // A non-positive radius uses a plain rectangle. A positive one rounds all four
                    // corners equally, since Outline takes a single radius here.
                    if (ShadowDividerHelper.this.radius <= 0) {
                        outline.setRect(insetLeft, insetTop, insetRight, insetBottom);
                    } else {
                        outline.setRoundRect(insetLeft, insetTop, insetRight, insetBottom, ShadowDividerHelper.this.radius);
                    }
                }
            });
            // Clipping to the outline hides content outside rounded corners on 5.0+. drawBorder
            // relies on this when it draws no mask there.
            view.setClipToOutline(radius > 0 ? true : false);
        }
        // Invalidated on every API level, so drawBorder reruns with the new shape.
        view.invalidate();
    }

    /**
     * 获取阴影的色值
     *
     * @return
     */
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * 设置阴影的色值（需要 Android P 及以上才支持）
     *
     * @param shadowColor
     */
    public void setShadowColor(int shadowColor) {
        // Stored only on a change. Below API 28 the value is kept but has no visible effect.
        if (this.shadowColor == shadowColor) {
            return;
        }
        this.shadowColor = shadowColor;
        applySpotShadowColor(this.shadowColor);
    }

    /**
     * 获取阴影的高度
     *
     * @return
     */
    public int getShadowElevation() {
        return shadowElevation;
    }

    /**
     * 设置阴影的高度
     *
     * @param shadowElevation
     */
    public void setShadowElevation(int shadowElevation) {
        if (this.shadowElevation == shadowElevation) {
            return;
        }
        // Goes through applyElevation, which sets the view elevation directly from this value and
        // refreshes the outline.
        this.shadowElevation = shadowElevation;
        applyElevation();
    }

    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        // drawBorder reads this flag. applyElevation refreshes the outline, but the view is not
        // invalidated here.
        this.showBorderOnlyBeforeL = showBorderOnlyBeforeL;
        applyElevation();
    }

    public float getShadowAlpha() {
        return shadowAlpha;
    }

    public void setShadowAlpha(float shadowAlpha) {
        if (this.shadowAlpha == shadowAlpha) {
            return;
        }
        // applyElevation refreshes the outline so getOutline picks up the new alpha.
        this.shadowAlpha = shadowAlpha;
        applyElevation();
    }

    public int clampWidthMeasureSpec(int widthMeasureSpec) {
        // A spec wider than maxWidth is replaced: AT_MOST stays AT_MOST, while EXACTLY and
        // UNSPECIFIED both become EXACTLY maxWidth. Example: EXACTLY 500 with maxWidth 300 gives
        // EXACTLY 300.
        if (maxWidth > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (mode == View.MeasureSpec.AT_MOST) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
            } else {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
            }
        }
        return widthMeasureSpec;
    }

    public int ensureMinWidthMeasureSpec(int widthMeasureSpec, int width) {
        // An EXACTLY spec is left alone. Otherwise a width below minWidth yields EXACTLY minWidth,
        // and with minWidth 0 this never happens.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY && width < minWidth) {
            return View.MeasureSpec.makeMeasureSpec(minWidth, View.MeasureSpec.EXACTLY);
        }
        return widthMeasureSpec;
    }

    public int clampHeightMeasureSpec(int heightMeasureSpec) {
        // Same rule as the width clamp, applied to maxHeight.
        if (maxHeight > 0 && View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (mode == View.MeasureSpec.AT_MOST) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            } else {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
            }
        }
        return heightMeasureSpec;
    }

    public int ensureMinHeightMeasureSpec(int heightMeasureSpec, int height) {
        // Same rule as the minimum width, applied to minHeight.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY && height < minHeight) {
            return View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.EXACTLY);
        }
        return heightMeasureSpec;
    }


    /**
     * True when corners are rounded and one side is hidden. applyShapeStyle then drops elevation,
     * and getOutline switches to the extended rectangle.
     */
    public boolean isOutlineClipped() {
        return radius > 0 && hideRadiusSide != 0;
    }
}
