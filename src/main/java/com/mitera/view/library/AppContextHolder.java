package com.mitera.view.library;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.Utils;

/** The application context and typefaces for the views of this library. */
public class AppContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }

    /** No wide font file ships with the app; the bold system face stands for it. */
    public static Typeface getWideTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
