/*
 * Base screen for writing text with inline topic tags and attaching images or one video.
 * Subclasses supply the layout, views and view model through the overridable getters. onCreate
 * wires everything in a fixed order. Every later step reads the same TopicEditorViewModel for the
 * selected topics, media type, image list and last seen text. Typing flows through
 * afterTextChanged into checkTopicInput, which either opens the topic dialog on a typed symbol or
 * turns a hand-typed "#name " into a tag through addTopic. Picker results arrive in the upload and
 * video callbacks, which rebuild the grid's list and refresh the publish button through
 * onDataChanged.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.velvovo.TopicTagBean
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import com.melrotor.renlebex.app.kotlin.common.pictureselector.PictureSelectContract
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.MediaType
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicEditorViewModel
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.span.SpanSpec
import app.span.SpanningEditableFactory
import app.span.SymbolSpan
import app.span.SymbolSpanSelector
import app.toast.TextMessageHolder
import app.ui.extensions.getViewColor
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.utils.string.StringUtils as StringUtil
import log.Logger
import editor.EditTextUtil
import java.util.regex.Pattern

/**
 * Subclasses must supply the edit text and layout id, and find their views in initView. The
 * optional getters may return null, and every caller then skips that part.
 */
abstract class BaseEditTextActivity : BaseActivity(), PictureSelectContract {

    abstract fun getEditTextView(): EditText

    /**
     * Passed to the topic dialog and matched by TopicSelectCallback to choose its analytics event;
     * the default empty id logs nothing there.
     */
    open fun getSourcePageId(): String = ""

    open fun getRvSelectedImageList(): RecyclerView? = null

    open fun getFixTopicListView(): RecyclerView? = null

    open fun getTitleView(): TitleView? = null

    /**
     * Returns this activity wherever PictureSelectContract asks for its context.
     */
    override fun getShareContext(): BaseEditTextActivity = this

    abstract fun getLayoutID(): Int

    open fun getViewModel(): TopicEditorViewModel? = null

    abstract fun initView()

    /**
     * Receives the editable, the length after filterInvalidateCharacter, and that length minus
     * getIgnoreTextLength, in that order, whatever the parameter names suggest.
     */
    open fun onAfterTextChanged(editable: Editable, length: Int, textLength: Int) {}

    /**
     * Subtracted before onAfterTextChanged, so 20 filtered characters with 5 ignored report 15 as
     * content length.
     */
    open fun getIgnoreTextLength(): Int = 0

    /**
     * The image adapter's last item may be an add placeholder with showAddView set, which other
     * methods strip or re-add.
     */
    open var selectImageListAdapter: BaseQuickAdapter<UploadImgResult.ListDataBean, BaseViewHolder>? = null
    open var bottomRcmdTopicListAdapter: BaseQuickAdapter<TopicTagBean, BaseViewHolder>? = null

