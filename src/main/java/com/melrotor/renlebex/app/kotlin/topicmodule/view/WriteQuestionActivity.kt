/*
 * Hosts the form for writing and publishing a question, with an optional company, position and
 * topic attached, and keeps every choice in WriteQuestionViewModel. Choices come back three ways:
 * launch extras in onCreate, results from other screens in onActivityResult, and topic events on
 * the main thread through onSelectedTopicCallback. Each path stores the value in the view model,
 * then calls an update method that redraws the matching views from that state. submitQuestion
 * checks the input, disables the publish button and starts the request, and handleResult undoes
 * that when the observed publish result arrives.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.RequestResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.module.activity.qa.SelectCompanyActivity
import com.melrotor.renlebex.app.network.result.SearchData
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.gone as hide
import com.melrotor.renlebex.utils.view.asBackButton as setupAsBackButton
import com.melrotor.renlebex.utils.view.visible as show
import kotlinx.android.synthetic.main.activity_write_question.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model is the only store of form state. The activity fields hold just the view model
 * itself and a cached icon.
 */
class WriteQuestionActivity : BaseActivity() {
    /**
     * This is assigned early in onCreate, before any listener or callback can read it, since
     * lateinit throws if it is read unset.
     */
    private lateinit var viewModel: WriteQuestionViewModel
    /**
     * The icon is loaded once and reused each time a topic is shown. Its bounds are set in
     * onCreate.
     */
    private var topicIcon:Drawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_question)
        ActivityHelper.onActivityCreated(this)
        viewModel = ViewModelProviders.of(this).get(WriteQuestionViewModel::class.java)
        ivBack.setupAsBackButton()
        tvTitle.setText(R.string.start_question)
        tvSave.show()
        tvSave.setText(R.string.publish_s)
        tvSave.setOnClickListener {
            submitQuestion()
        }
        // Extras that are missing fall back to their defaults: a company id of 0, a null name, 0
        // and false.
        viewModel.setCompanyId(intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0))
        viewModel.setCompanyName(intent.getStringExtra("com.melrotor.renlebex.bundle_COMPANY_NAME"))
        viewModel.setIsFromHome(intent.getIntExtra("is_from_home", 0))
        viewModel.setPublishAlsoAsRequest(intent.getBooleanExtra("publish_also_as_request", false))

        topicIcon = ContextCompat.getDrawable(this, R.mipmap.ic_topic)
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so
        // updateTopicHint depends on this step to make the icon appear.
        topicIcon?.setBounds(
            0, 0, topicIcon?.minimumWidth ?: 0,
            topicIcon?.minimumHeight ?: 0
        )
        // An id of 0 means no company was passed in. A passed company is stored under the key
        // "company1", which is the key that updateCompanyViews reads first.
        if (viewModel.getCompanyId() != 0L) {
            val data = SearchData()
            data.value = viewModel.getCompanyName()
            data.searchId = viewModel.getCompanyId()
            viewModel.getSelectedCompanies()["company1"] = data
            updateCompanyViews()
        }
        // The observer is tied to this activity's lifecycle, so results reach handleResult only
        // while the activity is active.
        viewModel.getPublishResult().observe(this, Observer<RequestResult> { handleResult(it) })
        tvRelativeCompany.setOnClickListener {
            SelectCompanyActivity.intent(this, viewModel.getSelectedCompanies())
        }
        // The listener is a singleton object with no reference to this activity, so it does not
        // capture or leak it.
        tvTopic.setOnClickListener(TopicPickerClickListener)
        tvRelativePosition.setOnClickListener {
            CommentNavigator.openPositionSelect(this)
        }
    }

    fun handleResult(result: RequestResult) {
        // Runs for every result, success or failure, to undo the disable and the progress dialog
        // of submitQuestion so a failed publish can be retried. Only success shows the dialog, and
        // closing it finishes the activity.
        dismissProgressDialog()
        tvSave?.isEnabled = true
        if (result.isSuccess) {
            ConfirmDialog.singleButtonDialog().setTitle("提问发布成功")
                .setContent("准准在加班加点审核\n问题审核通过后会有通知哦")
                .setConfirmButton("确定",
                    View.OnClickListener {
                        finish()
                    }).show(supportFragmentManager)

        }

    }


    /**
     * The checks run in order, and the first one that fails shows a toast and returns before
     * anything is disabled. The length check uses the trimmed text, so "  short q  " counts as 7
     * characters and is rejected.
     */
    private fun submitQuestion() {
        val question = etQuestion.text.toString().trim()
        if (TextUtils.isEmpty(question)) {
            showToast("请填写问题")
            return
        }
        if (question.length < 10) {
            showToast("问题字数不能少于10")
            return
        }

        // This trim drops every leading or trailing character at or below the space character,
        // control characters included.
        val description =
            etInput.text.toString().trim { it -> it <= ' ' }
        // A topic is required only when the entrance type is 4. For any other type, a missing
        // topic still publishes.
        if (viewModel.getEntranceType() == 4) {
            if (viewModel.getSelectedTopic() == null) {
                showToast("请选择话题标签")
                return
            }

        }
        if(intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)){

            //埋点记录 QA提问内容提交
            EventTracker.builder().action("home-add-edit-submit").param(18).build().send()
        }

        // The button stays disabled and the dialog stays up until handleResult runs, which blocks
        // a second tap from publishing twice.
        tvSave.isEnabled = false
        showPorgressDailog("", true)
        viewModel.publishQuestion(question, description, cbHideName.isChecked)
    }

    /**
     * The default back action is replaced, so pressing back never closes the screen directly. Only
     * the cancel button of this dialog calls finish.
     */
    override fun onBackPressed() {
        ConfirmDialog.twoButtonDialog()
            .setTitle("确定要放弃提问吗")
            .setContent("你和答案仅一步之遥")
            .setConfirmButton("继续提问", ContinueAskingClickListener)
            .setCancelButton("去意已决", View.OnClickListener {
                finish()
            }).show(supportFragmentManager)
    }

    private object ContinueAskingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    private object TopicPickerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            CommentNavigator.openTopicSelect(false, true)
        }

    }

    /**
     * Events are delivered on the main thread, so the views can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedTopicCallback(selectedTopic: TopicBean2) {
        viewModel.setSelectedTopic(selectedTopic)
        updateTopicHint()
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        // Cancelled results are ignored, and super is still called for every request code.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // Request 1 carries the whole company map, which replaces the stored selection.
                1 -> {
                    viewModel.setSelectedCompanies(
                        data!!.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as HashMap<String, SearchData>
                    )
                    updateCompanyViews()
                }
                255 -> {
                    if (data != null) {
                        viewModel.setPositionCategoryId(data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0))
                        val category = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME")
                        // The specific position name is preferred. When it is empty, the category
                        // name is used instead, and that may also be null.
                        if (!TextUtils.isEmpty(category)) {
                            viewModel.setPositionName(category)
                        } else {
                            val categoryName =
                                data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY")
                            viewModel.setPositionName(categoryName)
                        }
                        updateRelativePositionName()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateRelativePositionName() {
        // An empty or null name shows the grey hint. Otherwise the chosen name is shown in dark
        // text.
        if (TextUtils.isEmpty(viewModel.getPositionName())) {
            tvRelativePositionName.text = resources.getString(R.string.select_position_hint)
            tvRelativePositionName.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_AAAAAA
                )
            )
        } else {
            tvRelativePositionName.text = viewModel.getPositionName()
            tvRelativePositionName.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_474747
                )
            )
        }
    }

    /**
     * The hint is hidden first and shown again only for an empty map, so every branch leaves it
     * correct.
     */
    private fun updateCompanyViews() {
        // update select company hint.
        tvRelativeCompanyHint.hide()
        when (viewModel.getSelectedCompanies()?.size) {
            1 -> {

                // With one entry, either key may hold it. For example, the map {"company2": X}
                // shows X in tvCompany1 and hides tvCompany2.
                val data = viewModel.getSelectedCompanies()["company1"] ?: viewModel.getSelectedCompanies()["company2"]
                data?.let {
                    tvCompany1.show()
                    tvCompany1.text = data.value
                }
                tvCompany2.hide()
            }
            0 -> {
                tvCompany1.hide()
                tvCompany2.hide()
                tvRelativeCompanyHint.show()
            }
            else -> {
                val data1 = viewModel.getSelectedCompanies()["company1"]
                val data2 = viewModel.getSelectedCompanies()["company2"]
                data1?.let {
                    tvCompany1.show()
                    tvCompany1.text = data1.value
                }
                data2?.let {
                    tvCompany2.show()
                    tvCompany2.text = data2.value
                }
            }
        }
    }

    /**
     * This switches between a grey placeholder on white and the selected title in dark text, with
     * the topic icon on a tinted background.
     */
    private fun updateTopicHint() {
        if (viewModel.getSelectedTopic() == null) {
            tvTopicHint.setTextColor(ContextCompat.getColor(this, R.color.color_AAAAAA))
            tvTopicHint.setBackgroundResource(R.color.white)
            tvTopicHint.setCompoundDrawables(null, null, null, null)
            tvTopicHint.setText(R.string.select_topic_tag)
        } else {
            tvTopicHint.setTextColor(ContextCompat.getColor(this, R.color.color_474747))
            tvTopicHint.setBackgroundResource(R.color.color_F5F8F9)
            tvTopicHint.setCompoundDrawables(topicIcon, null, null, null)
            tvTopicHint.setText(viewModel.getSelectedTopic()?.title)
        }
    }
    /**
     * Returns true as the opt-in for the event bus, the channel that delivers topic selections to
     * onSelectedTopicCallback.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

}
