/*
 * Shows a paged list of quality evaluations, backed by a view model that is scoped to the host
 * activity. Each row comes from a binder at index 0, which calls shareCallback with an id and an
 * optional bitmap. The bitmap is kept in shareBitmap and handed back through onShareBitmap when
 * the share flow asks for it. Loading starts in initData, and pull-to-refresh is then turned off.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.share3.ShareCallback
import app.share3.ShareUgcType

class CompanyEvaluationDetailQualityFragment : BaseFragment(), RefreshContract,ShareCallback {

    companion object Factory {
        fun createInstance(): Fragment = CompanyEvaluationDetailQualityFragment()
    }

    /**
     * The view model is scoped to the activity, so it outlives this fragment's view. The !! throws
     * if this is first read before the fragment is attached.
     */
    private val viewModel: CompanyBalaViewModel by lazy {
        ViewModelProvider(activity!!)[CompanyBalaViewModel::class.java]
    }

    /**
     * Holds the bitmap from the most recent share request until onShareBitmap reads it; it stays
     * null if the binder passed none.
     */
    private var shareBitmap: Bitmap ?= null


    /**
     * The bitmap is stored before startShare, so it is already in place if the share flow calls
     * onShareBitmap.
     */
    private fun shareCallback(moudulaId:Long,bitmap: Bitmap?){
        shareBitmap = bitmap
        startShare(moudulaId, ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW)
    }

    override fun getLayoutId(): Int = R.layout.company_fragment_evaluation_detail_quality

    override fun initView() {

    }

    /**
     * Filters are loaded and the refresh wiring bound before onRefresh asks for the first page.
     * Pull-to-refresh is disabled only after that load has been started.
     */
    override fun initData() {
        viewModel.loadFilter()
        bindRefresh()
        onRefresh()
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation).setRefreshEnabled(false)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerViewEvaluation)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    override fun getLifecycleOwner(): LifecycleOwner= this


    override fun registerBinder(wrapper: RefreshListView) {
        // The function reference lets each row's share action reach this fragment's stored bitmap
        // and startShare.
        val binder = CompanyQualityEvaluationListBinder(::shareCallback, PageSource.BALA_DETAIL_QUALITY).also {
            wrapper.addBinder(0, it)
        }
        // Each time the list emits, the binder's sourceId is set from tagId converted to Long, so
        // rows bound afterwards use the current tag.
        viewModel.list.observe(this) {
            binder.sourceId = viewModel.tagId.toLong()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onShareBitmap(): Bitmap ?{
        return shareBitmap
    }

    /**
     * Throws if the share flow asks for a context after the fragment is detached.
     */
    override fun getShareContext(): FragmentActivity = activity!!

}
