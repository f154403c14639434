// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): number formatting and dp conversion.
package com.kz.renlebex.charting.utils;

import android.content.res.Resources;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /** The number with digitCount decimals, its thousands grouped with commas when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        String pattern = "%" + (separateThousands ? "," : "") + "." + Math.max(0, digitCount) + "f";
        return String.format(Locale.US, pattern, number);
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
