/*
 * These functions request storage, camera and phone-state runtime permissions through
 * PermissionUtils. Before each request, topTipPopView may show an explanatory popup pinned to the
 * top of the screen. The storage and camera tips appear at most once per process, tracked by the
 * top-level flags. The phone-state tip uses a flag that is loaded from SPUtils. Each request
 * dismisses its popup when the result arrives and reports one Boolean to the caller. When a
 * rationale is triggered, the storage and camera requests stop re-prompting and instead offer a
 * dialog that opens the app's settings page.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.utils.preferences.SPUtils

class PermissionKTX {
    companion object {
        /**
         * Loaded from SPUtils when the companion is first used, so a denial saved in an earlier
         * run also skips the phone-state request. It is set to true in memory once the tip shows,
         * but it is written to SPUtils only after a denial.
         */
        var showedPhoneStatePop = SPUtils.getBooleanData("show_read_phone_state_permission",false)

        /*
         * The older storage and camera requests. They have the same signatures as the
         * top-level ones of PermissionRequest.kt, so they stand here as members: callers reach them only
         * inside with(PermissionKTX) { ... }, and every plain call keeps resolving to PermissionRequest.kt.
         */
        fun FragmentActivity.requestStoragePermission(
            showTopPop: Boolean = true,
            hint: String = "看准想要访问您的存储/相册权限，以便上传或者保存图片至本地。是否前往【系统设置】获得该授权？",
            callback: (granted: Boolean) -> Unit
        ) {
            // The tip shows only when the caller allows it and it has not yet appeared in this
            // process. Otherwise view stays null, and every view?.dismiss() below does nothing.
            var view = topTipPopView(
                this,
                showTopPop && !showedPhoneStoragePop,
                "存储权限使用说明",
                "用于⾃您的设备存储空间内读取或向其中写⼊图⽚、视频、等信息状态"
            )
            if (view != null) {
                showedPhoneStoragePop = true
            }
            // Asks for the whole STORAGE group; the caller gets true only when every permission in
            // the group is granted.
            PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                .callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                    view?.dismiss()
                }
                .rationale { activity, shouldRequest ->
                    view?.dismiss()
                    // again(false) stops the system prompt from being raised again. The dialog
                    // points the user to the settings page instead.
                    shouldRequest.again(false)
                    ConfirmDialog.doubleButtonDialog().setTitle("申请访问您的存储/相册权限")
                        .setOutCancel(false)
                        .setContent(hint)
                        .setPositiveButton("确定") {
                            // Opens this app's system settings page, where the permission can be
                            // granted by hand.
                            PermissionUtils.launchAppDetailsSettings()
                        }.setNegativeButton("取消") {
                        }
                        .show(supportFragmentManager)
                }
                .request()
        }

        /**
         * Follows the same flow as the storage request, but for the CAMERA permission and with its
         * own once-per-process tip flag.
         */
        fun FragmentActivity.requestCameraPermission(
            showTopPop: Boolean = true,
            hint: String = "看准想要访问您的相机权限，以便拍摄并上传照片或视频，是否前往【系统设置】获得该授权？",
            callback: (granted: Boolean) -> Unit
        ) {
            var view = topTipPopView(
                this,
                showTopPop && !showedPhoneCameraPop,
                "相机权限使用说明",
                "用于二维码扫描、拍摄图片等"
            )
            if (view != null) {
                showedPhoneCameraPop = true
            }
            PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                    view?.dismiss()
                }.rationale { activity, shouldRequest ->
                    view?.dismiss()
                    shouldRequest.again(false)
                    ConfirmDialog.doubleButtonDialog().setTitle("申请访问您的相机权限")
                        .setOutCancel(false)
                        .setContent(hint)
                        .setPositiveButton("确定") {
                            PermissionUtils.launchAppDetailsSettings()
                        }.setNegativeButton("取消") {
                        }
                        .show(supportFragmentManager)
                }.request()

        }
    }
}

/**
 * After the tip has been shown once in this process, later calls report the current grant state
 * straight away and never ask the system again.
 */
fun FragmentActivity.requestReadPhoneStatePermission(
    showTopPop: Boolean = true,
    callback: (granted: Boolean) -> Unit
) {
    if (PermissionKTX.showedPhoneStatePop) {
        callback(PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE))
        return
    }
    var view = topTipPopView(
        this,
        showTopPop && !PermissionKTX.showedPhoneStatePop,
        "电话状态使用说明",
        "为满⾜安全⻛控的需求及确保您的账号安全"
    )
    if (view != null) {
        PermissionKTX.showedPhoneStatePop = true
    }
    // No rationale step is set, so a denial is simply recorded in SPUtils and reported as false.
    PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE).callback { isAllGranted, granted, deniedForever, denied ->
        if (isAllGranted) {
            view?.dismiss()
            callback(true)
        } else {
            // 未全部授权时记录到偏好设置
            SPUtils.saveBooleanData("show_read_phone_state_permission", true)
            callback(false)
        }
        view?.dismiss()
    }.request()
}

/**
 * Runs the companion's camera request with its default top tip and settings hint, and passes the
 * result through unchanged.
 */
fun FragmentActivity.requestTakePicturePermission(callback: (granted: Boolean) -> Unit) {
    with(PermissionKTX) {
        requestCameraPermission {
            callback(it)
        }
    }
}

/**
 * Returns the popup that was shown, so the caller can dismiss it when the result arrives, or null
 * when showTopPop is false. The popup is destroyed on dismiss, does not take focus, and cannot be
 * closed by touching outside it.
 */
private fun topTipPopView(activity: FragmentActivity,
                          showTopPop: Boolean,
                          title: String = "",
                          desc: String = ""
): BasePopupView? {
    if (showTopPop) {
        return XPopup.Builder(activity).isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .popupPosition(PopupPosition.Top) //手动指定弹窗的位置
            .isCenterHorizontal(true) //是否与目标水平居中对齐
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //指定显示和隐藏的动画
            .asCustom(PermissionTipPopupView(activity, title, desc))
            .show()
    }
    return null
}

/**
 * Set to true once the storage tip has shown. It is never persisted, so the tip can show again
 * after the app restarts.
 */
var showedPhoneStoragePop = false

/**
 * Same as the storage flag, but for the camera tip.
 */
var showedPhoneCameraPop = false
