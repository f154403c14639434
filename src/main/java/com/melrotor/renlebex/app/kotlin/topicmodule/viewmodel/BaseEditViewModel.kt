/*
 * Keeps the state of a post editor (edit type, chosen images or one video, topic tags) and turns
 * its Editable into an ordered list of InterviewItemBean blocks for publishing. extractContentData
 * sorts the WMToolsSpan spans by text position and emits plain text between spans, topic tags and
 * list items, then appends images or, only if there are none, an uploaded video.
 * getRcmdTopicListData fetches recommended topics into fixTopicListResult. needUploadVideo starts
 * uploadVideo when the video has a local file but no URL; uploadVideo gets a signature, publishes
 * through TXUGCPublish and reports through showDialogEvent and videoUploadEvent.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublish
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadSignResp
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicTagBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.toast.T
import com.widemouth.library.span.WMListBulletSpan
import com.widemouth.library.span.WMListNumberSpan
import com.widemouth.library.span.WMToolsSpan

/**
 * Base view model for the editor screens; editType decides the topic list type sent by
 * getRcmdTopicListData.
 */
open class BaseEditViewModel(_editType: EditType) : BaseViewModel() {
    var editType = _editType
    /**
     * Open defaults that subclasses can override.
     */
    open var maxSelectImageCount = 12
    open var maxInputTextCount = 1000

    open var oldEditContentText: String = ""
    open var mediaType = MediaType.NONE
    /**
     * imageList and videoBean feed the tail of extractContentData; a non-empty image list wins and
     * any video is then left out.
     */
    private var imageList: List<UploadImgResult.ListDataBean>? = null
    private var videoBean: UploadImgResult.ListDataBean? = null
    private var inputTopicList = mutableListOf<TopicTagBean>()
    open var showDialogEvent = MutableLiveData<String>()
    open val videoUploadEvent = MutableLiveData<VideoUploadEvent>()


    /**
     * Created on first access, so observers and getRcmdTopicListData share one LiveData instance.
     */
    open val fixTopicListResult by lazy {
        MutableLiveData<ListData<TopicTagBean>>()
    }

    open fun getImageList(): List<UploadImgResult.ListDataBean>? {
        return imageList
    }

    open fun setImageList(imageList: List<UploadImgResult.ListDataBean>?) {
        this.imageList = imageList
    }

    open fun getVideoBean(): UploadImgResult.ListDataBean? {
        return videoBean
    }

