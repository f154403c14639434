/*
 * Lets a screen pick images from the gallery or camera by showing a bottom sheet, asking for the
 * needed permission, launching PictureSelector and handing the chosen files to handleSelectResults
 * as path strings. A tap on a sheet button calls the matching onClick hook first, then starts
 * takePicture or selectImages. On Android 10 and up a SandboxUriEngine is set and sandboxPath is
 * read; on older versions availablePath is read. The interface keeps no state, and each call
 * builds a fresh selector or dialog.
 */
package com.melrotor.renlebex.app.kotlin.common.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.requestCameraPermissionSimple
import com.melrotor.renlebex.app.kotlin.common.ktx.requestStoragePermission
import imageengine.ImageEngineFactory

interface SelectPicDelegate {
    fun takePicture(activity: FragmentActivity) {
        // When permission is denied nothing happens: no selector opens and no hook or result
        // callback runs.
        activity.requestCameraPermissionSimple { permissionsGranted ->
            if (permissionsGranted) {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .also {
                        // This version check must match the one in onResult, which reads
                        // sandboxPath on Android 10 and up, the versions where the sandbox engine
                        // is set here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 适配10.0
                            it?.setSandboxFileEngine(SandboxUriEngine())
                        }
                    }
                    ?.forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {

                            // Each item maps to exactly one string, in the same order, and a null
                            // item or null path becomes an empty string. For example, a result of
                            // a photo then null gives a two-element list whose second entry is
                            // empty. A null result gives an empty list.
                            val pathList = result?.map {
                                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // 适配10.0
                                    it?.sandboxPath ?: ""
                                } else {
                                    it?.availablePath ?: ""
                                }

                                path
                            }?.toList() ?: arrayListOf()
                            // This runs even when pathList is empty or holds empty strings, so
                            // implementers must accept both.
                            handleSelectResults(pathList)

                        }

                        // Cancelling inside the selector calls no hook, and handleSelectResults is
                        // not called.
                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    fun selectImages(imageMax: Int, context: Activity) {
        // Any other Activity returns at once with no permission request, no callback and no error.
        if (context !is FragmentActivity) {
            return
        }
        val activity = context

        activity.requestStoragePermission { permissionsGranted ->
            if (permissionsGranted) {
                // The gallery allows at most imageMax picks and hides its own camera tile, so the
                // camera is reached only through takePicture.
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .also {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 适配10.0
                            it?.setSandboxFileEngine(SandboxUriEngine())
                        }
                    }
                    ?.setMaxSelectNum(imageMax)

                    ?.isDisplayCamera(false)
                    ?.setImageEngine(ImageEngineFactory.getImageEngine())
                    ?.forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {

                            // Same mapping as in takePicture: one string per item, with null items
                            // or paths becoming empty strings.
                            val pathList = result?.map {
                                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // 适配10.0
                                    it?.sandboxPath ?: ""
                                } else {
                                    it?.availablePath ?: ""
                                }

                                path
                            }?.toList() ?: arrayListOf()
                            handleSelectResults(pathList)

                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * These lifecycle hooks do nothing by default, so implementers override only what they need;
     * the host activity calls them from its own callbacks.
     */
    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    fun onPauseDelegate() {

    }

    fun onStopDelegate() {

    }

    fun onDestroyDelegate() {

    }

    fun onClickCamera() {}
    fun onClickGallery() {}
    fun onCancelSelectPicture() {}
    /**
     * This is the only member without a body, so every implementer must supply it. It receives the
     * paths from both the camera and the gallery flow.
     */
    fun handleSelectResults(paths: List<String>)

    /** The gallery-or-camera sheet under the name the profile completion screens call. */
    fun showGalleryOrCameraDialog(imageMax: Int, activity: FragmentActivity?) {
        // A null activity shows nothing.
        activity?.let { showSelectDialog(imageMax, it) }
    }

    fun showSelectDialog(
        imageMax: Int,
        activity: FragmentActivity
    ) {
        NiceDialog
            .init()
            .setLayoutId(
                R.layout.find_widget_dialog_profile_avatar_update
            )
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {

                    // Each button first dismisses the sheet with dismissAllowingStateLoss, which
                    // does not throw if the activity state was already saved. It then calls the
                    // hook and starts its flow.
                    holder.setOnClickListener(R.id.tv_profile_avatar_from_galley) {
                        dialog.dismissAllowingStateLoss()
                        onClickGallery()
                        selectImages(imageMax, activity)
                    }

                    holder.setOnClickListener(R.id.tv_profile_avatar_take_photo) {
                        dialog.dismissAllowingStateLoss()
                        onClickCamera()
                        takePicture(activity)
                    }

                    // Only this button calls onCancelSelectPicture. Closing the sheet by tapping
                    // outside it, which setOutCancel(true) allows, calls no hook.
                    holder.setOnClickListener(R.id.tv_profile_avatar_cancel) {
                        dialog.dismissAllowingStateLoss()
                        onCancelSelectPicture()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setShowBottom(true)
            .setOutCancel(true)
            .show(activity.supportFragmentManager)
    }

}