    /**
     * The layout must be set before initView and the init steps, which reach views through the
     * getters; the topic observer is attached before the recommended topics are requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutID())
        setStatusBarLight()
        initView()
        initPublishButton()
        initEditTextListeners()
        initBottomRcmdTopicList()
        initBottomImageAndVideoList()
        observeTopicList()
        getViewModel()?.getRcmdTopicListData()
    }

    private fun initBottomRcmdTopicList() {
        bottomRcmdTopicListAdapter = TopicListAdapter(this)
        getFixTopicListView()?.adapter = bottomRcmdTopicListAdapter
    }

    private fun initBottomImageAndVideoList() {
        // Seeds the grid from the view model's image list, so images already held there are shown
        // again.
        selectImageListAdapter = ImageListAdapter(this, getViewModel()?.imageList)
        getRvSelectedImageList()?.run {
            layoutManager = GridLayoutManager(this@BaseEditTextActivity, 4)
        }
        getRvSelectedImageList()?.adapter = selectImageListAdapter
    }

    private fun initEditTextListeners() {
        getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // searchKeyword holds the text as of the previous change, so a shorter text counts
                // as a deletion and skips topic detection.
                val deleteTextAction = (s?.length ?: 0) < (getViewModel()?.searchKeyword?.length ?: 0)
                var addTopicAction = !deleteTextAction
                // Set by addTopic so that the change from its own insertion is not scanned again
                // as a typed topic; the flag is consumed here.
                if (insertTopicAuto) {
                    insertTopicAuto = false
                    addTopicAction = false
                }
                s?.let {
                    val textLength = filterInvalidateCharacter(s.toString()).length
                    val contentLength = textLength - getIgnoreTextLength()
                    onAfterTextChanged(s, textLength, contentLength)
                    Logger.debug("fafasdfs", "selection:${getEditTextView().selectionStart}")
                    if (addTopicAction) {
                        checkTopicInput(s, s)
                    }
                    Logger.debug("fafasdfs", "text:${s}")
                }
                // Runs for every change, even with a null editable, so the publish button follows
                // the text; searchKeyword is updated last so the next call compares against this
                // text.
                onDataChanged()
                getViewModel()?.searchKeyword = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Drop a topic from the selected list once its span is removed from the text
        getEditTextView().setEditableFactory(SpanningEditableFactory(SpanSpec(SymbolSpan::class) { _, span, _, _ ->
            if (span is TopicTagBean) {
                getViewModel()?.selectedTopicList?.run {
                    if (span in this) {
                        remove(span)
                    }
                }
            }
        }))

        // On a delete key press, the result of selectSymbol decides whether the key is consumed;
        // every other key returns false and goes on to normal editing.
        getEditTextView().setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                SymbolSpanSelector.selectSymbol((v as EditText).text)
            } else {
                false
            }
        }
    }

    open var insertTopicAuto = false

    /**
     * Inserts a topic at the cursor, or, when idx is in 0..length, replaces the hand-typed "#name"
     * starting at idx with the topic's span text; an optional space and newline follow it. If the
     * cursor sits on a zero-width space, which is taken as being inside an existing tag, plain
     * "#name" text is inserted instead and no topic is recorded.
     */
    open fun addTopic(topicTagBean: TopicTagBean, idx: Int = -1, newLine: Boolean = false, space: Boolean = false) {
        insertTopicAuto = true
        val editText = getEditTextView()
        val startEditIndex = editText.selectionStart
        val editable = editText.text as SpannableStringBuilder
        // Without a layout the cursor check is skipped and the plain-text branch is never taken.
        val cursorInTag = editText.layout?.let {

            val cursorPos = EditTextUtil.getCursorIndex(editText.selectionStart, editText)
            editText.text.isNotEmpty() && cursorPos < editText.text.length && editText.editableText?.get(cursorPos) == '\u200B'
        } ?: false

        if (cursorInTag) {
            val text = "#${topicTagBean.name}"
            val startIndex = startEditIndex + text.length
            editable.insert(startEditIndex, text)
            editText.setSelection(startIndex)
        } else {

            // An already selected bean is recorded as a copy() rather than as the same object
            // again.
            val isDuplicate = getViewModel()?.selectedTopicList?.contains(topicTagBean) == true
            val topic = if (isDuplicate) {
                topicTagBean.copy()
            } else {
                topicTagBean
            }
            getViewModel()?.selectedTopicList?.add(topic)
            val space = if (space) " " else ""
            val newLine = if (newLine) "\n" else ""
            val text = topic.getSpannedText()

            val startIndex = startEditIndex + text.length

            // Example: idx 5, span text 7 long, editable 10 long: startIndex 11 is past the end,
            // so endIndex is 10. Characters 5..10 are replaced, then the space and newline are
            // inserted at 10, and the cursor goes to 10 plus the space length.
            if (idx >= 0 && idx <= editable.length) {
                val startIndex = idx + text.length - 1
                val endIndex = if (startIndex >= editable.length) {
                    startIndex - 1
                } else {
                    startIndex
                }
                editable.replace(idx, endIndex, text)
                        .insert(endIndex, space)
                        .insert(endIndex + space.length, newLine)
                editText.setSelection(endIndex + space.length)
            } else {
                // Example: cursor 3, span text 5 long, space and newline on: the text fills 3..8,
                // the space sits at 8 and the newline at 9, and the cursor goes to 9, before the
                // newline.
                editable.insert(startEditIndex, text)
                        .insert(startIndex, space)
                        .insert(startIndex + space.length, newLine)
                editText.setSelection(startIndex + space.length)
            }
        }
    }

    /**
     * Styles the title bar's right text as the publish button; clicks require login and only call
     * onClickPublish while enablePublish is true.
     */
    private fun initPublishButton() {
        getTitleView()?.getRightTextView()?.run {
            text = "发布"
            setSolid(getViewColor(R.color.color_30BF88))
            setCorner(DimenUtils.dp(15).toFloat())
            alpha = if (enablePublish()) 1.0f else 0.6f
            setTextColor(getViewColor(R.color.color_FF333333))
            setPadding(DimenUtils.dp(16), DimenUtils.dp(3), DimenUtils.dp(16), DimenUtils.dp(3))
            visibleView()
            clickWithLoginCheck("登录后发布", false) {
                if (enablePublish()) {
                    onClickPublish()
                }
            }
        }
    }

