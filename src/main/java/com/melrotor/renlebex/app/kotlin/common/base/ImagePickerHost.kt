package com.melrotor.renlebex.app.kotlin.common.base

import android.app.Activity
import android.content.Intent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/** Request code of the gallery that [ImagePickerHost.selectImage] opens. */
const val IMAGE_PICKER_REQUEST_CODE = 250

/**
 * A screen that picks images from the gallery: [selectImage] opens it, the screen hands its
 * onActivityResult to [handleImageResult], and the picked paths arrive in [handleSelectResults].
 */
interface ImagePickerHost {

    fun selectImage(maxCount: Int, activity: Activity) {
        Matisse.from(activity)
            .choose(MimeType.ofImage(), true)
            .maxSelectable(maxCount)
            .forResult(IMAGE_PICKER_REQUEST_CODE)
    }

    fun handleImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IMAGE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            handleSelectResults(Matisse.obtainPathResult(data))
        }
    }

    fun handleSelectResults(urls: MutableList<String>?)
}
