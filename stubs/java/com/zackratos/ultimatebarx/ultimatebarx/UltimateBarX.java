// Stand-in for UltimateBarX (not served): the system status and navigation bar heights.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.content.res.Resources;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
