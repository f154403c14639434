/*
 * Shows a company's liquidation details as two member lists filled from a loader view model.
 * onCreate passes both company ids from the intent to the view model, wires the two RecyclerViews
 * and the observers, and then requests the first load. The view model's initState drives a state
 * view that hides the scroll view while loading, when empty or after a failure. Its list LiveData
 * delivers a result whose first element supplies both lists. Tapping retry repeats the same load
 * call.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.RefreshBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.activity_company_clear_info_list.*
import app.model.CompanyClearInfoBean

class CompanyClearInfoListActivity : BaseActivity(){

    /**
     * Created lazily on first use in onCreate and scoped to this activity through
     * ViewModelProvider.
     */
    private val viewModel by lazy{ViewModelProvider(this).get(CompanyClearListLoader::class.java)}
    /**
     * The two lists use separate instances of the same adapter type, so each keeps its own data.
     */
    private val principalAdapter by lazy { ClearInfoItemAdapter() }
    private val clearAdapter by lazy { ClearInfoItemAdapter() }

    private fun observeList(){
        viewModel.list.observe(this){onListLoaded(it)}
    }

    /**
     * Only the first element of a successful, non-empty result is used: head's memberList fills
     * the principal list and mem's fills the clear list. A failed or empty result leaves both
     * adapters unchanged.
     */
    private fun onListLoaded(it: RefreshBean<CompanyClearInfoBean>) {
        if(it.isSuccess && !it.list.isNullOrEmpty()){
            (it.list!![0] as CompanyClearInfoBean).apply {
                this@CompanyClearInfoListActivity.principalAdapter.setNewData(head?.memberList)
                this@CompanyClearInfoListActivity.clearAdapter.setNewData(mem?.memberList)
            }
        }
    }

    private fun setupRecyclerViews(){
        findViewById<QRecyclerView>(R.id.rvUserPrincipal).apply{
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = this@CompanyClearInfoListActivity.principalAdapter

        }
        findViewById<QRecyclerView>(R.id.rvUserClear).apply{
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = this@CompanyClearInfoListActivity.clearAdapter
        }
    }

    private fun setupStateView(){
        viewModel.initState.observe(this,::updateStateView)
        stateView.setOnRetryClickListener {
            viewModel.updateList(true)
        }
    }

    /**
     * The parameter is ignored and initState's current value is read instead, which is the value
     * just delivered. Any state other than empty, retry or loading, including null, shows the
     * content.
     */
    private fun updateStateView(it: LoadState?){
        when (viewModel.initState.value) {
            LoadState.EMPTY -> {
                stateView.showEmpty()
                scrollView.goneView()
            }
            LoadState.RETRY -> {
                stateView.showRetry()
                scrollView.goneView()
            }
            LoadState.LOADING -> {
                stateView.showLoading()
                scrollView.goneView()
            }
            else -> {
                stateView.showContent()
                scrollView.visibleView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_clear_info_list)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText("清算信息")
        // The numeric id falls back to 0 when the extra is absent. Both ids are handed to the view
        // model before any load is requested.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.setEncCompanyId(encCompanyId)
        viewModel.setCompanyId(companyId)
        setupRecyclerViews()
        setupStateView()
        observeList()
        // The first load is requested only after the observers are attached. The retry listener
        // makes this same call with true.
        viewModel.updateList(true)
    }



}
