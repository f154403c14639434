/*
 * Shows one page-loaded list of FinacialBean for a status type passed in the fragment arguments,
 * and defines the two type constants the adapter and view model share. newInstance stores the
 * type. initView must run before any load, since it creates the view model, copies the type into
 * it, styles the tips banner for that type and wires the refresh view to the adapter. initData,
 * pull-to-refresh, resume and retry all request the first page, while auto-load requests the next
 * one. Results arrive through the view model's list LiveData, which either replaces or appends
 * adapter data.
 */
package mqtt.bussiness.module.financial

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * These values are sent to the server as the "status" parameter and also choose the adapter's
 * display mode.
 */
const val TYPE_NO_TIMEOUT = 2
const val TYPE_TIMEOUT = 3

class FinancialFragment : BaseStateFragment(), PullRefreshListener, AutoLoadListener {
    override fun initData() {
        mViewModel.updateList(true)
    }

    companion object {
        fun newInstance(type: Int): Fragment {
            val fragment = FinancialFragment()
            val bundle = Bundle()
            // The key must match the one read back in initView.
            bundle.putInt("com.melrotor.renlebex.bundle_INTEGER",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mViewModel: FinancialVeiwModel
    lateinit var financialAdapter: FinacialAdapter

    override fun initView() {
        mViewModel = ViewModelProviders.of(this)[FinancialVeiwModel::class.java]
        registerNetState(mViewModel.initState)
        // Missing arguments fall back to TYPE_NO_TIMEOUT, even though the view model's own default
        // is TYPE_TIMEOUT.
        mViewModel.type = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER") ?: TYPE_NO_TIMEOUT
        if (mViewModel.type == TYPE_NO_TIMEOUT) {
            rootView.findViewById<TextView>(R.id.tvTips).setBackgroundColor(Color.parseColor("#03c77b"))
            rootView.findViewById<TextView>(R.id.tvTips).text = "在倒计时内回复即可获得沟通付费"
        } else {
            rootView.findViewById<TextView>(R.id.tvTips).setBackgroundColor(Color.parseColor("#F6524B"))
            rootView.findViewById<TextView>(R.id.tvTips).text = "回复超时后，沟通费会被退回"
        }
        // The !! throws if the fragment is not attached to an activity at this point.
        financialAdapter = FinacialAdapter(activity!!, mViewModel.type)
        financialAdapter.setEmptyView(R.layout.item_empty_button, rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).recyclerView)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setAdapter(financialAdapter)
        // The observer is bound to the fragment's lifecycle, so updates stop reaching it once the
        // fragment is destroyed.
        mViewModel.list.observe(this, Observer {
            it?.let {
                // Loading indicators are finished on failure as well, using the result's refresh
                // flag and hasNext.
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).finishLoadingAfterDelay(it.isRefresh, it.isSuccess, it.hasNext)
                // A failed result leaves the current adapter data unchanged.
                if (it.isSuccess) {
                    if (it.isRefresh) {
                        financialAdapter.setNewData(it.list)
                    } else {
                        // On append, a null list becomes an empty one, so nothing is added.
                        financialAdapter.addData(it.list ?: ArrayList())
                    }
                }
            }
        })
    }


    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    /**
     * Every resume reloads from the first page, replacing whatever had been paged in.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onRetry() {
        super.onRetry()
        onRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_financial

    override fun needLoadingWhenInit() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