    /**
     * The base never allows publishing; subclasses override this together with onClickPublish.
     */
    open fun enablePublish(): Boolean {
        return false
    }

    open fun onClickPublish() {}


    /**
     * Chooses by the current media type. Images: the picker while slots remain, a warning when
     * full. Video: only a warning when one is already present. Nothing attached: the picker with
     * its last flag false. A null view model does nothing.
     */
    open fun goSelectImage() {
        when (getViewModel()?.mediaType) {
            MediaType.IMAGE -> {
                val canSelectImageNum = getSurplusSelectImageCount()
                if (canSelectImageNum == 0) {
                    TextMessageHolder.showWarning("最多选择${getViewModel()?.maxImageCount}张图片")
                } else {
                    selectImages(canSelectImageNum, this, true)
                }

            }
            MediaType.VIDEO -> {
                val oldList = selectImageListAdapter?.data
                if (oldList?.size == 1) {
                    TextMessageHolder.showWarning("最多选择一个视频")
                }
            }
            MediaType.NONE -> {
                val canSelectImageNum = getSurplusSelectImageCount()
                selectImages(canSelectImageNum, this, false)
            }
            else -> {}
        }
    }

    /**
     * Empty input gives an empty string; otherwise the text passes through replaceBlankAll and is
     * trimmed, and the result's length is what the screen counts.
     */
    open fun filterInvalidateCharacter(str: String): String {
        val string = if (!TextUtils.isEmpty(str)) StringUtil.replaceBlankAll(str) else ""
        return string.trim()
    }

    /**
     * Keeps the current items minus their trailing placeholder, appends the new uploads, and adds
     * a placeholder again while under the maximum. Example: max 9 and a grid of 3 images plus a
     * placeholder, with 2 uploaded, gives 5 images and then a placeholder, 6 items. Switches to
     * image mode and clears any video.
     */
    override fun onUploadImageCallback(result: Boolean, listData: List<UploadImgResult.ListDataBean>) {
        if (result && listData.isNotEmpty()) {
            getViewModel()?.mediaType = MediaType.IMAGE
            getRvSelectedImageList()?.visibleView()
            val combineList = mutableListOf<UploadImgResult.ListDataBean>()
            val selectImageListAdapterData = selectImageListAdapter?.data
            selectImageListAdapterData?.size?.also {

                if (it > 0) {
                    selectImageListAdapterData.run {
                        combineList.addAll(this)
                    }
                    // The placeholder is only ever appended at the end, so only the last item is
                    // checked.
                    val lastItem = combineList[combineList.size - 1]
                    if (lastItem.showAddView) {
                        combineList.remove(lastItem)
                    }
                }
            }
            combineList.addAll(listData)
            val size = combineList.size
            // With no view model the maximum counts as 0, so no placeholder is added.
            if (size < (getViewModel()?.maxImageCount ?: 0)) {
                val item = UploadImgResult.ListDataBean()
                item.showAddView = true
                combineList.add(item)
            }

            getViewModel()?.imageList = combineList
            getViewModel()?.videoBean = null
            selectImageListAdapter?.setNewData(combineList)
            onDataChanged()
        }
    }

    /**
     * A video replaces everything in the grid as its single item, with no placeholder, and the
     * image list is cleared.
     */
    override fun onVideoSelectCallback(result: Boolean, bean: UploadImgResult.ListDataBean?) {
        if (result && bean != null) {
            getViewModel()?.mediaType = MediaType.VIDEO
            getRvSelectedImageList()?.visibleView()
            val combineList = mutableListOf<UploadImgResult.ListDataBean>()
            combineList.add(bean)
            getViewModel()?.videoBean = bean
            getViewModel()?.imageList = null
            selectImageListAdapter?.setNewData(combineList)
            onDataChanged()
        }
    }

    /**
     * Called after text and media changes to dim the publish button while enablePublish is false.
     */
    open fun onDataChanged() {
        getTitleView()?.getRightTextView()?.run {
            alpha = if (enablePublish()) 1.0f else 0.4f
        }
    }


    /**
     * Example: max 9 with 4 items whose last is the placeholder gives 9 - 4 + 1 = 6; with 4 real
     * images it gives 5.
     */
    fun getSurplusSelectImageCount(): Int {
        var currentImageCount = selectImageListAdapter?.data?.size ?: 0
        val surplusSelectImageCount = (getViewModel()?.maxImageCount ?: 0) - currentImageCount

        // The trailing "add" placeholder does not count as a selected image
        if (currentImageCount > 0) {
            val selectImageListAdapterData = selectImageListAdapter?.data?.get(currentImageCount - 1)
            if (selectImageListAdapterData?.showAddView == true) {
                return surplusSelectImageCount + 1
            }
        }
        return surplusSelectImageCount
    }

