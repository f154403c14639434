/*
 * Uploads images and a video cover frame, then publishes the server's parsed reply as Resource
 * LiveData. Image paths are compressed on a background coroutine and sent together in one
 * uploadImages call. ImageUploadCallback parses the JSON into UploadImgResult and delivers it
 * through the main handler. For video, a frame extracted from the file is uploaded as a bitmap,
 * and VideoUploadCallback tags the first returned item with the video path before posting it to
 * videoResult. Empty or unparsable replies on either path end up as a Resource with no data and a
 * false flag.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import app.api.ApiClient
import app.api.ApiPaths
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.Resource
import media.extractFrame
import com.melrotor.renlebex.app.network.result.UploadImgResult
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

open class ImageUploadViewModel : BaseViewModel() {

    val imageUploadResult = MutableLiveData<Resource<UploadImgResult>>()
    val videoResult = MutableLiveData<Resource<UploadImgResult.ListDataBean>>()

    /**
    * 批量上传图片 - 分别执行后台压缩然后上传
    */
    fun uploadImages(imagePathList:MutableList<String>){
        // An empty list does nothing: no coroutine, no request and no result posted.
        if (imagePathList.isNotEmpty()) {
            // Compression works on files, so it runs on the Default dispatcher; GlobalScope ties
            // the job to no lifecycle, so clearing this view model does not cancel it.
            GlobalScope.launch(Dispatchers.Default) {
                // The map is keyed by the original path, so duplicate paths collapse into one
                // entry and one upload; paths whose file does not exist are skipped.
                val map = HashMap<String, File>()
                imagePathList.forEach { path ->
                    val file = File(path)
                    if (file.exists()) {
                        val newFile: File = Compressor.compress(App.get().applicationContext, file)
                        map[path] = newFile
                    }
                }
                // If none of the paths existed, nothing is uploaded and no result or failure is
                // posted.
                if (map.size > 0) {
                    ApiClient.getInstance().uploadImages(ApiPaths.uploadImgUrl, map, ImageUploadCallback(this@ImageUploadViewModel))
                }
            }
        }
    }

    fun uploadVideo(videoPath:String) {
        // Frame extraction runs on the caller's thread before the upload starts.
        val bitmap = extractFrame(videoPath)
        ApiClient.getInstance().uploadBitmap(ApiPaths.uploadImgUrl, bitmap, VideoUploadCallback(videoPath,this@ImageUploadViewModel))
    }

    private class ImageUploadCallback(viewModel: ImageUploadViewModel) : Callback {
        private val viewModel: ImageUploadViewModel
        override fun onFailure(call: Call, e: IOException) {
         // Network errors reach observers with the exception message; a null message becomes the
         // text null through toString.
         viewModel.postUploadFailure(e.message.toString())
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val body = response.body()
            val jsonString = body?. string()
            // An empty or missing body, JSON that fails to parse, and a reply with no listData
            // items each post a failure with an empty message.
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    val reBean: UploadImgResult? = ApiClient.gson.fromJson<UploadImgResult>(jsonString, UploadImgResult::class.java)
                    if (reBean != null && reBean.listData != null && reBean.listData.size>0) {
                        // onResponse runs on an OkHttp thread, so the success is passed to the
                        // main handler before setValue is called.
                        App.get().mainHandler.post(Runnable { deliverImageResult(viewModel, reBean) })
                    } else {
                       viewModel.postUploadFailure("")
                    }
                } catch (e: Exception) {
                   viewModel.postUploadFailure("")
                }
            } else {
                viewModel.postUploadFailure("")
            }
        }

        private fun deliverImageResult(viewModel: ImageUploadViewModel, reBean: UploadImgResult) {
            viewModel.imageUploadResult.setValue(Resource(reBean, true, "", 0))
        }

        init {
            this.viewModel = viewModel
        }
    }

    private class VideoUploadCallback(path:String, viewModel: ImageUploadViewModel) : Callback {
        private val viewModel: ImageUploadViewModel
        var path: String
        override fun onFailure(call: Call, e: IOException) {
            EventTracker.track("api_status", ApiPaths.uploadImgUrl, e.message)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // Empty text, parse errors and an empty listData each post a failure through
            // postVideoFailure.
            val jsonString = response.body()!!.string()
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    val reBean: UploadImgResult? = ApiClient.gson.fromJson<UploadImgResult> (jsonString, UploadImgResult::class.java)
                    val list:MutableList<UploadImgResult.ListDataBean> = reBean?.listData ?: ArrayList()
                    if (!list.isEmpty()) {
                        // Only the first returned item is used; it gets the local video path as
                        // its file name and is flagged as video, so observers can tell it apart
                        // from an image result.
                        val bean: UploadImgResult.ListDataBean = list.get(0)
                        bean.setFileName(path)
                        bean.setVideo(true)
                        // postValue is used here rather than the main handler, so this line is
                        // safe to call from the network thread.
                        viewModel.videoResult.postValue(Resource(bean, true, "" ,0))
                    } else {
                        viewModel.postVideoFailure("")
                    }
                } catch (e: Exception) {
                    viewModel.postVideoFailure("")
                }
            } else {
                viewModel.postVideoFailure("")
            }
        }

        init {
            this.viewModel = viewModel
            this.path = path
        }
    }

    private fun postVideoFailure(message: String){
        // Video failures carry no data and code 0, and unlike image failures they show no toast.
        videoResult.postValue(Resource(null, false, message, 0))
    }

    private fun postUploadFailure(message: String){
        // Callers run on the network thread, so this switches to the main thread before it sets
        // the failed Resource and shows the fixed upload-failed toast.
        App.get().mainHandler.post(Runnable {
            imageUploadResult.setValue(Resource(null, false, message, 0))
            ToastUtils.show("上传失败，请稍后重试")
        })
    }

}
