/*
 * Hosts an answer editor whose body is an observable list of editor items, which a binding adapter
 * shows in a RecyclerView. WriteAnswerPresenter shares the list and edits it, while the activity
 * edits it directly when images are inserted or items are merged. Focus and key listeners track
 * which text field and item the cursor is in, and insertText and insertImage act on that pair.
 * Picked images go to ImageUploadViewModel, and its result splits the current text item around the
 * new image. Back presses ask for confirmation while the presenter reports content.
 */
package com.melrotor.renlebex.app.infomodule.view

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.databinding.ActivityWriteAnswerBinding
import com.melrotor.renlebex.app.databinding.ItemWriteAnswerBinding
import com.melrotor.renlebex.app.infomodule.presenter.WriteAnswerPresenter
import com.melrotor.renlebex.app.infomodule.presenter.model.EditorItem
import com.melrotor.renlebex.app.infomodule.view.contract.AnswerView
import com.melrotor.renlebex.app.kotlin.common.base.ImagePickerHost
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.module.base.BaseBindingActivity
import com.melrotor.renlebex.app.module.base.BindingListAdapter
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter
import com.melrotor.renlebex.app.views.guideview.GuideComponent
import com.melrotor.renlebex.app.views.guideview.GuideView
import com.melrotor.renlebex.utils.display.DensityUtils

/**
 * 写回答Activity
 */
