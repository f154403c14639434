/*
 * Shows another user's published content as a multi-type list of interview, answer, company
 * evaluation, topic and follow-user cards. createViewModel builds a fragment-scoped list model and
 * copies the user ids into it from the activity-scoped OtherUserViewModel. It then binds refresh
 * and starts the first load. Results posted to clickedUpdateResult replace the matching interview
 * card in place. Share callbacks store the bitmap in shareBitmap, which onShareBitmap hands to the
 * share flow, and onDestroy recycles it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.graphics.Bitmap
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicCardBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicFollowUserBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicPageType
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder.QuestionCardBinder
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import analytics.ActiveLogRequest
import analytics.ContentType
import kotlinx.android.synthetic.main.fragment_other_user_publish.view.*
import home.recommend.HomeRecommendInterviewBean
import app.share3.ShareCallback
import app.share3.ShareUgcType

/**
 * 他人发布的内容列表
 */
class OtherUserPublishFragment : BaseFragment(), RefreshContract, ShareCallback {

    /**
     * Assigned in createViewModel; every use goes through ?. so calls made while it is null do
     * nothing.
     */
    private var publishViewModel: OtherUserPublishViewModel? = null
    /**
     * Scoped to the activity, so it holds the same user ids as the hosting activity and its other
     * fragments.
     */
    private var userViewModel: OtherUserViewModel? = null
    /**
     * Last bitmap passed in by a card's share action, kept until the next share or until
     * onDestroy.
     */
    private var shareBitmap: Bitmap? = null
    // 标记数据是否已经初始化
    private var dataInitialized = false
    /**
     * Fragment-scoped FollowViewModel, created only on first access through sharedViewModel.
     */
    private val sharedViewModelLazy = lazy { ViewModelProvider(this).get(FollowViewModel::class.java) }
    private val sharedViewModel: FollowViewModel by sharedViewModelLazy
    
    override fun onStart() {
        super.onStart()
        // getSingleInterviewItem is called again on each start, but only once encUgcId holds a value.
        if (publishViewModel?.clickInterviewId.isNullOrEmpty().not()) {
            publishViewModel?.getSingleInterviewItem()
        }
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_other_user_publish
    
    override fun initData() {
        //do nothing
    }
    
    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
    
    /**
     * Opens the gate in onRefresh; refreshes before this call are dropped.
     */
    override fun onDataInit() {
        super.onDataInit()
        dataInitialized = true
    }

    
    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the pixel memory, and after nulling onShareBitmap returns null.
        shareBitmap?.recycle()
        shareBitmap = null
    }
    
    override fun createViewModel() {
        publishViewModel = ViewModelProvider(this).get(OtherUserPublishViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(OtherUserViewModel::class.java)
        // Falls back to 0L when the activity model has no user id.
        publishViewModel?.otherUserId = userViewModel?.userId ?: 0L
        publishViewModel?.encOtherUserId = userViewModel?.encUserId
        
        // Refresh is bound before the first updateList(true) call, which starts loading the first
        // page.
        bindRefresh()
        // 触发数据加载
        publishViewModel?.updateList(true)
        
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        publishViewModel?.clickedUpdateResult?.observe(this) { updateLastItem(it) }
    }
    
    override fun registerBinder(wrapper: RefreshListView) {
        // Interview and company evaluation cards both route through shareCallback, so both start a
        // share of interview type.
        wrapper.addBinder(ContentType.INTERVIEW.value, InterviewCardBinder(publishViewModel?.otherUserId ?: 0L, false, null, childFragmentManager, ::shareCallback))
        wrapper.addBinder(ContentType.ANSWER.value, QuestionCardBinder(publishViewModel))
        wrapper.addBinder(ContentType.BALA.value, CompanyQualityEvaluationListBinder(::shareCallback, pageSource = PageSource.PERSONAL_CENTER_OTHER))
        // The topic card's share lambda keeps the bitmap before starting the share, the same way
        // shareCallback does.
        wrapper.addBinder(7, TopicCardBinder(TopicPageType.PERSONAL_CENTER_OTHER, { encId, bitmap ->
            shareBitmap = bitmap
            // Topic cards share with id 0L and pass the card's encrypted id instead.
            startShare(0L, ShareUgcType.SHARE_UGC_TYPE_TOPIC_DETAIL_CARD, encEntityId = encId)
        }))
        wrapper.addBinder(9, TopicFollowUserBinder(sharedViewModel))
    }
    
    /**
     * 面试内容分享
     *
     * @param id     内容id
     * @param bitmap 分享的图
     */
    private fun shareCallback(id: Long, bitmap: Bitmap?) {
        // Kept before startShare so onShareBitmap can return it to the share flow.
        shareBitmap = bitmap
        startShare(id, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
    }
    
    override fun onRefresh() {
        if (dataInitialized) {
            // Fills in the encrypted id if it was still empty when createViewModel copied it.
            if (publishViewModel?.encOtherUserId.isNullOrEmpty()) {
                publishViewModel?.encOtherUserId = userViewModel?.encUserId
            }
            super.onRefresh()
        }
    }
    
    override fun initView() {
        // Sends one activity log with key release_tab and type 2 each time the view is set up.
        ActiveLogRequest.builder().key("release_tab").type(2).build().apply { send() }
        // Pull-to-refresh is off; this list loads only through updateList.
        rootView.recyclerView.setRefreshEnabled(false)
        rootView.recyclerView.setEmptyInflateCallback {
            it?.findViewById<TextView>(R.id.tvEmptyHint)?.text = "这个人很懒，还没有发布内容"
        }
    }
    
    private fun updateLastItem(card: HomeRecommendInterviewBean?) {
        // A null card does nothing; otherwise the scan stops at the first interview card with the
        // same encUgcId, e.g. a match at index 3 of 5 items replaces item 3 only.
        card?.let { item ->
            for (i in 0 until rootView.recyclerView.adapter.data.size) {
                val cardItem = rootView.recyclerView.adapter.getItem(i)
                cardItem?.let { it ->
                    if (it is HomeRecommendInterviewBean) {
                        if (it.encUgcId == item.encUgcId && i < rootView.recyclerView.adapter.data.size) {
                            // Copies the old card's last-item flag so the replacement keeps its
                            // position marking.
                            item.mIsLastItem = it.mIsLastItem
                            rootView.recyclerView.adapter.setData(i, item)
                            return
                        }
                    }
                }
            }
        }
    }
    
    override fun getRecyclerViewWrapper(): RefreshListView = rootView.recyclerView
    
    /**
     * Base refresh logic pages through publishViewModel; this returns null before createViewModel
     * has run.
     */
    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity>? = publishViewModel
    
    override fun getShareContext(): FragmentActivity = requireActivity()
    
    override fun onShareBitmap(): Bitmap? = shareBitmap
}
