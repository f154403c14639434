/*
 * Handles a delete key press that lands right after a symbol span by widening the selection to
 * cover the whole span. Both methods run the same steps: one looks for GroupChatSymbolSpan and the
 * other for EditTextTopicSymbolSpan. The result tells the caller whether the press counts as
 * handled.
 */
package com.melrotor.renlebex.app.kotlin.common.view.at

import android.text.Selection
import android.text.Spannable

object KeyCodeDeleteHelper {

    /**
     * 处理删除事件
     *
     * @param text editext文字
     * @return 如果 Span 类型被处理
     */
    fun onDelDown(text: Spannable): Boolean {
        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)
        val spans = text.getSpans(selectionStart, selectionEnd, GroupChatSymbolSpan::class.java)
        // Only a span ending exactly at the selection start counts. With the caret at 5, a span
        // over 2..5 is picked, but one over 5..9 is not.
        val delSpan: GroupChatSymbolSpan? = spans.firstOrNull { span ->
            text.getSpanEnd(span) == selectionStart
        }
        if (delSpan == null) {
            return false
        }
        // True only when the caret was collapsed. A range selection is still widened to the span,
        // but the call reports false.
        val shouldDelete = selectionStart == selectionEnd
        Selection.setSelection(text, text.getSpanStart(delSpan), text.getSpanEnd(delSpan))
        return shouldDelete
    }

    /**
     * 处理删除事件
     *
     * @param text editext文字
     * @return 如果 Span 类型被处理
     */
    fun onDelDownForEditTextTopic(text: Spannable): Boolean {
        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)
        val spans = text.getSpans(selectionStart, selectionEnd, EditTextTopicSymbolSpan::class.java)
        // Same rule as onDelDown: only a topic span ending exactly at the selection start is
        // taken.
        val delSpan: EditTextTopicSymbolSpan? = spans.firstOrNull { span ->
            text.getSpanEnd(span) == selectionStart
        }
        if (delSpan == null) {
            return false
        }
        val shouldDelete = selectionStart == selectionEnd
        Selection.setSelection(text, text.getSpanStart(delSpan), text.getSpanEnd(delSpan))
        return shouldDelete
    }

}
