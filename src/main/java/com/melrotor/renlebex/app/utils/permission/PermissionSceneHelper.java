/*
 * Drives a scene-based permission request on top of PermissionHelper. request() uses whether the
 * permissions are held, the stored consent state and the scene's RequestType to choose between
 * asking for agreement, granting, denying, or requesting the system permission with a tip popup
 * scheduled. The tip is posted to the app's main handler and removed again on agree or deny.
 * Agreement stores consent under the scene name and the key "record" and marks the data as agreed
 * before the base handling runs.
 */
package com.melrotor.renlebex.app.utils.permission;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PreferenceStore;

import com.lxj.xpopup.core.BasePopupView;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.view.PermissionTipPopupView;

public abstract class PermissionSceneHelper extends PermissionHelper<PermissionData> {
    private BasePopupView popupView;
    private void postTipCheck() {
        // The delay is 0 ms when the system would show a rationale and 1500 ms otherwise; the
        // request is issued right after posting, so the tip and the system dialog overlap in time.
        App.Companion.getInstance().getMainHandler().postDelayed(showTipTask, permissionData.showRequestPermissionRationale ? 0 : 1500);
        requestPermissions();
    }


    public PermissionSceneHelper(FragmentActivity activity, SceneBean bean) {
        super(activity, bean);
    }

    @Override
    public void onAgreed(boolean callBackEnable, boolean requestActivityAlive) {
        // Cancels a still-pending tip so it cannot pop up after the result has arrived.
        App.Companion.getInstance().getMainHandler().removeCallbacks(showTipTask);

        // Stores 1 under the scene's name and under "record" before delegating.
        PreferenceStore.putInt2(scene.name(), 1);
        PreferenceStore.putInt2("record", 1);
        permissionData.appAgree = 1;

        super.onAgreed(callBackEnable, requestActivityAlive);
    }

    @Override
    protected void release() {

        if (popupView != null) {
            popupView.o();
        }
        super.release();
    }

    @Override
    protected void onDenied() {
        // The tip is cancelled before the base denial runs, and the popup is handled afterwards.
        App.Companion.getInstance().getMainHandler().removeCallbacks(showTipTask);
        super.onDenied();
        if (popupView != null) {
            popupView.o();
        }
    }

    @Override
    public void request() {
        // Permission held: a first visit (-1) asks for agreement, a prior refusal (0) is skipped
        // to granted for ONCE scenes but asked again for REQUIRED ones, and 1 grants directly.
        if (permissionData.hasPermission) {
            if (permissionData.appAgree == -1) {//首次请求的方法
                askAgreement();
            } else if (permissionData.appAgree == 0) {
                // 访问拒绝,  如果请求的模式是一次性请求，则跳过
                if (scene.type == RequestType.ONCE) {
                    onGranted();
                } else if (scene.type == RequestType.REQUIRED) {
                    askAgreement();
                }
            } else if (permissionData.appAgree == 1) {
                //已经有权限，但是可能由被访问过
                onGranted();
            }
        } else {
            // Permission missing: a first visit always schedules the tip and requests; for 0 or 1,
            // ONCE scenes go straight to denied and REQUIRED scenes request again.
            if (permissionData.appAgree == -1) {//首次请求的方法
                postTipCheck();
            } else if (permissionData.appAgree == 0) {
                // 访问拒绝,  如果请求的模式是一次性请求，则跳过
                if (scene.type == RequestType.ONCE) {
                    onDenied();
                } else if (scene.type == RequestType.REQUIRED) {
                    postTipCheck();
                }
            } else if (permissionData.appAgree == 1) {
                // 如果请求的模式是一次性请求，则跳过
                if (scene.type == RequestType.ONCE) {
                    onDenied();
                } else if (scene.type == RequestType.REQUIRED) {
                    postTipCheck();
                }
            }
        }
    }

    /**
     * Does nothing once the activity is gone; otherwise it handles any earlier popup, then builds
     * a new one showing the scene's title and description, falling back to empty strings when
     * scene is null.
     */
    Runnable showTipTask = new Runnable() {
        @Override
        public void run() {
            if (PermissionUtils.isActivityAlive(activity)) {
                if (popupView != null) {
                    popupView.o();
                }
                String title = "";
                CharSequence des = "";
                if (scene != null) {
                    title = scene.title;
                    des = scene.des;
                }

                popupView = new h6.a_2.a_3(activity).n(true)
                        .o(false)
                        .k(false).i(false).s(j6.c_2.Top).m(true)
                        .r(j6.b_2.ScaleAlphaFromCenter)
                        .c(new PermissionTipPopupView(activity, title, des.toString())).G();
            }
        }
    };

}