class WriteAnswerActivity : BaseBindingActivity<ActivityWriteAnswerBinding>(), AnswerView,
    ImagePickerHost {
    /**
     * Set by insertText and consumed by the next focus-change callback, which then returns without
     * changing editText or currentItem.
     */
    private var skipFocusChange = false
    override fun getContentLayoutId(): Int = R.layout.activity_write_answer

    /**
     * The same instance is handed to the presenter and the adapter, so changes made by either side
     * show up in the RecyclerView.
     */
    private val viewBeanList: ObservableArrayList<EditorItem> by lazy { ObservableArrayList<EditorItem>() }

    /**
     * Scoped to this activity through ViewModelProviders, so uploads are tied to the activity's
     * ViewModel store.
     */
    private val imageUploadViewModel: ImageUploadViewModel by lazy {
        ViewModelProviders.of(this).get(
            ImageUploadViewModel::class.java
        )
    }

    private var exitDialog: ConfirmDialog? = null
    private var speechGuide: GuideView? = null

    override fun onTitlePresenterReady(titlePresenter: ViewTitlePresenter) {
        titlePresenter.setRightText(getString(R.string.publish_s))
            .setRightTextColor(R.color.color_AAAAAA)
    }

    fun isTitleBarVisible(): Boolean = false

    fun enableDefaultStyle(): Boolean = false

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * The presenter must be registered with addPresenters before any listener calls getPresenter
     * for it, and observeUploadResult runs last so the upload LiveData is observed once per
     * initView.
     */
    override fun initView() {
        showSpeechGuide()
        binding.tvAnswerTitle.text = intent.getStringExtra("com.melrotor.renlebex.bundle_question_title")
        val presenter = WriteAnswerPresenter()
        // Falls back to 0 when the extra is missing, and the same id is passed on to the
        // presenter.
        questionId = intent.getLongExtra("com.melrotor.renlebex.bundle_question_id", 0)
        presenter.setQuestionId(questionId)
        presenter.setItems(viewBeanList)
        presenter.setData(this)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = getAdapter(viewBeanList)
        binding.handler = presenter
        addPresenters(presenter)
        val viewTitlePresenter = getPresenter(ViewTitlePresenter::class.java)
        // Tapping the right title text runs the presenter's submit action with argument 0.
        viewTitlePresenter.setRightClickListener { presenter.createSubmitClickListener().onAction(0) }
        observeUploadResult()
    }


    private fun showSpeechGuide() {
        // The guide shows only while the stored flag is false, and the flag is set right after, so
        // later launches skip it.
        if (!PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_SHOWED_SPEECH_GUIDE", false)) {
            val contentView = layoutInflater.inflate(R.layout.view_speech_guide, null, false)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            speechGuide = GuideView.Builder()
                .addComponent(
                    GuideComponent.Builder().setTargetView(binding.rlSpeech)
                        .setTargetClickable(false)
                        .setContentView(contentView)
                        .setShowMask(true)
                        .setContentOffset(DensityUtils.dp2px(25f), DensityUtils.dp2px(25f))
                        .setHighlightPadding(0, 0, 0, 0)
                        .setContentPosition(1)
                        .setContentLayoutParams(params)
                        .setHighlightShape(3)
                        .build()
                ).setDismissOnTouch(true).build()
            speechGuide!!.showGuide(supportFragmentManager, speechGuide!!.javaClass.canonicalName)
            PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_SHOWED_SPEECH_GUIDE", true)
        }
    }

    /**
     * When the watched property id 50 changes, the publish text turns green if checkWordCount
     * passes and grey if it fails.
     */
    private fun createTextChangedCallback(): Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            if (propertyId == 50) {
                val presenter = getPresenter(WriteAnswerPresenter::class.java)
                val titleColor = if (presenter.checkWordCount()) {
                    R.color.color_50d27d
                } else {
                    R.color.color_AAAAAA
                }
                val mTitlePresenter = this@WriteAnswerActivity.getPresenter(
                    ViewTitlePresenter::class.java
                )
                mTitlePresenter.setRightTextColor(titleColor)
            }
        }
    }


    /**
     * convert runs on every bind, so each bind replaces the delete, focus and key listeners for
     * the row's item.
     */
    private fun getAdapter(items: List<EditorItem>): BindingListAdapter<EditorItem, ItemWriteAnswerBinding> = object : BindingListAdapter<EditorItem, ItemWriteAnswerBinding>(items) {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_write_answer

        override fun convert(binding: ItemWriteAnswerBinding, item: EditorItem) {

            binding.ivDelete.setOnClickListener {
                val presenter = getPresenter(
                    WriteAnswerPresenter::class.java
                )
                presenter.removeItem(item)
            }

            val etText = binding.etText
            // Records which field and item later inserts target, and only for focused items of
            // type 1. The cursor moves to the end of any existing text.
            etText.setOnFocusChangeListener { _, hasFocus ->
                if (skipFocusChange) {
                    skipFocusChange = false
                    return@setOnFocusChangeListener
                }
                // type 1 is a text item
                if (hasFocus && item.type == 1) {
                    editText = binding.etText
                    currentItem = item
                    if (!TextUtils.isEmpty(item.itemText)) {
                        editText!!.setSelection(item.itemText.length)
                    }
                }
            }

            // Returning false lets the EditText still handle the key. Delete pressed with the
            // cursor at 0 merges this item into the one before it.
            binding.etText.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    val editText = v as EditText
                    val cursorStart = editText.selectionStart
                    if (cursorStart == 0) {
                        mergeWithPrevious(item)
                    }
                }
                false
            }

            // Only text items get the word-count callback. A new callback object is added on each
            // bind.
            if (item.type == 1) {
                item.addOnPropertyChangedCallback(createTextChangedCallback())
            }
            binding.viewBean = item
            // A new text item becomes the insertion target and takes focus. executePendingBindings
            // pushes the item's text into the field before setSelection, so the cursor can be
            // placed at the end of that text. Clearing the flag afterwards limits this to the
            // first bind.
            if (item.isNewTextItem) {
                currentItem = item
                editText = binding.etText
                if (!TextUtils.isEmpty(item.itemText) && item.itemText.isNotEmpty()) {
                    binding.executePendingBindings()
                    binding.etText.setSelection(item.itemText.length)
                }
                binding.etText.requestFocus()
            }
            item.isNewTextItem = false
        }
    }
    private var editText: EditText? = null
    private var currentItem: EditorItem? = null
    /**
     * Requires editText and currentItem to have been set by a focus or new-item bind. The text is
     * split at the cursor. Example: "abc def" with the cursor at 3 gives beforeText "abc" and
     * afterText "def". The item keeps "abc", the image goes in at position+1, "def" at position+2,
     * and an empty text item is added at the end.
     */
    fun insertImage(localPath: String, remoteUrl: String) {
        val editText = this.editText!!
        val text = editText.text.toString()
        val cursorPostition = editText.selectionStart
        val beforeText = text.substring(0, cursorPostition).trim { it <= ' ' }
        val position = viewBeanList.indexOf(currentItem)
        // With nothing but spaces before the cursor, the current item is removed and the image
        // takes its index. The whole untrimmed text follows at position+1, so "  xy" with the
        // cursor at 1 keeps "  xy" after the image.
        if (text.isEmpty() || beforeText.isEmpty()) {
            getPresenter(WriteAnswerPresenter::class.java)?.let {
                viewBeanList.remove(currentItem)
                if (it.hasContent()) {
                    it.addImageItem(position, localPath, remoteUrl)
                } else it.addImageItem(position, localPath, remoteUrl)
                if (!TextUtils.isEmpty(text)) {
                    it.addTextItem(position + 1, text)
                }
                // An empty text item is always appended at the end of the list after an image is
                // inserted.
                it.addTextItem(viewBeanList.size, "")
            }
        } else {
            val currentItem = this.currentItem!!
            currentItem.itemText = beforeText

            val afterText = text.substring(cursorPostition).trim { it <= ' ' }

            val presenter = getPresenter(
                WriteAnswerPresenter::class.java
            )
            presenter?.let {
                it.addImageItem(position + 1, localPath, remoteUrl)
                if (!TextUtils.isEmpty(afterText)) {
                    it.addTextItem(position + 2, afterText)
                }
                it.addTextItem(viewBeanList.size, "")
            }

        }
        // Hides the keyboard and scrolls to the last item, which is the empty text item just
        // appended.
        KeyboardUtils.hideSoftInput(this, editText)
        if (binding != null) {
            binding.rvData.scrollToPosition(viewBeanList.size - 1)
        }
    }

    /**
     * Inserts at the cursor and moves the cursor past the new text. For example, a cursor at 4
     * with content "hi" ends at 6. Empty content changes nothing.
     */
    override fun insertText(content: String) {
        if (!TextUtils.isEmpty(content)) {
            skipFocusChange = true
            val cursorStart = editText!!.selectionStart
            editText!!.text.insert(cursorStart, content)
            editText!!.setSelection(cursorStart + content.length)
        }
    }

    private var questionId: Long = 0


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleImageResult(requestCode, resultCode, data)
    }

    /**
     * Opens the image picker with this activity as host. Results arrive through onActivityResult
     * and handleImageResult.
     */
    override fun addImage() {
        selectImage(1, this)
    }

    /**
     * A null or empty list is ignored. Otherwise a progress dialog stays up until the upload
     * observer fires.
     */
    override fun handleSelectResults(urls: MutableList<String>?) {
        if (urls != null && urls.size > 0) {
            showPorgressDailog("", false)
            imageUploadViewModel.uploadImages(urls)
        }
    }

    private fun observeUploadResult() {
        // Every result closes the progress dialog first. On success, only the first entry of
        // listData is inserted, using its fileName and imgUrl. Any other result shows a failure
        // toast.
        imageUploadViewModel.imageUploadResult.observe(this, Observer { resource ->
            dismissProgressDialog()
            if (resource.isSuccess && resource.data != null) {
                val data = resource.data!!.listData[0]
                val filePath = data.fileName
                val url = data.imgUrl
                insertImage(filePath, url)
            } else {
                showToast("网络异常,上传图片失败~")
            }
        })
    }

    /**
     * The position is looked up from currentItem, not from the item passed in. A previous item of
     * type 2 is removed whole. Otherwise the texts join, so "ab" + "cd" gives "abcd". The previous
     * item is flagged as new, so its next bind focuses it and puts the cursor at 4.
     */
    private fun mergeWithPrevious(item: EditorItem) {
        if (viewBeanList.size > 1) {
            val curPos = viewBeanList.indexOf(currentItem)
            if (curPos > 0) {
                val preItem = viewBeanList[curPos - 1]
                if (preItem.type == 2) {
                    viewBeanList.remove(preItem)
                } else {
                    preItem.itemText = preItem.itemText + item.itemText
                    currentItem = preItem
                    currentItem!!.isNewTextItem = true
                    viewBeanList.remove(item)
                }
            }
        }
    }

    /**
     * When the presenter reports content, a confirm dialog is shown instead of leaving. The
     * negative button discards and finishes, and the positive button only closes the dialog. A
     * dialog that is already showing blocks a second one.
     */
    override fun onBackPressed() {
        val presenter = getPresenter(
            WriteAnswerPresenter::class.java
        )
        if (presenter.hasContent()) {
            exitDialog?.let {
                if (it.isDialogShowing()) {
                    return
                }
            }
            exitDialog = ConfirmDialog.newInstance(this)
            exitDialog!!.setNegativeListener {
                exitDialog!!.dismissDialog()
                finish()
            }

            exitDialog!!.setPositiveListener {
                exitDialog!!.dismissDialog()
            }

            exitDialog!!.showDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the keyboard and closes any open exit dialog before the activity is destroyed.
     */
    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(this, editText)
        exitDialog?.let {
            if (it.isDialogShowing()) it.dismissDialog()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Launching is delegated to AppNavigator with the question id and title. initView reads
         * these back from the intent extras.
         */
        fun start(questionId: Long, questionTitle: String) {
            AppNavigator.startWriteAnswer(questionId, questionTitle)
        }
    }
}
