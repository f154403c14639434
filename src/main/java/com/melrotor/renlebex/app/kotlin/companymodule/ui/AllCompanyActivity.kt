/*
 * Shows a filterable list of companies, seeded from industry and city extras on the launching
 * intent. setupViews writes those values into the view model's search condition and passes them to
 * the drop-down filter adapter. Loading always goes through the view model: onRefresh calls
 * updateList(true), onAutoLoad calls updateList(false), and the base list activity reads results
 * from viewModel.list through getListData. A new filter condition from onConditionChanged, or any
 * observed RefreshEvent, replaces or keeps the condition and then refreshes.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.event.LiveEventHelper
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyItemBinder
import app.model2.RefreshEvent
import com.melrotor.renlebex.app.kotlin.searchmodule.model.SearchCondition
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.FilterMenuAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.SearchConditionListener
import com.melrotor.renlebex.utils.viewutils.ViewVisibilityHelper
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import kotlinx.android.synthetic.main.activity_all_company.*

class AllCompanyActivity(override var layoutId: Int = R.layout.activity_all_company) :
    BaseListActivity<AllCompanyViewModel>(), SearchConditionListener {

    private fun setupViews() {
        // Missing extras default to 0, and an indCode of 0 means no industry was given; it later
        // decides whether the list refreshes right away.
        val indCode = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        val parentCode = intent.getLongExtra("com.melrotor.renlebex.bundle_INDUSTRY_PARENT_CODE", 0)

        // Can be null when the extra is absent; it is passed unchanged to setCity and to the
        // filter adapter.
        val city = intent.getStringExtra("com_kz_city")
        val cityCode = intent.getLongExtra("com_kz_city_code", 0)
        val cityParentCode = intent.getLongExtra("com_kz_city_parent_code", 0)


        ViewVisibilityHelper.hide(findViewById(R.id.title_divider))

        tvTitle.setText(R.string.look_comapny)
        ViewVisibilityHelper.show(ivBack)

        val drawable = ContextCompat.getDrawable(App.getInstance().applicationContext, R.mipmap.find_logo)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size; the !! throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tvSave).setCompoundDrawables(null, null, drawable, null)
        ViewVisibilityHelper.visible(tvSave)
        tvSave.text = ""
        tvSave.setOnClickListener(SearchClickListener)

        // Skipped entirely when condition is null. industryCode is only overwritten when an
        // industry was passed, for example 1203 becomes "1203", while both city fields are always
        // written.
        viewModel.condition?.run {
            if (indCode != 0L) {
                industryCode = indCode.toString()
            }
            setCityCode(cityCode)
            setCity(city)
        }

        dropMenu.setMenuAdapter(FilterMenuAdapter(dropMenu, this, industryCode = indCode, industryParentCode = parentCode, city = city, cityCode = cityCode, cityParentCode = cityParentCode))

        // With an industry code this method does not load anything; the list is filled only once
        // onRefresh is reached another way, such as onConditionChanged or a RefreshEvent.
        if (indCode == 0L) {
            onRefresh()
        }
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return mFilterContentView
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addBinder(0, CompanyItemBinder())
    }

    override fun createViewModel() {
        viewModel = ViewModelProviders.of(this).get(AllCompanyViewModel::class.java)
    }


    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    // Because this is a singleton object, it holds no reference to the activity; the tracking
    // event is sent after the search call.
    private object SearchClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            SearchActivityV2.intent(SearchActivityV2.SearchType.MULTI_SEARCH)
            EventTracker.getInstance().event("company_select_search").build().send()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        LiveEventHelper.observe(this, Observer<RefreshEvent> {
            onRefresh()
        })
    }

    // Replaces the whole condition, including the industry and city seeded in setupViews, before
    // reloading from the first page.
    override fun onConditionChanged(condition: SearchCondition) {
        viewModel.condition = condition
        onRefresh()
    }
}