    open fun setVideoBean(videoBean: UploadImgResult.ListDataBean?) {
        this.videoBean = videoBean
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible here.
     */
    open fun setInputTopicList(list: MutableList<TopicTagBean>) {
        inputTopicList = list
    }

    open fun getInputTopicList(): MutableList<TopicTagBean> {
        return inputTopicList
    }


    //获取推荐主题列表
    fun getRcmdTopicListData(sourcePageId: String = "") {
        // REVIEW sends type 11 and TOPIC_ONLY sends type 10; any other edit type sends no type
        // parameter.
        val params = Params<String, Any>().apply {
            if (editType == EditType.REVIEW) {
                put("type", 11)
            } else if (editType == EditType.TOPIC_ONLY) {
                put("type", 10)
            }
        }
        ApiClient.getInstance().post("company.editor.topic.list", params, object : HttpCallBack<ApiResult<ListData<TopicTagBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<TopicTagBean>>?) {
                // A null result or null resp leaves fixTopicListResult unchanged, and onHttpFail
                // also leaves it unchanged.
                result?.resp?.let {
                    fixTopicListResult.value = it
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    /**
     * Block type codes: 0 text, 1 ordered list item, 2 bullet item, 3 image, 4 topic, 5 video;
     * text blocks are passed through replaceNewLineSymbolAndTrim and dropped when that leaves them
     * empty.
     */
    open fun extractContentData(editEditable: Editable): ArrayList<InterviewItemBean> {
        val spanList = editEditable.getSpans(0, editEditable.length, WMToolsSpan::class.java)
        val contentList = arrayListOf<InterviewItemBean>()
        if (spanList.isNotEmpty()) {
            setEditTextSpecialContent(spanList, editEditable, contentList)
        } else {
            // With no spans, the whole text becomes at most one type 0 block.
            InterviewItemBean().also {
                // 文本
                it.type = 0
                it.txt = StringUtils.replaceNewLineSymbolAndTrim(editEditable.toString())
                if (!TextUtils.isEmpty(it.txt)) {
                    contentList.add(it)
                }
            }
        }
        //添加图片到实体
        if (!getImageList().isNullOrEmpty()) {
            getImageList()!!.forEach { item ->
                item.let {
                    InterviewItemBean().also {
                        // 图片
                        it.type = 3
                        it.txt = item.imgUrl
                        contentList.add(it)
                    }
                }
            }
        } else {
            // A video is added only once it has a videoUrl, that is after uploadVideo has
            // completed, with its imgUrl as the cover.
            if (getVideoBean() != null && !getVideoBean()!!.videoUrl.isNullOrEmpty()) {
                getVideoBean()!!.let {
                    InterviewItemBean().also { videoItem ->
                        // 视频
                        videoItem.type = 5
                        videoItem.txt = it.videoUrl
                        videoItem.cover = it.imgUrl
                        contentList.add(videoItem)
                    }
                }
            }
        }
        return contentList
    }

    /**
     * End offset of the last span whose preceding gap was emitted; reset at the start of every
     * setEditTextSpecialContent call.
     */
    private var preSpanEndIndex = 0

    private fun setEditTextSpecialContent(
            spanList: Array<WMToolsSpan>,
            editEditable: Editable,
            contentList: ArrayList<InterviewItemBean>
    ) {
        preSpanEndIndex = 0
        // startIndex is recorded so sortBy can put spans in text order, which the gap logic below
        // depends on.
        spanList.forEach {
            it.startIndex = editEditable.getSpanStart(it)
        }
        if (spanList.size > 1) {
            spanList.sortBy {
                it.startIndex
            }
        }
        spanList.forEachIndexed { index, wmToolsSpan ->
            val spanStartIndex = editEditable.getSpanStart(wmToolsSpan)
            val spanEndIndex = editEditable.getSpanEnd(wmToolsSpan)
            var preStr: String?
            if (spanStartIndex >= 0 && preSpanEndIndex <= spanStartIndex) {
                LL.i(
                        "fajofjfaojfoas",
                        "preSpanEndIndex:" + preSpanEndIndex + " ;;;spanStartIndex" + (spanStartIndex) + " ;;total:" + editEditable.length
                )
                preStr = StringUtils.replaceNewLineSymbolAndTrim(editEditable.subSequence(preSpanEndIndex, spanStartIndex).toString())
                if (!TextUtils.isEmpty(preStr)) {
                    InterviewItemBean().also {
                        it.type = 0
                        it.txt = preStr
                        contentList.add(it)
                    }
                }
                preSpanEndIndex = spanEndIndex
            }
            // Topic blocks take their text from the bean's name, not from the characters the span
            // covers.
            if (wmToolsSpan is TopicTagBean) {
                InterviewItemBean().also {
                    // 话题
                    it.type = 4
                    it.encSciId = wmToolsSpan.encId
                    it.sciId = wmToolsSpan.sciId
                    it.sciName = wmToolsSpan.name
                    it.txt = StringUtils.replaceNewLineSymbolAndTrim(wmToolsSpan.name)
                    contentList.add(it)
                }
            }
            // List items use exactly the characters covered by the span.
            if (wmToolsSpan is WMListNumberSpan) {
                var textSpanString: CharSequence
                textSpanString = editEditable.subSequence(editEditable.getSpanStart(wmToolsSpan), editEditable.getSpanEnd(wmToolsSpan))
                InterviewItemBean().also {
                    // 有序列表
                    it.type = 1
                    it.txt = StringUtils.replaceNewLineSymbolAndTrim(textSpanString.toString())
                    contentList.add(it)
                }
            }
            if (wmToolsSpan is WMListBulletSpan) {
                var textSpanString: CharSequence
                textSpanString = editEditable.subSequence(editEditable.getSpanStart(wmToolsSpan), editEditable.getSpanEnd(wmToolsSpan))
                InterviewItemBean().also {
                    // 无序列表
                    it.type = 2
                    it.txt = StringUtils.replaceNewLineSymbolAndTrim(textSpanString.toString())
                    contentList.add(it)
                }
            }
            // After the last span, the text from preSpanEndIndex to the end is emitted as a
            // trailing text block.
            if (index == (spanList.size - 1)) {
                preStr = StringUtils.replaceNewLineSymbolAndTrim(editEditable.subSequence(preSpanEndIndex, editEditable.length).toString())
                if (!TextUtils.isEmpty(preStr)) {
                    InterviewItemBean().also {
                        it.type = 0
                        it.txt = preStr
                        contentList.add(it)
                    }
                }
            }

        }
    }


    /**
     * 若 spanEndIndex 之后的两个字符等于换行符，则将其拼接到 preText 之后。
     */
    private fun getNewLineSymbol(spanEndIndex: Int, editEditable: Editable, preText: String?): String {
        // A null preText starts as an empty string.
        var tempPreText = preText ?: ""
        // The bounds check keeps subSequence from throwing when fewer than two characters follow
        // spanEndIndex.
        if (spanEndIndex + 2 <= editEditable.length) {
            val subText = editEditable.subSequence(spanEndIndex, spanEndIndex + 2)
            if (subText == "\n") {
                tempPreText = preText + subText
            }
        }
        return tempPreText
    }

    /**
     * True when a video is chosen with a local fileName but no videoUrl; in that case the upload
     * is started here, and the caller learns the outcome through videoUploadEvent.
     */
    open fun needUploadVideo(isPublish: Boolean): Boolean {
        //代表需要上传视频 并且视频地址为空
        val need = getVideoBean() != null && getVideoBean()!!.videoUrl.isNullOrEmpty() && !getVideoBean()!!.fileName.isNullOrEmpty()
        if (need) {
            uploadVideo(getVideoBean()!!.fileName!!, isPublish)
        }
        return need
    }

    /**
     * Counts a video even if it has not been uploaded yet.
     */
    open fun hasVideo(): Boolean {
        return getVideoBean() != null
    }

    /**
     * Shows the progress dialog text first, then requests an upload signature; the publish itself
     * only starts inside the signature callback.
     */
    fun uploadVideo(path: String, isPublish: Boolean) {
        showDialogEvent.postValue("上传视频中")
        val params = Params<String, Any>()
        ApiClient.getInstance().post("video.upload.sign", params, object : HttpCallBack<ApiResult<VideoUploadSignResp>>() {
            override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp>?) {
                TXUGCPublish(App.get().applicationContext, "").apply {
                    setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                        override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult?) {
                            // Writing the URL into videoBean lets a later extractContentData call
                            // include the type 5 video block.
                            getVideoBean()?.apply {
                                videoUrl = result?.videoURL
                            }
                            // The string "hide" is the signal observers use to close the dialog
                            // opened with the upload text.
                            showDialogEvent.value = "hide"
                            // Success requires a non-null result with retCode 0; videoURL may be
                            // null when it fails.
                            videoUploadEvent.postValue(VideoUploadEvent(result?.videoURL, isPublish, result != null && result.retCode == 0))
                        }

                        override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {

                        }

                    })
                    TXUGCPublishTypeDef.TXPublishParam().also {
                        // The signature is resp.data from the sign request and is null when that
                        // response has no body.
                        it.signature = result?.resp?.data
                        it.videoPath = path
                        publishVideo(it)
                    }
                }
            }

            // On signature failure a toast is shown and the dialog hidden, but no videoUploadEvent
            // is posted.
            override fun onHttpFail(code: Int, reason: String?) {
                T.ss("视频上传失败")
                showDialogEvent.value = "hide"

            }
        })

    }
}
