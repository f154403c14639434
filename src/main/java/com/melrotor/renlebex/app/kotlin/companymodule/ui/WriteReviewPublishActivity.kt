/*
 * Runs the last step of writing a review, where the user sets a position, a department and a quit
 * year, then publishes. The shared EmployeeRecordViewModel holds the record being edited, the
 * chosen year and the ids read from the intent; every picker writes into that record and then
 * redraws the labels and the complete button. Pressing complete asks the view model for the
 * first-publish state, which arrives through firstPublishLiveData and either opens a rules dialog
 * or submits at once. Submit and video upload results come back through LiveData observers, and a
 * successful submit moves the user to the success screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import app.push.AppConstants
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import app.model.FirstPublishReview
import app.model.ReEditReviewEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.VideoUploadEvent
import app.select.SelectRequest
import app.search.data.SearchType
import app.filter.select.InterviewSelectAction
import link.LinkClickableSpan
import app.toast.TextMessageHolder

class WriteReviewPublishActivity : BaseActivity() {

    /**
     * Created lazily on first use, so it has to be read no earlier than onCreate. The adapters,
     * click handlers and observers all read and write the same record and selection through it.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(EmployeeRecordViewModel::class.java)
    }
    private var focusPositionAdapter: UserFocusPositionAdapter? = null
    private lateinit var mAdapter: QuitTimeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.active_write_review_publish_v2)
        setStatusBarLight()
        findViewById<ImageView>(R.id.ivBack).apply {
            visibleView()
            setOnClickListener {
                // Routes the back icon through onBackPressed, so it also returns the edited record
                // and logs the return click.
                if (it.context is Activity) {
                    (it.context as Activity).onBackPressed()
                }
            }
        }
        findViewById<TextView>(R.id.tvYourPosition).setClickListener {
            SelectRequest.from(this)
                .setModel(InterviewSelectAction(sourceType = "review", callback = { positionCode, positionName ->
                    mViewModel.record?.positionCode = positionCode.toString()
                    mViewModel.record?.positionName = positionName
                    focusPositionAdapter?.notifyDataSetChanged()
                    refreshPositionInfo()
                }))
                .build()
                .start()
        }
        findViewById<TextView>(R.id.tvYourDepartment).setClickListener {
            // The current department text goes in as defaultValue, so the search screen opens with
            // the value already filled in.
            val beforeText = findViewById<TextView>(R.id.tvYourDepartmentValue).text.toString().trim()
            // Request code 6 must match the branch in onActivityResult, which writes the returned
            // text into record.department.
            SimpleSearchActivity.start(
                this,
                SearchType.TYPE_SEARCH_DEPARTMENT,
                6,
                true,
                encCompanyId = mViewModel.encCompanyId,
                defaultValue = beforeText,
            )
        }
        findViewById<SuperTextView>(R.id.tvComplete).setClickListener {
            // The button is only active once a quit time has been chosen
            if (it.alpha == 1F) {
                ActiveLogRequest.builder().setAction("review_done_publish_click").build().send()
                // The reply comes back through firstPublishLiveData and is handled in
                // handleProtocolState.
                mViewModel.requestFirstPublish()
            }
        }
        mViewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // A non-blank value here later makes handleSubmitResult post a ReEditReviewEvent.
        mViewModel.encReviewId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id")
        // The non-null cast throws if the extra is missing or null, so callers must always pass a
        // ReviewEditData.
        mViewModel.record = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as ReviewEditData
        // Must run before the adapter is built, because the adapter's starting selection is read
        // from selectedYearOption on the next line.
        mViewModel.selectDimissionYear()
        mAdapter = QuitTimeAdapter(mViewModel.selectedYearOption) {
            mViewModel.selectedYearOption = it
            // A null selection stores 0 as the date.
            mViewModel.record?.dimissionDate = (it?.year ?: 0)
            updateCompleteButton()
        }
        findViewById<RecyclerView>(R.id.rcvQuitTime).addItemDecoration(SpaceItemDecoration(16F, 10F))
        findViewById<RecyclerView>(R.id.rcvQuitTime).adapter = mAdapter
        mAdapter.setNewData(mViewModel.yearOptions)
        val focusPositions = UserManager.instance.personInfo.followPositions
        if (focusPositions.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rvFocusPosition).goneView()
        } else {
            findViewById<RecyclerView>(R.id.rvFocusPosition).visibleView()
            focusPositionAdapter = UserFocusPositionAdapter {
                refreshPositionInfo()
            }
            findViewById<RecyclerView>(R.id.rvFocusPosition).addItemDecoration(SpaceItemDecoration(16F, 10F))
            findViewById<RecyclerView>(R.id.rvFocusPosition).adapter = focusPositionAdapter
            // Show at most the first three followed positions
            focusPositionAdapter!!.setNewData(if (focusPositions.size > 3) focusPositions.subList(0, 3) else focusPositions)
        }
        // Fills both value labels from the record and sets the button's starting alpha, so a year
        // already in the view model makes the button active.
        refreshPositionInfo()
        observeData()
    }

    private fun trackReturnClick() {
        ActiveLogRequest.builder().setAction("review_final_return_button_click")
            .setParam1(mViewModel.record?.pointString2()).build().send()
    }

    fun refreshPositionInfo() {
        mViewModel.record?.run {
            findViewById<TextView>(R.id.tvYourPositionValue).text = positionName
            findViewById<TextView>(R.id.tvYourDepartmentValue).text = department
        }
        updateCompleteButton()
    }

    private fun updateCompleteButton() {
        // Only the quit year decides whether the button is active; the position and department can
        // still be empty.
        val enableSubmit = mViewModel.selectedYearOption != null
        findViewById<SuperTextView>(R.id.tvComplete).alpha = if (enableSubmit) 1F else 0.6F
    }

    private fun observeData() {
        // Null values are ignored, so only a real FirstPublishReview leads to the dialog or a
        // submit.
        mViewModel.firstPublishLiveData.observe(this) { it?.let { handleProtocolState(it) } }
        mViewModel.submitResult.observe(this) { handleSubmitResult(it) }
        mViewModel.uploadStateLiveData.observe(this) { it?.let { handlePublishResult(it) } }
    }

    /**
     * On a first publish the user must accept the rules in the dialog before submitting. Otherwise
     * a progress dialog is shown and handleSubmitResult dismisses it later.
     */
    private fun handleProtocolState(firstPublishReview: FirstPublishReview) {
        if (firstPublishReview.firstPublish) {
            showProtocolDialog(firstPublishReview)
        } else {
            showProgressDialog("加载中", false, false)
            mViewModel.submit(mViewModel.record)
        }
    }

    private fun showProtocolDialog(firstPublishReview: FirstPublishReview) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_content_publish_protocol)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.convertView.run {
                        findViewById<TextView>(R.id.tvProtocoltitle).text = firstPublishReview.title
                        findViewById<TextView>(R.id.tvProtocolmessage).text = firstPublishReview.desc
                        SpanUtils.with(findViewById<CheckBox>(R.id.cbProtocol))
                            .append("同意 ")
                            .append("《示例平台内容发布规则》")
                            .setForegroundColor(ContextCompat.getColor(this@WriteReviewPublishActivity, R.color.c_primary))
                            .setClickSpan(object : LinkClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Besides opening the rules page, a tap on the link flips the
                                    // checkbox state.
                                    Navigator.openWebPage(AppConstants.KZ_CONTENT_PUBLISH_RULE, false, 0L, 0L)
                                    findViewById<CheckBox>(R.id.cbProtocol).run {
                                        isChecked = !isChecked
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(this@WriteReviewPublishActivity, R.color.c_primary)
                                    ds.isUnderlineText = false
                                }
                            })
                            .create()
                        findViewById<TextView>(R.id.cancel).setClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        findViewById<TextView>(R.id.ok).setClickListener {
                            // Submitting waits until the box is checked; until then a toast is
                            // shown and the dialog stays open.
                            if (findViewById<CheckBox>(R.id.cbProtocol).isChecked) {
                                dialog.dismissAllowingStateLoss()
                                mViewModel.submit(mViewModel.record)
                            } else {
                                TextMessageHolder.show("请勾选协议")
                            }
                        }
                    }
                }
            })
            .setMargin(20)
            .setDimAmount(0.3F)
            .setShowBottom(false)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Always dismisses the progress dialog. On failure the user stays on this page with the record
     * as it is. On success the success screen opens, and both WriteReviewActivityV2 and this
     * activity are finished.
     */
    private fun handleSubmitResult(result: Boolean) {
        dismissProgressDialog()
        if (result) {
            if (!mViewModel.encReviewId.isNullOrBlank()) {
                LiveEventBus.get(ReEditReviewEvent::class.java).post(ReEditReviewEvent(mViewModel.encReviewId ?: ""))
            }
            ActivityUtils.startActivity(SubmitReviewSuccessActivity::class.java)
            ActivityUtils.finishActivity(WriteReviewActivityV2::class.java)
            finish()
        }
    }

    /**
     * After a successful upload, the local video path in the record is swapped for the uploaded
     * URL. A submit follows only when the event is flagged as a publish, and a failed upload just
     * dismisses the progress dialog.
     */
    private fun handlePublishResult(uploadEvent: VideoUploadEvent) {
        if (uploadEvent.isSuccess) {
            mViewModel.record?.replaceVideoPathWithUrl(uploadEvent.path ?: "")
            if (uploadEvent.isPublish) {
                showPorgressDailog("加载中", false)
                mViewModel.submit(mViewModel.record)
            }
        } else {
            dismissProgressDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled search, leave the record unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            6 -> {
                if (null != data) {
                    mViewModel.record?.department = (data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT"))
                    refreshPositionInfo()
                }
            }
        }
    }

    override fun onBackPressed() {
        val backIntent = Intent()
        // Returns the edited record to the caller. setResult has to come before
        // super.onBackPressed, which finishes the activity.
        backIntent.putExtra("com.melrotor.renlebex.bundle_OBJECT", mViewModel.record)
        setResult(Activity.RESULT_OK, backIntent)
        trackReturnClick()
        super.onBackPressed()
    }

    /**
     * Shows followed positions as tags. A tag is highlighted when its code, as a string, equals
     * record.positionCode. Tapping an unselected tag writes its code and name into the record,
     * calls selectCallBack to refresh the labels, and redraws every tag so the old highlight goes
     * away. Tapping the selected tag does nothing.
     */
    inner class UserFocusPositionAdapter(val selectCallBack: () -> Unit) :
        com.chad.library.adapter.base.BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.item_tag) {

        override fun convert(holder: BaseViewHolder, item: PositionBean?) {
            item?.run {
                val tvPosition = holder.itemView.findViewById<SuperTextView>(R.id.tvTagName)
                tvPosition.text = item.name
                // Computed at bind time and captured by the click listener below, so it is only
                // fresh after a rebind.
                val selected = mViewModel.record?.positionCode == item.code.toString()
                applyTagColors(tvPosition, selected)
                holder.itemView.setClickListener {
                    if (!selected) {
                        mViewModel.record?.positionCode = item.code.toString()
                        mViewModel.record?.positionName = item.name
                        selectCallBack()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Shared by both adapters, so followed-position tags and year tags look the same when selected
     * and when not.
     */
    private fun applyTagColors(view: SuperTextView, selected: Boolean) {
        if (selected) {
            view.setSolid(ContextCompat.getColor(view.context, R.color.c_bg_3))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.c_line_3))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_primary))
        } else {
            view.setSolid(ContextCompat.getColor(view.context, R.color.c_bg_8))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.c_bg_8))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_text_2))
        }
    }

    /**
     * A single-choice list of years. selectedItem is compared with == to decide which tag is
     * highlighted, and selectedCallback gets the new selection after each change. Tapping the
     * current selection does nothing, so a year can't be cleared once picked.
     */
    inner class QuitTimeAdapter(
        var selectedItem: YearNamePair?,
        val selectedCallback: (YearNamePair?) -> Unit,
    ) : com.chad.library.adapter.base.BaseQuickAdapter<YearNamePair, BaseViewHolder>(R.layout.item_tag) {

        override fun convert(holder: BaseViewHolder, item: YearNamePair?) {
            item?.run {
                holder.itemView.findViewById<SuperTextView>(R.id.tvTagName).text = item.name
                val selected = selectedItem == item
                applyTagColors(holder.itemView.findViewById<SuperTextView>(R.id.tvTagName), selected)
                holder.itemView.setClickListener {
                    if (selectedItem != item) {
                        if (null != selectedItem) {
                            // Only the old row and the new row are redrawn. For example, with
                            // index 2 selected, tapping position 0 calls notifyItemChanged(2) and
                            // then notifyItemChanged(0).
                            val index = mData.indexOf(selectedItem)
                            // If the old selection is no longer in mData, selectedItem stays
                            // unchanged and the callback below receives the old item.
                            if (index in 0 until mData.size) {
                                selectedItem = item
                                notifyItemChanged(index)
                                notifyItemChanged(holder.adapterPosition)
                            }
                        } else {
                            selectedItem = item
                            notifyItemChanged(holder.adapterPosition)
                        }
                        selectedCallback(selectedItem)
                    }
                }
            }

        }
    }
}
