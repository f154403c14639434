/*
 * Publishes a post with optional pictures. Each local image is compressed and uploaded in turn on
 * an IO thread, and the results are gathered on the main thread. Once every upload has reported
 * back, the text and the list of uploaded images are sent with the sciItem.add request. Progress,
 * completion, audit status and failure all go out through publishState, so observers see them in
 * the order they happen.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.text.TextUtils
import id.zelory.compressor.Compressor
import kotlinx.coroutines.runBlocking
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.ApiUrls
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UploadImgResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

class WriteDynamicModel : ViewModel() {

    /**
     * Progress updates pass false as the second argument; final outcomes (success, audit pending
     * or failure) pass true.
     */
    val publishState = MutableLiveData<PublishState>()
    /**
     * Sent as socialId with every submission, so it must be set before publishDynamic is called.
     */
    var socialId: Long = 0
    var content: String? = null
    var sciItemId: Long = 0
    var topicTitle: String? = null
    var canSelectTopic = false


    fun publishDynamic(content: String, localPics: List<String>?) {

        if (!ListUtils.isEmpty(localPics)) {

            var uploadFinish = 0
            val dynamicPics = ArrayList<UploadedPic>()

            // This line is only reached with a non-empty list, so the fallback of 1 never applies
            // and the percent never divides by zero.
            val picCount = localPics?.size ?: 1


            Observable.from(localPics)
                    .map { t -> uploadImage(t) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->

                        if (!TextUtils.isEmpty(t.url)) {
                            // A failed upload returns an empty url and is dropped here, but it
                            // still counts toward uploadFinish, so the post goes out with fewer
                            // images instead of stalling.
                            dynamicPics.add(t)
                        }
                        //count>=localpicCount表示所有上传任务结束
                        uploadFinish++
                        val percent = 100 * (uploadFinish.toDouble() / picCount)
                        // With 3 pictures this posts 33, 66 and 100.
                        publishState.postValue(PublishState(percent.toInt(), false))
                        // If any upload throws, the error handler below ends the stream and
                        // submitItem is never reached.
                        if (uploadFinish >= picCount) {
                            submitItem(content, dynamicPics)
                        }
                    }, { _ ->
                        publishState.postValue(PublishState(0, true))
                    })
        } else {
            //直接进行发布
            submitItem(content, null)
        }
    }

    private fun uploadImage(s: String): UploadedPic {
        // Blocks the IO thread until compression finishes; exceptions from compression or the
        // upload are outside the try below and reach the error handler in publishDynamic.
        val compressFile = runBlocking { Compressor.compress(App.get().applicationContext, File(s)) }
        val path = compressFile.path
        val files = HashMap<String, File>()
        files[path] = compressFile
        val body = ApiClient.getInstance().uploadFiles(ApiUrls.UPLOAD_IMG, files).body()
        val result = body!!.string()
        if (TextUtils.isEmpty(result)) {
            return UploadedPic("", 0, 0)
        } else {
            try {
                val response: UploadImgResult? = ApiClient.BatchRequest.fromJson<UploadImgResult>(result, UploadImgResult::class.java)
                // Any missing or empty result gives a placeholder with an empty url, which
                // publishDynamic filters out.
                if (response == null || response.listData == null || response.listData.size <= 0 || response.listData[0] == null) {
                    return UploadedPic("", 0, 0)
                }
                val imgBean = response.listData[0]
                val imgUrl = imgBean.imgUrl
                val imgWidth = imgBean.imgWidth
                val imgHeight = imgBean.imgHeight
                return UploadedPic(imgUrl, imgWidth, imgHeight)
            } catch (e: Exception) {
                return UploadedPic("", 0, 0)
            }

        }

    }

    private fun submitItem(content: String, dynamicPics: List<UploadedPic>?) {
        val params = Params<String, Any>()

        params["type"] = 0
        params["content"] = content
        // imgJson is left out when there are no pictures, including when every upload failed.
        if (!ListUtils.isEmpty(dynamicPics)) {
            val json = ApiClient.BatchRequest.toJson(dynamicPics)
            params["imgJson"] = json
        }
        params["socialId"] = socialId


        ApiClient.getInstance().request<Any>("sciItem.add", params, object : ApiCallback<ApiResult<SciItemResp>>() {
            override fun onHttpSuccess(result: ApiResult<SciItemResp>?) {
                sciItemId = result?.resp?.sciItemId ?: 0
                // -1 marks a response that carried no audit type.
                val auditType = result?.resp?.auditType ?: -1
                publishState.postValue(PublishState(100, true, auditType))

            }

            override fun onHttpFail(code: Int, msg: String?) {
                // Code 206 is treated as a submission waiting for review and is reported with
                // audit type 1.
                if (code == 206) {
                    //需要审核
                    publishState.postValue(PublishState(100, true, 1))
                } else {
                    //上传失败
                    publishState.postValue(PublishState(0, true))
                }
            }
        })
    }
}
