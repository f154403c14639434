// The emoticon keyboard library (the maker's own, written from the app's calls): an emoticon image in text, centred on the line.
package com.lordera.keyboard.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmoticonImageSpan extends ImageSpan {
    public EmoticonImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        int saved = canvas.save();
        float transY = top + (bottom - top - d.getBounds().height()) / 2f;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
