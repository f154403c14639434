/*
 * Shows a paged list of interview questions for one position, with a header giving the position
 * name and question count and a share button in the title bar. onCreate stores the position code
 * from the intent on the view model, adds the header and starts the first load. onRefresh and
 * onAutoLoad both go through viewModel.updateList, passing true for a fresh load and false for the
 * next page, and the list is read from viewModel.list. Once data has arrived, afterSetData fills
 * the header from viewModel.interviewQuestionCard, and sharing runs through startShare, with
 * getShareContext supplying this activity.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewQuestionBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean
import app.share3.ShareCallback
import app.share3.ShareUgcType

/**
 * 面试题列表页面
 */
class InterviewQuestionListActivity(override var layoutId: Int = R.layout.activity_general_page) :
    BaseListActivity<InterviewQuestionViewModel>(), ShareCallback {

    /**
     * Stays null until onCreate inflates it, which is why afterSetData reaches its text views
     * through safe calls.
     */
    var headerView: View? = null

    override fun getViewModelClass() = InterviewQuestionViewModel::class.java

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById(R.id.listView)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        // A missing extra gives 0L; this must be set before onRefresh below so the first load uses
        // the right position.
        viewModel.positionCode = intent.getLongExtra("com.melrotor.renlebex.bundle_POSITION_ID", 0L)
        headerView = layoutInflater.inflate(R.layout.header_interview_question, null, false)
        findViewById<TitleView>(R.id.titleView).setShareClickListener({ view ->
            shareInterviewQuestions(this, view)
        }, true)
        val recyclerViewWrapper = findViewById<KZRecyclerViewWrapper>(R.id.listView)
        // The header is attached before the first load, so it is already in the list when data
        // arrives.
        recyclerViewWrapper.addHeaderView(headerView!!)
        onRefresh()
    }

    override fun afterSetData(hasData: Boolean) {
        if (hasData) {
            // If no card is loaded, the header keeps whatever it showed before.
            viewModel.interviewQuestionCard?.let {
                headerView?.findViewById<TextView>(R.id.tvPositionName)?.let { textView ->
                    textView.setTextOrGone("${it.positionName}面试题")
                }
                // Counts above 999 are capped for display: 1500 shows as "999+", while 999 still
                // shows as "999".
                var count = it.count.toString()
                if (it.count > 999) {
                    count = "999+"
                }
                headerView?.findViewById<TextView>(R.id.tvCount)?.let { textView ->
                    textView.setTextOrGone("${count}条面试题")
                }
            }
        }
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Item type 0 is bound by InterviewQuestionBinder; the position name is read once, at the
        // moment this runs, so an empty string is passed if the card is still null then.
        wrapper.addItemBinder(0, InterviewQuestionBinder(
            true,
            1, viewModel.interviewQuestionCard?.positionName ?: "")
        )
    }

    private fun shareInterviewQuestions(activity: InterviewQuestionListActivity, view: View) {
        // The share is keyed by the position code, and the logged position name may be null if the
        // card has not loaded.
        activity.startShare(viewModel.positionCode, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW_QUESTION_LIST)

        ActiveLogRequest
            .builder()
            .setAction("interview_question_share")
            .setParam1(viewModel.interviewQuestionCard?.positionName)
            .build().send()
    }

    /**
     * 分享回调
     */
    override fun getShareContext(): FragmentActivity {
        return this
    }
}
