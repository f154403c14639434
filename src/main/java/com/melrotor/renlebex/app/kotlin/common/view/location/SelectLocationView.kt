/*
 * Location picker built from one inflated layout: a province list, a city grid that shows either
 * the hot-city section or the chosen province's cities, a grid holding the device location city,
 * and a hot-city grid restored from preferences. Each city grid has its own CityGridAdapter; when
 * one reports a checked item it clears the others, so the selection looks unique across grids.
 * Hot, province and location picks copy code and name into one shared SelectCity and forward it to
 * listener. The location row is filled after a check that runs on the app thread pool and is
 * posted back to the main handler.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import app.activelog.ActiveLogReporter
import app.api.ApiClient
import com.melrotor.renlebex.app.db.basedata.BaseDataDB.getBaseDataDB
import app.city.CityCheckListener
import app.city.SelectCity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.result.CityInfo
import app.prefs.PreferenceStore
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.google.gson.reflect.TypeToken

/**
 * 自定义城市选择 view。包括定位、省、市
 */

class SelectLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only myLocation, so the location grid shows whatever myLocation holds at its last
     * rebind.
     */
    private val locationCities = arrayListOf<CityInfo>()
    private var locationAdapter: CityGridAdapter? = null
    /**
     * One instance reused for every pick; listeners get the same object each time, with its fields
     * overwritten by the next pick.
     */
    private val selectedCity = SelectCity(0, "")
    private var subCityAdapter: CityGridAdapter? = null
    private var cityAdapter: CityGridAdapter? = null
    private var hotCityAdapter: CityGridAdapter? = null
    private var myLocation = CityInfo()
    /**
     * Passed as each grid's toggleable flag, so while false a click never unchecks a city.
     */
    private var cancelable = false
    var listener: CityCheckListener? = null
    /**
     * Read only when each CityGridAdapter is built, so a later change reaches only adapters
     * created afterwards, such as the per-province one or the lazily created location one.
     */
    var haveCheckedCity = false
    /**
     * Provinces from the base-data DB with a "热门" entry at index 0; click positions index this
     * list directly.
     */
    internal var proviceList: MutableList<CityInfo> = mutableListOf()
    private var trackOnSelect = true
    init {
        LayoutInflater.from(context).inflate(R.layout.location_pop_window_layout, this, true)
        setupViews()
    }

    private fun setupViews() {
        val locationView: LinearLayout = findViewById(R.id.locationView)
        locationView.visibleView()
        //获取省列表
        proviceList = getBaseDataDB().provinceList
        val hotCity = CityInfo()
        hotCity.name = "热门"
        // Inserting at 0 shifts every province by one, matching ProvinceAdapter2's initial
        // selected row 0 and the position-0 branch in onProvinceClick.
        proviceList.add(0, hotCity)
        val provinceAdapter2 = ProvinceAdapter2(proviceList)
        //省
        val lvLocationProvice = findViewById<ListView>(R.id.lvLocationProvice)
        lvLocationProvice.adapter = provinceAdapter2
        lvLocationProvice.setOnItemClickListener { parent, view, position, id ->
            onProvinceClick(
                provinceAdapter2,
                parent,
                view,
                position,
                id
            )
        }
        // Marks row 0 in the ListView's own choice state; the visible highlight comes from
        // ProvinceAdapter2.
        lvLocationProvice.setItemChecked(0, true)

        //初始化省的adapter
        if (proviceList.isNotEmpty()) {
            //市
            cityAdapter = CityGridAdapter(
                proviceList[0].subCities, haveCheckedCity, false, cancelable
            ).apply {
                // This grid only clears the other grids; it does not update selectedCity or call
                // listener.
                listener = object : CityGridAdapter.OnSelectListener {
                    override fun onSelected(checked: Boolean, position: Int) {
                        if (checked) {
                            locationAdapter?.clearSelection()
                            subCityAdapter?.clearSelection()
                            hotCityAdapter?.clearSelection()
                        }
                    }
                }
            }
            val gridView = findViewById<GridView>(R.id.gvCity)
            gridView.adapter = cityAdapter
        }


        //初始化数据
        locationCities.add(myLocation)
        // myLocation must be in locationCities before this call, since loadMyLocation does nothing
        // on an empty list.
        loadMyLocation()
        //初始化热门城市
        val hotCityListJson = PreferenceStore.getString("com_renlebex_HOT_CITY_LIST_TYPE_KEY", null)
        // Without a stored JSON list hotCityAdapter stays null and the grid gets no adapter; the
        // null-safe clearSelection calls elsewhere then do nothing.
        if (!TextUtils.isEmpty(hotCityListJson)) {
            val itemType = object : TypeToken<List<CityInfo>>() {}.type
            val hotCities = ApiClient.gson.fromJson<List<CityInfo>>(hotCityListJson, itemType)
            hotCityAdapter = CityGridAdapter(hotCities, haveCheckedCity, false, cancelable)
            //只设置一个选中的城市
            hotCityAdapter?.listener = object : CityGridAdapter.OnSelectListener {
                override fun onSelected(checked: Boolean, position: Int) {
                    if (checked) {
                        locationAdapter?.clearSelection()
                        subCityAdapter?.clearSelection()
                        cityAdapter?.clearSelection()
                    }
                    // The callback position indexes the parsed list the adapter was built from.
                    selectedCity.cityCode = hotCities[position].code
                    selectedCity.cityName = hotCities[position].name
                    listener?.let {
                        selectedCity.itemChecked = checked
                        it.onCityChecked(checked, selectedCity)
                    }
                }
            }
            val gridView = findViewById<GridView>(R.id.gvHotCity)
            gridView.adapter = hotCityAdapter
        }
    }


    private fun onProvinceClick(
        proviceAdapter: ProvinceAdapter2,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        //省
        if (view is TextView) {
            view.setTextColor(view.resources.getColor(R.color.text_secondary))
            view.paint.isFakeBoldText = true
            // Unlike ProvinceAdapter2, which restores captured default colors, this resets the
            // previous row to text_primary.
            if (proviceAdapter.selectedView != null && view != proviceAdapter.selectedView) {
                proviceAdapter.selectedView?.setTextColor(view.resources.getColor(R.color.text_primary))
                proviceAdapter.selectedView?.paint?.isFakeBoldText = false
            }
            // Assigning the clicked row here lets ProvinceAdapter2 take its tag as
            // selectedPosition on the next bind.
            proviceAdapter.selectedView = view
        }

        // Row 0 is the hot entry: it shows the location and hot section and hides the city grid.
        if (position == 0) {
            val locationView: LinearLayout = findViewById(R.id.llLocationView)
            locationView.visibleView()
            val gvCity = findViewById<GridView>(R.id.gvCity)
            gvCity.goneView()
        } else {
            val locationView: LinearLayout = findViewById(R.id.llLocationView)
            locationView.goneView()
            val gvCity = findViewById<GridView>(R.id.gvCity)
            gvCity.visibleView()
            //市
            val province = proviceList[position]
            val subCities = province.subCities
            // Cities come from the province record when present, otherwise from the base-data DB.
            val subCitiesList = subCities
                ?: (getBaseDataDB().getCityList(province))
            // A new adapter per click replaces the grid's adapter, so the previous province's
            // selection is no longer shown; it is built with the current haveCheckedCity.
            subCityAdapter = CityGridAdapter(subCitiesList, haveCheckedCity, false, cancelable)
            subCityAdapter?.listener = object : CityGridAdapter.OnSelectListener {
                override fun onSelected(checked: Boolean, pos: Int) {
                    if (checked) {
                        locationAdapter?.clearSelection()
                        cityAdapter?.clearSelection()
                        hotCityAdapter?.clearSelection()
                    }
                    selectedCity.cityCode = subCitiesList!![pos].code
                    selectedCity.cityName = subCitiesList!![pos].name
                    listener?.let {
                        selectedCity.itemChecked = checked
                        it.onCityChecked(checked, selectedCity)
                    }
                }
            }
            val gridView = findViewById<GridView>(R.id.gvCity)
            gridView.adapter = subCityAdapter
        }
    }

    private fun updateMyLocation(locationReady: Boolean) {
        val locationCityGrid: GridView = findViewById(R.id.gvLocationCity)
        // The adapter and its listener are built only on the first call; later calls just rebind.
        var locationCityAdapter: ListAdapter? = locationCityGrid.adapter
        if (locationCityAdapter == null) {
            // stateEnabled true means the single location item binds selected whenever
            // haveCheckedCity is false.
            locationAdapter = CityGridAdapter(locationCities, haveCheckedCity, true, cancelable)
            locationCityAdapter = locationAdapter
            locationAdapter?.listener = object : CityGridAdapter.OnSelectListener {
                override fun onSelected(checked: Boolean, position: Int) {
                    if (checked) {
                        subCityAdapter?.clearSelection()
                        cityAdapter?.clearSelection()
                        hotCityAdapter?.clearSelection()
                    }
                    if (trackOnSelect) {
                        // Logs an activity event carrying the location's code, only while
                        // trackOnSelect is set.
                        ActiveLogReporter.report(83, null, myLocation.code, null)
                    }
                    selectedCity.cityCode = myLocation.code
                    selectedCity.cityName = myLocation.name
                    listener?.let {
                        selectedCity.itemChecked = checked
                        it.onCityChecked(checked, selectedCity)
                    }
                }
            }
            locationCityGrid.adapter = locationCityAdapter
        }
        (locationCityAdapter as BaseAdapter).notifyDataSetChanged()

        // A ready location shows the title, grid and placeholder; otherwise myLocation becomes
        // "未知" with code 0 and all three are hidden.
        if (locationReady) {
            findViewById<TextView>(R.id.tvLocationCity).visibility = VISIBLE
            locationCityGrid.visibility = VISIBLE
            findViewById<View>(R.id.vPlaceHolder).visibility = VISIBLE
            return
        }

        myLocation.name = "未知"
        myLocation.code = 0L
        findViewById<TextView>(R.id.tvLocationCity).visibility = GONE
        locationCityGrid.visibility = GONE
        findViewById<View>(R.id.vPlaceHolder).visibility = GONE
    }

    private fun loadMyLocation() {
        if (locationCities.size < 1) {
            return
        }
        // The check runs off the main thread; the result reaches the views through
        // checkLocationAsync's post.
        App.getInstance().threadPool.execute(this::checkLocationAsync)
    }

    private fun checkLocationAsync() {
        val locationReady = isLocationReady()
        // Posting to the main handler keeps updateMyLocation's view work on the UI thread.
        App.getInstance().mainHandler.post { applyLocationState(locationReady) }
    }

    private fun applyLocationState(locationReady: Boolean) {
        updateMyLocation(locationReady)
    }

    /**
     * Locks on this view, so overlapping checks run one at a time.
     */
    @Synchronized
    private fun isLocationReady(): Boolean {
        val cityCode = 0
        return cityCode != 0
    }
}
