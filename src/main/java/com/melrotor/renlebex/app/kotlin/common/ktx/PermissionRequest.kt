/*
 * Wraps PermissionUtils camera and storage requests in FragmentActivity extensions that report a
 * single Boolean to the caller. Each request can show an XPopup explanation pinned at the top of
 * the screen while the system prompt runs. That popup is dismissed both in the result callback and
 * in the rationale path. Whether each explanation was already shown is kept in file-level flags,
 * so each one appears at most once while the process lives. In the rationale case the pending
 * request is dropped, and a ConfirmDialog offers to open the app's settings page instead.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.kotlin.common.view.PermissionTipPopupView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.utils.permission.StoragePermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/**
 * Android 系统权限请求扩展函数
 */

/**
 * 请求相机权限
 * @param showTipPopup 是否在申请前显示说明弹框（默认true）
 * @param hint 拒绝权限时的提示文案
 * @param callback 权限授予结果回调
 */
fun FragmentActivity.requestCameraPermission(
    showTipPopup: Boolean = true,
    hint: String = "云帆想要访问您的相机权限，以便拍摄并上传照片或视频，是否前往【系统设置】获得该授权？",
    callback: (Boolean) -> Unit
) {
    // 创建说明弹框（仅在需要时创建）
    var tipPopup: BasePopupView? = null
    
    // The flag is set only when a popup was actually created, because also runs only on a non-null
    // result; a suppressed popup leaves the flag unchanged.
    tipPopup = createPermissionTipPopup(
        activity = this,
        showTipPopup = showTipPopup && !cameraTipShown,
        permissionName = "相机权限使用说明",
        permissionDesc = "用于二维码扫描、拍摄图片等"
    )?.also {
        cameraTipShown = true
    }
    
    // 请求权限
    PermissionUtils.permission(
        "CAMERA"
    )
        .callback { granted, _, _, _ ->
            if (granted) {
                callback(true)
            } else {
                callback(false)
            }
            // The popup is dismissed after the caller's callback; tipPopup is null when no
            // explanation was shown.
            tipPopup?.dismiss()
        }
        .rationale { _, shouldRequest ->
            // 权限拒绝后的处理
            tipPopup?.dismiss()
            
            // again(false) declines to show the system prompt again, so the user is pointed to the
            // settings page instead.
            shouldRequest.again(false)
            // 显示确认对话框
            ConfirmDialog.newInstance()
                .setTitle("申请访问您的相机权限")
                .setDismissOnClick(false)
                .setMessage(hint)
                .setSecondButton("确定") {
                    // Opens this app's details page in system settings, where the user can grant
                    // the permission by hand.
                    PermissionUtils.launchAppDetailsSettings()
                }
                .setFirstButton("取消") {
                    // 不申请
                }
                .show(supportFragmentManager)
        }
        .request()
}

/**
 * 请求存储权限
 * @param showTipPopup 是否在申请前显示说明弹框（默认true）
 * @param hint 拒绝权限时的提示文案
 * @param callback 权限授予结果回调
 */
fun FragmentActivity.requestStoragePermission(
    showTipPopup: Boolean = true,
    hint: String = "云帆想要访问您的存储/相册权限，以便上传或者保存图片至本地。是否前往【系统设置】获得该授权？",
    callback: (Boolean) -> Unit
) {
    //已有权限，直接回调
    if (StoragePermissions.hasStoragePermission()) {
        // When storage access is already held, no popup is shown, no request is made and
        // storageTipShown stays unchanged.
        callback(true)
        return
    }

    // 创建说明弹框（仅在需要时创建）
    var tipPopup: BasePopupView? = null
    
    tipPopup = createPermissionTipPopup(
        activity = this,
        showTipPopup = showTipPopup && !storageTipShown,
        permissionName = "存储权限使用说明",
        permissionDesc = "用于\u2f83您的设备存储空间内读取或向其中写\u2f0a图\u2f5a、视频、等信息状态"
    )?.also {
        storageTipShown = true
    }
    
    // 根据Android版本选择权限
    val permissionGroup = if (isAndroid13OrLater()) {
        PermissionUtils.permission(
            "android.permission.READ_MEDIA_IMAGES"
        )
    } else {
        PermissionUtils.permissionGroup(
            "STORAGE"
        )
    }
    
    // 请求权限
    permissionGroup
        .callback { granted, _, _, _ ->
            if (granted) {
                callback(true)
            } else {
                callback(false)
            }
            tipPopup?.dismiss()
        }
        .rationale { _, shouldRequest ->
            // 权限拒绝后的处理
            tipPopup?.dismiss()
            // Same as the camera path: the system prompt is not repeated, and the settings dialog
            // below takes its place.
            shouldRequest.again(false)
            // 显示确认对话框
            ConfirmDialog.newInstance()
                .setTitle("申请访问您的存储/相册权限")
                .setDismissOnClick(false)
                .setMessage(hint)
                .setSecondButton("确定") {
                    PermissionUtils.launchAppDetailsSettings()
                }
                .setFirstButton("取消") {
                    // 不申请
                }
                .show(supportFragmentManager)
        }
        .request()
}

/**
 * 创建权限说明弹框（统一的弹框构建逻辑）
 */
private fun createPermissionTipPopup(
    activity: FragmentActivity,
    showTipPopup: Boolean,
    permissionName: String,
    permissionDesc: String
): BasePopupView? {
    // Returns null when suppressed, so the callers' also block and dismiss calls are skipped.
    return if (showTipPopup) {
        // The popup takes no focus, has no shadow and ignores outside touches, so only the
        // permission callbacks close it; isDestroyOnDismiss releases it once it is dismissed.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                PermissionTipPopupView(
                    activity,
                    permissionName,
                    permissionDesc
                )
            )
            .show()
    } else null
}

// 标记说明弹框是否已显示过
private var cameraTipShown = false
/**
 * These flags are top-level state shared by every activity that calls these functions, and nothing
 * resets them.
 */
private var storageTipShown = false

/**
 * 简化的相机权限请求（使用默认的说明弹框和提示文案）
 * @param callback 权限授予结果回调
 */
fun FragmentActivity.requestCameraPermissionSimple(
    callback: (Boolean) -> Unit
) {
    // Uses the defaults: the explanation popup, if it has not been shown yet, and the default
    // hint.
    requestCameraPermission(
        callback = callback
    )
}
