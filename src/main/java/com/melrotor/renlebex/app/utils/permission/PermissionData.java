/*
 * Snapshot of a permission check for an activity: whether every listed permission is held, whether
 * the system would show a rationale, and a consent state in appAgree.
 */
package com.melrotor.renlebex.app.utils.permission;

import androidx.fragment.app.FragmentActivity;

public class PermissionData {
    public boolean hasPermission;
    public boolean showRequestPermissionRationale=true;
    public int appAgree;// 0 :拒绝 -1：初访问  1：同意

    public static PermissionData fromPermissions(FragmentActivity activity, String[] permissions) {
        PermissionData data = new PermissionData();
        // A null or empty list counts as already granted and agreed, so no system query runs.
        if (permissions == null || permissions.length == 0) {
            data.hasPermission = true;
            data.appAgree = 1;
        } else {
            // With real permissions appAgree is left at its default 0 here.
            data.hasPermission = CategoryProvider.hasPermissions(activity, permissions);
        }

        // The rationale is queried only when something is missing; otherwise it keeps its default
        // true.
        if (data.hasPermission) {
            return data;
        }
        data.showRequestPermissionRationale = CategoryProvider.shouldShowRationale(activity, permissions);
        return data;
    }

    @Override
    public String toString() {
        return "PermissionData{" +
                "appAgree=" + appAgree +
                ", hasPermission=" + hasPermission +
                ", showRequestPermissionRationale=" + showRequestPermissionRationale +
                '}';
    }
}
