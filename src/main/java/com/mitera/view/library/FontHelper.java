package com.mitera.view.library;

import android.graphics.Typeface;

/** Typeface of the library's text views: no font file ships with the app, so the system face. */
public class FontHelper {

    public static Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}
