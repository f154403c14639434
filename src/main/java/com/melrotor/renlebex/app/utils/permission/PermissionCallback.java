/*
 * Reports a permission outcome to the caller: the allow flag plus a PermissionData subtype.
 */
package com.melrotor.renlebex.app.utils.permission;

public interface PermissionCallback<P extends PermissionData> {
    void onPermissionResult(boolean allow, P data);
}
