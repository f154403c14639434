package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.databinding.ActivityRulingDocumentListBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3.CommonFilterActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * A company's 裁判文书 list (route /kz/route_ruling_document_list), paged from
 * RulingDocumentListViewModelV, with the role, region, reason and "more" filters of
 * company.judgment.filter.
 */
class RulingDocumentListActivity : BaseActivity(), PullRefreshListener, AutoLoadListener {

    private lateinit var binding: ActivityRulingDocumentListBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(RulingDocumentListViewModelV::class.java)
    }

    private val roleFilter by lazy { filterItem(viewModel.roleList.name) { launchFilter(viewModel.roleList, viewModel.selectedRole, 100) } }
    private val locationFilter by lazy { filterItem(viewModel.locationList.name) { launchFilter(viewModel.locationList, viewModel.selectedCourtProvince, 101) } }
    private val reasonFilter by lazy { filterItem(viewModel.reasonList.name) { launchFilter(viewModel.reasonList, viewModel.selectedCaseReason, 102) } }
    private val moreFilter by lazy {
        filterItem("更多") {
            CommonFilterActivity.launch(this, "更多", viewModel.getMoreList(), viewModel.selectedMore ?: ArrayList(), true, 103, true, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulingDocumentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "裁判文书"
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        binding.filterView.setData(mutableListOf(roleFilter, locationFilter, reasonFilter, moreFilter))
        binding.kzRecyclerViewWrapper.apply {
            addItemBinder(0, RulingDocumentListBinder())
            setOnPullRefreshListener(this@RulingDocumentListActivity)
            setOnAutoLoadListener(this@RulingDocumentListActivity)
        }
        viewModel.list.observe(this, Observer {
            binding.kzRecyclerViewWrapper.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        })
        viewModel.getFilters()
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    private fun filterItem(text: String, click: () -> Unit) =
        CompanyFilterItemBean(id = 0, text = text, count = 0, alwaysSelect = false, clickCallback = click)

    private fun launchFilter(group: CommonSelectBean, selected: List<CommonSelectBean>?, requestCode: Int) {
        CommonFilterActivity.launch(this, group.name, mutableListOf(group), selected ?: ArrayList(), false, requestCode, false, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != Activity.RESULT_OK) return
        val selectList = CommonFilterActivity.parseSelectResult(data).toMutableList()
        when (requestCode) {
            100 -> {
                viewModel.selectedRole = selectList
                showSelection(roleFilter, viewModel.roleList.name, selectList)
            }
            101 -> {
                viewModel.selectedCourtProvince = selectList
                showSelection(locationFilter, viewModel.locationList.name, selectList)
            }
            102 -> {
                viewModel.selectedCaseReason = selectList
                showSelection(reasonFilter, viewModel.reasonList.name, selectList)
            }
            103 -> {
                viewModel.selectedMore = selectList
                moreFilter.count = selectList.count { it.name != viewModel.noLimitStr }
                binding.filterView.updateItem(moreFilter)
            }
            else -> return
        }
        onRefresh()
    }

    /**
     * A single pick shows its name on the filter; "不限" or no pick puts the group's name back.
     */
    private fun showSelection(filter: CompanyFilterItemBean, defaultText: String, selectList: List<CommonSelectBean>) {
        if (selectList.isEmpty() || selectList[0].name == viewModel.noLimitStr) {
            filter.count = 0
            filter.text = defaultText
        } else {
            filter.count = 1
            filter.text = selectList[0].name
        }
        binding.filterView.updateItem(filter)
    }
}
