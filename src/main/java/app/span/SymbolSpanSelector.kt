/*
 * Expands a cursor sitting right after a span into a selection of the whole span; the two methods
 * repeat the same steps and differ only in which span class they look up.
 */
package app.span

import android.text.Selection
import android.text.Spannable
import com.melrotor.renlebex.app.kotlin.common.view.at.GroupChatSymbolSpan as AtSymbolSpan

object SymbolSpanSelector {
    // Selects the whole span ending at the cursor; returns true if the selection was collapsed.
    fun selectAtSymbol(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        val spans = text.getSpans(start, end, AtSymbolSpan::class.java)
        var span: AtSymbolSpan? = null;
        for (item in spans) {
            // Only a span ending exactly at the selection start counts, so a span the cursor is
            // inside or before is ignored.
            if (text.getSpanEnd(item) == start) {
                span = item
                break
            }
        }
        if (span != null) {
            val isSurround = start == end;
            Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
            return isSurround
        }
        return false
    }

    fun selectSymbol(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        val spans = text.getSpans(start, end, SymbolSpan::class.java)
        var span: SymbolSpan? = null;
        for (item in spans) {
            if (text.getSpanEnd(item) == start) {
                span = item
                break
            }
        }
        if (span != null) {
            // Taken before the selection moves; e.g. a cursor at 5 with a span over 2..5 selects
            // 2..5 and returns true, and a repeat call finds no span ending at 2, so it returns
            // false and changes nothing.
            val isSurround = start == end;
            Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
            return isSurround
        }
        return false
    }
}