    /**
     * Looks at the character just before the cursor; both parameters receive the same editable
     * from afterTextChanged. A half-width or full-width symbol opens the topic dialog through
     * onInputTopicSymbol.
     */
    private fun checkTopicInput(editableText: Editable, s: Editable) {
        if (s.isNotEmpty()) {
            val fromIdx = if (getEditTextView().selectionStart > 0) {
                getEditTextView().selectionStart - 1
            } else {
                0
            }

            val char = s[fromIdx].toString()
            if (isTopicSymbol(char)) {
                onInputTopicSymbol(char, fromIdx)
            }

            // A typed space may close a "#topic" written by hand; look back for its symbol
            if (char == " " && fromIdx > 0) {
                var topicSymbol = "#"
                var fromIndex = -1
                // Scans back from the character before the space, and reaching another space first
                // means there is no topic. Example: in "hi #cat " with the cursor at 8, the symbol
                // is found at 3, so symbolAndText is "#cat ".
                for (i in fromIdx - 1 downTo 0) {
                    if (s[i].toString() == " ") {
                        break
                    }
                    if (s[i].toString() == "#" || s[i].toString() == "＃") {
                        if (s[i].toString() == "＃") {
                            topicSymbol = "＃"
                        }

                        fromIndex = i
                        break
                    }
                }
                if (fromIndex >= 0) {
                    // Runs from the symbol to the cursor, so it includes the typed space that the
                    // pattern requires at the end.
                    val symbolAndText = editableText.subSequence(fromIndex, getEditTextView().selectionStart).toString()

                    val cursorPos = EditTextUtil.getCursorIndex(getEditTextView().selectionStart, getEditTextView())
                    // A zero-width space at the cursor means the cursor is inside a tag, so
                    // nothing is converted.
                    val cursorInTag = cursorPos < editableText.length && editableText[cursorPos] == '\u200B'
                    if (cursorInTag) {
                        return
                    }


                    val pureText = filterInvalidateCharacter(symbolAndText)
                    Logger.debug("fafasdfs", "symbolAndText:${symbolAndText}")

                    // pureText still includes the symbol: "#cat " trims to "#cat", which is length
                    // 4.
                    if (pureText.length > 16) {
                        TextMessageHolder.showWarning("话题最多可输入15个字")
                    } else {
                        // The whole of symbolAndText must be one symbol, at least one character of
                        // the listed class, and a single whitespace; "#cat " passes, "#c-t " does
                        // not.
                        val matches = Pattern.compile("[#＃][0-9a-zA-Z\u4e00-\u9fa5]+[\\s]").matcher(symbolAndText).matches()
                        if (matches) {
                            // The symbol and the space are stripped to form the name, and
                            // fromIndex makes addTopic replace the typed text in place.
                            addTopic(TopicTagBean(0L, name = symbolAndText.removePrefix(topicSymbol).trim()), fromIndex)
                        }
                    }
                }
            }
        }
    }

    open fun isTopicSymbol(str: String) = str == "#" || str == "＃"

    /**
     * Both arguments are unused by default; the dialog is told to delete the typed symbol once a
     * topic is picked.
     */
    open fun onInputTopicSymbol(symbol: String, idx: Int) {

        showTopicListDialog(true)
    }

    open fun showTopicListDialog(removeSymbolWhenGetResult: Boolean = false) {
        // Without a view model the dialog opens in REVIEW mode.
        val editType = getViewModel()?.editType ?: EditType.REVIEW
        TopicListBottomDialogFragment(
                editType,
                getSourcePageId(),
                TopicSelectCallback(removeSymbolWhenGetResult, this)
        ).show(supportFragmentManager, "")
    }

    private fun observeTopicList() {
        getViewModel()?.topicListLiveData?.observe(this) {
            refreshBottomRcmdTopicList(it.list)
        }
    }

    /**
     * Hides the recommended row when the list is null or empty.
     */
    open fun refreshBottomRcmdTopicList(list: List<TopicTagBean>?) {
        getFixTopicListView()?.setVisibleOrGone(!list.isNullOrEmpty())
        bottomRcmdTopicListAdapter?.setNewData(list)
    }

    /**
     * The qualified super call selects BaseActivity's implementation.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseActivity>.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows or dismisses the progress dialog as the contract reports the start or end of an
     * upload.
     */
    override fun showOrDismissDialogWhenUploadImage(isBegin: Boolean) {
        if (isBegin) showDefaultProgressDialog() else dismissProgressDialog()
    }
}
