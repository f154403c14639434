/*
 * Shows a topic's content list by wiring four binders into a recycler wrapper and routing their
 * share requests into the common share flow. The view model is scoped to the activity. initData
 * reads the topic ids from the activity intent, stores them on the view model and calls onRefresh.
 * It then observes getEditType so the loaded topic's name and id are pushed into the binders. Each
 * share callback first stores its bitmap in shareBitmap and then calls startShare, which lets
 * onShareBitmap return the image for that share.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import decoration.SpaceItemDecoration
import app.share3.ShareCallback
import app.share3.ShareUgcType
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentListBean as TopicDetail
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicCardBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicPageType
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicRecommendBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class TopicInterviewCommentFragment : BaseListFragment<TopicContentListViewModel>(), ShareCallback {

    private var shareBitmap: Bitmap? = null

    /**
     * The binder is lazy, so the view model's encTopicId and listKeyword are read at first access;
     * bindTopic later overwrites these topic fields.
     */
    private val recommendBinder: TopicCardBinder by lazy {
        TopicCardBinder(
            TopicPageType.TOPIC_PAGE, { encTopicId, shareBitmap ->
                shareTopicCallback(encTopicId, shareBitmap)
            }, viewModel.encTopicId, viewModel.listKeyword
        )
    }

    /**
     * pageIndex is captured once here and, unlike encTopicId and topicName, is never refreshed by
     * bindTopic.
     */
    private val interviewBinder: InterviewCardBinder by lazy {
        InterviewCardBinder(
            childFragmentManager, viewModel.pageIndex, { interviewId, shareBitmap ->
                shareInterviewCallback(interviewId, shareBitmap)
            }, viewModel.encTopicId, viewModel.listKeyword
        )
    }

    private val qualityBinder: CompanyQualityEvaluationListBinder by lazy {
        CompanyQualityEvaluationListBinder(
            { newReviewId, shareBitmap ->
                shareCallback(newReviewId, shareBitmap)
            }, PageSource.BALA_TOPIC, topicId = viewModel.encTopicId, extraId = viewModel.listKeyword
        )
    }

    override fun createViewModel() {
        // The view model is scoped to the activity, so this fragment shares one
        // TopicContentListViewModel instance with anything else in the same activity that requests
        // it.
        viewModel = ViewModelProvider(requireActivity()).get(TopicContentListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_interview_comment
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById<KZRecyclerViewWrapper>(R.id.recyclerTopicInterview).apply {
            getRealRecycleView()?.apply {
                // The count check stops repeated calls from stacking a second 16 dp spacing
                // decoration on the same RecyclerView.
                if (this.itemDecorationCount <= 0) {
                    this.addItemDecoration(
                        SpaceItemDecoration(
                            0, 0, 0, DimenUtils.dp(16)
                        )
                    )
                }
            }
            setRefreshEnabled(false)
            setEmptyEnabled(true)
        }
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {

        // Each integer is the item type key the wrapper matches to a binder; TopicRecommendBinder
        // is created inline because nothing else refers to it.
        wrapper.addItemBinder(
            6, qualityBinder
        )

        wrapper.addItemBinder(
            2, interviewBinder
        )

        wrapper.addItemBinder(
            8, TopicRecommendBinder()
        )

        wrapper.addItemBinder(
            7, recommendBinder
        )
    }

    override fun getShareContext(): FragmentActivity {
        return requireActivity()
    }

    override fun onShareBitmap(): Bitmap? {
        return shareBitmap
    }

    override fun initData() {
        val bundle = requireActivity().intent
        // A missing extra gives topicId 0 and encTopicId null, and both values are stored on the
        // view model before onRefresh.
        val topicId = bundle.getLongExtra("com.melrotor.renlebex.bundle_sciId", 0)
        val encTopicId = bundle.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")
        viewModel.topicId = topicId
        viewModel.encTopicId = encTopicId

        onRefresh()

        // Null results are skipped, so the binders keep their previous topic fields until a
        // non-null detail arrives.
        viewModel.getEditType().observe(this) { result ->
            result?.let { bindTopic(encTopicId, it) }
        }
    }

    override fun setupList() {

    }

    private fun bindTopic(encTopicId: String?, topic: TopicDetail) {
        // recommendBinder receives the topic name in ugcSource and encTopicId in sourcePage.
        recommendBinder.ugcSource = topic.topicName
        recommendBinder.sourcePage = encTopicId
        interviewBinder.topicName = topic.topicName
        interviewBinder.encTopicId = encTopicId
        qualityBinder.setExtraId(topic.topicName)
        qualityBinder.setTopicId(encTopicId)
    }

    private fun shareCallback(newReviewId: Long, shareBitmap: Bitmap?) {
        this.shareBitmap = shareBitmap
        startShare(newReviewId, ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW)
    }

    private fun shareInterviewCallback(interviewId: Long, shareBitmap: Bitmap?) {
        this.shareBitmap = shareBitmap
        startShare(interviewId, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
    }

    /**
     * entityId is passed as 0, so the topic is identified only by encEntityId.
     */
    private fun shareTopicCallback(encTopicId: String?, shareBitmap: Bitmap?) {
        this.shareBitmap = shareBitmap
        startShare(
            entityId = 0L,
            shareFlag = ShareUgcType.SHARE_UGC_TYPE_TOPIC_DETAIL_CARD,
            encEntityId = encTopicId
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle is empty because the fragment takes its topic ids from the activity intent in
         * initData instead.
         */
        fun newInstance(): Fragment {
            val fragment = TopicInterviewCommentFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
