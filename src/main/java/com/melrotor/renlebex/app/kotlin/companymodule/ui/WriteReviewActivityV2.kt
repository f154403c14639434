/*
 * Runs the screen for writing or editing a company review: the review text, photos or one video,
 * topic tags, and a total score with five sub-scores all feed the activity-scoped
 * CompanyBalaViewModel. initView reads the company and review ids from the intent, binds an empty
 * rating card and attaches the LiveData observers before it asks the view model to load details.
 * Those details come back through observeReviewInfo, which either fills in an existing review or
 * offers a saved draft. Every publish or draft save in this class goes through submitReview, which
 * copies the editor and rating card into a ReviewEditData, validates it, lets the view model deal
 * with any video, and then saves a draft or opens the next editor step. A back press with any
 * content opens either a save-or-discard dialog or a login dialog whose choice is acted on in
 * onResume, and analytics events are sent along each of these paths.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.ActiveLogRequest
import com.blankj.utilcode.util.SpanUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.joinNonEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.KzRichTextToolContainer
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCardV2
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyBalaViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.view.BaseEditTextActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicEditorViewModel
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.widemouth.library.wmview.WMEditText
import app.ui.extensions.getActivityColor
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.BalaRatingVO as BalaRating
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import app.model.RatingParentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.ReviewItem
import app.prefs.PreferenceStore
import app.toast.TextMessageHolder
import app.velvovo.TopicTagBean
import java.util.ArrayList

class WriteReviewActivityV2 : BaseEditTextActivity() {
    /**
     * Scoped to this activity through ViewModelProvider(this) and created lazily on first access;
     * getViewModel hands the same instance to the base class, so both sides share its image list,
     * selected topics and text state.
     */
    private val mViewModelLazy = lazy { ViewModelProvider(this)[CompanyBalaViewModel::class.java] }
    val mViewModel: CompanyBalaViewModel by mViewModelLazy

    override fun getSourcePageId(): String = "review_edit"

    /**
     * Returns true as soon as any one module holds something: editor text, a video, at least one
     * image, or a rating the card reports as changed. A null image list counts as empty. Both
     * enablePublish and onBackPressed rely on this single check.
     */
    private fun hasUnsavedContent(): Boolean {
        // 正文+单个视频+图片+打分，任一模块有内容，均走退出弹窗逻辑
        return !(
            getEditTextView().text.toString()
                .isEmpty() && !mViewModel.hasVideo() && mViewModel.imageList.isNullOrEmpty() &&
                !findViewById<RatingBarCardV2>(R.id.rblRating).hasRatingChanged
        )
    }

    override fun enablePublish(): Boolean {
        // 是否可以点击发布按钮
        return hasUnsavedContent()
    }

    override fun initView() {
        // 记录进入页面的时间
        mViewModel.balaId = (System.currentTimeMillis())
        // Each missing extra falls back to an empty string, so a new review has an empty
        // encBalaId, and observeReviewInfo uses that to choose between the draft path and the edit
        // path.
        mViewModel.encCompanyId = intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        mViewModel.balaTitle = intent?.getStringExtra("com.melrotor.renlebex.bundle_COMPANY_NAME") ?: ""
        mViewModel.encBalaId = intent?.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id") ?: ""
        mViewModel.pageStatus = intent?.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0) ?: 0
        // This 2000 matches the hard-coded limit that validateReview checks against contentCount.
        mViewModel.maxTextLength = 2000
        findViewById<TextView>(R.id.tvCompanyName).text = mViewModel.balaTitle
        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).apply {
            addImageClickFun = {
                goSelectImage()
            }
            addTopicClickFun = {
                showTopicListDialog(false)
            }
        }
        // 示例按钮
        findViewById<TitleView>(R.id.titleView).setSubRightText("示例", ::onExampleClick)
        // 示例弹窗是否已自动弹出过
        val key = "com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED" + mViewModel.encCompanyId
        if (!PreferenceStore.getBoolean(key, false)) {
            showExampleDialog()
            PreferenceStore.putBoolean(key, true)
        }
        // 设置工具栏
        findViewById<WMEditText>(R.id.etEdit).setupWithToolContainer(findViewById(R.id.tcBottomContainer))
        // 绑定初始评分
        applyRatings(BalaRating(), true)
        // The observers are attached before loadDetail starts the request, so detail, progress and
        // result updates all have a receiver.
        observeSaveDraft()
        observeProgress()
        observePublishResult()
        observeReviewInfo()
        mViewModel.loadDetail()
    }

    // <editor-fold desc="save draft & publish">

    override fun onClickPublish() {
        // 发布
        submitReview(false)
    }

    /**
     * Builds fresh data first so validation and the view model both see the editor as it is now.
     * For a draft the score and length checks are skipped, and validateAndUploadVideo is told not
     * to publish.
     */
    private fun submitReview(isDraft: Boolean) {
        buildReviewEditData()
        if (!validateReview(isDraft)) {
            return
        }
        // When the view model returns true, submission stops here; observePublishResult can then
        // call this method again when stateLiveData reports success.
        if (mViewModel.validateAndUploadVideo(!isDraft)) {
            return
        }
        // A draft shows the default progress dialog and calls saveDraft(true); the toast and any
        // closing of the screen come later from observeSaveDraft.
        if (isDraft) {
            showDefaultProgressDialog()
            mViewModel.saveDraft(true)
        } else {
            val data = mViewModel.ediContent
            if (data != null) {
                ActiveLogRequest.builder().setAction("review_publish_click").setParam1(1).build().send()
                if (UserManagerV2.isLoggedIn()) {
                    // The request code 10 passed here is the same number onActivityResult checks
                    // before it stores the returned ReviewEditData.
                    Navigator.openReviewEditor(mViewModel.encCompanyId, mViewModel.encBalaId, data, 10)
                } else {
                    Navigator.showLoginToast("登录后发布点评")
                }
            }
        }
    }

    /**
     * Only a publish is checked, and only when ediContent is non-null; a draft always passes. Each
     * failure shows a toast and logs review_publish_click with param1 2 and a param2 code: 1 for
     * no score, 2 for missing sub-scores, 5 for too long.
     */
    private fun validateReview(isDraft: Boolean): Boolean {
        if (!isDraft) {
            mViewModel.ediContent?.let { data ->
                if (data.scoreTotal == 0) {
                    TextMessageHolder.show("打个分吧~")
                    ActiveLogRequest.builder().setAction("review_publish_click").setParam1(2).setParam2(1).build().send()
                    return false
                }
                // The sub-scores are required only below a full total. For example, a total of 3
                // with scoreWork still 0 is rejected, while a total of 5 passes, because
                // buildReviewEditData does not copy sub-scores then.
                if (data.scoreTotal in 1..4) {
                    if (data.scoreWelf == 0 || data.scoreWork == 0 || data.scoreLife == 0 || data.scoreDevelop == 0 || data.scoreApprove == 0) {
                        TextMessageHolder.show("请完成打分～")
                        ActiveLogRequest.builder().setAction("review_publish_click").setParam1(2).setParam2(2).build().send()
                        return false
                    }
                }
                // contentCount is the count most recently stored by onAfterTextChanged, so 2001 is
                // rejected and exactly 2000 is accepted.
                if (data.contentCount > 2000) {
                    TextMessageHolder.show("已超出2000个字～")
                    ActiveLogRequest.builder().setAction("review_publish_click").setParam1(2).setParam2(5).build().send()
                    return false
                }
            }
        }
        return true
    }


    /**
     * Builds a new ReviewEditData from the company and review ids and the anonymity toggle (1 or
     * 0), fills its content, count and scores, and passes it to the view model's
     * prefillEdiContent.
     */
    private fun buildReviewEditData() {
        mViewModel.run {
            val info = ReviewEditData(
                encCompanyId,
                anonymity = if (findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).isAnonymity) 1 else 0,
                encBalaId = encBalaId,
            )
            val editable = findViewById<WMEditText>(R.id.etEdit).editableText
            info.run {
                contentArray = mViewModel.toEditorItems(editable)
                // currentStep holds the count from the last onAfterTextChanged call, not a recount
                // of the editable.
                contentCount = currentStep
                findViewById<RatingBarCardV2>(R.id.rblRating).run {
                    val codeRatingMap = codeRatingMap
                    val indexKeys = this@WriteReviewActivityV2.resources.getStringArray(R.array.company_rate_item_key)
                    // When the map is non-empty it must hold the total key, and below a total of 5
                    // all five sub-score keys as well, because each lookup is forced with !! and
                    // would throw otherwise.
                    if (codeRatingMap.isNotEmpty()) {
                        indexKeys.let {
                            // 总分
                            scoreTotal = codeRatingMap[indexKeys[0]]!!.toInt()
                            if (scoreTotal < 5) {
                                scoreWelf = codeRatingMap[indexKeys[1]]!!.toInt()
                                scoreWork = codeRatingMap[indexKeys[2]]!!.toInt()
                                scoreDevelop = codeRatingMap[indexKeys[4]]!!.toInt()
                                scoreApprove = codeRatingMap[indexKeys[5]]!!.toInt()
                                scoreLife = codeRatingMap[indexKeys[3]]!!.toInt()
                            }
                        }
                    }
                }
            }
            prefillEdiContent(info)
        }
    }

    // </editor-fold>

    private fun observeSaveDraft() {
        // 保存草稿
        mViewModel.submitResult.observe(this) {
            // Only a successful result is acted on; a failure leaves the screen as it is.
            if (it.success) {
                TextMessageHolder.show("已保存至草稿箱")
                if (it.closeAfterSaveDraft) {
                    finish()
                }
            }
        }
    }

    private fun observeProgress() {
        // 监听进度
        mViewModel.uploadStatus.observe(this) {
            // The string "hide" closes the progress dialog; any other value is shown as the
            // dialog's own text.
            if (it == "hide") {
                dismissProgressDialog()
            } else {
                showProgressDialog(it, false, true)
            }
        }
    }

    private fun observePublishResult() {
        mViewModel.stateLiveData.observe(this) {
            // A successful state re-enters submitReview, and isPublish decides whether that pass
            // publishes or saves a draft.
            if (it.isSuccess) {
                // 发布或保存草稿
                submitReview(!it.isPublish)
            }
        }
    }

    private fun observeReviewInfo() {
        // An empty encBalaId means a new review: only the draft offer and the company name are
        // handled. Otherwise the loaded review fills the editor and its ratings fill the card.
        mViewModel.balaInfoLiveData.observe(this) {
            // 点评信息
            if (mViewModel.encBalaId.isNullOrEmpty()) {
                if (it.hasDraft) {
                    showLoadDraftDialog(it)
                }
                if (!TextUtils.isEmpty(it.companyName)) {
                    findViewById<TextView>(R.id.tvCompanyName).text = it.companyName
                }
            } else {
                applyReviewInfo(it)
                it.balaRating?.let { rating ->
                    applyRatings(rating, false)
                }
                if (!TextUtils.isEmpty(it.companyName)) {
                    findViewById<TextView>(R.id.tvCompanyName).text = it.companyName
                }
            }
        }
    }

    private fun showLoadDraftDialog(it: CompanyBalaInfoVO) {
        // The first button's handler is empty, so writing a new review keeps the blank editor;
        // only the second button loads the draft.
        ConfirmDialog.newInstance().setDismissOnClick(false).setMessage("发现你有未完成的草稿，是否加载？")
            .setSecondButton(
                "加载草稿"
            ) { view -> onLoadDraftClick(it, view) }
            .setFirstButtonColor(
                getActivityColor(
                    R.color.draft_dialog_new_button
                )
            ).setFirstButton("写新点评") {
            }
            .show(this.supportFragmentManager)
    }

    /**
     * A loaded draft reuses the same fill-in path as an existing review, but its scores come from
     * balaRatingDraft.
     */
    private fun onLoadDraftClick(it: CompanyBalaInfoVO, view: View) {
        applyReviewInfo(it)
        it.balaRatingDraft?.let { rating ->
            applyRatings(rating, false)
        }
    }

    /**
     * Builds one root row for the total and five sub-rows with key indexes 1, 2, 4, 5, 3, then
     * binds them to the card. Every rating change on the card calls onDataChanged. The isInit flag
     * is not read here.
     */
    private fun applyRatings(rating: BalaRating, isInit: Boolean) {
        val stringArray = resources.getStringArray(R.array.company_rate_item_key)
        val descriptionArray = resources.getStringArray(R.array.company_rate_item_option)
        val root = RatingParentItemBean(rating.scoreTotal, itemKey = stringArray[0], name = descriptionArray[0])
        val items = mutableListOf<RatingParentItemBean>()
        items.add(RatingParentItemBean(rating.scoreWelf, itemKey = stringArray[1], name = descriptionArray[1]))
        items.add(RatingParentItemBean(rating.scoreWork, itemKey = stringArray[2], name = descriptionArray[2]))
        items.add(RatingParentItemBean(rating.scoreDevelop, itemKey = stringArray[4], name = descriptionArray[3]))
        items.add(RatingParentItemBean(rating.scoreApprove, itemKey = stringArray[5], name = descriptionArray[4]))
        items.add(RatingParentItemBean(rating.scoreLife, itemKey = stringArray[3], name = descriptionArray[5]))
        root.subItemRating = items
        val rblRating = findViewById<RatingBarCardV2>(R.id.rblRating)
        // The card replaces its rows with this root on every call, so loading a draft after the
        // initial empty bind overwrites those scores.
        rblRating.bindItem(root) {
            onDataChanged()
        }
    }

    private fun applyReviewInfo(reviewInfo: CompanyBalaInfoVO) {
        findViewById<TextView>(R.id.tvCompanyName).text = reviewInfo.companyName

        // Creates the original content holder on first use, then copies only the department,
        // position and leave-date fields into it; positionCode is stored as a string.
        if (mViewModel.originalEdiContent == null) {
            mViewModel.originalEdiContent = ReviewEditData()
        }
        mViewModel.originalEdiContent?.apply {
            department = reviewInfo.department
            positionName = reviewInfo.positionName
            positionCode = reviewInfo.positionCode.toString()
            dimissionDate = reviewInfo.dimissionDate
        }

        // Review content comes from extraVOList, and from extraDraftList only when the first list
        // is null or empty.
        var recommendDraft = reviewInfo.extraVOList
        if (recommendDraft == null || recommendDraft.isEmpty()) {
            recommendDraft = reviewInfo.extraDraftList
        }
        insertReviewExamples(recommendDraft)
        // Photos take priority: a non-empty photoList is restored as image items and any video is
        // ignored. Otherwise only the first videoPhotoList entry is restored.
        if (!reviewInfo.photoList.isNullOrEmpty()) {
            val dataList = ArrayList<UploadImgResult.ListDataBean>(reviewInfo.photoList!!.size)
            reviewInfo.photoList?.forEach {
                val item = UploadImgResult.ListDataBean()
                item.imgUrl = it
                item.isVideo = false
                dataList.add(item)
            }
            onUploadImageCallback(true, dataList)
        } else if (!reviewInfo.videoPhotoList.isNullOrEmpty()) {
            reviewInfo.videoPhotoList?.let {
                val pair = it[0]
                val item = UploadImgResult.ListDataBean()
                // An empty videoUrl falls back to the local videoPath.
                item.videoUrl = if (TextUtils.isEmpty(pair.videoUrl)) pair.videoPath else pair.videoUrl
                item.imgUrl = pair.imageUrl
                item.waterMark = pair.watermark
                item.isVideo = true
                onVideoSelectCallback(true, item)
            }
        }
    }

    private fun onExampleClick(view: View) {
        showExampleDialog()
    }

    private fun showExampleDialog() {
        val exampleListDialog = ExampleListDialog(
            getSourcePageId()
        ) { id: Long, contentArray: List<ReviewItem>, data: List<TopicTagBean> ->
            applyReviewTemplate(
                id,
                contentArray,
                data
            )
        }.setDimAmount(0.6f)
            .setShowBottom(true)
            .setOutCancel(true)
            .setAnimStyle(R.style.buttom_view_animation)
        exampleListDialog.show(this.supportFragmentManager)
    }

    private fun applyReviewTemplate(id: Long, contentArray: List<ReviewItem>, data: List<TopicTagBean>) {
        // Replacing text the user has already written needs confirmation; an empty editor takes
        // the template directly, and that path sends no usage log.
        if (findViewById<WMEditText>(R.id.etEdit).text?.isNotEmpty() == true) {
            ConfirmDialog.newInstance().setOutCancel(false)
                .setMessageColor(getActivityColor(R.color.text_hint_gray))
                .setMessage("你已经编辑过点评了\n继续应用模版，将会清除已写的内容。").setMessageGravity(Gravity.START)
                .setFirstButtonColor(getActivityColor(R.color.text_disabled))
                .setFirstButton("取消") {
                }
                .setSecondButtonColor(getActivityColor(R.color.text_green))
                .setSecondButton(
                    "应用模板"
                ) { onTemplateConfirmed(contentArray, data, id, it) }
                .show(this.supportFragmentManager)
        } else {
            insertReviewExamples(contentArray)
            refreshBottomRcmdTopicList(data)
        }
    }

    private fun onTemplateConfirmed(
        contentArray: List<ReviewItem>,
        data: List<TopicTagBean>,
        id: Long,
        it: View
    ) {
        // The editor is cleared first, so insertReviewExamples then appends to an empty editable
        // rather than after the old text.
        val editable = findViewById<WMEditText>(R.id.etEdit).text
        editable?.clear()
        insertReviewExamples(contentArray)
        refreshBottomRcmdTopicList(data)
        // Only a confirmed template sends this log, with the template id.
        ActiveLogRequest.builder().setAction("review_write_use_pattern_click").setParam1(id).build().send()
    }

    /**
     * 回显示例内容
     */
    private fun insertReviewExamples(contentArray: List<ReviewItem>?) {
        // When the editor's own editable is a SpannableStringBuilder, appends go straight into the
        // visible text. A new builder is set on the editor only while it has no editable.
        val span = if (findViewById<WMEditText>(R.id.etEdit).editableText is SpannableStringBuilder) {
            findViewById<WMEditText>(R.id.etEdit).editableText as SpannableStringBuilder
        } else {
            SpannableStringBuilder()
        }
        // Remembers the previous item's type, so that text after a topic item (type 4) starts on a
        // new line.
        var lastType = -1
        if (null != contentArray) {
            for (i in contentArray.indices) {
                if (lastType == 4) {
                    //  话题之后另起一行
                    if (!span.endsWith("\n")) {
                        span.append("\n")
                    }
                }
                lastType = contentArray[i].type
                // Moving the cursor to the end makes selectionStart equal the length before the
                // next append, so the list range covers only the new line.
                findViewById<WMEditText>(R.id.etEdit).setSelection(span.length)
                when (contentArray[i].type) {
                    1 -> {
                        //  生成有序列表
                        val selectionStart2 = findViewById<WMEditText>(R.id.etEdit).selectionStart
                        // The appended item plus its newline is selected, and the toolbar's number
                        // button is clicked, which formats that selection as an ordered list item.
                        span.append(contentArray[i].content).append("\n")
                        val selectionEnd2 = span.length
                        if (findViewById<WMEditText>(R.id.etEdit).getEditableText() == null) {
                            findViewById<WMEditText>(R.id.etEdit).setText(span)
                        }
                        findViewById<WMEditText>(R.id.etEdit).setSelection(selectionStart2, selectionEnd2)
                        // Depends on the selection set just above; the toolbar acts on the current
                        // selection.
                        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).toolListNumber.onClick()
                    }

                    2 -> {
                        //  生成无序列表
                        val selectionStart1 = findViewById<WMEditText>(R.id.etEdit).selectionStart
                        span.append(contentArray[i].content).append("\n")
                        val selectionEnd1 = span.length
                        if (findViewById<WMEditText>(R.id.etEdit).getEditableText() == null) {
                            findViewById<WMEditText>(R.id.etEdit).setText(span)
                        }
                        findViewById<WMEditText>(R.id.etEdit).setSelection(selectionStart1, selectionEnd1)
                        findViewById<KzRichTextToolContainer>(R.id.tcBottomContainer).toolListBullet.onClick()
                    }

                    0 -> {
                        //  生成文字
                        span.append(contentArray[i].content).append("\n")
                        if (findViewById<WMEditText>(R.id.etEdit).getEditableText() == null) {
                            findViewById<WMEditText>(R.id.etEdit).setText(span)
                        }
                    }

                    // Topics do not go into the text; they are added as tags. For example, items
                    // [text "A", topic, text "B"] produce "A\nB" in the editor plus one tag.
                    4 -> {
                        //  生成话题
                        addTopic(
                            TopicTagBean(name = contentArray[i].content, sciId = contentArray[i].sciId)
                        )
                    }

                    else -> {}
                }
            }
        }
        // Removes only the last trailing newline, so the final list or text item does not leave an
        // empty line.
        if (span.endsWith("\n")) {
            span.replace(span.lastIndexOf("\n"), span.length, "")
        }
        findViewById<WMEditText>(R.id.etEdit).setSelection(span.length)
    }

    //<editor-fold desc="text watcher">

    override fun onAfterTextChanged(editable: Editable, start: Int, count: Int) {
        // count is stored for buildReviewEditData. The hint runs to 50: with count 32 it shows 50
        // − 32 = 18 more characters, and from 50 on it shows the count itself.
        mViewModel.currentStep = count
        // 字数
        if (count > 0) {
            findViewById<TextView>(R.id.tvInputCount).visibleView()
            if (count < 50) {
                SpanUtils.with(findViewById<TextView>(R.id.tvInputCount))
                    .append("再写")
                    .append((50 - count).toString()).setForegroundColor(getActivityColor(R.color.text_green))
                    .append("字有机会被评为优质点评")
                    .create()
            } else {
                SpanUtils.with(findViewById<TextView>(R.id.tvInputCount))
                    .append("已写")
                    .append(count.toString()).setForegroundColor(getActivityColor(R.color.text_green))
                    .append("字，有机会被评为优质点评")
                    .create()
            }
        } else {
            // Hidden with invisibleView when the count is 0 or less.
            findViewById<TextView>(R.id.tvInputCount).invisibleView()
        }
    }

    override fun onBackPressed() {
        // Logged-in users are offered a draft save; others get a login prompt. With nothing to
        // lose, the screen closes normally.
        if (hasUnsavedContent()) {
            if (UserManagerV2.isLoggedIn()) {
                showUnsaveDialog()
            } else {
                showNoLoginDialog()
            }
        } else {
            super.onBackPressed()
        }
        // Runs on every back press, including the one that closes the screen.
        trackReturnClick()
    }

    /**
     * Sends one event with comma-joined status codes taken from ediContent as it stands. Nothing
     * here rebuilds ediContent first, and nothing is sent when it is null.
     */
    private fun trackReturnClick() {
        mViewModel.ediContent?.let {
            val item = StringBuilder()
            val list = ArrayList<String>()
            // A total of 5 counts as scored even though its sub-scores stay 0. For example, total
            // 5, 120 characters and two images give "1,2,7".
            if (it.scoreTotal == 5 || it.scoreWelf != 0 || it.scoreWork != 0 || it.scoreLife != 0 || it.scoreDevelop != 0 || it.scoreApprove != 0) {
                list.add("1") // 打分
            }
            if (it.contentCount > 0) {
                list.add("2") // 正文已写
            }
            if (mViewModel.selectedTopicList.size > 0) {
                list.add("6") // 话题已打标
            }
            mViewModel.imageList?.isNotEmpty()?.let { if (it) list.add("7") } // 照片已添加
            // Code 8 is sent alone only when no other code applies.
            if (list.size == 0) {
                list.add("8") // 当前输入态为空
            }
            item.append(list.joinNonEmpty(","))
            ActiveLogRequest.builder().setAction("review_return_button_click").setParam1(item.toString()).build().send()
        }
    }

    private fun showUnsaveDialog() {
        /**
         * 是否存草稿弹窗
         */
        NiceDialog.init().setLayoutId(R.layout.company_review_draft_layout).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, baseNiceDialog: BaseNiceDialog) {
                holder.setText(R.id.tvNoticeContent, "将此次编辑保存到草稿箱？")
                holder.setText(R.id.tvCampus, getString(R.string.draft_dialog_save))
                holder.setText(R.id.tvCampusRecruitment, getString(R.string.draft_dialog_discard))
                holder.setText(R.id.tvContinueUpload, getString(R.string.draft_dialog_continue))
                holder.setText(R.id.tv_cancel, getString(R.string.draft_dialog_cancel))
                holder.setOnClickListener(R.id.tv_cancel) {
                    baseNiceDialog.dismissAllowingStateLoss()
                }
                // This button logs review_unsave_button_click and closes the screen without
                // saving.
                holder.setOnClickListener(R.id.tvContinueUpload) {
                    baseNiceDialog.dismissAllowingStateLoss()
                    val reviewEditData = mViewModel.ediContent
                    ActiveLogRequest.builder().setAction("review_unsave_button_click")
                        .setParam1(reviewEditData?.pointString1())
                        .setParam2(mViewModel.encCompanyId)
                        .build().send()
                    finish()
                }
                // Saving runs the draft path of submitReview, so the screen closes only if the
                // save result asks for it.
                holder.setOnClickListener(R.id.llRightArea) {
                    baseNiceDialog.dismissAllowingStateLoss()
                    submitReview(true)
                    val reviewEditData = mViewModel.ediContent
                    ActiveLogRequest.builder().setAction("review_save_button_click").setParam1(reviewEditData?.pointString1())
                        .setParam2(mViewModel.encCompanyId).build().send()
                }
            }
        }).setDimAmount(0.3f).setShowBottom(true).setOutCancel(true).show(supportFragmentManager)
    }

    private fun showNoLoginDialog() {
        // 未登录时的退出弹窗
        NiceDialog.init().setLayoutId(R.layout.publish_review_login_dialog).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, baseNiceDialog: BaseNiceDialog) {
                val view = holder.convertView
                // Setting saveEnabled here makes the next onResume save a draft once the user is
                // logged in.
                view.findViewById<TextView>(R.id.tvLogin).setDebouncedClick {
                    baseNiceDialog.dismissAllowingStateLoss()
                    Navigator.showLoginToast("登录后保存到草稿")
                    mViewModel.saveEnabled = true
                }
                view.findViewById<TextView>(R.id.tvDontSave).setDebouncedClick {
                    baseNiceDialog.dismissAllowingStateLoss()
                    finish()
                }
                view.findViewById<TextView>(R.id.tvClose).setDebouncedClick {
                    baseNiceDialog.dismissAllowingStateLoss()
                }
            }
        }).setMargin(20).setDimAmount(0.30f).setShowBottom(false).setOutCancel(true).show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // 登录后回到本页时，直接进行一次草稿保存
        if (UserManagerV2.isLoggedIn() && mViewModel.saveEnabled) {
            submitReview(true)
        }
        // The flag is cleared on every resume, so a return without logging in drops the pending
        // save.
        mViewModel.saveEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 10, the code passed to openReviewEditor, is
            // handled.
            if (requestCode == 10) {
                // The returned object replaces originalEdiContent, including the job fields
                // applyReviewInfo copied earlier.
                mViewModel.originalEdiContent = data?.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as ReviewEditData
            }
        }
    }

    //</editor-fold>

    override fun onDestroy() {
        super.onDestroy()
        // balaId holds the entry time in milliseconds from initView, so the difference divided by
        // 1000 gives seconds, e.g. 95400 ms logs 95.
        ActiveLogRequest.builder().setAction("review_editor_stay_time")
            .setParam1((System.currentTimeMillis() - mViewModel.balaId) / 1000).build().send()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_write_review_v2
    }

    override fun getFixTopicListView(): RecyclerView {
        return findViewById(R.id.rvFixTopicList)
    }

    override fun getTitleView(): TitleView {
        return findViewById(R.id.titleView)
    }

    /**
     * Returns the WMEditText typed as a plain EditText; hasUnsavedContent reads its text through
     * this method.
     */
    override fun getEditTextView(): EditText {
        return findViewById<WMEditText>(R.id.etEdit)
    }

    override fun getRvSelectedImageList(): RecyclerView {
        return findViewById(R.id.rvSelectedImageList)
    }

    /**
     * Hands the base class the same CompanyBalaViewModel instance that this activity uses.
     */
    override fun getViewModel(): TopicEditorViewModel {
        return mViewModel
    }
}
