/*
 * Chooses one IFilterView for each SelectType and routes the title, the list fragment and data
 * loading through it. initData must run first because it sets the lateinit filter and maxNum, and
 * getSelectTitle, getListFragment and getData all read filter. getData hands dataList to the
 * filter, which is the only thing here that fills it. Nothing in this class writes selectList,
 * selectEvent or selectedProvince; they are held for callers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CSLCityFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CapitalFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CityFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CityFilterViewOne
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.IFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.IndustryFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.KZCityFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.KzScaleFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.MoreFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.PositionFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.SingleIndustryFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.SingleRenleBexIndustryFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.YearFilterView

import me.yokeyword.fragmentation.ISupportFragment

class CompanyFilterViewModel : BaseViewModel() {

    /**
     * Set only by initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var filter: IFilterView

    /**
     * 选中的省份
     */
    var selectedProvince: CommonSelectBean? = null

    /**
     * 最大数量
     */
    var maxNum: Int = 5

    /**
     * 选择类型
     */
    var selectType: SelectType = SelectType.CITY

    /**
     * 数据
     */
    var dataList = MutableLiveData<List<CommonSelectBean>>()

    /**
     * 选中的数据
     */
    var selectList = MutableLiveData<List<CommonSelectBean>>()

    /**
     * Like selectList, nothing in this class posts to it.
     */
    var selectEvent = MutableLiveData<CommonSelectEvent>()

    /**
     * 获取标题
     */
    fun getSelectTitle(): CharSequence {
        // Delegates to the current filter, so the title follows the type passed to the last
        // initData call.
        return filter.getTitle()
    }

    /**
     * 获取列表Fragment
     * @return ISupportFragment
     */
    fun getListFragment(): ISupportFragment? {
        return filter.getFragment()
    }

    /**
     * 初始化数据
     * @param type SelectType
     * @param maxCount Int
     */
    fun initData(
        type: SelectType,
        maxCount: Int,
        currentPositionCode: Long = 0L,
        positionName: String = "",
        needAll: Boolean = true
    ) {
        // Recorded before filter is rebuilt, and kept as given even when the else branch
        // substitutes a city filter.
        selectType = type
        // Each call builds a fresh filter and drops the previous one. currentPositionCode and
        // positionName reach only POSITION, and needAll reaches only CITY_RENLEBEX and
        // INDUSTRY_RENLEBEX.
        filter = when (type) {
            SelectType.CITY -> {
                CityFilterView()
            }
            SelectType.INDUSTRY -> {
                IndustryFilterView()
            }
            SelectType.SINGLE_INDUSTRY -> {
                SingleIndustryFilterView()
            }
            SelectType.YEAR -> {
                YearFilterView()
            }
            SelectType.CAPITAL -> {
                CapitalFilterView()
            }
            SelectType.CITY_ONE -> {
                CityFilterViewOne()
            }
            SelectType.MORE -> {
                MoreFilterView()
            }
            SelectType.POSITION -> {
                PositionFilterView(currentPositionCode, positionName)
            }
            SelectType.CITY_RENLEBEX -> {
                KZCityFilterView(needAll)
            }
            SelectType.INDUSTRY_RENLEBEX -> {
                SingleRenleBexIndustryFilterView(needAll)
            }
            SelectType.SCALE_RENLEBEX -> {
                KzScaleFilterView()
            }
            SelectType.CSL_CITY -> {
                CSLCityFilterView()
            }
            else -> {
                // Any SelectType not matched above gets the plain city filter, so selectType and
                // the filter's kind can then disagree.
                CityFilterView()
            }
        }
        // A non-positive maxCount means use the filter's default. For example, initData(CITY, 0)
        // takes CityFilterView().getMaxNum(), while initData(CITY, 3) gives 3. Either way, the
        // initial value of 5 is overwritten.
        maxNum = if (maxCount <= 0) {
            filter.getMaxNum()
        } else {
            maxCount
        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        // Hands the LiveData itself to the filter to fill, so call this only after initData; each
        // call builds from whichever filter is current.
        filter.buildData(dataList = dataList)
    }
}
