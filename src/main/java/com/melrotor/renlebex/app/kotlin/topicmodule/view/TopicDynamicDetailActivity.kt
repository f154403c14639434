/*
 * Shows a post's detail in a ViewPager, either as one page or as a list of post ids the user
 * swipes through, with more ids loaded page by page through TopicViewModel. initData reads the
 * launch extras once and builds the pager in single or multi mode. Post details arrive as
 * DynamicDetailEvent into a cache keyed by id, and that cache drives the share and menu buttons
 * for whichever page is current. The menu offers delete for the user's own post and report for
 * anyone else's, both behind a login check. A successful delete removes the page in multi mode and
 * closes the screen in single mode.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.dueeeke.videoplayer.player.VideoViewManager
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ContentType
import com.melrotor.renlebex.app.base.App
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.DynamicDeletedEvent
import com.melrotor.renlebex.app.kotlin.common.DynamicDetailEvent
import com.melrotor.renlebex.app.kotlin.common.ForbidScrollEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.runWithLogin
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.SideViewPager
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.DynamicPagerAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicViewModel
import com.melrotor.renlebex.app.module.dialog.report.UgcReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportDialogCallbacks
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.utils.view.ActivityHelper
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_topic_dynamic_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDynamicDetailActivity : BaseActivity() {

    /**
     * Index of the current page in dynamicIdList. It starts as indexOf(dynamicId), which is -1
     * when the id is not in the list.
     */
    private var currFragmentPosition = 0
    /**
     * Id of the post on the current page. Share, menu and delete all act on it, and both
     * onPageSelected and the delete observer move it.
     */
    private var dynamicId: Long = 0
    /**
     * Set to true only by initMultiFragmentPager. After a successful delete it decides between
     * removing a page and finishing the activity.
     */
    private var multiFragment: Boolean = false
    /**
     * Assigned in initData before either pager setup reads it. The adapter is given this same
     * list, so later add or remove calls followed by notifyDataSetChanged change the pager's
     * pages.
     */
    private lateinit var dynamicIdList: ArrayList<Long>

    private val viewModel: TopicViewModel by lazy {
        ViewModelProvider(this).get(TopicViewModel::class.java)

    }

    /**
     * Created once on first use, so repeated deleteDynamic calls hand LiveData the same observer
     * object instead of stacking new ones.
     */
    private val deleteObserver: Observer<ApiResult2<Any>> by lazy {
        createDeleteObserver()
    }

    //动态详情数据缓存
    private val detailDataCache: HashMap<Long, DynamicDetailBean> = HashMap()


    //下面几个字段主要用于分页
    private var dynamicIdListPageIndex: Int = 1
    /**
     * Tab type from the caller, passed back unchanged on every loadDynamicIdList call.
     */
    private var tabFlag = 1
    /**
     * Starts from the caller's hasNext extra, which is false when absent. Each loaded id page then
     * replaces it with that page's hasNext.
     */
    private var canLoadMoreIdList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        setContentView(R.layout.activity_topic_dynamic_detail)
        initData()
    }

    /**
     * Reads every launch extra and then picks the mode. A non-empty id list gives multi mode;
     * anything else, including a missing or non-list extra, gives single mode.
     */
    private fun initData() {
        findViewById<TextView>(R.id.tvTitleKt).text = "动态详情"
        // When opened from the home page, the back icon becomes a close icon; its click still
        // calls onBackPressed.
        if (intent.getBooleanExtra("com_techowlf_kanzhunbundle_from_home_page", false)) {
            findViewById<ImageView>(R.id.ivLeftImageKt).setImageResource(R.mipmap.ic_close_black)
        }

        //push埋点
        val entityId = intent.getLongExtra("social_id", 0)
        // The entity id comes from the social_id extra and is 0 when that extra is missing.
        EventTracker.get().action("kz_hw_push_enter_activity").param("p2", entityId.toString()).report()

        dynamicId = intent.getLongExtra("social_dynamic_id", 0)
        dynamicIdListPageIndex = intent.getIntExtra("bundle_dynamic_page_index", 1)
        tabFlag = intent.getIntExtra("bundle_dynamic_tab_type", 1)
        canLoadMoreIdList = intent.getBooleanExtra("bundle_dynamic_id_list_has_next", false)
        ActivityHelper.setup(this)
        val listTemp = intent.getSerializableExtra("bundle_dynamic_id_list")

        // The element type is unchecked here; the ids are assumed to be Long. For example, list
        // [5, 7, 9] with dynamicId 7 gives currFragmentPosition 1 below.
        dynamicIdList = if (listTemp != null && listTemp is ArrayList<*>) {
            listTemp as ArrayList<Long>
        } else {
            ArrayList()
        }

        currFragmentPosition = dynamicIdList.indexOf(dynamicId)
        intent.getBooleanExtra("bundle_need_show_keyboard", false)

        if (dynamicIdList.size > 0) {
            initMultiFragmentPager(false, entityId)
        } else {
            initSingleFragmentPager(false, entityId)
        }

        //push埋点
        EventTracker.get().action("kz_hw_push_enter_activity_out").param("p2", entityId.toString()).report()
    }

    /**
     * Only reached with an empty list, so adding dynamicId makes a one-page pager. No page
     * listener is attached, so the buttons update only through DynamicDetailEvent.
     */
    private fun initSingleFragmentPager(isShowMore: Boolean, entityId: Long) {
        dynamicIdList.add(dynamicId)
        val pagerAdapter = DynamicPagerAdapter(supportFragmentManager, dynamicIdList)
        //是否需要显示更多按钮
        pagerAdapter.showMoreButton(isShowMore)
        //第一个fragment的id
        pagerAdapter.initDynamicId(dynamicId)
        //表示不支持分页加载
        pagerAdapter.enablePaging(false)
        pagerAdapter.bindEntityId(entityId)
        //埋点数据
        val pointData = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data")

        // The tracking data is forwarded only when the extra deserializes to a PointData.
        if (pointData is PointData) {
            pagerAdapter.bindPointData(pointData)
        }
        viewPager.adapter = pagerAdapter
    }

    /**
     * Builds the pager over the caller's list, starting at currFragmentPosition. It then wires
     * three behaviours: the left edge closes the screen, loaded id pages are appended, and
     * selecting a page moves dynamicId and may request more ids.
     */
    private fun initMultiFragmentPager(isShowMore: Boolean, entityId: Long) {

        //显示引导
        showGuideOverlay()
        multiFragment = true
        val pagerAdapter = DynamicPagerAdapter(supportFragmentManager, dynamicIdList)
        pagerAdapter.showMoreButton(isShowMore)
        pagerAdapter.initDynamicId(dynamicId)
        pagerAdapter.enablePaging(true)
        pagerAdapter.bindEntityId(entityId)
        //埋点数据
        val pointData = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data")
        if (pointData is PointData) {
            pagerAdapter.bindPointData(pointData)
        }
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currFragmentPosition
        // Only a swipe beyond the left edge closes the screen; the right-edge callback leaves the
        // pager to handle it.
        viewPager.setOnSideListener(object : SideViewPager.OnSideListener {
            override fun onLeftSide(): Boolean {
                finish()
                return true
            }

            override fun onRightSide(): Boolean {
                return false
            }

        })

        // A loaded page of ids joins the pager and becomes the last loaded page; its hasNext says
        // whether another may be asked for. A failed load changes nothing.
        viewModel.dynamicIdListResult.observe(this, Observer { result ->
            val page = result?.data ?: return@Observer
            dynamicIdListPageIndex += 1
            canLoadMoreIdList = page.hasNext
            // A page whose list is null adds no ids, but it has still advanced the page index and
            // replaced hasNext.
            dynamicIdList.addAll(page.list?.map { it.sciItemId } ?: emptyList())
            viewPager.adapter?.notifyDataSetChanged()
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Paging starts when the second-to-last page is selected and the caller reported
                // more ids. With 10 ids, selecting position 8 requests the next batch (the page
                // after the one last loaded) while one page is still left to swipe to.
                if (position == dynamicIdList.size - 2 && canLoadMoreIdList) {
                    viewModel.loadDynamicIdList(
                        entityId,
                        tabFlag,
                        dynamicIdListPageIndex + 1,
                        1
                    )
                }

                currFragmentPosition = position
                // The buttons are rebuilt from the cache. If this id's detail has not arrived yet,
                // null is passed: share stays visible and the menu checks userId 0 until the
                // matching DynamicDetailEvent comes.
                dynamicId = dynamicIdList[position]
                updateActionButtons(detailDataCache[dynamicId])
            }

        })
    }


    /**
     * Shows the guide at most once, because the flag is stored as soon as the overlay is made
     * visible. Any touch on the overlay hides it and consumes the touch.
     */
    private fun showGuideOverlay() {
        if (!PreferenceStore.getBoolean("com.melrotor.renlebex.showed_dynamic_detail_guide", false)) {
            ivOverlay?.visibility = View.VISIBLE
            ivOverlay?.setOnTouchListener { _, _ ->
                ivOverlay?.visibility = View.GONE
                true
            }
            PreferenceStore.putBoolean("com.melrotor.renlebex.showed_dynamic_detail_guide", true)
        }
    }

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DynamicDetailEvent) {
        // Details are cached for every page, not only the current one, so swiping back to a page
        // restores its buttons without waiting for another event.
        detailDataCache[event.dynamicId] = event.detailData
        if (dynamicId == event.dynamicId) {
            updateActionButtons(event.detailData)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ForbidScrollEvent) {
        // Lets other components lock or unlock swiping. The safe call tolerates a missing view.
        viewPager?.setForbidScroll(event.isForbidScroll)
    }

    /**
     * Rebinds all three title-bar buttons. Share and delete-tracking listeners read dynamicId at
     * click time, but the own-post check uses the b passed here. Share is hidden only when the
     * detail is known and says sharing is off.
     */
    private fun updateActionButtons(b: DynamicDetailBean?) {
        ivShare?.visibility = if (b != null && !b.canShare) View.GONE else View.VISIBLE
        ivShare?.setOnClickListener {
            shareDynamic(dynamicId)
        }

        ivRightImageKt?.visibility = View.VISIBLE
        ivRightImageKt?.setOnClickListener {
            showMoreMenu(UserInfoHolder.isSelf(b?.userId ?: 0))
            //埋点
            EventTracker.builder().action("topic_detail_menu").entityId(dynamicId).build().send()
        }

        // The back button calls onBackPressed first and only then sends its tracking event.
        ivLeftImageKt.setOnClickListener {
            this.onBackPressed()
            //埋点
            EventTracker.builder().action("topic_detail_back").entityId(dynamicId).build().send()
        }
    }


    /**
     * 分享动态
     */
    private fun shareDynamic(entityId: Long) {
        ShareParamsProvider(entityId).share(this)
    }


    /**
     * Share request parameters: shareFlag 11 plus the post id, returned from createParams for the
     * presenter's share call.
     */
    private class ShareParamsProvider(val entityId: Long) : ShareParamsPresenter() {

        override fun createParams(): Params<String, Any> {
            return Params<String, Any>().apply {
                put("shareFlag", 11)
                put("entityId", entityId)
            }
        }
    }

    /**
     * The menu always has exactly one option: delete for the user's own post, report otherwise.
     * The same flag goes to the listener so the selection knows which action to run.
     */
    private fun showMoreMenu(isDelete: Boolean) {
        val options = arrayListOf<String>()
        options.add(if (isDelete) "删除" else "举报")
        val reportDialog = ReportDialog(this, options, ReportMenuListener(isDelete))
        reportDialog.show()
    }


    /**
     * 菜单点击监听
     */
    private inner class ReportMenuListener(private val showDelete: Boolean) :
        ReportDialogCallbacks.OptionListener {
        override fun onReportDismissed() {

        }

        /**
         * Whatever item is picked runs the chosen action behind a login check. The tracked type is
         * 0 for index 1; any other index gives 1 when deleting and 2 when reporting.
         */
        override fun onReportItemSelected(index: Int) {
            if (showDelete) {
                // runWithLogin is called with the menu icon as receiver here, and with the
                // activity in the report branch.
                ivRightImageKt?.apply {
                    runWithLogin("登录后删除", false, DeleteConfirmAction())
                }
            } else {
                runWithLogin("登录后举报", true, ReportAction())
            }
            //埋点
            val operation = when (index) {
                1 -> 0
                else -> if (showDelete) 1 else 2
            }

            EventTracker.builder().action("topic_menu_option")
                .entityId(dynamicId)
                .type(operation).build().send()
        }


        /**
         * 删除确认执行事件
         */
        inner class DeleteConfirmAction : () -> Unit {
            /**
             * Asks for confirmation first. Cancel only tracks type 0; confirm calls deleteDynamic
             * and tracks type 1.
             */
            override fun invoke() {
                ConfirmDialog.builder().setContent("确定要删除这条动态吗？").setNegativeButton("取消", CancelDeleteListener())
                    .setPositiveButton("确定", ConfirmDeleteListener()).show(supportFragmentManager)
            }

            /**
             * 取消删除监听
             */
            inner class CancelDeleteListener : View.OnClickListener {
                override fun onClick(v: View) {
                    //埋点
                    EventTracker.builder().action("topic_menu_delete")
                        .entityId(dynamicId)
                        .type(0).build().send()
                }

            }

            /**
             *确认删除监听
             */
            inner class ConfirmDeleteListener : View.OnClickListener {
                override fun onClick(v: View) {
                    deleteDynamic()

                    //埋点
                    EventTracker.builder().action("topic_menu_delete")
                        .entityId(dynamicId)
                        .type(1).build().send()
                }

            }
        }

        /**
         * 举报动作
         */
        inner class ReportAction : () -> Unit {
            override fun invoke() {
                // Opens the content report dialog for the current post with the dynamic content
                // type.
                UgcReportDialog(
                    this@TopicDynamicDetailActivity, dynamicId, 6,
                    ContentType.DYNAMIC.value
                ).show()
            }
        }
    }


    /**
     * 删除动态
     */
    fun deleteDynamic() {
        // Sends the request first and then observes the result. LiveData still delivers the latest
        // value to an observer added afterwards, and the result is handled by deleteObserver.
        viewModel.deleteDynamic(dynamicId)
        viewModel.deleteResult.observe(this, deleteObserver)
    }

    /**
     * On success in multi mode, the deleted id is dropped and the pager is refreshed. Example:
     * list [5, 7, 9] showing 7 becomes [5, 9]; if the pager stays at position 1, dynamicId becomes
     * 9 and its cached detail sets the buttons. Failure only shows a toast.
     */
    private fun createDeleteObserver() = object : Observer<ApiResult2<Any>> {
        override fun onChanged(it: ApiResult2<Any>?) {
            it?.also {
                if (it.isSuccess) {
                    ToastUtils.showShort("删除成功")
                    if (multiFragment) {
                        if (dynamicIdList.contains(dynamicId)) {
                            dynamicIdList.remove(dynamicId)
                            viewPager.adapter?.notifyDataSetChanged()
                            dynamicIdList.getOrNull(viewPager.currentItem)?.let { id ->
                                currFragmentPosition = viewPager.currentItem
                                dynamicId = id
                                updateActionButtons(detailDataCache[id])
                            }
                            // Posted only in multi mode, and only when the deleted id was still in
                            // the list.
                            EventBus.getDefault().post(DynamicDeletedEvent())
                        }
                    } else {

                        // In single mode the screen is closed 200 ms later on the app's main
                        // handler rather than immediately.
                        App.get().mainHandler.postDelayed({
                            finish()
                        }, 200)
                    }

                } else {
                    ToastUtils.showShort("删除失败")
                }
            }

        }
    }

    override fun onDestroy() {
        // Releases the shared video player before the base class's onDestroy runs.
        VideoViewManager.instance().release()
        super.onDestroy()
    }

    companion object {
        /**
         * Opens a post's detail from a list's card: with the list's ids the pager pages through
         * them (pageIndex, tabType and hasNext tell how to load more).
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            socialId: Long, dynamicId: Long, needShowKeyboard: Boolean = false, idList: ArrayList<Long>? = null,
            pageIndex: Int = 1, tabType: Int = 1, hasNext: Boolean = false
        ) = intent(dynamicId, socialId, idList != null, idList, pageIndex, tabType, hasNext, needShowKeyboard)

        /**
         * Builds no Intent. It starts the screen through CommentNavigator with the application
         * context, forwarding every value as passed. startActivity sets isMulti whenever idList is
         * non-null, but the screen itself chooses multi mode only for a non-empty list.
         */
        @JvmStatic
        fun intent(
            dynamicId: Long,
            entityId: Long,
            isMulti: Boolean = false,
            idList: ArrayList<Long>? = null,
            pageIndex: Int = 1,
            tabType: Int = 1,
            hasNext: Boolean = false,
            needShowKeyboard: Boolean = false
        ) {
            CommentNavigator.startDynamicDetail(
                App.get(),
                dynamicId,
                entityId,
                isMulti,
                idList,
                pageIndex,
                tabType,
                hasNext,
                needShowKeyboard
            )
        }
    }
}
