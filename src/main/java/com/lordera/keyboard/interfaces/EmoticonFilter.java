// The emoticon keyboard library (the maker's own, written from the app's calls): a filter an EmoticonsEditText runs on each text change (to turn emoticon codes into images).
package com.lordera.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public abstract class EmoticonFilter {
    /** text is the whole new text; lengthAfter characters from start were just inserted over lengthBefore. */
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** The emoticon's image by its drawable resource id; null when there is none. */
    public static Drawable getDrawable(Context context, int emoticonId) {
        try {
            return ContextCompat.getDrawable(context, emoticonId);
        } catch (Exception e) {
            return null;
        }
    }
}
