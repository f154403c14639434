/*
 * Draws a horizontal progress bar as a reached line, the percentage text, then an unreached line,
 * all centred on the view's vertical middle. The constructor sets default colours and dp/sp sizes,
 * lets XML attributes override them, and then sets up the shared paint's text size and colour.
 * onMeasure uses the given width, derives the height from the bar and text heights, and stores the
 * padded content width that onDraw uses to place each part. The single paint draws the text and
 * both lines, so its colour and stroke width are set again before each drawing step.
 */
package com.melrotor.renlebex.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.melrotor.renlebex.view.R;

/**
 * 带数字的progressbar
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

    /**
     * Shared by measureHeight (ascent and descent) and onDraw, so its text size must be set before
     * the first measure.
     */
    protected Paint paint = new Paint();

    /**
     * 已完成进度条颜色
     */
    protected int reachedColor;

    /**
     * 未完成进度条颜色
     */
    protected int unreachedColor;

    /**
     * 已完成进度条高度
     */
    protected int reachedBarHeight;

    /**
     * 未完成进度条高度
     */
    protected int unreachedBarHeight;

    /**
     * 文本颜色
     */
    protected int textColor;

    /**
     * 文字大小
     */
    protected int textSize;

    /**
     * 控件去除左右padding后的可用宽度
     */
    protected int contentWidth;

    /**
     * 文字与进度条的偏移量
     */
    protected int textOffset;

    /**
     * 是否显示text的标志
     */
    protected boolean textVisible;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These defaults are also the fallbacks for the size attributes in initAttributes. The
        // text colour fallback there is its own literal instead.
        textColor = 0xFFFC00D1;
        textSize = sp2px(10);
        textOffset = dp2px(10);
        reachedBarHeight = dp2px(2);
        reachedColor = 0xFFFC00D1;
        unreachedColor = 0xFFD3D6DA;
        unreachedBarHeight = dp2px(2);
        textVisible = true;

        // Runs before the paint is set up, so the paint takes the attribute values and not the
        // defaults.
        initAttributes(attrs);

        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int height = measureHeight(heightMeasureSpec);

        // The width is the spec size in every mode. contentWidth is taken from it right after, so
        // onDraw depends on a prior measure pass.
        setMeasuredDimension(width, height);

        //计算现实出来到内容的范围
        contentWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            //计算出文字的高度
            float textHeight = (paint.descent() - paint.ascent());
            // For example, top and bottom padding of 2 each, 4px bars and a 13.8px text height
            // give (int)(4 + 13.8) = 17.
            result = (int) (getPaddingTop() + getPaddingBottom() + Math.max(Math.max(reachedBarHeight, unreachedBarHeight),
                    Math.abs(textHeight)));

            if (specMode == View.MeasureSpec.AT_MOST) {
                // AT_MOST clamps to the parent's limit. UNSPECIFIED keeps the computed height.
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * 初始化属性
     * @param attrs
     */
    private void initAttributes(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarWithNumber);

        textColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_text_color, 0xFFFC00D1);

        textSize = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_size, textSize);

        // Falls back to the resolved text colour, so setting only the text colour also tints the
        // reached bar.
        reachedColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_reached_color, textColor);

        unreachedColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color, 0XFFD3D6DA);

        reachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height, reachedBarHeight);

        unreachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height, unreachedBarHeight);

        textOffset = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_offset, textOffset);

        // Any nonzero value hides the text. A missing attribute gives 0, which keeps it visible.
        int textvisible = typedArray.getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility, 0);
        if (textvisible != 0) {
            textVisible = false;
        }

        typedArray.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        canvas.save();
        // Moves the origin to the left padding and the vertical centre, so both lines are drawn at
        // y = 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);

        boolean noNeedUnreached = false;
        String text = getProgress() + "%";
        // For example, progress 40, max 100 and contentWidth 300 give ratio 0.4 and progressX 120.
        float radio = getProgress() * 1.0f / getMax();
        float progressX = (int) (contentWidth * radio);
        float textWidth = paint.measureText(text);
        // Ascent is negative, so this is negative. Drawing at -textHeight centres the glyphs on
        // the bar line.
        float textHeight = (paint.descent() + paint.ascent()) / 2;
        // If the text would pass the right edge, it is pinned there and the unreached line is
        // dropped. For example, 95% gives 285, and 285 + 30 > 300, so progressX becomes 270.
        if (progressX + textWidth > contentWidth) {
            progressX = contentWidth - textWidth;
            noNeedUnreached = true;
        }
        // Integer half of textOffset leaves equal gaps on both sides of the text.
        float endX = progressX - textOffset / 2;
        if (endX > 0) {
            paint.setColor(reachedColor);
            paint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, progressX, -textHeight, paint);
        }
        if (!noNeedUnreached) {
            // The text's space is reserved even when the text is hidden, so the gap remains.
            float start = progressX + textOffset / 2 + textWidth;
            paint.setColor(unreachedColor);
            paint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, contentWidth, 0, paint);
        }
        canvas.restore();

    }

    /**
     * The cast truncates fractional pixels.
     */
    protected int dp2px(int dpVal){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    protected int sp2px(int spVal){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

}
