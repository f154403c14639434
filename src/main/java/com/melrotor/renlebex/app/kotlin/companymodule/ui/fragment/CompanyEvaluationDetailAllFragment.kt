/*
 * Shows a company's evaluation list through a shared paged view model and lets the user expand
 * folded low-weight reviews. initData wires the refresh wrapper, starts the first load and
 * observes resultLiveData. When a result has folded items and no next page, it shows either a full
 * empty layout or a list footer, each offering to expand. Expanding sets model.loadMore, resets
 * lowWeightPageIndex to 1 and loads the low-weight list, which later auto-loads continue.
 * registerBinder keeps the binder's sourceId and headerCount in step with the model, and
 * shareCallback keeps the bitmap that onShareBitmap hands to the share flow.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import share2.ShareMediaType
import app.model2.RefreshBean
import app.push.PushRouter
import app.share3.ShareCallback
import app.share3.ShareChannel
import app.share3.ShareChannel2
import app.share3.ShareUgcType

class CompanyEvaluationDetailAllFragment : BaseFragment(), RefreshContract, ShareCallback {

    override fun getLayoutId(): Int    = R.layout.company_evaluation_detail_quality_fragment

    override fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * Scoped to the host activity, so it outlives this fragment's view, and any caller asking the
     * same activity for this class gets this instance. Lazy, so the first access must come after
     * the fragment is attached.
     */
    private val model by lazy { ViewModelProvider(activity!!).get(CompanySalaryViewModel2::class.java) }

    companion object {
        fun createFragment() : Fragment {
            return CompanyEvaluationDetailAllFragment()
        }
    }

    /**
     * Replaced by each addFooterView call, so it always refers to the most recently inflated
     * footer.
     */
    private lateinit var footerView : View
    private var shareBitmap : Bitmap? = null

    override fun initView() {

    }

    /**
     * Order matters: addFooterView runs before the observer is registered, so the lateinit
     * footerView is set before removeFooterViews reads it.
     */
    override fun initData() {
        //设置刷新样式 自动刷新 加载更多
        bindRefresh()
        //请求数据
        onRefresh()
        //添加其他view

        val recyclerView = rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)

        addFooterView()

        // Pull-to-refresh is off; pages arrive only through the auto-load listener below.
        recyclerView.setRefreshEnabled(false)
        recyclerView.setOnAutoLoadListener {
            // In expanded mode every auto-load requests the next page of the low-weight list; the
            // view model advances pageIndex after each page. Otherwise the normal list is extended.
            if (model.loadMore) {
                model.loadLowWeightList()
            } else{
                model.updateList(false)
            }
        }
        model.resultLiveData?.observe(this) {
            // Runs before addFooterView reassigns the field, so the footer removed is the one that
            // was added earlier.
            removeFooterViews()

            // Some items were folded and there is no next page: offer to expand them
            if (it.hasfold && !it.hasNext) {
                // The empty layout replaces the list only when nothing was loaded and expansion
                // has not started; otherwise the expand option goes in a footer under the existing
                // items.
                if (model.empty && !model.loadMore) {
                    rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).goneView()
                    rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).visibleView()
                    val jumpUrl = it.jumpUrl
                    // For foldCount 3, the label reads "展开已折叠的3条点评".
                    rootView.findViewById<TextView>(R.id.tvLoadMore).text = "展开已折叠的${it.foldCount}条点评"
                    rootView.findViewById<TextView>(R.id.tvLoadMore).clickWithInterval {
                        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)
                                .visibleView()
                        rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).goneView()

                        // These three steps switch auto-load to the low-weight list and restart
                        // its paging from page 1.
                        model.loadMore = true
                        model.lowWeightPageIndex = 1
                        model.loadLowWeightList()
                    }

                    rootView.findViewById<TextView>(R.id.tvWhyHint).clickWithInterval {
                        PushRouter.handleScheme(jumpUrl)
                    }

                } else {
                    rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).visibleView()
                    rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).goneView()

                    addFooterView()
                    val jumpUrl = it.jumpUrl
                    // A view inflated with a null root has no parent, so this only fails if the
                    // footer is already attached to a list.
                    if (footerView.parent == null) {
                        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)
                                .adapter.addFooterView(footerView)
                        footerView.findViewById<TextView>(R.id.tvExpandMore).text = "展开已折叠的${it.foldCount}条点评"

                        with(footerView.findViewById<TextView>(R.id.tvExpandMoreHint)) {
                            clickWithInterval {
                                PushRouter.handleScheme(jumpUrl)
                            }
                        }
                    }
                }
            } else {
                rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).visibleView()
                rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).goneView()
            }
        }
    }
    /**
     * 初始化列表组件状态
     */
    override fun bindRefresh() {
        super.bindRefresh()
    }

    private fun addFooterView() {
        // Inflated with the list's context and no parent; it is attached only when the observer
        // adds it to the adapter.
        footerView =
                LayoutInflater.from(view!!.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).context).inflate(R.layout.footer_expend_more_view, null)
        footerView.clickWithInterval {
            model.loadMore = true
            model.lowWeightPageIndex = 1
            // Clears the wrapper's no-more-data state; otherwise auto-load would stay stopped
            // after the normal list ended.
            rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)
                    .resetNoMoreData()
            model.loadLowWeightList()
            // The footer removes itself once expansion starts, so it cannot be tapped twice.
            rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).adapter
                    .removeFooterView(footerView)
        }
    }

    private fun removeFooterViews() {
        val adapter = rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).adapter
        // Repeats until the adapter reports no footers.
        while (adapter.footerLayoutCount != 0) {
            adapter.removeFooterView(footerView)
        }
    }

    /**
     * The bitmap is stored before startShare, because the share flow reads it back through
     * onShareBitmap.
     */
    private fun shareCallback(id: Long, bitmap: Bitmap?) {
        shareBitmap = bitmap
        startShare(id, ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW)
    }

    /**
     * This and the other plain overrides only delegate to the base class implementations.
     */
    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onAutoLoad() {
        super.onAutoLoad()
    }


    override fun registerBinder(wrapper: RefreshListView) {
        // The binder calls shareCallback with an item id and bitmap when the user shares an item.
        val binder = CompanyQualityEvaluationListBinder(::shareCallback, PageSource.BALA_DETAIL_NEW)
        wrapper.addBinder(0,binder)
        model.resultLiveData.observe(this){
            binder.sourceId = model.tagId.toLong()
        }
        model.list.observe(this){
            if(model.loadMore){
                // loadedCount is captured only once per expansion. If binder.position is 9,
                // loadedCount and headerCount become 10 and stay there for later low-weight pages.
                if (model.loadedCount == 0) {
                    model.loadedCount = binder.position + 1
                    binder.headerCount = model.loadedCount
                }
            }
            else{
                // Leaving expanded mode resets the count, so the next expansion captures a new
                // one.
                model.loadedCount = 0
                binder.headerCount = 0
            }
            binder.sourceId = this.model.tagId.toLong()
        }
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)
    }

    override fun enableCacheShareData(): Boolean {
        return super.enableCacheShareData()
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return model
    }

    override fun onChanged(data: RefreshBean<out MultiItemEntity>?) {
        super.onChanged(data)
    }

    override fun startShare(id: Long, ugcType: ShareUgcType, channels: List<ShareChannel2>, coverUrl: String?, title: String?) {
        super.startShare(id, ugcType, channels, coverUrl, title)
    }

    /**
     * Returns the bitmap last passed to shareCallback, or null if none was given.
     */
    override fun onShareBitmap(): Bitmap? = shareBitmap

    override fun getShareContext(): FragmentActivity = activity!!

    override fun onDataInit() {
        super.onDataInit()
    }

    override fun onShareSuccess(
            channel: ShareChannel, mediaType: ShareMediaType, id: Long, ugcType: ShareUgcType
    ) {
        super.onShareSuccess(channel, mediaType, id, ugcType)
    }

    override fun onShareFail(
            channel: ShareChannel, mediaType: ShareMediaType, id: Long, ugcType: ShareUgcType
    ) {
        super.onShareFail(channel, mediaType, id, ugcType)
    }


    override fun onCancel(channel: ShareChannel?, mediaType: ShareMediaType?) {
        super.onCancel(channel, mediaType)
    }

    override fun onComplete(channel: ShareChannel?, mediaType: ShareMediaType?) {
        super.onComplete(channel, mediaType)
    }

    override fun onError(channel: ShareChannel?, mediaType: ShareMediaType?, message: String?) {
        super.onError(channel, mediaType, message)
    }
}
