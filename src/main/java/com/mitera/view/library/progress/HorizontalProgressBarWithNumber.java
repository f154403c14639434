/*
 * ProgressBar that draws its own horizontal track with a "N%" label riding at the progress point.
 * Styled attributes override the defaults, and onMeasure stores the padded content width that
 * onDraw uses for every x position. The reached bar runs up to just before the label and the
 * unreached bar from just after it to the end. Near full progress the label is pinned to the right
 * edge and the unreached bar is dropped. The same Paint is reused and its color and stroke width
 * are reset before each shape.
 */
package com.mitera.view.library.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.mitera.view.library.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {

    protected Paint paint = new Paint();

    protected int textColor = 0xfffc00d1;
    /**
     * Field initializers run after the ProgressBar constructor returns, so getResources() is
     * already available for these conversions.
     */
    protected int textSize = sp2px(10);
    protected int textOffset = dp2px(10);
    protected int reachedBarHeight = dp2px(2);
    protected int reachedColor = 0xfffc00d1;
    protected int unreachedColor = 0xffd3d6da;
    protected int unreachedBarHeight = dp2px(2);

    protected boolean textVisible = true;

    /**
     * Width between left and right padding. It is set in onMeasure and read by onDraw, so drawing
     * depends on a measure pass having happened first.
     */
    protected int contentWidth;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        // The text size and color are applied to the paint only after initAttributes, so XML
        // values take effect.
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        contentWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }

    /**
     * EXACTLY uses the given size. Otherwise the height is the taller of the thickest bar and the
     * text plus vertical padding: a 2px bar, 14px text and 4px padding each side give 22. AT_MOST
     * then caps this at the given size.
     */
    private int measureHeight(int measureSpec) {
        int heght = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            heght = size;
        } else {
            float textHeight = (paint.descent() - paint.ascent());
            int maxHeight = Math.max(reachedBarHeight, unreachedBarHeight);
            heght = (int) (Math.max(maxHeight, Math.abs(textHeight)) + getPaddingTop() + getPaddingBottom());
            if (mode == MeasureSpec.AT_MOST) {
                heght = Math.min(heght, size);
            }
        }
        return heght;
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarWithNumber);

        textColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_text_color, textColor);
        textSize = (int) a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_size, textSize);

        reachedColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_reached_color, textColor);
        unreachedColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color, unreachedColor);
        reachedBarHeight = (int) a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height, reachedBarHeight);
        unreachedBarHeight = (int) a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height, unreachedBarHeight);
        textOffset = (int) a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_offset, textOffset);

        // Any non-zero value hides the label, while 0 or an absent attribute keeps it visible.
        int textVisible = a.getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }

        a.recycle();
    }

    /**
     * The origin moves to the left padding at mid-height, so bars are drawn along y = 0. With
     * contentWidth 300, progress 50 and max 100, the label "50%" starts at x = 150.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        boolean noNeedBg = false;
        float radio = getProgress() * 1.0f / getMax();
        float progressPosX = (int) (contentWidth * radio);
        String text = getProgress() + "%";

        float textWidth = paint.measureText(text);
        // Half of (descent + ascent) is negative, so drawing the baseline at -textHeight centres
        // the text on the bar line.
        float textHeight = (paint.descent() + paint.ascent()) / 2;

        // draw reached bar
        if (progressPosX + textWidth > contentWidth) {
            progressPosX = contentWidth - textWidth;
            noNeedBg = true;
        }
        // textOffset / 2 is integer division, so the gap is truncated. The reached bar is skipped
        // when the label sits at or near the start.
        float endX = progressPosX - textOffset / 2;
        if (endX > 0) {
            paint.setColor(reachedColor);
            paint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        // draw text
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, progressPosX, -textHeight, paint);
        }
        // draw unreached bar
        if (!noNeedBg) {
            // The unreached bar starts half an offset after the label's right edge.
            float start = progressPosX + textOffset / 2 + textWidth;
            paint.setColor(unreachedColor);
            paint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, contentWidth, 0, paint);
        }
        canvas.restore();
    }

    /**
     * The cast truncates, so fractional pixel values round down.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

}
