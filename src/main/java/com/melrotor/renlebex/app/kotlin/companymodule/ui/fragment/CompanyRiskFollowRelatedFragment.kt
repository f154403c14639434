/*
 * Shows a risk list in a KZRecyclerViewWrapper, backed by a RelevanceRiskViewModel taken from the
 * host activity, so that model outlives this fragment and is shared with anything else in the
 * activity that asks for the same class. setupList copies the ids placed by newInstance onto the
 * view model before calling onRefresh, turns pull-to-refresh off and adds an inflated header that
 * carries a result-count line. initData forwards scroll changes to a LiveEventBus channel and
 * observes the list so the header count is redrawn on every emission.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setSpanText
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class CompanyRiskFollowRelatedFragment : BaseListFragment<RelevanceRiskViewModel>() {

    /**
     * The binder for view type 1, created lazily so bindRecyclerWrapper and later lookups reuse
     * the same instance.
     */
    private val adapter: RiskFollowBinder by lazy {
        RiskFollowBinder()
    }
    private var emptyView: View? = null

    companion object Factory {
        /**
         * The keys must match the ones read in setupList; type is stored under the INTEGER key but
         * is not read in this class.
         */
        fun newInstance(type: Int, companyId: Long, encCompanyId: String): Fragment {
            val args = Bundle()
            args.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", type)
            args.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            return CompanyRiskFollowRelatedFragment().apply {
                arguments = args
            }
        }
    }

    override fun createViewModel() {
        // Scoped to requireActivity(), so the fragment must be attached here, and the ids written
        // in setupList land on the instance other fragments of the activity see.
        val viewModel = ViewModelProvider(requireActivity()).get(RelevanceRiskViewModel::class.java)
        setViewModel(viewModel)
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.rvRiskFollowRelated)
    }

    override fun setupList() {
        super.setupList()
        // getLong falls back to 0 when the key is absent.
        val companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId.toString()
        viewModel.encCompanyId = encCompanyId
        // The ids are assigned first so the load started here carries them.
        onRefresh()
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.rvRiskFollowRelated).setRefreshEnabled(false)

        // Inflated without a parent because addHeaderView attaches it; it holds tvHasResult, which
        // updateResultCount fills.
        emptyView = layoutInflater.inflate(R.layout.item_company_risk_follow_related_empty_result, null, false)
        emptyView?.let {
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.rvRiskFollowRelated).addHeaderView(it)
        }
    }


    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(1,adapter)
    }

    override fun initData() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.rvRiskFollowRelated).getRealRecycleView()?.let {
            // Only the second listener argument, t, is passed on; the other three are ignored.
            it.setOnScrollChangedListener { _, t, _, _ -> postShowDialog(t) }
        }


        // Bound to this fragment's lifecycle, so the observer goes with the fragment instead of
        // staying on the activity-scoped view model.
        viewModel.list.observe(this)
        {
            updateResultCount()
        }
    }

    /**
     * 上下滑动的时候回调
     */
    private fun postShowDialog(t: Int) {
        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_show_dialog")
            .post(t)
    }

    /**
     * Rewrites the header text from viewModel.count and hides it at zero, so a count of 12 shows
     * the line and a count of 0 removes it.
     */
    private fun updateResultCount() {
        emptyView?.findViewById<TextView>(R.id.tvHasResult)?.run {
            text = "当前结果 ${viewModel.count} 条"
            if(viewModel.count == 0) {
                goneView()
            } else {
                visibleView()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_risk_follow_related
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
