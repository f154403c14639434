/*
 * Shows one work-taste entry in a fragment. It reads a serialized page bean, or only an id, from
 * its arguments, then either reuses the detail already held in the bean or has the detail
 * ViewModel load it. Every detail posted to tasteDetailLiveData goes through detailObserver, which
 * stores it back into the page bean, publishes the bean to the activity-scoped shared ViewModel,
 * and binds the banner, author, content and praise views. Praise events from the event bus rebind
 * only the praise row, and only when their id matches. Tapping a banner image opens a full-screen
 * viewer that keeps the banner on the same page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragmentV2
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPage
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.KZBanner
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyWorkExperienceListLabelAdapter
import com.melrotor.renlebex.app.views.banner.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.utils.view.visible
import app.model.CompanyWorkTaste
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import app.model.WorkTasteDetail
import app.model.WorkTastePageBean
import app.model.WorkTastePraiseEvent

class WorkTasteDetailFragment : BaseStateFragmentV2() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity gets the same instance;
     * detailObserver writes the current page bean into it.
     */
    private val sharedViewModel: WorkTasteViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WorkTasteViewModel::class.java)
    }

    /**
     * Scoped to this fragment; holds the page bean, the id, the detail LiveData and the load state
     * used throughout.
     */
    val detailViewModel: WorkTasteDetailViewModel by lazy {
        ViewModelProvider(this).get(WorkTasteDetailViewModel::class.java)
    }

    private val bannerAdapter: BannerImageAdapter = BannerImageAdapter(banerItemClick = { position, v, _ ->
        val pageBean = detailViewModel.tasteDetailLiveData.value ?: return@BannerImageAdapter
        val list = pageBean.companyWorkTaste?.picList?.map { url ->
            EnterpriseMediaBean(2, url)
        } as ArrayList<EnterpriseMediaBean>?

        val updateListener = OnSrcViewUpdateListener { popupView, pos ->
            val imageList = rootView.findViewById<KZBanner>(R.id.banner)
            // Moves the banner to the page the viewer is on, so the source view tracks the image
            // being shown.
            popupView.scrollToPage(imageList, pos)
        }

        if (!list.isNullOrEmpty()) {
            // Built in the same order as list so indices match; a null URL becomes an empty string
            // rather than being dropped, which would shift later images.
            val imgViewerData = mutableListOf<Any>()
            list.forEach {
                imgViewerData.add(it.imageUrl.orEmpty())
            }
            XPopupImageViewerWithIndicatorSource(v.context).apply {
                mediaList = list
                setSrcView(v, position)
                setImageUrls(imgViewerData)
                isInfinite(false)
                isShowPlaceholder(false)
                isShowSaveButton(false)
                isShowIndicator(false)
                setPlaceholderColor(-1)
                setPlaceholderStrokeColor(-1)
                setPlaceholderRadius(-1)
                setXPopupImageLoader(SmartGlideImageLoader())
                setSrcViewUpdateListener(updateListener)
            }.let {
                XPopup.Builder(v.context).asCustom(it).show()
            }
        }
    })

    private val detailObserver = Observer<WorkTasteDetail?> { pageBean ->
        detailViewModel.mPageBean.workTasteDetail = pageBean
        sharedViewModel.selectedWorkTasteLiveData.value = detailViewModel.mPageBean
        bindDetail(pageBean)
    }
    private val workTasteUpdateObserver = Observer<WorkTastePraiseEvent> { event ->
        if (event?.encWorkTasteId == detailViewModel.encWorkTasteId) {
            val detail = detailViewModel.tasteDetailLiveData.value ?: return@Observer
            bindPraise(detail.companyWorkTaste)
        }
    }

    companion object WorkTasteDetailFactory {
        fun newInstance(encWorkStatusId: String, workTastePageBean: WorkTastePageBean?): BaseFragment {
            val detailFragment = WorkTasteDetailFragment()
            val arguments = Bundle().apply {
                // These keys must match the ones read in initContentView; the page bean may be
                // null, in which case only the id is used.
                putString("com.melrotor.renlebex.bundle_enc_work_taste_id", encWorkStatusId)
                putSerializable("com.melrotor.renlebex.bundle_OBJECT", workTastePageBean)
            }
            detailFragment.arguments = arguments
            return detailFragment
        }
    }

    override fun getContentLayout(): Int = R.layout.fragmnet_work_taste_detail

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    /**
     * Left empty; loading starts in initContentView once the arguments are read.
     */
    override fun initData() {
    }

    //下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner is stopped in bindDetail when the reloaded detail arrives.
        detailViewModel.loadDetail()
    }

    private fun observeData() {
        // Called after any initial value is set; LiveData hands its current value to a new
        // observer once the lifecycle is started, so a detail taken from the page bean is bound
        // without a network load.
        detailViewModel.tasteDetailLiveData.observe(this, detailObserver)
        LiveEventBus.get(WorkTastePraiseEvent::class.java).observe(this, workTasteUpdateObserver)
    }

    /**
     * 绑定主体
     */
    private fun bindDetail(detail: WorkTasteDetail?) {
        // Runs for both null and non-null results, so a pull-to-refresh always ends when a result
        // is posted.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (detail != null) {
            detailViewModel.setSuccessState()
            // When justUpdateBottomData is true, the banner, author and content are left as they
            // are and only the praise row below is refreshed; null or false does a full bind.
            if (detail.justUpdateBottomData != true) {
                bindBanner(detail.companyWorkTaste?.picList)
                bindUserInfo(detail)
                bindContent(detail.companyWorkTaste)
            }

            bindPraise(detail.companyWorkTaste)
        } else {
            detailViewModel.setEmptyState()
        }
    }

    /**
     * 绑定用户点赞信息
     */
    private fun bindPraise(info: CompanyWorkTaste?) {
        if (info == null) {
            return
        }
        rootView.findViewById<TextView>(R.id.tvInterviewTime).text = info.publishTimeStr
        // A missing interaction object gives an empty list, which hides the avatar strip.
        val praiceUserList = info.ugcInterActionVO?.interactionRank ?: emptyList()
        rootView.findViewById<LinearLayout>(R.id.llPraiseList)?.setVisibleOrGone(praiceUserList.isNotEmpty())
        info.ugcInterActionVO?.let {
            // All three avatar slots are reset first, so slots filled by an earlier, longer list
            // do not stay visible.
            rootView.findViewById<ImageView>(R.id.ivPraise1).gone()
            rootView.findViewById<ImageView>(R.id.ivPraise2).gone()
            rootView.findViewById<ImageView>(R.id.ivPraise3).gone()
            // 数量展示
            val count = it.count
            // Examples: count 1500 gives "999+", count 42 gives "42", and 0 or a negative count
            // gives an empty string.
            val countText = when {
                count > 999 -> "999+"
                count in 1..999 -> "$count"
                else -> ""
            }
            rootView.findViewById<TextView>(R.id.tvPraiseCount).setTextOrGone(countText)
            // The count text turns to the theme color when hasInteract is set and is grey
            // otherwise.
            rootView.findViewById<TextView>(R.id.tvPraiseCount).setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(if (it.hasInteract) R.color.theme_luntan else R.color.n_666666))

            if (praiceUserList.isNotEmpty()) {
                // Only indices 0 to 2 have a slot; with five users, three avatars are shown and
                // the rest are skipped.
                praiceUserList.forEachIndexed { index, photoUrl ->
                    val view = when (index) {
                        0 -> rootView.findViewById<ImageView>(R.id.ivPraise1)
                        1 -> rootView.findViewById<ImageView>(R.id.ivPraise2)
                        2 -> rootView.findViewById<ImageView>(R.id.ivPraise3)
                        else -> null
                    }
                    view?.visible()
                    view?.loadUrlPlain(photoUrl)
                }
            }
        }
    }

    /**
     * 内容展示
     */
    private fun bindContent(info: CompanyWorkTaste?) {
        if (info == null) {
            return
        }
        val tasteQuestionList = info.contentList
        rootView.findViewById<TextView>(R.id.tvEmpty).let {
            // The empty hint appears only when there is neither a content list nor a non-blank
            // title.
            if (tasteQuestionList.isNullOrEmpty() && info.title.isNullOrBlank()) {
                it.visible()
            } else {
                it.gone()
            }
        }

        rootView.findViewById<RecyclerView>(R.id.showWorkTasteLayout).let {
            if (tasteQuestionList.isNullOrEmpty()) {
                it.gone()
            } else {
                it.visible()
            }
        }
        rootView.findViewById<TextView>(R.id.tvTasteTitle).setTextOrGone(info.title)
        // A new adapter is built on every content bind, replacing the previous one.
        val contentLabelAdpater = CompanyWorkExperienceListLabelAdapter(compactMode = true)
        rootView.findViewById<RecyclerView>(R.id.showWorkTasteLayout).adapter = contentLabelAdpater
        // The RecyclerView keeps its decorations across binds, so without this check each rebind
        // would add another 4dp spacing.
        if (rootView.findViewById<RecyclerView>(R.id.showWorkTasteLayout).itemDecorationCount <= 0) {
            rootView.findViewById<RecyclerView>(R.id.showWorkTasteLayout).addItemDecoration(SpaceItemDecoration(0, 0, 0, DimenUtils.dp2px(4)))
        }
        contentLabelAdpater.setNewData(info.contentList)
    }

    /**
     * 用户信息展示
     */
    private fun bindUserInfo(detail: WorkTasteDetail) {
        val userInfo = detail.companyWorkTaste
        // With no work-taste object nothing is written, and the previous author views stay as they
        // were.
        userInfo?.let {
            rootView.findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(it.userAvatar)
            rootView.findViewById<TextView>(R.id.tvUserName).setTextOrGone(it.nickName)
            rootView.findViewById<ImageView>(R.id.tvQualityAuthLogo).setVisibleOrGone(it.quality == 1)
            rootView.findViewById<TextView>(R.id.tvUserDesc).setTextOrGone(it.positionName)
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel).setTextOrGone(it.hiredateStr)
        }
    }

    /**
     * Banner
     */
    private fun bindBanner(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).gone()
        } else {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).visible()
            // Setting the offscreen limit to the page count keeps every image page alive; for
            // example, 4 pictures give a limit of 4.
            val keepPageSize = list.size
            rootView.findViewById<KZBanner>(R.id.banner).viewPager2.offscreenPageLimit = keepPageSize

            val bannerList = list.map {
                CompanyBannerBean(it)
            }
            bannerAdapter.setDatas(bannerList.toMutableList())
        }
    }

    override fun initContentView() {
        registerNetState(detailViewModel.initState)
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolBar)
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refresh -> onRefresh(refresh) }
        rootView.findViewById<KZBanner>(R.id.banner).setAdapter(bannerAdapter)
        rootView.findViewById<KZBanner>(R.id.banner).setIndicator(rootView.findViewById<CircleIndicator>(R.id.indicator), false)

        val arguments = arguments
        // Without arguments nothing is loaded or posted, although the observers below are still
        // registered.
        if (arguments != null) {
            // Without a page bean, one is made from the id passed beside it, and its detail is loaded.
            detailViewModel.mPageBean = arguments.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as WorkTastePageBean?
                ?: WorkTastePageBean(arguments.getString("com.melrotor.renlebex.bundle_enc_work_taste_id"))
            // Copied here so incoming praise events can be matched against this entry.
            detailViewModel.encWorkTasteId = detailViewModel.mPageBean.encWorkTasteId
            // A bean that already holds a detail is shown directly without a request; otherwise
            // the detail is fetched and arrives through tasteDetailLiveData.
            if (detailViewModel.mPageBean.workTasteDetail == null) {
                detailViewModel.loadDetail()
            } else {
                detailViewModel.tasteDetailLiveData.value = detailViewModel.mPageBean.workTasteDetail
            }
        }
        // Registering after the value is set still delivers it, because LiveData replays its
        // latest value to a new observer.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
