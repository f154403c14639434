/*
 * Runs a screen for writing or editing a topic post, where text, topic tags, images or one video
 * are entered and published through a shared view model. initView fills the view model from the
 * intent, wires the rich-text toolbar and loads an existing draft into the editor. Text changes
 * update the view model's count, which hasContent, onClickPublish and onBackPressed then read.
 * Publishing goes through a first-publish check, an optional rules dialog and publish, which can
 * stop for a video upload and run again when stateLiveData reports success.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.ActiveLogRequest
import app.velvovo.TopicTagBean
import app.model.FirstPublishReview
import app.model.VideoUploadEvent
import app.push.AppConstants
import app.toast.TextMessageHolder
import app.model.CompanyEvaluationListBean as TopicInfo
import app.ui.extensions.getActivityColor
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.SpanUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.KzRichTextToolContainer
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicEditorViewModel
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.widemouth.library.wmview.WMEditText
import link.LinkClickableSpan

/**
 * Supplies its layout, views and view model to BaseEditTextActivity and overrides its text-change,
 * publish and back-press hooks for topic posts.
 */
class TopicEditActivity : BaseEditTextActivity() {
    override fun getLayoutID() = R.layout.topic_editor_activity

    override fun getRvSelectedImageList(): RecyclerView {
        return findViewById(R.id.rvSelectedImageList)
    }

    override fun getEditTextView(): EditText {
        return findViewById(R.id.etInputContent)
    }

    override fun getTitleView(): TitleView {
        return findViewById(R.id.titleView)
    }

    override fun getFixTopicListView(): RecyclerView {
        return findViewById(R.id.rvFixTopicList)
    }

    /**
     * Created on first access, so every obtainViewModel call and getViewModel share the same
     * instance for the activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(TopicEditViewModel::class.java)
    }

    override fun initView() {
        // The view model fields are filled from the intent first, because the prefilled topic, the
        // hint and the draft loading below read them; topicId falls back to 0 when the extra is
        // absent.
        obtainViewModel().also {
            it.topicId = intent.getLongExtra("com.melrotor.renlebex.bundle_sciId", 0L)
            it.topicName = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")
            it.encUgcId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_edit_sciid")
            it.description = intent.getStringExtra("com.melrotor.renlebex.bundle_sci_name")
        }
        // Links the toolbar to the same input field the rest of the screen edits, then hides the
        // avatar and tool-list icons and routes its topic and image buttons to this screen's
        // dialog and picker.
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).setEditTextView(
            findViewById<WMEditText>(R.id.etInputContent)
        )
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).hideAvatarLayout()
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).hideToolListIcon()
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).addTopicClickFun = {
            showTopicListDialog(false)
        }
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).addImageClickFun = {
            goSelectImage()
        }
        // With a non-empty description, the intent's topic is inserted as the first tag (topicId
        // used for both id arguments) and the hint is shown; otherwise the hint stays hidden.
        if (!obtainViewModel().description.isNullOrEmpty()) {
            addTopic(
                TopicTagBean(
                    obtainViewModel().topicId,
                    obtainViewModel().topicId,
                    obtainViewModel().topicName,
                    obtainViewModel().description
                )
            )
            // The cursor move waits 100 ms so it runs after the tag has been inserted into the
            // field.
            findViewById<WMEditText>(R.id.etInputContent).postDelayed(
                {
                    moveCursorToEnd()
                },
                100
            )
            findViewById<TextView>(R.id.tvHint).visibleView()
        } else {
            findViewById<TextView>(R.id.tvHint).goneView()
        }
        // Only on success is the loaded draft written into the editor by applyEditDraft.
        obtainViewModel().loadEditDetail(
            successCallback = {
                applyEditDraft(it)
            }
        )
        observeProgressMessage()
        observePublishResult()
    }

    /**
     * Does nothing when hasContent is false; otherwise checks the length limit, then that a topic
     * is chosen, before any request is made.
     */
    override fun onClickPublish() {
        if (hasContent()) {
            // sourceType holds the counted text length from onAfterTextChanged; for example 1005
            // against a maximum of 1000 shows a toast reporting 5 characters too many and logs
            // that message.
            if (obtainViewModel().sourceType > getViewModel().maxTextLength) {
                val toastMsg =
                    "已超出" + (obtainViewModel().sourceType - getViewModel().maxTextLength) + "个字"
                TextMessageHolder.showMessage(toastMsg)
                ActiveLogRequest.builder().action("topic_edit_publish_button_click")
                    .param1(obtainViewModel().topicName)
                    .param2(obtainViewModel().description)
                    .param3(toastMsg)
                    .build().send()
                return
            }
            val topicList = obtainViewModel().selectedTopicList
            // An empty or null topic list blocks publishing, shows a toast and opens the topic
            // picker right away.
            if (topicList.isNullOrEmpty()) {
                TextMessageHolder.showMessage("选择一个话题，即可发布")
                showTopicListDialog(false)
                ActiveLogRequest.builder().action("topic_edit_publish_button_click")
                    .param1(obtainViewModel().topicName)
                    .param2(obtainViewModel().description)
                    .param3("选择一个话题，即可发布")
                    .build().send()
            } else {
                // A first publish goes through the rules dialog, which calls publish itself; only
                // the direct path logs the click event without a third parameter.
                obtainViewModel().requestFirstPublish(successCallback = {
                    if (it.firstPublish) {
                        //第一次发布提示彈窗
                        showProtocolDialog(it)
                    } else {
                        publish()
                        ActiveLogRequest.builder().action("topic_edit_publish_button_click")
                            .param1(obtainViewModel().topicName)
                            .param2(obtainViewModel().description)
                            .build().send()
                    }
                })

            }
        }
    }

