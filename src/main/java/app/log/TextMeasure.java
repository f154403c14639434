package app.log;

import android.graphics.Paint;

/** Text measurements for views that draw text themselves (charts): widths and font heights in pixels. */
public class TextMeasure {

    public static float measureWidth(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    public static float getTextWidth(Paint paint, String text) {
        return measureWidth(paint, text);
    }

    public static float textWidth(Paint paint, String text) {
        return measureWidth(paint, text);
    }

    /** Height of a line of text: descent minus ascent. */
    public static float measureHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public static float getTextHeight(Paint paint) {
        return measureHeight(paint);
    }

    public static float fontHeight(Paint paint) {
        return measureHeight(paint);
    }

    public static float measureDescent(Paint paint) {
        return paint.getFontMetrics().descent;
    }

    /** How far the baseline lies below the middle of the line: add it to a centre y to draw centred text. */
    public static float getTextOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2f - fm.descent;
    }
}
