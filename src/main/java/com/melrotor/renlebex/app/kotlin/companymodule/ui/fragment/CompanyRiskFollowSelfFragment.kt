/*
 * Shows the company's own risk entries through RefreshContract and a KZRecyclerViewWrapperV2,
 * backed by a CompanyRiskViewModel shared at activity scope. initView reads the ids from the
 * arguments into both the view model and the CompanyRiskCardItem binder, starts a load, wires
 * observers, adds a result-count header and disables pull-to-refresh. initData calls bindRefresh
 * and then onRefresh, so each of the two entry points requests data. Every list emission updates
 * the binder's divider flag and the header count, and a callback styles the wrapper's empty-state
 * view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.setSpanText
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model2.RefreshBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

class CompanyRiskFollowSelfFragment : BaseFragment(), RefreshContract {

    private val adapter: CompanyRiskCardItem by lazy {
        CompanyRiskCardItem()
    }

    /**
     * Lazy and activity-scoped: the first access needs an attached fragment, and the returned
     * instance is the same one other fragments in that activity get.
     */
    private val viewModel: CompanyRiskViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CompanyRiskViewModel::class.java)
    }
    private var cachedRootView: View? = null
    private var emptyView: View? = null

    companion object Factory {
        fun newInstance(type: Int, companyId: Long, encCompanyId: String): Fragment {
            val args = Bundle()
            args.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", type)
            args.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            return CompanyRiskFollowSelfFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Stores rootView into cachedRootView on every call, besides returning the wrapper.
     */
    override fun getRecyclerViewWrapper(): RefreshListView {
        cachedRootView = rootView
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.rvRiskFollowSelf)
    }
    /**
     * RefreshContract pages through this view model, so its list is what the wrapper shows.
     */
    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    override fun registerBinder(wrapper: RefreshListView) {
        // Items whose type equals CompanyRiskType.RISK_FOLLOW.type are rendered by the card
        // binder.
        wrapper.addBinder(CompanyRiskType.RISK_FOLLOW.type, adapter)
    }

    override fun initData() {
        this.bindRefresh()
        onRefresh()
    }

    override fun initView() {
        val companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // Unlike the related fragment, companyId stays null here when there are no arguments.
        viewModel.companyId = companyId?.toString()
        viewModel.encCompanyId = encCompanyId
        // The binder falls back to 0 and an empty tag when the arguments lack the ids.
        adapter.cardId = companyId ?: 0
        adapter.eventTag = encCompanyId ?: ""


        // Inflated before observeData so updateResultCount can find tvHasResult on the first
        // emission.
        emptyView = layoutInflater.inflate(R.layout.item_company_risk_follow_related_empty_result, null, false)
        onRefresh()
        observeData()
        emptyView?.let {
            rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.rvRiskFollowSelf).addHeader(it)
        }
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.rvRiskFollowSelf).setRefreshEnabled(false)
    }

    private fun observeData() {
        // Observes with the fragment itself as owner, matching what getLifecycleOwner returns.
        viewModel.list.observe(this)
        {
            updateResultCount(it)
        }
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.rvRiskFollowSelf).realRecycleView?.let {
            it.setOnScrollChangedListener { _, t, _, _ -> postShowDialog(t) }
        }
        // The inflated empty view may be null, hence the safe call; it gets the common background
        // and the hint text and colour.
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.rvRiskFollowSelf).setEmptyInflateCallback {
            it?.run {
                setBackgroundColor(ColorUtils.getColor(R.color.common_bg_color))
                findViewById<TextView>(R.id.tvEmptyHint).apply {
                    text = "暂无相关风险"
                    setTextColor(ColorUtils.getColor(R.color.color_8E98A8))
                }
            }
        }


    }

    /**
     * showDivider follows hasNext, so cards show dividers only while another page remains; the
     * header text is hidden when viewModel.count is 0.
     */
    private fun updateResultCount(it: RefreshBean<out MultiItemEntity>) {
        adapter.showDivider = it.hasNext
        emptyView?.findViewById<TextView>(R.id.tvHasResult)?.run {
            text = "当前结果 ${viewModel.count} 条"
            if(viewModel.count == 0) {
                goneView()
            } else {
                visibleView()
            }
        }
    }

    /**
     * 上下滑动的时候回调
     */
    private fun postShowDialog(t: Int) {
        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_show_dialog")
            .post(t)
    }
    override fun getLayoutId() = R.layout.fragment_company_risk_follow_self

    /**
     * RefreshContract uses the fragment's own lifecycle, not the view lifecycle.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
