/*
 * Shows the signed-in user's own published items (interviews, answers, company reviews, topic
 * cards and followed-user rows) in a refresh list, with one binder registered per item type.
 * addObserver creates a publish-list view model scoped to this fragment and a user-detail view
 * model scoped to the activity, subscribes to edit updates and requests the first load. initData
 * binds the list to that view model and records the user id, and onStart reloads when the
 * signed-in user has changed. Share callbacks from the card binders store a bitmap that the
 * sharing flow reads back through onShareBitmap, and onDestroy releases it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.model.CompanyEvaluationListBean
import app.model.ReEditReviewEvent
import app.share3.ShareCallback
import app.share3.ShareUgcType
import analytics.ActiveLogRequest
import analytics.ContentType
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicCardBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicFollowUserBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicPageType
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder.StatusQuestionCardBinder
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import home.recommend.HomeRecommendInterviewBean
import kotlinx.android.synthetic.main.fragment_my_publish_list.view.*

class MyUserPublishFragment : BaseFragment(), RefreshContract, ShareCallback {

    // Created lazily on first use and scoped to this fragment; in this code only the follow-user
    // row binder receives it.
    private val userViewModel: FollowViewModel by lazy { ViewModelProvider(this)[FollowViewModel::class.java] }
    // Written by each binder's share callback just before startShare, read by onShareBitmap and
    // recycled in onDestroy.
    private var shareBitmap: Bitmap? = null
    private var publishViewModel: SelfPublishListViewModel? = null
    private var shareViewModel: UserDetailViewModel? = null
    // Stays false until onDataInit runs, so onRefresh calls that arrive before the first data load
    // are ignored.
    private var dataReady = false

    // Replaces the edited interview card in place, keeping its last-item flag
    private fun refreshPublishItem(interviewBean: HomeRecommendInterviewBean?) {
        interviewBean?:return
        rootView.recyclerView.mRecyclerView?.adapter
        val count = rootView.recyclerView.adapter.data.size
        for (i in 0 until count) {
            val item = rootView.recyclerView.adapter.getItem(i)
            if (item is HomeRecommendInterviewBean) {
                // Example: if the item at index 3 has the same encUgcId, the edited bean takes
                // over its mIsLastItem flag and replaces it at index 3. The return means only the
                // first match is replaced.
                if (interviewBean.encUgcId == item.encUgcId && i < rootView.recyclerView.adapter.data.size) {
                    interviewBean.mIsLastItem = item.mIsLastItem
                    rootView.recyclerView.adapter.setData(i, interviewBean)
                    return
                }
            }
        }
    }

    // Unlike interview edits, a review edit is not patched in place: if any list item's encId
    // matches the event's encBalaId, the whole list reloads once. Events with no match do nothing.
    private fun onBalaEvent(evaluationEditBean: ReEditReviewEvent) {
        val count: List<MultiItemEntity> = rootView.recyclerView.adapter.data
        for (i in count.indices) {
            val item = rootView.recyclerView.adapter.getItem(i)
            if (item is CompanyEvaluationListBean) {
                if (item.encId == evaluationEditBean.encBalaId) {
                    publishViewModel?.updateList(true)
                    break
                }
            }
        }
    }

    override fun addObserver() {

        publishViewModel = ViewModelProvider(this).get(SelfPublishListViewModel::class.java)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        shareViewModel = ViewModelProvider(requireActivity()).get(UserDetailViewModel::class.java)
        // Observing with the fragment as owner ties these updates to the fragment's lifecycle.
        publishViewModel?.interviewData?.observe(this) {
            refreshPublishItem(it)
        }
        LiveEventBus
            .get(ReEditReviewEvent::class.java)
            .observe(this) {
                onBalaEvent(it)
            }
        publishViewModel?.updateList(true)

    }
    override fun getShareContext(): FragmentActivity = requireActivity()

    override fun onShareBitmap(): Bitmap? = shareBitmap

    override fun getRecyclerViewWrapper(): RefreshListView = rootView.recyclerView

    // Returns null until addObserver has created the view model.
    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity>? = publishViewModel

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getLayoutId(): Int = R.layout.fragment_my_publish_list
    override fun initData() {
        bindRefresh()
        // Stored so that onStart can detect a change of signed-in user.
        publishViewModel?.userId = UserManagerV2.userId
    }

    override fun initView() {
        ActiveLogRequest.builder()
                .action("release_tab")
                .param(1)
                .build()
                .send()
        // Pull-to-refresh is turned off, so reloads come from onStart and from the edit observers.
        rootView.recyclerView.setRefreshEnabled(false)
        rootView.recyclerView.emptyInflateCallback = EmptyHintInflater

    }

    override fun onDataInit() {
        // The explicit qualifier calls RefreshContract's implementation of onDataInit.
        super<RefreshContract>.onDataInit()
        dataReady = true
    }

    override fun onRefresh() {
        if (dataReady) {
            super<RefreshContract>.onRefresh()
        }
    }

    // Item types 7 and 9 are registered by raw number for topic cards and followed-user rows.
    // InterviewCardBinder reads the view model's userId at registration time and gets 0 when it is
    // null.
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(ContentType.INTERVIEW.value,
            InterviewCardBinder(publishViewModel?.userId?:0, true, publishViewModel,childFragmentManager) { targetId, bitmap ->
                shareBitmap = bitmap
                startShare(targetId, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            })
        wrapper.addBinder(ContentType.ANSWER.value, StatusQuestionCardBinder())
        wrapper.addBinder(
            ContentType.BALA.value, CompanyQualityEvaluationListBinder(
                { targetId,bitmap ->
                    shareBitmap = bitmap
                    startShare(targetId, ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW)
                }, PageSource.PERSONAL_CENTER_SELF
            )
        )
        wrapper.addBinder(
            7,
            TopicCardBinder(
                TopicPageType.PERSONAL_CENTER_SELF,
                { targetId, bitmap ->
                    shareBitmap = bitmap
                    // Topic shares pass 0 as the target and send the card's id as encEntityId
                    // instead.
                    startShare(0,ShareUgcType.SHARE_UGC_TYPE_TOPIC_DETAIL_CARD,encEntityId = targetId)
                }
            )
        )
        wrapper.addBinder(9, TopicFollowUserBinder(userViewModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the bitmap's pixels, and clearing the field stops onShareBitmap from
        // returning a recycled bitmap.
        shareBitmap?.recycle()
        shareBitmap = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. Example: if the list was loaded for user A and B is now signed in,
        // userId is set to B and the list reloads.
        publishViewModel?.refresh()
        // Reload the list when the logged-in user has changed
        if ( publishViewModel?.userId != UserManagerV2.userId) {
            publishViewModel?.userId = UserManagerV2.userId
            publishViewModel?.updateList(true)
        }
    }

    // Fills tvEmptyHint in the inflated empty view with a fixed message and does nothing if the
    // view is null.
    private object EmptyHintInflater : Function1<View?, Unit> {
        override fun invoke(p1: View?) {
            p1?.let {
                it.findViewById<TextView>(R.id.tvEmptyHint).apply {
                    text = "你还没有发布内容，期待你的分享"
                }
            }
        }
    }
}
