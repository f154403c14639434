/*
 * Requests runtime permissions from inside a retained fragment and turns the platform's answer
 * into callbacks. A caller sets a PermissionCallback, then calls startPermissionRequest. Granted
 * requests and pre-M devices are answered at once; otherwise the system dialog opens, and
 * onRequestPermissionsResult routes the result to handleGrantResults and notifyEachPermission. A
 * denial counts as permanent when shouldShowRequestPermissionRationale returns false for that
 * permission. requestedPermissions is shared state, set by startPermissionRequest and read later
 * by index.
 */
package com.melrotor.renlebex.app.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AvoidFragment extends Fragment {

    /**
     * Runtime permissions exist from API 23 (M); below that, every check here counts as granted.
     */
    private static final boolean SDK_SUPPORTS_RUNTIME_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private PermissionCallback callback;
    private PerPermissionCallback perPermissionCallback;
    /**
     * Fixed at 1; results carrying any other code are ignored in onRequestPermissionsResult.
     */
    private int requestCode = 1;
    private String[] requestedPermissions;

    public interface PermissionCallback {
        void onResult(boolean allGranted, boolean hasPermanentDenied);
    }

    public interface PerPermissionCallback {
        void onPermissionResult(String permission, boolean granted, boolean hasPermanentDenied);
    }

    /**
     * Returns false at the first permission not granted; an empty list, or a pre-M device, gives
     * true.
     */
    public static boolean hasPermissions(final Context context, final String... permissions) {
        if (SDK_SUPPORTS_RUNTIME_PERMISSIONS) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 用户未使用，并且不再提示,返回false
     * 首次使用时,返回false
     */
    private boolean shouldShowRationale() {
        // This returns true if any one requested permission would show a rationale. A denied
        // permission that shows no rationale counts as permanently denied.
        for (String permission : requestedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }
    /**
     * The fragment must be attached and a callback set first; otherwise the call returns without
     * requesting anything, though requestedPermissions is already overwritten.
     */
    public void startPermissionRequest(String[] permissions) {
        final FragmentActivity activity = getActivity();
        requestedPermissions = permissions;
        if (activity == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        // A null or empty array, or a pre-M device, is reported as all granted with no permanent
        // denial.
        if (!SDK_SUPPORTS_RUNTIME_PERMISSIONS || permissions == null || permissions.length == 0) {
            callback.onResult(true, false);
            return;
        }
        if (hasPermissions(activity, permissions)) {
            callback.onResult(true, false);
        } else {
            requestPermissions(requestedPermissions, requestCode);

        }
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.requestCode == requestCode) {
            if (callback != null) {
                handleGrantResults(grantResults);
            }
            if (perPermissionCallback != null) {
                notifyEachPermission(permissions, grantResults);
            }
        }
    }

    /**
     * Index i of grantResults is matched to requestedPermissions[i], so both must share one order.
     * Example: requesting {CAMERA, READ_CONTACTS} with results {GRANTED, DENIED}, where
     * READ_CONTACTS shows no rationale, gives onResult(false, true).
     */
    public void handleGrantResults(final int[] grantResults) {
        if (!SDK_SUPPORTS_RUNTIME_PERMISSIONS) {
            callback.onResult(true, false);
            return;
        }
        // An empty result array reports not granted with no permanent denial.
        if (grantResults == null || grantResults.length < 1) {
            callback.onResult(false, false);
        } else {
            boolean allGranted = true;
            boolean hasPermanentDenied = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), requestedPermissions[i])) {
                        hasPermanentDenied = true;
                    }
                }
            }
            callback.onResult(allGranted, hasPermanentDenied);
        }
    }

    public void notifyEachPermission(final String[] permissions, final int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Below M each permission is reported as granted; otherwise granted means the matching
            // entry equals PERMISSION_GRANTED.
            final boolean granted = !SDK_SUPPORTS_RUNTIME_PERMISSIONS || (grantResults != null && grantResults.length >= 1 && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            perPermissionCallback.onPermissionResult(permissions[i], granted,
                    !granted && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callback and requestedPermissions across configuration
        // changes, so a result arriving after a rotation still reaches them.
        setRetainInstance(true);
    }
}
