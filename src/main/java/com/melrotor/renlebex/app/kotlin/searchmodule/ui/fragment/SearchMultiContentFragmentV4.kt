/*
 * Builds the combined search-results tab by plugging its own fragment-scoped
 * ColligateSearchViewModel into the paged list machinery of BaseSearchFragmentV4 and mapping each
 * CardType value to a binder that renders that kind of result. createViewModel must run before
 * getRefreshViewModel is used, because multiSearchModel is lateinit. On each refresh the keyword
 * is copied from the shared viewModel into multiSearchModel before the base refresh runs. Every
 * share callback first stores the share template in shareBitmap and then calls ShareHelper.share
 * with this fragment. setSearchVisible switches between the default view and the result list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import analytics.TrackAction
import app.model.CompanyEvaluationListBean
import app.share3.ShareCallback
import app.share3.ShareHelper
import app.share3.ShareUgcType
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.AssociateSearchBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.BalaCardListBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.CompanyCardBinder3
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.EmptyItemBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.InterviewCardBinder3
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.NoResultRecBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RankListBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RouterCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SalaryCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchCompanyCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchInfoCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchInterviewCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchMultiDefaultView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import salary.CardType

/**
 * 综合tab
 */
class SearchMultiContentFragmentV4 : BaseSearchFragmentV4() {

    /**
     * Assigned only in createViewModel, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multiSearchModel: ColligateSearchViewModel

    override fun addObserver() {
        super.addObserver()
        // The default view is looked up by id on each call rather than cached, so rootView must
        // already be inflated when this runs.
        rootView.findViewById<SearchMultiDefaultView>(R.id.multiDefaultView)
            .bindToFragment(this)
    }

    override fun createViewModel() {
        super.createViewModel()
        // ViewModelProvider(this) ties this model to the fragment's own store, keeping it apart
        // from the inherited viewModel that the binders receive.
        multiSearchModel = ViewModelProvider(this).get(ColligateSearchViewModel::class.java)
    }

    override fun getSourceType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.search_multi_content_fragment_v4
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        // The list wrapper handed to the base class is found by id on each call, which again needs
        // an inflated rootView.
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        // The base class pages through this model, so multiSearchModel holds the items the list
        // shows.
        return multiSearchModel
    }

    override fun getShareContext(): FragmentActivity {
        return requireActivity()
    }

    override fun initData() {
    }

    override fun onRefresh() {
        //先更新ViewModel keyword
        val keyword = viewModel?.query ?: ""
        // When viewModel is null the query becomes an empty string. For example, if the shared
        // query is "java", multiSearchModel.query becomes "java" before super.onRefresh starts
        // loading. Doing this after the super call would fetch with the old keyword.
        multiSearchModel.query = keyword
        super.onRefresh()
    }

    override fun setSearchVisible(visible: Boolean) {
        // Only one of the two views is shown at a time: visible=true shows the result list and
        // hides the default view, and false does the reverse.
        rootView.findViewById<SearchMultiDefaultView>(R.id.multiDefaultView)
            .setVisibleOrGone(!visible)
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
            .setVisibleOrGone(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Each CardType value gets one binder, and the wrapper picks the binder by the item's
        // type. Most binders take the nullable inherited viewModel.
        wrapper.addBinder(CardType.SINGLE_COMPANY.value, CompanyCardBinder3(viewModel))
        // In each share lambda, shareBitmap is set before ShareHelper.share is called, so the
        // template is already stored when the share flow begins. Review-type cards use
        // SHARE_UGC_TYPE_NEW_REVIEW, and interview cards use SHARE_UGC_TYPE_INTERVIEW.
        wrapper.addBinder(
            CardType.POLYMER_REVIEW.value,
            BalaCardListBinder(viewModel, shareCallback = { topicCode, shareTemplate ->
                shareBitmap = shareTemplate
                ShareHelper.share(
                    this,
                    topicCode,
                    ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW
                )
            })
        )
        wrapper.addBinder(
            CardType.POLYMER_INTERVIEW.value,
            SearchInterviewCardBinder(
                viewModel,
                childFragmentManager,
                shareCallback = { topicCode, shareTemplate ->
                    shareBitmap = shareTemplate
                    ShareHelper.share(
                        this,
                        topicCode,
                        ShareUgcType.SHARE_UGC_TYPE_INTERVIEW
                    )
                })

        )
        wrapper.addBinder(CardType.POLYMER_COMPANY.value, SearchCompanyCardBinder(viewModel))
        wrapper.addBinder(CardType.POLYMER_SALARY.value, SalaryCardBinder(viewModel))
        wrapper.addBinder(CardType.INTERVIEW.value, InterviewCardBinder3(viewModel,
            shareClick = { topicCode, shareTemplate ->
                shareBitmap = shareTemplate
                ShareHelper.share(
                    this,
                    topicCode,
                    ShareUgcType.SHARE_UGC_TYPE_INTERVIEW
                )
            }))
        wrapper.addBinder(CardType.RELATION.value, AssociateSearchBinder(viewModel))
        wrapper.addBinder(CardType.RANK.value, RankListBinder(viewModel))
        wrapper.addBinder(CardType.RECOMMEND_EMPTY_HEAD.value, EmptyItemBinder())
        wrapper.addBinder(
            CardType.RECOMMEND_COMPANY.value,
            NoResultRecBinder(viewModel, 0)
        )
        wrapper.addBinder(CardType.UNIVERSAL_CARD.value, SearchInfoCardBinder(viewModel))
        wrapper.addBinder(CardType.FEEDBACK.value, RouterCardBinder(viewModel))
        // This is the only binder here that is built without viewModel. It gets a page source and
        // a tracking listener instead.
        wrapper.addBinder(
            CardType.NEW_REVIEW.value,
            CompanyQualityEvaluationListBinder(
                shareClick = { topicCode, shareTemplate ->
                    shareBitmap = shareTemplate
                    ShareHelper.share(
                        this,
                        topicCode,
                        ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW
                    )
                },
                pageSource = PageSource.MULTI_SEARCH
            ).apply {
                // Only CLICK and EXPOSE events on CompanyEvaluationListBean data are logged. Any
                // other action, or any other data type, is ignored.
                setClickListener { action, pos, data, area ->
                    when (action) {
                        TrackAction.CLICK -> {
                            if (data is CompanyEvaluationListBean) {
                                // A click log sends the query (possibly null), the encId, the
                                // position and the area value.
                                ActiveLogRequest.builder().setAction("search_result_all_tab_click_content").setParam1(viewModel?.query).setParam2("review_card").setParam3(data.encId).setParam4(pos).setParam5(area.value).build().send()
                            }
                        }
                        TrackAction.EXPOSE -> {
                            if (data is CompanyEvaluationListBean) {
                                // An exposure log sends data.id rather than encId and has no area
                                // parameter.
                                ActiveLogRequest.builder().setAction("search_result_all_tab_expose_content").setParam1(viewModel?.query).setParam2("review_card").setParam3(data.id).setParam4(pos).build().send()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }
}
