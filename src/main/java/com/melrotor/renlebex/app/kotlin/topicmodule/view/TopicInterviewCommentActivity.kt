/*
 * Shows one topic's page, with a one-tab pager that hosts the comment list fragment. The header
 * (title, icon, follower count and description) is filled whenever the list view model emits its
 * edit-type data. Following a topic updates the button and the count at once. The FollowViewModel
 * result then confirms that change or rolls it back. Two view tags carry shared state:
 * stvFollow.tag holds the current followed flag, and tvDesc.tag holds the follower count. Both the
 * follow handlers and share tracking read these tags.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import app.appbar.OffsetChangeDispatcher
import app.model2.RefreshEvent
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.toast.TextMessageHolder
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentListBean as TopicDetail
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClickWithText
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.view.fragment.TopicContentListViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.view.fragment.TopicInterviewCommentFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.TitleFadeListener
import com.melrotor.renlebex.view.scrollview.KZConsecutiveScrollerLayout
import kotlinx.android.synthetic.main.activity_topic_interview_comment.*
import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter

/**
 *    desc   :话题面经
 */
class TopicInterviewCommentActivity : BaseActivity(), KZConsecutiveScrollerLayout.OnScrollChangeListener,
        ShareCallback {

    //刷新数据
    private   val commentViewModel:TopicContentListViewModel by lazy {
        ViewModelProvider(this).get(TopicContentListViewModel::class.java)
    }

    private val customViewModel:FollowViewModel by lazy{
        ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    /**
     * Set to false on each follow tap and back to true when any follow result arrives, so extra
     * taps are ignored until the request answers.
     */
    private var followReady = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        setContentView(R.layout.activity_topic_interview_comment)
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar)

        // The encrypted topic id from the intent may be null. It is passed as the entity id to
        // share, follow and publish.
        val topicId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")

        ivShare.setDebouncedClick {
          trackShareClick()
            startShare(0,ShareUgcType.SHARE_UGC_TYPE_TOPIC_COMMENT_INTERVIEW,encEntityId = topicId)
        }

         setupViewPager()

        // Any RefreshEvent on the bus reloads the list one second later, using ivShare's handler
        // to post the reload.
        LiveEventBus.get<RefreshEvent>(RefreshEvent::class.java.name)
                .observe(this) {
                    ivShare.postDelayed({
                        commentViewModel.updateList(true)
                    }, 1000)
                }

        // This runs on each emission. The title is kept when the name is empty. The count is also
        // stored in tvDesc.tag so that later follow taps can adjust it. The publish click and the
        // back button are bound again each time.
        commentViewModel.getEditType().observe(this) { bean ->
            commentViewModel.listKeyword = bean.topicName
            if (! bean.topicName.isNullOrEmpty()){
                tvTopTitle.text =   ("#"+bean.topicName)
                tvTitle.textDefaultValue("#"+bean.topicName)
            }
            ivLogo.loadRoundedUrl(bean.iconUrl, roundingDp = 12, placeholder = R.drawable.ic_logo_defult)
            tvDesc.textDefaultValue("${bean.followNum}人关注")
            tvTopicHint.setTextOrHide(bean.description)
            tvDesc.tag =bean.followNum
            //关注按钮
            updateFollowButton(bean.hasFollow)

                stvPublishTopic.setDebouncedClickWithText(
                    string = "登录后发布",
                ){
                    trackWriteTopicClick(commentViewModel.contentResp)
                    navigator.openTopicPublish(0,  topicId,bean.topicName)
                }
             // The back button becomes visible only once topic data has arrived.
             bindBackButton(bean)

        }

        stvFollow.setDebouncedClickWithText(string = "登录后关注"){
            if (!followReady)return@setDebouncedClickWithText

            followReady = false
            // Despite its name, add is the current followed state, and a missing tag counts as
            // followed. Example: if the tag is false and the count is 10, the follow request gets
            // true, the text becomes "11人关注", the tag becomes 11 and the button switches to
            // followed.
            val add = (stvFollow.tag ?: true) as Boolean
            trackFollowClick(commentViewModel.contentResp)
            customViewModel.requestFollow(0, 8, !add, 0, topicId)
            val tag = tvDesc.tag as Int?
            var  num = tag ?: 0
            if (!add){
                tvDesc.textDefaultValue("${num+1}人关注")
                num++
                tvDesc.tag = num
            }else{
                tvDesc.textDefaultValue("${num-1}人关注")
                num--
                tvDesc.tag = num
            }
            // This stores the new state in stvFollow.tag, and the result observer reads it back.
            updateFollowButton(!add)
        }

        refreshLayout.setOnRefreshListener {
            commentViewModel.updateList(true)
            // The refresh indicator is closed right away, without waiting for the reload to
            // finish.
            refreshLayout.finishRefresh()
        }

        customViewModel.getFollowResult().observe(this){ response ->
            val add = (stvFollow.tag ?: true) as Boolean
            followReady = true
            if( response.isSuccess){
                if (! add) {
                    TextMessageHolder.show("取消关注成功")
                } else {
                    TextMessageHolder.show("关注成功")
                }
            }else{
                // Restores the button and the count from before the tap.
                val num = (tvDesc.tag as Int?) ?: 0
                // This undoes the tap's change. If the tap made the topic followed, the count
                // drops back by one; otherwise it rises by one. For example, a failed follow that
                // showed 11 goes back to 10.
                val restored = if (add) num - 1 else num + 1
                tvDesc.textDefaultValue("${restored}人关注")
                tvDesc.tag = restored
                updateFollowButton(!add)
                TextMessageHolder.show("关注失败")
            }

        }
        // Appbar offset changes are passed through an OffsetChangeDispatcher to a
        // TitleFadeListener built on tvTopTitle and ivTopScale.
        TitleFadeListener(
            tvTopTitle ,
            ivTopScale
        ).apply {
            appbar.addOnOffsetChangedListener(
                OffsetChangeDispatcher(
                    listOf( this)
                )
            )
        }
    }

    /**
     * Logs the follow tap with the intent topic id and the name and follower count from
     * contentResp. If contentResp is null, p3 and p4 are sent as null.
     */
    private fun trackFollowClick(data:TopicDetail?) {
        val topicId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")
        ActiveLogRequest.builder().action("topic_home_follow_button_click")
                .p1(topicId)
                .p3(data?.topicName)
                .p4(data?.followNum)
                .build()
                .send()
    }

    /**
     * Same fields as the follow log, sent under the write-topic action.
     */
    private fun trackWriteTopicClick(data:TopicDetail?) {
        val topicId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")
        ActiveLogRequest.builder().action("topic_home_write_topic_click")
                .p1(topicId)
                .p3(data?.topicName)
                .p4(data?.followNum)
                .build()
                .send()
    }

    /**
     * Sets the colours and text and writes the flag to stvFollow.tag. That tag is the only record
     * of the follow state that the click handler and the result observer read.
     */
    private fun updateFollowButton(followed: Boolean) {
        if (followed) {
            stvFollow.solid = ColorUtils.getColor(R.color.c_F5F5F5)
            stvFollow.setTextColor(ColorUtils.getColor(R.color.c_b0b0b0))
            stvFollow.text = "已关注"
            stvFollow.tag = !!true
        } else {
            stvFollow.solid = ColorUtils.getColor(R.color.c_a86ffb)
            stvFollow.setTextColor(ColorUtils.getColor(R.color.c_F5F5F5))
            stvFollow.text = "关注"
            stvFollow.tag = false
        }
    }

    /**
     * The logged name and count come from the data captured when the button was bound. The back
     * press goes through the view's context only when that context is an Activity.
     */
    private fun bindBackButton( data:TopicDetail){
        ivBack.visibleView()
        ivBack.setOnClickListener {
            val topicId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_sciId")
            ActiveLogRequest.builder().action("topic_home_return_button_click")
                    .p1(topicId)
                    .p3(data.topicName)
                    .p4(data.followNum).build().send()

            (it.context as? Activity)?.onBackPressed()
        }
    }

    /**
     * There is one tab, "全部", with one fragment. The off-screen limit equals the tab count, here
     * 1. ViewPager1Delegate keeps the pager and tabLayout in sync.
     */
    private fun setupViewPager() {
        val fragmentList =  ArrayList<Fragment>()
        val tabList = listOf("全部")
        with(fragmentList) {
            add(TopicInterviewCommentFragment.newInstance())
        }
        val   mPagerAdapter = FragmentTabAdapter(supportFragmentManager, fragmentList).apply { setTitles(tabList) }
        vpTopicInterviewComment.offscreenPageLimit = tabList.size
        vpTopicInterviewComment.adapter = mPagerAdapter
        ViewPager1Delegate.install(vpTopicInterviewComment, tabLayout)
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollY: Int) {

    }

    /**
     * Unlike the other logs, this one reads the topic id and keyword from the view model and the
     * count from tvDesc.tag. That count therefore already includes any local follow change.
     */
    private fun trackShareClick() {
        ActiveLogRequest.builder().action("topic_home_share_button_click")
                .p1(commentViewModel.encTopicId)
                .p3(commentViewModel.listKeyword)
                .p4(tvDesc.tag)
                .build()
                .send()
    }

    /**
     * The shared image is a capture of refreshLayout.
     */
    override fun onShareBitmap(): Bitmap? {
      return   DimenUtils.captureView(refreshLayout)
    }

    override fun getShareContext(): FragmentActivity {
        return  this
    }
}
