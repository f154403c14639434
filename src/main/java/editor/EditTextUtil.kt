package editor

import android.widget.EditText

/**
 * Cursor helpers for the editors.
 */
object EditTextUtil {

    /**
     * The index of the character at the cursor, kept inside the text: a cursor at the end points at
     * the last character, and an empty text gives 0.
     */
    @JvmStatic
    fun getCursorIndex(selectionStart: Int, editText: EditText): Int {
        val length = editText.text.length
        if (length == 0) {
            return 0
        }
        return selectionStart.coerceIn(0, length - 1)
    }
}