    /**
     * New post with content: dialog. New post without content: leave. Edit (encUgcId set): leave
     * only if the text still equals the title saved by syncInputText, otherwise dialog.
     */
    override fun onBackPressed() {
        // Leave directly when nothing was entered or the edited text is unchanged
        if (!hasContent() || !obtainViewModel().encUgcId.isNullOrEmpty()) {
            if (obtainViewModel().encUgcId.isNullOrEmpty() ||
                findViewById<WMEditText>(R.id.etInputContent).editableText.toString() == obtainViewModel().title
            ) {
                super.onBackPressed()
                return
            }
        }
        // Confirming calls the activity's own back handling and drops the entered content;
        // cancelling keeps the user on the screen.
        ConfirmDialog.newInstance()
            .setContentColor(ContextCompat.getColor(this, R.color.text_secondary))
            .setSecondButtonColor(ContextCompat.getColor(this, R.color.text_disabled))
            .setFirstButtonColor(ContextCompat.getColor(this, R.color.selected_green))
            .setContent("退出内容将会被清除，确认退出？")
            .setCancelButton("取消") { }
            .setConfirmButton("确认") { super.onBackPressed() }
            .show(supportFragmentManager)
    }

    /**
     * Photos take precedence: videoPhotoList is only read when photoList is null or empty, and
     * then only its first entry becomes the selected video.
     */
    private fun applyEditDraft(topicInfo: TopicInfo) {
        if (!topicInfo.photoList.isNullOrEmpty()) {
            onUploadImageCallback(true, topicInfo.photoList!!.map {
                UploadImgResult.ListDataBean().apply {
                    imgUrl = it
                    isVideo = false
                }
            })
        } else if (!topicInfo.videoPhotoList.isNullOrEmpty()) {
            topicInfo.videoPhotoList!![0].also {
                onVideoSelectCallback(
                    true,
                    UploadImgResult.ListDataBean().apply {
                        // An empty videoUrl falls back to videoPath, so a draft video still has a
                        // source to play or upload.
                        videoUrl = if (TextUtils.isEmpty(it.videoUrl)) {
                            it.videoPath
                        } else {
                            it.videoUrl
                        }
                        imgUrl = it.imageUrl
                        waterMark = it.watermark
                        isVideo = true
                    }
                )
            }
        }
        // Each extra item goes on a new line once the field is non-empty; type 0 adds its content
        // as text, type 4 adds it as a topic tag, and other types are skipped.
        topicInfo.extraVOList?.forEach {
            if (findViewById<WMEditText>(R.id.etInputContent).length() > 0) {
                findViewById<WMEditText>(R.id.etInputContent).append("\n")
            }
            when (it.type) {
                0 -> {
                    findViewById<WMEditText>(R.id.etInputContent).editableText.append(it.content)
                }
                4 -> {
                    addTopic(
                        TopicTagBean(
                            name = it.content
                        )
                    )
                }
            }
        }
        // After the draft is written, the cursor is placed at the end and the text is copied into
        // title 100 ms later, giving onBackPressed the baseline for its unchanged-text check.
        findViewById<WMEditText>(R.id.etInputContent).setSelection(findViewById<WMEditText>(R.id.etInputContent).editableText.length)
        findViewById<WMEditText>(R.id.etInputContent).postDelayed({
            syncInputText()
        }, 100)
    }

