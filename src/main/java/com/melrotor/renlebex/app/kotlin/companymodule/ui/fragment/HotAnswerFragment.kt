/*
 * Shows a company's popular answers in a refreshable, paged list and lets the user jump to asking
 * a question. initRefresh reads the company id, name, sort flag and lid from the arguments, builds
 * HotAnswerViewModel and PopularAnswerAdapter, and wires the write bar. initView then starts the
 * first refresh. Each received page goes through onRefreshDataReceived, which swaps the
 * RecyclerView between an empty-state adapter and the answer adapter, while an EventBus event
 * rewrites the write bar's label from an employee count.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseRefreshFragment
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.HotAnswerViewModel
import com.melrotor.renlebex.app.module.adapter.PopularAnswerAdapter
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.QAData
import com.melrotor.renlebex.utils.collection.CollectionUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotAnswerFragment : BaseRefreshFragment<QAData>() {

    /**
     * Assigned only in initRefresh, so getRefreshViewModel, onSupportInvisible and onRetry throw
     * UninitializedPropertyAccessException if they are reached before it has run.
     */
    private lateinit var mViewModel: HotAnswerViewModel
    private var lid: String? = null
    /**
     * Also lateinit and created in initRefresh, so getAdapter depends on initRefresh having run
     * first.
     */
    private lateinit var popularAnswerAdapter: PopularAnswerAdapter

    override fun getRecyclerView(): KZRefreshRecyclerView {
        return rootView.findViewById(R.id.answer_refreshLayout)
    }

    override fun getRefreshViewModel(): PagedViewModel<QAData> {
        return mViewModel
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.hot_answer_fragment
    }

    override fun initData() {
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<QAData, BaseViewHolder> {
        return popularAnswerAdapter
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Refreshes only while the view model's list value is still null; once a page has been
        // set, even an empty list, hiding the fragment triggers no reload.
        if (mViewModel.list.value == null) {
            onRefresh()
        }
    }

    override fun initRefresh() {
        // arguments!! throws if the fragment has no Bundle. A missing int key yields 0 for the
        // sort flag, and missing string keys give a null name and lid.
        val companyId = arguments!!.getLong("com.melrotor.renlebex.bundle_LONG")
        val companyName = arguments!!.getString("com.melrotor.renlebex.bundle_STRING")
        val qaSourceFlag = arguments!!.getInt("com.melrotor.renlebex.bundle_qa_sort_flag")
        lid = arguments!!.getString("com.melrotor.renlebex.bundle_kz_lid")
        // Scoped to this fragment, so the same instance is returned for as long as the fragment's
        // ViewModelStore lives.
        mViewModel = ViewModelProviders.of(this).get(HotAnswerViewModel::class.java)
        registerNetState(mViewModel.initState)
        // Copied into the view model so that its requests use this company and sort order.
        mViewModel.companyId = companyId
        mViewModel.sortFlag = qaSourceFlag
        rootView.findViewById<LinearLayout>(R.id.llWrite).setOnClickListener {
            ActionTracker.track(54, companyId, null, 1)
            // A null company name is passed on as an empty string.
            CommentNavigator.navigateToAsk(companyId, companyName ?: "", 5)
        }
        popularAnswerAdapter = PopularAnswerAdapter(companyId)
        // The adapter receives the lid from the arguments, which may be null.
        popularAnswerAdapter.setSource(lid)
    }

    override fun initView() {
        super.initView()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        // EVENT_QA_GURU_NUMBER must carry a Long in data, or the cast throws. Below 3 a fixed
        // prompt is shown. From 3 on the count goes into the text, e.g. 5 gives "向5个员工提问".
        if (message.code == BaseEvent.EVENT_QA_GURU_NUMBER) {
            val count = message.data as Long
            if (count < 3) {
                val tvWrite = rootView.findViewById<TextView>(R.id.tvWrite)
                tvWrite.setText(R.string.i_want_request)
            } else {
                val tvWrite = rootView.findViewById<TextView>(R.id.tvWrite)
                tvWrite.setText("向" + count + "个员工提问")
            }
        }
    }

    override fun onRetry() {
        // Base retry handling runs first, then the list is reloaded through updateList(true)
        // rather than through onRefresh.
        super.onRetry()
        mViewModel.updateList(true)
    }

    override fun onRefreshDataReceived(first: Boolean, refreshData: RefreshBean<QAData>) {
        super.onRefreshDataReceived(first, refreshData)
        // First page without answers: show the empty state instead of the list
        if (first && CollectionUtils.isEmpty(refreshData.list)) {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.answer_refreshLayout)
                .recyclerView.adapter =
                object : EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                    // Runs for the empty layout and hides the fragment's own write bar, which sits
                    // outside the RecyclerView, so the empty view's title, text and button take
                    // its place.
                    override fun handleEmptyLayout(v: View) {
                        this@HotAnswerFragment.rootView
                            .findViewById<LinearLayout>(R.id.llWrite).visibility = View.GONE
                        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                        val tvContent = v.findViewById<TextView>(R.id.tvContent)
                        val tvWriteAnswerBtn = v.findViewById<TextView>(R.id.tvWriteAnswerBtn)
                        tvTitle.setText(R.string.no_answer)
                        tvContent.setText(R.string.no_answer2)
                        tvWriteAnswerBtn.setText(R.string.go_quetion)
                        tvWriteAnswerBtn.setOnClickListener {
                        }
                    }
                }
        } else if (rootView.findViewById<KZRefreshRecyclerView>(R.id.answer_refreshLayout)
                .recyclerView.adapter !is PopularAnswerAdapter
        ) {
            // A later page, or a first page that has answers, puts popularAnswerAdapter back if
            // the empty-state adapter had replaced it. The type check skips re-setting an adapter
            // that is already attached.
            rootView.findViewById<KZRefreshRecyclerView>(R.id.answer_refreshLayout)
                .recyclerView.adapter = popularAnswerAdapter
        }
    }

    companion object
}
