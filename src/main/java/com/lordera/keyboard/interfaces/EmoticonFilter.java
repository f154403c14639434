// The emoticon keyboard library (the maker's own, written from the app's calls): a filter an EmoticonsEditText runs on each text change (to turn emoticon codes into images).
package com.lordera.keyboard.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    /** text is the whole new text; lengthAfter characters from start were just inserted over lengthBefore. */
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
