package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands touches on a text to its ITouchableSpan: pressed on down, clicked on up over the same
 * span, released when the finger leaves it. A text view that is an ISpanTouchFix learns whether a
 * span took the touch, so it can leave its own click alone.
 */
public class QMUILinkTouchMovementMethod extends LinkMovementMethod {
    private static QMUILinkTouchMovementMethod instance;
    private ITouchableSpan pressedSpan;

    public static QMUILinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new QMUILinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ITouchableSpan touched = spanAt(widget, buffer, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = touched;
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedSpan != null && touched != pressedSpan) {
                    release(buffer);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedSpan != null && touched == pressedSpan) {
                    pressedSpan.onClick(widget);
                }
                release(buffer);
                break;
            default:
                release(buffer);
                break;
        }
        boolean hit = touched != null;
        if (widget instanceof ISpanTouchFix) {
            ((ISpanTouchFix) widget).setTouchSpanHit(hit);
        }
        widget.invalidate();
        return hit;
    }

    private void release(Spannable buffer) {
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
            pressedSpan = null;
        }
        Selection.removeSelection(buffer);
    }

    private ITouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ITouchableSpan[] spans = buffer.getSpans(offset, offset, ITouchableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