    private fun syncInputText() {
        obtainViewModel().title =
            findViewById<WMEditText>(R.id.etInputContent).editableText.toString()
    }

    /**
     * True when there is counted text, at least one image or a video; a null image list counts as
     * zero images.
     */
    private fun hasContent(): Boolean {
        return obtainViewModel().sourceType > 0 || (obtainViewModel().imageList?.size
            ?: 0) > 0 || obtainViewModel().hasVideo()
    }

    /**
     * sourceLength drives the visible counter, while length is stored as sourceType for the limit
     * and content checks.
     */
    override fun onAfterTextChanged(editable: Editable, sourceLength: Int, length: Int) {
        obtainViewModel().sourceType = length
        // An empty field hides both the counter and the hint.
        if (sourceLength == 0) {
            findViewById<TextView>(R.id.tvInputCount).goneView()
            findViewById<TextView>(R.id.tvHint).goneView()
        } else {
            findViewById<TextView>(R.id.tvInputCount).also { view ->
                view.visibleView()
                // Renders the written count with only the number coloured, as in written 12
                // characters.
                SpanUtils.with(view)
                    .append("已写")
                    .append(sourceLength.toString())
                    .setForegroundColor(this@TopicEditActivity.getActivityColor(R.color.color_FF17A1A2))
                    .append("字")
                    .create()
            }
            if (length > 0) {
                findViewById<TextView>(R.id.tvHint).goneView()
            } else {
                // The hint returns only when nothing counts and the prefilled topic is still first
                // in selectedTopicList.
                var topicInfo: TopicTagBean? = null
                // Only the first selected topic is compared, so a list whose first tag is another
                // topic hides the hint.
                obtainViewModel().selectedTopicList.also {
                    if (it.size > 0) {
                        topicInfo = obtainViewModel().selectedTopicList[0]
                    }
                }
                findViewById<TextView>(R.id.tvHint).setVisibleOrGone(
                    !obtainViewModel().description.isNullOrEmpty() && topicInfo?.encId == obtainViewModel().topicName
                )
            }
        }
    }

    /**
     * Returns the description length plus one when a description exists and the first selected
     * topic's encId equals topicName, else 0; a five-character description gives 6.
     */
    override fun getIgnoreTextLength(): Int {
        var topicInfo: TopicTagBean? = null
        obtainViewModel().selectedTopicList.also {
            if (it.size > 0) {
                topicInfo = obtainViewModel().selectedTopicList[0]
            }
        }
        val length = if (obtainViewModel().description?.length ?: 0 == 0) {
            0
        } else {
            if (topicInfo?.encId == obtainViewModel().topicName) {
                (obtainViewModel().description?.length ?: 0) + 1
            } else {
                0
            }
        }
        return length
    }

    /**
     * Returns true only if at least one editor item has a type other than 4; an editor holding
     * nothing but topic tags, or no items at all, gives false.
     */
    override fun enablePublish(): Boolean {
        val editableText = findViewById<WMEditText>(R.id.etInputContent).editableText
        var onlySameTopic = true
        obtainViewModel().toEditorItems(editableText).also {
            it.forEach { editorBean ->
                if (editorBean.type != 4) {
                    onlySameTopic = false
                }
            }
        }
        return !onlySameTopic
    }

    private fun moveCursorToEnd() {
        findViewById<WMEditText>(R.id.etInputContent).also {
            it.setSelection(it.editableText.length)
        }
    }

