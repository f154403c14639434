/*
 * Holds a post editor's state for one EditType: the chosen tags, the picked images or video, and
 * LiveData for recommended topics, upload status and video upload results. toEditorItems turns the
 * Editable into InterviewItemBean entries for submission. It splits the text around SpanMarker
 * spans with collectSpanItems, then appends the images or the video. validateAndUploadVideo starts
 * uploadVideo, which first requests an upload signature and then hands the local file to
 * VideoUploader. The returned URL is written back into videoBean, so a later toEditorItems call
 * includes the video.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.api.ApiClient
import log.Logger
import app.ui.text.TextFormatUtils
import textspan.CategoryProvider
import textspan.CityGroupCategoryProvider
import richtext.SpanMarker
import app.toast.TextMessageHolder
import app.velvovo.TopicTagBean
import app.model.VideoUploadEvent
import app.model.VideoUploadSignResp
import videoupload.UploadCallback
import videoupload.UploadRequest
import videoupload.VideoUploader

open class TopicEditorViewModel(val editType: EditType) : BaseViewModel() {
    /**
     * End offset of the last span whose preceding text was collected. collectSpanItems resets it
     * on every call, so it only holds meaning during one conversion.
     */
    private var preSpanEndIndex = 0
    open val maxImageCount = 12

    //文本输入文字限制检测
    open var maxTextLength = 1000
    open var searchKeyword = ""

    // Nothing picked yet: the picker offers images and videos (as when the last picked item is deleted).
    open var mediaType = MediaType.NONE

    //拥有的tag
    private val tagList = mutableListOf<TopicTagBean>()
    /**
     * Carries upload status text, or "hide" once the upload or its sign request ends.
     */
    open val uploadStatus = MutableLiveData<String>()

    open val topicListLiveData: MutableLiveData<ListData<TopicTagBean>> by lazy {
        MutableLiveData()
    }

    open val stateLiveData = MutableLiveData<VideoUploadEvent>()

    open var imageList: List<UploadImgResult.ListDataBean>? = null
    open var videoBean: UploadImgResult.ListDataBean? = null

    /**
     * 把编辑框内容及图片、视频转换为提交用的条目列表
     * （type：0 文本，1、2 特殊文本，3 图片，4 话题标签，5 视频）
     */
    open fun toEditorItems(editEditable: Editable): ArrayList<InterviewItemBean> {

        // If any SpanMarker is present, the span path builds the items. Otherwise the whole text
        // becomes a single type 0 item, and it is dropped when nothing is left after line breaks
        // are removed.
        val spanArray = editEditable.getSpans(0, editEditable.length, SpanMarker::class.java)
        val items = ArrayList<InterviewItemBean>()
        if (spanArray.isNotEmpty()) {
            collectSpanItems(spanArray, editEditable, items)
        } else {
            val textItem = InterviewItemBean()
            textItem.type = 0
            textItem.txt = TextFormatUtils.removeLineBreaks(editEditable.toString())
            if (!TextUtils.isEmpty(textItem.txt)) {
                items.add(textItem)
            }
        }

        // Images take precedence. The video is added only when imageList is null or empty and the
        // video already has a remote URL, so a video still waiting for upload adds no item.
        if (!imageList.isNullOrEmpty()) {
            imageList?.forEach {
                val imgItem = InterviewItemBean()
                imgItem.type = 3
                imgItem.txt = it.getImgUrl()
                items.add(imgItem)
            }
        } else if (videoBean != null && !videoBean!!.getVideoUrl().isNullOrEmpty()) {
            videoBean?.let {
                val videoItem = InterviewItemBean()
                videoItem.type = 5
                videoItem.txt = it.getVideoUrl()
                videoItem.cover = it.getImgUrl()
                items.add(videoItem)
            }
        }
        return items
    }

    open val selectedTopicList: MutableList<TopicTagBean>
        get() = tagList

    /**
     * 按位置排序 span，拆出 span 之间的文本和各个 span 对应的条目
     */
    private fun collectSpanItems(
        spanArray: Array<SpanMarker>,
        editable: Editable,
        items: ArrayList<InterviewItemBean>
    ) {
        // Resetting the offset makes the text from position 0 up to the first span the first text
        // item.
        preSpanEndIndex = 0
        // Each marker stores its current start so the comparator below can order the markers by
        // position in the text.
        for (spanMarker in spanArray) {
            spanMarker.startIndex = editable.getSpanStart(spanMarker)
        }
        if (spanArray.size > 1) {
            spanArray.sortWith { o1, o2 ->
                compareValues(
                    o1.startIndex,
                    o2.startIndex
                )
            }
        }
        // Example: for "ab#x#cd" with one tag span covering 2 to 5, "ab" (0 to 2) becomes text,
        // then the tag item is added and preSpanEndIndex becomes 5. Because that span is the last
        // one, "cd" (5 to 7) is appended.
        for (span in spanArray) {
            val currentIndex = spanArray.indexOf(span)

            val spanStartIndex = editable.getSpanStart(span)
            val spanEndIndex = editable.getSpanEnd(span)

            // A negative start skips the text before this span. Text is taken only when the span
            // starts at or after the previous span's end, so an overlapping span adds no text and
            // leaves preSpanEndIndex unchanged.
            if (spanStartIndex >= 0) {
                if (preSpanEndIndex <= spanStartIndex) {
                    Logger.log(
                        "fajofjfaojfoas",
                        "preSpanEndIndex:" + preSpanEndIndex + " ;;;" + "spanStartIndex" + spanStartIndex + " ;;total:" + editable.length
                    )
                    val subTxt = TextFormatUtils.removeLineBreaks(
                        editable.subSequence(
                            preSpanEndIndex,
                            spanStartIndex
                        ).toString()
                    )
                    if (!TextUtils.isEmpty(subTxt)) {
                        val textItem = InterviewItemBean()
                        textItem.type = 0
                        textItem.txt = subTxt
                        items.add(textItem)
                    }
                    preSpanEndIndex = spanEndIndex
                }
            }
            // These checks are independent. A span matching several of them adds one item for each
            // match, in the order tag, 1, 2. A tag item takes its text from the tag's name, not
            // from the covered text.
            if (span is TopicTagBean) {

                val tagItem = InterviewItemBean()
                tagItem.type = 4
                tagItem.encSciId = span.encId
                tagItem.sciId = span.sciId
                tagItem.sciName = span.name
                tagItem.txt = TextFormatUtils.removeLineBreaks(span.name)
                items.add(tagItem)
            }

            // Type 1 and type 2 items take their text from the characters the span covers in the
            // editable.
            if (span is CategoryProvider) {
                val txt = editable.subSequence(
                    editable.getSpanStart(span),
                    editable.getSpanEnd(span)
                )

                val item = InterviewItemBean()
                item.type = 1
                item.txt = TextFormatUtils.removeLineBreaks(txt.toString())
                items.add(item)
            }

            if (span is CityGroupCategoryProvider) {
                val txt = editable.subSequence(
                    editable.getSpanStart(span),
                    editable.getSpanEnd(span)
                )
                val item = InterviewItemBean()
                item.type = 2
                item.txt = TextFormatUtils.removeLineBreaks(txt.toString())
                items.add(item)
            }
            // After the last span, the text from preSpanEndIndex to the end is appended. If that
            // span was skipped for overlapping, this tail starts at the end of an earlier span
            // instead.
            if (currentIndex == spanArray.size - 1) {
                val subTxt = TextFormatUtils.removeLineBreaks(
                    editable.subSequence(
                        preSpanEndIndex,
                        editable.length
                    ).toString()
                )
                if (!TextUtils.isEmpty(subTxt)) {
                    val textItem = InterviewItemBean()
                    textItem.type = 0
                    textItem.txt = subTxt
                    items.add(textItem)
                }
            }
        }
    }

    /**
     * 加载标签列表
     */
    fun getRcmdTopicListData(key: String? = "") {
        val param = Params<String, Any>()
        // INTERVIEW sends no type parameter.
        when (editType) {
            EditType.REVIEW -> {
                param.put("type", 11)
            }
            EditType.TOPIC_ONLY -> {
                param.put("type", 10)
            }
            else -> {

            }
        }
        ApiClient.getInstance().postAsync(
            "company.editor.topic.list",
            param,
            object : ApiCallback<ApiResult<ListData<TopicTagBean>>?>() {
                override fun onHttpSuccess(result: ApiResult<ListData<TopicTagBean>>?) {
                    // A null response or any failure leaves the previous list in
                    // topicListLiveData.
                    result?.resp?.let {
                        topicListLiveData.value = it
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                }
            })
    }

    /**
     * This is true for any picked video, whether or not it has been uploaded yet.
     */
    open fun hasVideo(): Boolean {
        return videoBean != null
    }

    open fun validateAndUploadVideo(clickPublishButton: Boolean): Boolean {
        // True only for a picked video that has a local fileName but no remote videoUrl yet. The
        // return value tells the caller that an upload was started.
        val hasVideo =
            videoBean != null && videoBean!!.videoUrl.isNullOrEmpty() && !videoBean!!.fileName.isNullOrEmpty()
        if (hasVideo) {
            val videoBean = videoBean!!
            uploadVideo(videoBean.fileName, clickPublishButton)
        }
        return hasVideo
    }

    fun uploadVideo(path: String, clickPublishButton: Boolean) {
        // postValue allows this method to be called from any thread.
        uploadStatus.postValue("上传视频中")
        val param = Params<String, Any>()
        ApiClient.getInstance().postAsync(
            "video.upload.sign",
            param,
            object : ApiCallback<ApiResult<VideoUploadSignResp>?>() {
                override fun onHttpFail(code: Int, message: String?) {
                    TextMessageHolder.showToast("视频上传失败")
                    // A failed sign request hides the status but posts no VideoUploadEvent, so
                    // stateLiveData observers get no result for this attempt.
                    uploadStatus.value = "hide"
                }

                override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp>?) {
                    val videoUploader = VideoUploader(App.getInstance().applicationContext, "")
                    videoUploader.setCallback(object : UploadCallback {
                        // The uploaded video's URL goes into the bean, so the items built for the
                        // post carry it instead of the local path.
                        override fun onSuccess(videoUrl: String) {
                            videoBean?.videoUrl = videoUrl
                            uploadStatus.value = "hide"
                            // The event carries clickPublishButton back, so its observer knows
                            // whether the publish button started this upload.
                            stateLiveData.value = VideoUploadEvent(videoUrl, clickPublishButton, true)
                        }

                        override fun onFailure(code: Int, message: String?) {
                            TextMessageHolder.showToast("视频上传失败")
                            uploadStatus.value = "hide"
                            stateLiveData.value = VideoUploadEvent("", clickPublishButton, false)
                        }
                    })
                    val uploadRequest = UploadRequest()
                    // The signature data from the response is attached to the request; when the
                    // response is null, the data is null.
                    uploadRequest.data = result?.resp?.data
                    uploadRequest.path = path
                    videoUploader.upload(uploadRequest)
                }
            })
    }
}
