/*
 * Lists court hearing announcements for one company, with two filter chips: identity and case
 * reason. Tapping a chip opens CommonFilterActivity, using request code 100 for identity or 101
 * for case reason. onActivityResult routes the result back to that chip. There it updates the view
 * model's option list, sets the chip's label and count, and reloads the list. Pull-to-refresh
 * reloads both the list and the filter options, and auto-load calls updateList with false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CaseInfoBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3.CommonFilterActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import app.model2.RefreshBean
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import android.os.Bundle

/**
 * The layout id defaults through this constructor parameter, which overrides the base class
 * property.
 */
class OpenCourtAnnouncementListActivity(
    override var layoutId: Int = R.layout.activity_open_court_announcement_list
) : BaseListActivity<CourtTrialFilterViewModel>() {

    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(CourtTrialFilterViewModel::class.java)
    }

    /**
     * Exposes the view model's LiveData, which supplies the rows this list shows.
     */
    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = mViewModel.list

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)
    }

    /**
     * Every row uses item type 0 and this single binder. The binder gets the ids the view model
     * holds at the moment this runs.
     */
    override fun registerBinder(viewWrapper: KZRecyclerViewWrapper) {
        viewWrapper.addItemBinder(
            0,
            CaseInfoBinder(
                mViewModel.encCompanyId,
                mViewModel.companyId
            )
        )
    }

    // 身份筛选控件定义
    private val identityFilter: CompanyFilterItemBean by lazy {
        // The label starts from roleFilter's name. The tap handler launches the selector with
        // request code 100, which onActivityResult maps back to this chip. It falls back to an
        // empty option list when roleOptions is null.
        CompanyFilterItemBean(
            id = 0,
            text = mViewModel.roleFilter.name,
            count = 0,
            alwaysSelect = false
        ) {
            CommonFilterActivity.launch(
                this,
                "选择身份",
                mutableListOf(mViewModel.roleFilter),
                mViewModel.roleOptions ?: ArrayList(),
                false,
                100,
                false,
                false
            )
        }
    }

    // 案由筛选控件定义
    private val caseFilter: CompanyFilterItemBean by lazy {
        // Request code 101 pairs with the case-reason branch in onActivityResult. The label starts
        // from reasonFilter's name.
        CompanyFilterItemBean(
            id = 0,
            text = mViewModel.reasonFilter.name,
            count = 0,
            alwaysSelect = false
        ) {
            // Like the identity chip, this falls back to an empty option list when reasonOptions
            // is null.
            CommonFilterActivity.launch(
                this,
                "案由",
                mutableListOf(mViewModel.reasonFilter),
                mViewModel.reasonOptions ?: ArrayList(),
                false,
                101,
                false,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy chips here builds them, so they take the view model's filter names at
        // this point. The order identity then case sets their order in the view.
        findViewById<CompanyFilterView>(R.id.filterView).setData(
            mutableListOf(identityFilter, caseFilter)
        )

        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        mViewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // Both ids are stored before onRefresh, so they are already set when the first load
        // starts.
        mViewModel.companyId = companyId

        onRefresh()
    }

    /**
     * Passes true to updateList here, while onAutoLoad passes false. It also reloads the filter
     * options alongside the list.
     */
    override fun onRefresh() {
        mViewModel.updateList(true)
        mViewModel.loadFilters()
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    // 通用方法：处理筛选结果
    private fun applyFilterResult(
        filter: CompanyFilterItemBean,
        defaultText: String,
        resultData: Intent,
        onOptionsUpdated: (List<CommonSelectBean>) -> Unit
    ) {
        // The parsed selection is stored through the callback before any label change.
        val selectList = CommonFilterActivity.parseSelectResult(resultData)
        onOptionsUpdated(selectList) // 更新对应的 ViewModel 选项

        // Only the first selected item is checked. Empty resets the chip; a first item equal to
        // unlimitedLabel also resets it; otherwise the chip shows that item's name with count 1.
        if (selectList.isNotEmpty()) {
            // 不限选项时重置为默认文本
            if (selectList[0].name == mViewModel.unlimitedLabel) {
                applyDefaultFilter(filter, defaultText)
            } else {
                // 应用选中的筛选条件
                applySelectedFilter(filter, selectList)
            }
        } else {
            // 无选择时重置默认
            applyDefaultFilter(filter, defaultText)
        }

        // 通知数据刷新
        mViewModel.updateList(true)
    }

    // 应用默认筛选状态
    private fun applyDefaultFilter(filter: CompanyFilterItemBean, defaultText: String) {
        // A count of 0 plus the given default label, such as "身份", marks the chip as unfiltered.
        filter.apply {
            count = 0
            text = defaultText
        }
        (findViewById<CompanyFilterView>(R.id.filterView)).updateItem(filter)
    }

    // 应用选中的筛选状态
    private fun applySelectedFilter(
        filter: CompanyFilterItemBean,
        selectList: List<CommonSelectBean>
    ) {
        // The count is always 1, because only the first selection's name is shown.
        filter.apply {
            count = 1
            text = selectList[0].name
        }
        (findViewById<CompanyFilterView>(R.id.filterView)).updateItem(filter)
    }

    /**
     * Results are ignored when data is null, the result is not OK, or the request code is anything
     * other than 100 or 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> applyFilterResult(
                    identityFilter,
                    "身份",
                    data
                ) { mViewModel.roleOptions = it }

                101 -> applyFilterResult(
                    caseFilter,
                    "案由",
                    data
                ) { mViewModel.reasonOptions = it }
            }
        }
    }
}
