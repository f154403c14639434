/*
 * Shows three permission rows (phone state, storage and camera), each filled from a shared row
 * layout with an icon, a title, a description and a status label. initActivity creates the
 * RxPermissions helper and then fills every row. onResume re-reads the grants and rewrites only
 * the status labels, so a change made in system settings shows when the user comes back. In each
 * row, the status label has its own handler that opens the app settings page, and the row itself
 * opens a web page for that permission.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.utils.permission.StoragePermissions
import constant.UrlConstants
import app.ui.extensions.setStatusBarLight

class PermissionManageActivity : BaseStateActivity() {

    /**
     * Assigned in initActivity. The phone-state and camera setup and refreshPermissionStates read
     * it, so none of them may run before that.
     */
    private lateinit var rxPermission: RxPermissions
    override fun getContentLayout(): Int {
        return R.layout.user_activity_permission_manage
    }

    override fun injectTarget(): View? {
        return null
    }

    private fun setupCameraItem() {
        val camera = findViewById<View>(R.id.icPermissionCamera)
        camera.findViewById<ImageView>(R.id.ivPermission)
            .setBackgroundResource(R.drawable.ic_permission_camera)
        camera.findViewById<TextView>(R.id.tvTitleName).text = getString(R.string.user_camera_permission)
        camera.findViewById<TextView>(R.id.tvDesc).text = getString(R.string.user_camera_tip)
        val tvStatus = camera.findViewById<TextView>(R.id.tvState)
        // The label takes the first text when the camera permission is held and the second
        // otherwise. refreshPermissionStates repeats this same choice on every resume.
        tvStatus.text = if (rxPermission.isGranted(Manifest.permission.CAMERA)) "已开启" else "去设置"
        findViewById<View>(R.id.icPermissionCamera).onClick {
            AppRouter.openWebView(UrlConstants.USER_PROTOCOL_CAMERA)
        }
        // The status label lies inside the row, so it gets its own handler for the app settings
        // page, separate from the row's web page handler.
        camera.findViewById<TextView>(R.id.tvState).onClick {
            PermissionUtils.openAppSettings(this)
        }
    }


    private fun setupPhoneStateItem() {
        val state = findViewById<View>(R.id.icPhoneState)
        state.findViewById<ImageView>(R.id.ivPermission)
            .setBackgroundResource(R.drawable.ic_phone_state)
        state.findViewById<TextView>(R.id.tvTitleName).text = getString(R.string.user_phone_state_permission)
        state.findViewById<TextView>(R.id.tvDesc).text = getString(R.string.user_phone_state_tip)
        val tvStatus = state.findViewById<TextView>(R.id.tvState)
        tvStatus.text = if (rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE)) "已开启" else "去设置"
        state.onClick {
            AppRouter.openWebView(UrlConstants.USER_PROTOCOL_PHONE_STATE)
        }
        state.findViewById<TextView>(R.id.tvState).onClick {
            PermissionUtils.openAppSettings(this)
        }
    }

    private fun setupStorageItem() {
        val state = findViewById<View>(R.id.icStorage)
        state.findViewById<ImageView>(R.id.ivPermission)
            .setBackgroundResource(R.drawable.ic_storage)
        state.findViewById<TextView>(R.id.tvTitleName).text = getString(R.string.user_storage_permission)
        state.findViewById<TextView>(R.id.tvDesc).text = getString(R.string.user_storage_tip)
        val tvStatus = state.findViewById<TextView>(R.id.tvState)
        // Unlike the other two rows, storage is checked through StoragePermissions rather than
        // rxPermission.
        tvStatus.text = if (StoragePermissions.hasStoragePermission()) "已开启" else "去设置"
        state.onClick {
            AppRouter.openWebView(UrlConstants.USER_PROTOCOL_STARAGE)
        }
        state.findViewById<TextView>(R.id.tvState).onClick {
            PermissionUtils.openAppSettings(this)
        }
    }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // This must come before setupPhoneStateItem and setupCameraItem, because both call
        // rxPermission.isGranted.
        rxPermission = RxPermissions(this)
        setupPhoneStateItem()
        setupStorageItem()
        setupCameraItem()
    }

    override fun onResume() {
        super.onResume()
        // This runs whenever the screen returns to the foreground, for example after the settings
        // page opened from a status label. The labels then follow any grant changed there.
        refreshPermissionStates()
    }

    /**
     * Only the status texts are rewritten; icons, titles and handlers set by the setup methods
     * stay as they are. The ?. calls skip a row whose view is not found instead of throwing.
     */
    private fun refreshPermissionStates() {

        val phoneState = findViewById<View>(R.id.icPhoneState)
        phoneState?.findViewById<TextView>(R.id.tvState)
            ?.text = if (rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE)) "已开启" else "去设置"

        val camera = findViewById<View>(R.id.icPermissionCamera)
        camera?.findViewById<TextView>(R.id.tvState)
            ?.text =
            if (rxPermission.isGranted(Manifest.permission.CAMERA)) "已开启" else "去设置"

        val storage = findViewById<View>(R.id.icStorage)
        storage?.findViewById<TextView>(R.id.tvState)
            ?.text =
            if (StoragePermissions.hasStoragePermission()) "已开启" else "去设置"

    }

}
