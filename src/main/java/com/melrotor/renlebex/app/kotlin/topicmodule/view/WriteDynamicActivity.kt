/*
 * Lets the user write a text post with up to nine images and publish it to a topic. Intent extras
 * seed the view model's topic id and title. Typing updates a character counter, and picked images
 * are appended to two lists that share the same index order. Tapping publish checks login,
 * validates the trimmed text, opens a progress dialog and calls publishDynamic. The publishState
 * observer then drives the progress bar and, on completion, shows a toast, navigates or finishes.
 * A topic picked on another screen arrives back as an EventBus TopicBean2 event.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.PublishSuccessEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseSelectPicActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLoginAndRun
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ImageItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.PicActionListener
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.WriteDynamicPicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.WriteDynamicModel
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.view.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own text watcher, click listener and image-grid listener, so each of those callbacks
 * below is routed to this one instance.
 */
class WriteDynamicActivity : BaseSelectPicActivity(), TextWatcher,
    View.OnClickListener, PicActionListener {
    /**
     * Receives a fresh list on every selection; that list always ends with addItem.
     */
    private lateinit var imageAdapter: WriteDynamicPicAdapter

    /**
     * 0-点击发布图标,1-点击V型图标,2-点击写动态,3-f2点击发布
     */
    private var btnStyleForPointer = 0
    /**
     * Stays null until showProgressDialog runs; the publish observer dismisses it through a safe
     * call.
     */
    private var dialog: BaseNiceDialog? = null

    /**
     * Assigned only when the dialog view is built; progress that arrives before then is dropped by
     * the safe call.
     */
    private var progressBar: ProgressBar? = null

    /**
     * Paths sent to publishDynamic; 9 minus its size gives the number of slots left to fill.
     */
    private val selectImages:MutableList<String> = ArrayList()
    /**
     * Holds the picked images without the add tile, in the same order as selectImages.
     */
    private val imageItems=ArrayList<ImageItem>()
    /**
     * One shared instance, appended after the real images in every list handed to the adapter.
     */
    private val addItem=ImageItem("",1)

    /**
     * Appends picked paths until imageItems holds nine. For example, with 7 images already present
     * and 4 picked, only 2 are added, giving 9 images plus the add tile.
     */
    override fun handleSelectResults(selectedImagePaths: List<String>) {
        EventTracker.get().action("topic_status_pic_submit").param1(viewModel.socialId).build().send()
        selectedImagePaths?.let {
            val newItems=ArrayList<ImageItem>()
            newItems.addAll(imageItems)
            selectedImagePaths.forEach {
                // imageItems grows inside this loop, so the limit is checked again for each path.
                if(imageItems.size<9){
                    val item=ImageItem(it)
                    imageItems.add(item)
                    newItems.add(item)
                    selectImages.add(it)
                }
            }
            // The add tile is appended even when nine images are already present.
            newItems.add(addItem)
            imageAdapter.setNewData(newItems)
        }
    }

    companion object {
        /**
         * 跳转写状态页
         */
        @JvmStatic
        fun intent(
            topicId: Long,
            name: String,
            topicCode: String?,
            pic:Int,
            isFromLabel:Boolean
        ) {
            // Passes every argument through unchanged to the navigator.
            CommentNavigator.openWriteDynamic(topicId,name,topicCode,pic,isFromLabel)
        }

    }

    private lateinit var viewModel: WriteDynamicModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_dynamic)
        // Must run before the tracking call below, because viewModel is a lateinit assigned inside
        // initViews.
        initViews()
        // The same flag also picks which tracking branch runs when the post is published.
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
            EventTracker.get().action("home-add-edit-status").extra(viewModel.socialId).build().send()
        }
    }

    private fun initViews() {
        viewModel =
            ViewModelProviders.of(this).get(WriteDynamicModel::class.java)
        viewModel.socialId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        viewModel.topicTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING")
        // Read only to choose the tracking action name at submit.
        btnStyleForPointer = intent.getIntExtra("bundle_write_dynamic_button_style", 0)
        // a topic can only be picked here when none was passed in
        viewModel.canSelectTopic = viewModel.socialId == 0L
        updateTopicView()

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.visibility = View.VISIBLE
        ivBack.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.write_dynamic)
        val tvSave = findViewById<TextView>(R.id.tvSave)
        tvSave.setText(R.string.publish_s)
        tvSave.visibility = View.VISIBLE
        tvSave.setOnClickListener(this)
        findViewById<EditText>(R.id.etInput).addTextChangedListener(this)
        findViewById<ImageView>(R.id.ivSelectImages).setOnClickListener(this)
        // The topic click listeners are attached only in this case, so a preset topic cannot be
        // changed.
        if (viewModel.canSelectTopic) {
            val ivSelectTopic = findViewById<ImageView>(R.id.ivSelectTopic)
            ivSelectTopic.setOnClickListener(this)
            findViewById<TextView>(R.id.tvTopic).setOnClickListener(this)
            ViewUtils.show(ivSelectTopic)
        } else {
            ViewUtils.hide(findViewById<ImageView>(R.id.ivSelectTopic))
        }
        val images = findViewById<RecyclerView>(R.id.images)
        // The grid shows three columns with 4dp spacing between cells.
        images.layoutManager = GridLayoutManager(this, 3)
        images.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(4f)))
        imageAdapter = WriteDynamicPicAdapter(this)
        images.adapter = imageAdapter
        // Starts the counter at a red 0, since an empty text fails the 1..3000 length rule.
        updateCharCount("", true)
        // A complete status with progress 100 branches on auditType. 0 shows a toast, then after
        // 1s posts the event, opens the detail page and finishes. 1 posts the event right away and
        // finishes after 2s. Any other value finishes at once. A complete status with any other
        // progress counts as a failure.
        viewModel.publishState.observe(this, Observer {
            it?.let { status->
                if (status.isComplete) {
                    if (status.progress == 100) {
                        when (status.auditType) {
                            0 -> {
                                Toast.makeText(this@WriteDynamicActivity, "发布成功", Toast.LENGTH_LONG).show()
                                App.get().mainHandler.postDelayed({
                                    EventBus.getDefault().post(PublishSuccessEvent())
                                    CommentNavigator.startDynamicDetail(this@WriteDynamicActivity, viewModel.sciItemId, viewModel.socialId, false, null, 0, 0, false, false)
                                    finish()
                                },1000)
                            }
                            1 -> {
                                EventBus.getDefault().post(PublishSuccessEvent())
                                App.get().mainHandler.postDelayed({
                                    finish()
                                }, 2000)
                            }
                            else -> {
                                finish()
                            }
                        }
                    } else {
                        Toast.makeText(this@WriteDynamicActivity, "发布失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                    // Runs after both the success and failure branches; an incomplete status only
                    // moves the bar.
                    dialog?.dismissAllowingStateLoss()
                }else{
                    progressBar?.progress=status.progress
                }
            }
        })
        // Lets long input scroll inside the EditText.
        findViewById<EditText>(R.id.etInput).movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun updateTopicView() {
        (findViewById<TextView>(R.id.tvTopic)).bindText(viewModel.topicTitle)
    }

    /**
     * Updates both the id sent with the post and the topic title shown on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedTopicCallback(selectedTopic: TopicBean2) {
        viewModel.topicTitle = selectedTopic.title
        viewModel.socialId = selectedTopic.sciId
        updateTopicView()
    }

    /**
     * With 3 images picked, this opens the picker with 6 slots left.
     */
    override fun onAddClick() {
        showGalleryOrCameraDialog(9-selectImages.size,this)
    }

    /**
     * Removes the same index from both lists, which stay aligned because handleSelectResults
     * always appends to them together.
     */
    override fun onDeleteClick(position: Int) {
        imageItems.removeAt(position)
        selectImages.removeAt(position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // Both topic views open the same selection screen; their listeners exist only when
            // canSelectTopic is true.
            R.id.tvTopic -> {
                CommentNavigator.openSelectTopic(false, true)
            }

            R.id.ivSelectTopic -> {
                CommentNavigator.openSelectTopic(false, true)
            }

            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvSave -> {
                // The whole publish flow runs only after the login check lets it through.
                checkLoginAndRun(v, "登录后发布", false) {
                if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
                    EventTracker.get().action("home-add-edit-submit").param1(18).param2(if(intent.getBooleanExtra("IS_HOME_RECOMMEND", false)) 1 else 2).build().send()
                } else {
                    EventTracker.get()
                        .action(
                            when (btnStyleForPointer) {
                                0, 1, 2 -> "topic_status_submit"
                                3 -> "f2_topic_status_submit"
                                else -> ""
                            }
                        )
                        .param1(viewModel.socialId)
                        .build()
                        .send()
                }
                // The text is trimmed for both checks and is also sent trimmed.
                val newContent = findViewById<EditText>(R.id.etInput).text.toString()
                if (TextUtils.isEmpty(newContent.trim())) {
                    ConfirmDialog.singleButtonBuilder()
                        .setTitle(resources.getString(R.string.warm_prompt))
                        .setContent(resources.getString(R.string.publish_dynamic_content_empty_hint))
                        .setCancelButton("继续编辑", {})
                        .show(supportFragmentManager)
                    // Returns only from the lambda, so no progress dialog is shown and nothing is
                    // published.
                    return@checkLoginAndRun
                }
                // Catches text longer than 3000 characters; the empty case has already been
                // handled above.
                if (!isContentLengthValid(newContent.trim())) {
                    ConfirmDialog.singleButtonBuilder()
                        .setTitle(resources.getString(R.string.warm_prompt))
                        .setContent(resources.getString(R.string.publish_dynamic_content_out_of_range_hint))
                        .setCancelButton("继续编辑", {})
                        .show(supportFragmentManager)
                    return@checkLoginAndRun
                }
                // Shown before publishing so the observer has a progress bar to update and a
                // dialog to dismiss.
                showProgressDialog()
                viewModel.publishDynamic(newContent.trim(),selectImages)
                }
            }

            R.id.ivSelectImages -> {
                EventTracker.get().action("topic_status_pic").param1(viewModel.socialId).build().send()
                showGalleryOrCameraDialog(9-selectImages.size,this)
            }
        }
    }

    /**
     * Leaves at once when there is no text and no image, or when the user is logged out; otherwise
     * asks for confirmation first.
     */
    override fun onBackPressed() {
        EventTracker.get().action("topic_status_cancel").param1(viewModel.socialId).build().send()
        val etInput = findViewById<EditText>(R.id.etInput)
        // The check uses the untrimmed text, so text made only of spaces still triggers the
        // confirmation dialog.
        if ((TextUtils.isEmpty(etInput.text) && selectImages.isEmpty()) || !UserInfoHolder.isLogin()) {
            super.onBackPressed()
        } else {
            ConfirmDialog.twoButtonBuilder()
                .setTitle(resources.getString(R.string.edit_cancel_dialog_title))
                .setContent(resources.getString(R.string.edit_cancel_dialog_content))
                .setCancelButton("继续编辑",{
                    EventTracker.get().action("topic_status_cancel_option").param1(viewModel.socialId).param2(1).build().send()
                })
                .setConfirmButton("去意已决",{
                    EventTracker.get().action("topic_status_cancel_option").param1(viewModel.socialId).param2(0).build().send()
                    finish()
                }).show(supportFragmentManager)
        }
    }

    /**
     * param2 is 1 for camera and 2 for gallery, which tells the two choices apart.
     */
    override fun onClickCamera() {
        EventTracker.get().action("topic_status_pic_option").param1(viewModel.socialId).param2(1).build().send()
    }

    override fun onClickGallery() {
        EventTracker.get().action("topic_status_pic_option").param1(viewModel.socialId).param2(2).build().send()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so it closes only through the publish
     * observer.
     */
    private fun showProgressDialog() {
        dialog = NiceDialog.init()
            .setLayoutId(R.layout.publish_dynamic_progress_layout)
            .setConvertListener(object : ViewConvertListener(){
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    progressBar=holder.getView<ProgressBar>(R.id.progressBar)
                }
            }).setDimAmount(.5f)
            .setOutCancel(false)
            .setShowBottom(false)
            .show(supportFragmentManager)
    }


    /**
     * Trims characters <= ' ' from both ends, the same rule as String.trim. For "  ab ", st
     * becomes 2 and en becomes 3, giving "ab" with length 2. Text made only of spaces ends with st
     * past en and gives "".
     */
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        val v = s.toString()
        // strip characters <= ' ' from both ends
        var st = 0
        var en = v.length - 1
        var toStart = false
        while (st <= en) {
            val index = if (!toStart) st else en
            val checked = v[index] <= ' '
            if (!toStart) {
                if (!checked) {
                    toStart = true
                } else {
                    st++
                }
            } else {
                if (checked) {
                    en--
                } else {
                    break
                }
            }
        }
        val result = v.subSequence(st, en + 1).toString()
        // A length of 0 or over 3000 shows the count in red; anything else shows it in green.
        if (!isContentLengthValid(result)) {
            updateCharCount(result, true)
        } else {
            updateCharCount(result, false)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * The range is inclusive, so 3000 characters is allowed and 3001 is not.
     */
    private fun isContentLengthValid(result: String): Boolean{
        return result.length in 1..3000
    }

    /**
     * Builds an HTML counter such as "12/3000", with the count colored red or green and the total
     * in gray.
     */
    private fun updateCharCount(result: String?, isOver: Boolean) {
        val count = result?.length
        if (isOver) {
            val tempContent = "<font color=#f6524b>" + count +"</font><font color=#C5C4C4>/3000</font>"
            findViewById<TextView>(R.id.tvCount).text = Html.fromHtml(tempContent)
        } else {
            val tempContent = "<font color=#3fc883>" + count +"</font><font color=#C5C4C4>/3000</font>"
            findViewById<TextView>(R.id.tvCount).text = Html.fromHtml(tempContent)
        }
    }

    /**
     * Left empty; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Left empty for the same reason.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Cancelling the picker leaves both image lists unchanged.
     */
    override fun onCancelSelectPicture() {
    }
}
