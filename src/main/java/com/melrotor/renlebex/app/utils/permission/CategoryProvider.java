package com.melrotor.renlebex.app.utils.permission;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

/** Permission checks for PermissionData. */
public class CategoryProvider {

    public static boolean hasPermissions(FragmentActivity activity, String[] permissions) {
        return AvoidFragment.hasPermissions(activity, permissions);
    }

    /** True when the system would show a rationale for any of the permissions. */
    public static boolean shouldShowRationale(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }
}
