/*
 * Lets a screen pick images or one video from the gallery, or take a photo, then upload the files
 * through a shared ImageUploadViewModel and report the outcome through callbacks the implementer
 * supplies. showSelectDialog offers camera or gallery. takePicture and selectImages ask for
 * permission, open the picture selector and turn each LocalMedia into a path string; images then
 * go to handleSelectResults and a video goes to handleVideoSelection. Uploads show a waiting
 * dialog, and the view model's LiveData results, observed once per owner, reach
 * onUploadImageCallback or onVideoSelectCallback before the dialog is hidden. getShareContext
 * serves as both the ViewModel owner and the lifecycle owner.
 */
package com.melrotor.renlebex.app.kotlin.common.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.ShareContextProvider
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.requestCameraPermissionSimple
import com.melrotor.renlebex.app.kotlin.common.ktx.requestStoragePermission
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.network.result.UploadImgResult
import imageengine.ImageEngineFactory
import app.toast.TextMessageHolder

/**
 * 图片选择抽取
 *
 */
interface PictureSelectContract : ShareContextProvider {

    /**
     * 选择图片并上传
     *
     * @param size 允许选取图片的最大数量
     * @param context 需为FragmentActivity，否则不处理
     * @param onlyImage 是否只选择图片
     */
    fun selectImages(size: Int, context: Activity, onlyImage: Boolean = true) {
        // Nothing happens for an Activity that is not a FragmentActivity.
        if (context is FragmentActivity) {
            // If permission is denied, no callback runs, including onCancelSelectPicture.
            context.requestStoragePermission { allGranted ->
                if (allGranted) {
                    val selector = PictureSelector.create(context)
                        .openGallery(if (onlyImage) SelectMimeType.ofImage() else SelectMimeType.ofAll())
                    // On Android 10 (Q) and later, SandboxUriEngine copies each picked file into
                    // the app sandbox, so sandboxPath is filled in; the path mapping below checks
                    // the same version to choose sandboxPath or availablePath.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        selector.setSandboxFileEngine(SandboxUriEngine())
                    }
                    selector
                        .setImageEngine(ImageEngineFactory.getImageEngine())
                        .setMaxSelectNum(size)
                        .isDisplayCamera(false)
                        .forResult(object :
                            OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // 检查是否选择了视频
                                if (containsVideo(result)) {
                                    // A single video item sends the whole selection here, and
                                    // handleVideoSelection uploads only result[0].
                                    handleVideoSelection(result)
                                } else {
                                    // 图片选择处理
                                    val paths: MutableList<String> =
                                        result?.map {
                                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it?.sandboxPath else it?.availablePath) ?: ""
                                        }?.toMutableList() ?: ArrayList<String>()
                                    // An item with no path becomes an empty string rather than
                                    // being dropped. A null result becomes an empty list, which
                                    // handleSelectResults ignores.
                                    handleSelectResults(paths)
                                }
                            }

                            // Closing the gallery without a choice does not call
                            // onCancelSelectPicture.
                            override fun onCancel() {}
                        })
                }
            }
        }
    }

    /**
     * 处理选择的图片路径集合逻辑
     * @param result
     */
    fun handleSelectResults(result: List<String>?) {
        LogUtils.d("拍照或者选择相册结果：", result)
        // A null or empty list returns early, so the waiting dialog never opens and no upload
        // starts.
        if (result != null && result.isNotEmpty()) {
            // The dialog opens before the upload and closes only when onUploadResult receives a
            // result from the view model.
            showOrDismissDialogWhenUploadImage(true)
            // getUploadViewModel also attaches the result observers on first use, so the observers
            // exist before any result is posted.
            getUploadViewModel().uploadImages(result.toMutableList())
        }
    }

    /**
     * 上传完成回调
     * @param success false表示全部失败，true表示存在有效图片
     */
    fun onUploadImageCallback(success: Boolean, list: List<UploadImgResult.ListDataBean>)

    /**
     * 上传完成回调
     * @param success false表示全部失败，true表示存在有效图片
     */
    fun onVideoSelectCallback(success: Boolean, list: UploadImgResult.ListDataBean?) {}

    /**
     * 选择图片失败或者取消回调
     * 如去弹窗选择图片等
     */
    fun onCancelSelectPicture() {}

    /**
     * 点击了使用相机拍照
     */
    fun onClickCamera() {}

    /**
     *点击了从相册选取
     */
    fun onClickGallery() {}

    /**
     * 弹窗选择图片
     * @param size
     * @param activity
     */
    fun showSelectDialog(size: Int, activity: FragmentActivity) {
        val items = mutableListOf(
            ListDialogItem("拍照", {
                onClickCamera()
                // onClickCamera has already run at this point, so it fires even when camera
                // permission is later refused.
                takePicture(activity)
            }),
            ListDialogItem("从手机相册选择", {
                onClickGallery()
                selectImages(size, activity)
            })
        )
        // Dismissing the sheet without choosing an item calls onCancelSelectPicture.
        showBottomListDialog(items, this::onCancelSelectPicture, activity.supportFragmentManager)
    }

    /**
     * 拍照
     */
    fun takePicture(activity: FragmentActivity) {
        activity.requestCameraPermissionSimple { allGranted ->
            if (allGranted) {
                // Capture is limited to images and skips the video check, so every result goes
                // straight to handleSelectResults.
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setSandboxFileEngine(
                                SandboxUriEngine()
                            )
                        }
                    }
                    .forResult(object :
                        OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val paths: MutableList<String> =
                                result?.map {
                                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it?.sandboxPath else it?.availablePath) ?: ""
                                }?.toMutableList() ?: ArrayList<String>()
                            handleSelectResults(paths)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * 上传图片或者拍照中是否显示等待进度弹窗
     * @param show true或者false
     */
    fun showOrDismissDialogWhenUploadImage(show: Boolean)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * ViewModelProvider returns the same ImageUploadViewModel for the same owner, so every call
     * shares one instance and its LiveData.
     */
    private fun getUploadViewModel() =
        ViewModelProvider(getShareContext()).get(ImageUploadViewModel::class.java)
            .apply {
                // Without the hasObservers check, each upload would add another observer, and
                // every result would then trigger the callbacks several times.
                if (!imageUploadResult.hasObservers()) {
                    imageUploadResult.observe(
                        getShareContext(),
                    ) {
                        onUploadResult(it)
                    }
                }
                if (!videoResult.hasObservers()) {
                    videoResult.observe(
                        getShareContext(),
                    ) {
                        onVideoUploadResult(it)
                    }
                }
            }

    private fun onUploadResult(
        imageInfo: Resource<UploadImgResult>,
    ) {
        // A success with null data calls no callback but still closes the dialog.
        if (imageInfo.isSuccess) {
            val uploadImgResult = imageInfo.data
            if (uploadImgResult != null) {
                val list = uploadImgResult.listData
                onUploadImageCallback(true, list)
            }
        } else {
            onUploadImageCallback(false, emptyList())
        }
        // The dialog is closed for every result, success or failure.
        showOrDismissDialogWhenUploadImage(false)
    }

    private fun onVideoUploadResult(
        imageInfo: Resource<UploadImgResult.ListDataBean>,
    ) {
        // As with images, a success without data skips onVideoSelectCallback but still closes the
        // dialog.
        if (imageInfo.isSuccess) {
            val uploadVideoResult = imageInfo.data
            if (uploadVideoResult != null) {
                onVideoSelectCallback(true, uploadVideoResult)
            }
        } else {
            onVideoSelectCallback(false, null)
        }
        showOrDismissDialogWhenUploadImage(false)
    }

    /**
     * 处理视频选择结果
     */
    private fun handleVideoSelection(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return

        // Only the first selected item is checked and uploaded, and any other items are ignored.
        val localMedia = result[0]
        val localPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localMedia?.sandboxPath ?: ""
        } else {
            localMedia?.availablePath ?: ""
        }

        // 检查视频文件大小（不超过500M）与时长（不超过10分钟）
        val fileSize = FileUtils.getLength(localPath) / 1000000f
        // A missing duration counts as 0 and passes. The size is in decimal megabytes: for
        // example, 524,288,000 bytes divided by 1,000,000 gives about 524.3, which is over 500.
        val duration = localMedia?.duration ?: 0L
        // 10 × 60 × 1000 = 600,000, which is ten minutes in milliseconds.
        val maxDuration = 10 * 60 * 1000
        // A rejected video only shows the message. No upload callback runs, and no dialog was
        // opened.
        if (fileSize > 500f || duration > maxDuration) {
            TextMessageHolder.showText("视频时间需在10分钟内，视频大小不超过500M")
            return
        }

        // 上传视频
        getUploadViewModel().uploadVideo(localPath)
    }

    /**
     * 检查选择结果中是否包含视频
     */
    private fun containsVideo(result: ArrayList<LocalMedia>?): Boolean {
        // A null result or null mimeType counts as no video, and the "video" match ignores case.
        return result?.any { localMedia ->
            localMedia?.mimeType?.contains("video", ignoreCase = true) == true
        } ?: false
    }
}
