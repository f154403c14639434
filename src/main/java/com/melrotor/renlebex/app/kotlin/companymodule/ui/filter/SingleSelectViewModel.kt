/*
 * Holds the state of a select screen whose options come from whichever filter switchType installs
 * for a SelectType. switchType must run first: it records the type, builds the matching
 * FilterCategory and sets maxCount. After that, loadItems lets the filter publish its options into
 * items, and getConfig and getTitle return the filter's fragment and title. items, sideItems and
 * state are LiveData for observers, while selected is a plain field that callers read and write.
 * Calling switchType again replaces the filter, so later loads follow the new type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CapitalFilter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CityFilter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CityFilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CityListFilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.CslCityFilter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.EstablishYearFilter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.FilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.IndustryCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.IndustryFilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.RenleBexIndustryCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.MoreFilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.ScaleFilterCategory
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category.SalaryPositionCategory
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig

class SingleSelectViewModel : BaseViewModel() {

    /**
     * Set only by switchType, so loadItems, getConfig and getTitle throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var filter: FilterCategory

    /**
     * Passed to the current filter's loadData, which decides what list it receives.
     */
    val items = MutableLiveData<List<CommonSelectBean>>()
    val sideItems = MutableLiveData<MutableList<CommonSelectBean>>()
    val state = MutableLiveData<CommonSelectEvent>()
    var selected: CommonSelectBean? = null
    /**
     * Stays 5 until switchType sets it. For example, switchType(CITY, 3) gives 3, while an index
     * of 0 or -1 takes the new filter's getMaxSelectCount() instead.
     */
    var maxCount = 5
        private set
    /**
     * Reads CITY before any switchType call, even though filter is still unset then.
     */
    var type: SelectType = SelectType.CITY
        private set

    /**
     * Hands the LiveData to the filter instead of returning a list, so results reach callers only
     * through observers.
     */
    fun loadItems() {
        filter.loadData(items)
    }

    fun getConfig(): FilterConfig {
        return filter.createFragment()
    }

    fun getTitle(): CharSequence {
        return filter.getTitle()
    }

    /**
     * salaryId and positionName reach only the POSITION filter, and include only the two RENLEBEX
     * filters; other types ignore them.
     */
    fun switchType(
        type: SelectType,
        index: Int,
        salaryId: Long = 0,
        positionName: String = "", include: Boolean = true
    ) {
        this.type = type

        // Each call builds a fresh filter instance, dropping the previous one and any state it
        // held.
        this.filter = when (type) {
            SelectType.CITY -> {
                CityFilter()
            }
            SelectType.INDUSTRY -> {
                IndustryFilterCategory()
            }
            SelectType.SINGLE_INDUSTRY -> {
                IndustryCategory()
            }
            SelectType.YEAR -> {
                EstablishYearFilter()
            }
            SelectType.CAPITAL -> {
                CapitalFilter()
            }
            SelectType.CITY_ONE -> {
                CityFilterCategory()
            }
            SelectType.MORE ->{
                MoreFilterCategory()
            }
            SelectType.POSITION -> {
                SalaryPositionCategory(salaryId,positionName)
            }
            SelectType.CITY_RENLEBEX -> {
                CityListFilterCategory(include)
            }
            SelectType.INDUSTRY_RENLEBEX -> {
                RenleBexIndustryCategory(include)
            }
            SelectType.SCALE_RENLEBEX ->{
                ScaleFilterCategory()
            }
            SelectType.CSL_CITY -> {
                CslCityFilter()
            }
            else -> {
                // Any SelectType not listed above gets the same CityFilter as CITY.
                CityFilter()
            }
        }
        // A non-positive index falls back to the filter's own limit
        this.maxCount = if (index > 0) index else filter.getMaxSelectCount()
    }


}
