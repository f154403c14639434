package com.melrotor.renlebex.chart.utils;

import android.graphics.Paint;

import app.log.TextMeasure;

/** Text measurements of TextMeasure under the chart package's name. */
public class FontUtil extends TextMeasure {

    /** Width of the text in pixels. */
    public static float getFontlength(Paint paint, String text) {
        return measureWidth(paint, text);
    }
}
