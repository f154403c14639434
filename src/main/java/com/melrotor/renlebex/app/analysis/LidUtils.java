/*
 * Returns cLid when it is non-empty, otherwise fLid when non-empty, otherwise an empty string;
 * null counts as empty.
 */
package com.melrotor.renlebex.app.analysis;

import android.text.TextUtils;

public class LidUtils {
    public static String selectLid(String fLid, String cLid) {
        if (!TextUtils.isEmpty(cLid))
            return cLid;
        else if (!TextUtils.isEmpty(fLid)) {
            return fLid;
        }
        return "";
    }
}
