/*
 * Reports whether the app may read shared images. It checks READ_MEDIA_IMAGES on Android 13 and
 * later and READ_EXTERNAL_STORAGE before that.
 */
package com.melrotor.renlebex.app.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.isAndroid13OrLater

object StoragePermissions {
    fun hasStoragePermission(): Boolean {
        // Android 13 split storage access into per-media permissions, which is why the check
        // branches here.
        return if (isAndroid13OrLater()) {
            App.instance.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            App.instance.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
