/*
 * Lets an implementing screen pick images or a video from the gallery, or take a photo, and upload
 * the result through ImageUploadViewModel. The picker callbacks turn each LocalMedia into a file
 * path: the sandbox path on Android Q and above, and the available path below Q. Those paths then
 * go to handleSelectResults for an image upload, or to handleSelectedVideo for a size and length
 * check before a video upload. The LiveData observers attached in getViewModel deliver the upload
 * outcome to onUploadImageCallback or onVideoSelectCallback and hide the progress dialog.
 * Implementers must supply onUploadImageCallback and showOrDismissDialogWhenUploadImage.
 */
package com.melrotor.renlebex.app.kotlin.common.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melrotor.renlebex.app.kotlin.common.base.BaseContextFeature
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.requestStoragePermission
import com.melrotor.renlebex.app.kotlin.common.ktx.requestTakePicturePermission
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.utils.toast.T
import imageengine.ImageEngineFactory

const val CHOOSE_REQUEST_CODE = 250

interface KZSelectPicFeature : BaseContextFeature {

    /**
     * Requires shareContext to be both a ViewModelStoreOwner and a LifecycleOwner, or the
     * casts throw. The hasObservers checks make repeated calls attach each observer only once.
     */
    private fun getViewModel(): ImageUploadViewModel {
        return ViewModelProvider(shareContext as ViewModelStoreOwner)
            .get(ImageUploadViewModel::class.java).apply {
                if (!this.imageUploadResult.hasObservers()) {
                    this.imageUploadResult.observe(shareContext as LifecycleOwner, Observer {
                        if (it.isSuccess) {
                            // If the call succeeds but its data is null, neither callback runs,
                            // yet the dialog is still dismissed below.
                            val uploadImgResult: UploadImgResult? = it.data as UploadImgResult?
                            if (uploadImgResult != null) {
                                val list = uploadImgResult.listData
                                onUploadImageCallback(true, list)
                            }
                        } else {
                            onUploadImageCallback(false, emptyList())
                        }
                        // This runs after success and failure alike, so the dialog opened by
                        // handleSelectResults is closed either way.
                        showOrDismissDialogWhenUploadImage(false)
                    })
                }
                if (!this.videoResult.hasObservers()) {
                    this.videoResult.observe(shareContext as LifecycleOwner, Observer {
                        if (it.isSuccess) {
                            // Video results carry one ListDataBean, not the list that image
                            // uploads return.
                            val uploadImgResult: UploadImgResult.ListDataBean? =
                                it.data as UploadImgResult.ListDataBean?
                            if (uploadImgResult != null) {
                                onVideoSelectCallback(true, uploadImgResult)
                            }
                        } else {
                            onVideoSelectCallback(false, null)
                        }
                        showOrDismissDialogWhenUploadImage(false)
                    })
                }
            }
    }

    /**
     * A null or empty list does nothing, so no dialog is shown. A media item that was null arrives
     * here as an empty string.
     */
    fun handleSelectResults(list: List<String>?) {
        LogUtils.i("拍照或者选择相册结果：", list)
        if (list != null && list.size > 0) {
            showOrDismissDialogWhenUploadImage(true)
            getViewModel().uploadImages(list.toMutableList())
        }
    }

    fun onClickGallery() {
        //子类实现
    }

    fun onClickCamera() {
        //子类实现
    }

    fun onCancelSelectPicture() {
        //子类实现
    }

    fun onUploadImageCallback(isSuccess: Boolean, listData: List<UploadImgResult.ListDataBean>)

    fun showOrDismissDialogWhenUploadImage(isShow: Boolean)

    fun onVideoSelectCallback(isSuccess: Boolean, result: UploadImgResult.ListDataBean?) {
        //子类实现
    }

    /**
     * This only works when context is a FragmentActivity, and it does nothing if permission is
     * denied. size caps how many items can be picked. When onlyImage is false, videos can be
     * picked too.
     */
    fun selectImages(size: Int, context: Activity, onlyImage: Boolean = true) {
        if (context is FragmentActivity) {
            context.requestStoragePermission { granted ->
                if (granted) {
                    PictureSelector.create(context)
                        .openGallery(if (onlyImage) SelectMimeType.ofImage() else SelectMimeType.ofAll())
                        .apply {
                            // The sandbox engine is set only on Q and above, matching the
                            // sandboxPath read in the callbacks.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                setSandboxFileEngine(KZSandboxFileEngine())
                            }
                        }
                        .setMaxSelectNum(size)
                        .isDisplayCamera(false)
                        .setImageEngine(ImageEngineFactory.getImageEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // If any item is a video, the whole result goes down the video
                                // path, which uses only the first item. For example, picking
                                // [image, video] sends the image at index 0 to the video checks.
                                if (hasVideo(result)) {
                                    handleSelectedVideo(result)
                                } else {
                                    handleSelectResults(
                                        result?.map {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                it?.sandboxPath ?: ""
                                            } else {
                                                it?.availablePath ?: ""
                                            }
                                        }?.toMutableList() ?: ArrayList()
                                    )
                                }
                            }

                            // Cancelling the picker calls nothing; onCancelSelectPicture is only
                            // reached from the bottom dialog.
                            override fun onCancel() {}
                        })
                }
            }
        }
    }

    fun showGalleryOrCameraDialog(size: Int, activity: FragmentActivity) {
        // Each item's hook runs before the picker opens. The camera item ignores size and yields
        // one photo.
        val listData = mutableListOf<ListDialogItem>(
            ListDialogItem("拍照", {
                onClickCamera()
                takePicture(activity)
            }),
            ListDialogItem("从手机相册选择", {
                onClickGallery()
                selectImages(size, activity)
            })
        )
        // The second argument is the cancel action for the dialog.
        showBottomListDialog(listData, {
            onCancelSelectPicture()
        }, activity.supportFragmentManager)
    }

    fun takePicture(activity: FragmentActivity) {
        activity.requestTakePicturePermission { granted ->
            if (granted) {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setSandboxFileEngine(KZSandboxFileEngine())
                        }
                    }
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Camera results skip the video check and always go to the image upload.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            handleSelectResults(
                                result?.map {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        it?.sandboxPath ?: ""
                                    } else {
                                        it?.availablePath ?: ""
                                    }
                                }?.toMutableList() ?: ArrayList()
                            )
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    private fun hasVideo(result: ArrayList<LocalMedia>?): Boolean {
        result?.forEach {
            // The prefix check ignores case, so "video/mp4" and "Video/MP4" both count as video.
            if (it != null && it.mimeType.startsWith("video", true)) {
                return true
            }
        }
        return false
    }

    private fun handleSelectedVideo(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.isNotEmpty()) {
                val localMedia = it[0]
                val path =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia?.sandboxPath ?: ""
                    else localMedia?.availablePath ?: ""
                // Divides bytes by one million, for example 600,000,000 bytes gives 600 and is
                // rejected.
                val sizeMB = FileUtils.getFileLength(path) / 1000000F
                val duration = localMedia?.duration ?: 0L
                // duration is in milliseconds, so 10 * 60 * 1000 = 600,000 is ten minutes.
                // Exceeding either limit only shows the toast. Exactly 500 MB or exactly ten
                // minutes still uploads.
                if (sizeMB > 500 || duration > 10 * 60 * 1000) {
                    T.ss("视频时间需在10分钟内，视频大小不超过500M")
                } else {
                    //上传视频封面
                    getViewModel().uploadVideo(path)
                }
            }
        }
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    @Deprecated("不需要再调用")
    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