    private fun observeProgressMessage() {
        obtainViewModel().uploadStatus.observe(this) {
            handleProgressMessage(it)
        }
    }

    /**
     * The string hide is a signal to close the progress dialog; any other value is shown as its
     * message.
     */
    private fun handleProgressMessage(message: String) {
        if (message == "hide") {
            dismissProgressDialog()
        } else {
            showProgressDialog(message, false, true)
        }
    }

    private fun observePublishResult() {
        obtainViewModel().stateLiveData.observe(this) {
            handlePublishResult(it)
        }
    }

    /**
     * A successful upload event calls publish again, which this time gets past the video check; a
     * failed event changes nothing here.
     */
    private fun handlePublishResult(result: VideoUploadEvent) {
        if (result.isSuccess) {
            publish()
        }
    }

    /**
     * When validateAndUploadVideo returns true, publishing stops here and resumes through
     * handlePublishResult; otherwise the editor text is turned into items and sent under a
     * progress dialog.
     */
    fun publish() {
        if (obtainViewModel().validateAndUploadVideo(true)) {
            return
        }
        findViewById<WMEditText>(R.id.etInputContent).also {
            val editorBean =
                obtainViewModel().toEditorItems(it.editableText)
            showDefaultProgressDialog()
            obtainViewModel().publishUgc(
                editorBean
            )
        }
    }

    private fun obtainViewModel(): TopicEditViewModel {
        return viewModelLazy.value
    }

    /**
     * Returns the same instance as obtainViewModel, typed as TopicEditorViewModel for the base
     * class.
     */
    override fun getViewModel(): TopicEditorViewModel {
        return obtainViewModel()
    }

    /**
     * Shows the review's title and description, and publishes only after the agreement box is
     * ticked and OK is pressed; touching outside dismisses it.
     */
    private fun showProtocolDialog(review: FirstPublishReview) {
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_protocol_tips)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getConvertView().apply {
                        findViewById<TextView>(R.id.tvProtocoltitle).text = review.title
                        findViewById<TextView>(R.id.tvProtocolmessage).text = review.desc
                        // The rules text inside the checkbox label is a clickable span coloured
                        // like the counter number.
                        SpanUtils.with(findViewById<CheckBox>(R.id.cbProtocol))
                            .append("同意 ")
                            .append("《示例网内容发布规则》")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@TopicEditActivity,
                                    R.color.color_FF17A1A2
                                )
                            )
                            .setClickSpan(object : LinkClickableSpan() {
                                // Opens the publishing rules page and also flips the checkbox's
                                // checked state.
                                override fun onClick(widget: View) {
                                    navigator.openWebPage(
                                        AppConstants.KZ_CONTENT_PUBLISH_RULE,
                                        false,
                                        0L,
                                        0L
                                    )
                                    findViewById<CheckBox>(R.id.cbProtocol).isChecked =
                                        !findViewById<CheckBox>(R.id.cbProtocol).isChecked
                                }

                                // Keeps the link in the accent colour and without the default
                                // underline.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color =
                                        ContextCompat.getColor(
                                            this@TopicEditActivity,
                                            R.color.color_FF17A1A2
                                        )
                                    ds.isUnderlineText = false
                                }
                            })
                            .create()

                        findViewById<TextView>(R.id.cancel).setOnSafeClick {
                            dialog.dismissAllowingStateLoss()
                        }
                        // Without the box ticked, OK only shows a toast and the dialog stays open.
                        findViewById<TextView>(R.id.ok).setOnSafeClick {
                            if (findViewById<CheckBox>(R.id.cbProtocol).isChecked) {
                                dialog.dismissAllowingStateLoss()
                                publish()
                            } else {
                                TextMessageHolder.showMessage("请勾选协议")
                            }
                        }
                    }
                }
            })
            .setMargin(20)
            .setDimAmount(0.3f)
            .setShowBottom(false)
            .setOutCancel(true)
        dialog.show(supportFragmentManager)
    }

    /**
     * Identifies this screen as topic_edit.
     */
    override fun getSourcePageId(): String {
        return "topic_edit"
    }
}
