/*
 * Lets an activity get image paths from the gallery or the camera through Matisse after asking for
 * storage, and for the camera also camera, permission with RxPermissions.
 * showGalleryOrCameraDialog offers both routes in a bottom dialog and calls a hook before each.
 * Gallery results come back through onActivityResult, while camera results come through an
 * ActivityResultCallback handed to the Matisse chain; both end in onPicturesSelected. A denied
 * permission shows a toast and selects nothing.
 */
package com.melrotor.renlebex.app.kotlin.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.common.result.ActivityResultCallback
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melrotor.renlebex.app.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 活动基类，活动中可能会有选择照片的操作。
 */
abstract class BaseSelectPicActivity : BaseActivity() {

    /**
     * Called only for RESULT_OK results, with the list read from the result Intent.
     */
    abstract fun onPicturesSelected(mSelected: MutableList<String>?)

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE; the picker opens only when the emitted value is true.
     */
    fun openGallery(requestCode:Int) {
        RxPermissions(this)
                .b(*arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .a(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: Any) {
                        // The emitted value is cast to Boolean; true opens the picker, false shows
                        // the denied toast instead.
                        if (t as Boolean) {
                            Matisse.from(this@BaseSelectPicActivity)
                                    .choose(MimeType.ofImage(), true)
                                    .a(true)
                                    .captureStrategy(createMatisseConfig())
                                    .a(requestCode)
                                    .b(true)
                                    .b(resources.getDimensionPixelSize(R.dimen.size_120))
                                    .c(250)
                        } else {
                            Toast.makeText(this@BaseSelectPicActivity, R.string.permission_request_denied, Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Unlike openGallery, asks for both CAMERA and WRITE_EXTERNAL_STORAGE and takes no request
     * code; its result comes back through the callback below rather than through onActivityResult.
     */
    fun openCamera() {
        RxPermissions(this)
                .b(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(object : Observer<Any> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: Any) {
                        if (t as Boolean) {
                            Matisse.from(this@BaseSelectPicActivity)
                                    .choose(MimeType.ofImage(), true)
                                    .captureStrategy(createMatisseConfig())
                                    .a(object : ActivityResultCallback {
                                        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                            // A cancelled capture, or any result other than
                                            // RESULT_OK, reaches no hook.
                                            if (resultCode == Activity.RESULT_OK) {
                                                var selected = Matisse.a(data)
                                                onPicturesSelected(selected)
                                            }
                                        }

                                    })
                        } else {
                            Toast.makeText(this@BaseSelectPicActivity, R.string.permission_request_denied, Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onComplete() {

                    }

                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 250 with RESULT_OK reaches onPicturesSelected here; other codes and
        // cancelled results go only to super.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            var selected = Matisse.a(data)
            onPicturesSelected(selected)
        }
    }

    /**
     * The authority string must match a FileProvider declared for the app, or captured photos
     * cannot be shared with the camera app.
     */
    private fun createMatisseConfig(): CaptureStrategy {
        return CaptureStrategy(true, "com.melrotor.renlebex.app.fileProvider")
    }

    /**
     * 显示底部对话框
     */
    fun showGalleryOrCameraDialog(requestCode:Int) {
        // Each button dismisses the dialog with dismissAllowingStateLoss before acting, so a click
        // after the activity's state has been saved does not throw.
        NiceDialog.init()
                .d(R.layout.camera_picture_buttom_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setOnClickListener(R.id.tvPicture, View.OnClickListener {
                            dialog.dismissAllowingStateLoss()
                            // The hook runs before openGallery starts the permission request;
                            // onBeforeCamera is placed the same way below.
                            onBeforeGallery()
                            openGallery(requestCode)
                        })

                        holder.setOnClickListener(R.id.tvCamera, View.OnClickListener {
                            dialog.dismissAllowingStateLoss()
                            onBeforeCamera()
                            openCamera()
                        })
                        holder.setOnClickListener(R.id.tvCancel, View.OnClickListener {
                            dialog.dismissAllowingStateLoss()
                            // Cancel only dismisses and calls onPickCancelled; onPicturesSelected
                            // is not called.
                            onPickCancelled()
                        })
                    }
                })
                .setDimAmount(0.3f)
                .a(true)
                .b(true)
                .show(supportFragmentManager)
    }

    //在选择相册或者拍照之前的处理
    open fun onBeforeGallery(){

    }
    /**
     * Empty by default, like onBeforeGallery and onPickCancelled; override only where a subclass
     * needs the step.
     */
    open fun onBeforeCamera(){

    }

    open fun onPickCancelled(){

    }
}
