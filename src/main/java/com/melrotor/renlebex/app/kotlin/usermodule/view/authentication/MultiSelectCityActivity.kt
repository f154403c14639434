/*
 * Lets the user pick up to five cities or areas. A province list on one side fills a two-column
 * grid of its cities, and each pick shows as a tag in a horizontal strip. All selection state
 * lives in SelectCityViewModel, which the grid and tag adapters both read, so every change must be
 * followed by the matching adapter notify and refreshSelectCount. onCreate loads the intent flags
 * into the view model before wiring the title bar, restoring followed cities and starting the
 * async list load.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.ActiveLogRequest
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import com.melrotor.renlebex.app.kotlin.common.user.UserEvent
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.cz_authentication_select_city.*

class MultiSelectCityActivity : BaseActivity() {
    private val viewModel: SelectCityViewModel by lazy {
        ViewModelProvider(this)[SelectCityViewModel::class.java]
    }
    // Tapping a province swaps the grid's contents for that province's subList.
    private val provinceAdapter by lazy {
        ProvinceAdapter { bean ->
            cityAreaAdapter.setNewData(bean?.subList)
        }
    }
    private val cityAreaAdapter by lazy {
        CityAreaAdapter(viewModel, true, ArrayList()) { bean, select ->
            onCitySelectionChanged(bean, select)
        }
    }
    // The tag callback redraws the grid cell with the same isArea and code, so the cell's checked
    // state follows the tag strip.
    private val cityTagAdapter by lazy {
        CityTagAdapter(viewModel, viewModel.selectedCities) { bean ->
            // last matching item in the city list, -1 if none
            val position =
                cityAreaAdapter.data.indexOfLast { it.isArea == bean.isArea && it.code == bean.code }
            cityAreaAdapter.notifyItemChanged(position)
            refreshSelectCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cz_authentication_select_city)

        // fromRegister hides the title's right action and changes the button label. allowEmpty
        // controls the back arrow and whether back presses work.
        viewModel.fromRegister =
            intent.getBooleanExtra("com.melrotor.renlebex.bundle_single_page", false)
        viewModel.allowEmpty =
            intent.getBooleanExtra("com.melrotor.renlebex.bundle_can_go_back", true)
        viewModel.tag = intent.getStringExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id") ?: ""
        setStatusBarLight()
        tvTitle.setRightTextClickListener {
            onNextClick(it)
        }
        tvTitle.setRightTextVisible(!viewModel.fromRegister)
        tvTitle.setRightTextColor(R.color.blue_500)
        tvTitle.setLeftAreaVisible(viewModel.allowEmpty)

        tvNext.text = if (viewModel.fromRegister) {
            "完成"
        } else {
            "下一步"
        }
        // The log is sent right after saveSelection is called, not in its completion callback.
        // Type 1 tells this exit apart from the title action's type 2.
        tvNext.onViewClick {
            viewModel.saveSelection {
                // After saving, the screen closes directly, whatever allowEmpty says.
                finish()
            }
            ActiveLogRequest.builder().action("register_region_next")
                .type(1)
                .extra(viewModel.buildCodeString())
                .build()
                .send()
        }

        rvSelectedItems.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                DimenUtils.dp(8),
                0
            )
        )
        rvSelectedItems.adapter = cityTagAdapter
        restoreFollowedCities()
        initRecyclerViews()
        refreshSelectCount()

        ActiveLogRequest.builder().action("register_region_expose").build().send()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    // When allowEmpty is false, back presses are ignored, so the user leaves only through the
    // button or the title action.
    override fun onBackPressed() {
        if (viewModel.allowEmpty) {
            super.onBackPressed()
        }
    }

    // tagIndex is read before toggling, because after a removal the city is no longer found. New
    // picks are appended, so with three selected after the toggle, the insert notify targets index
    // 2.
    private fun onCitySelectionChanged(bean: PositionBean, select: Boolean) {
        val tagIndex = viewModel.indexOfCity(bean)
        viewModel.toggleSelection(bean, select)
        if (select) {
            cityTagAdapter.notifyItemInserted(viewModel.selectedCities.size - 1)
            rvSelectedItems.smoothScrollToPosition(cityTagAdapter.data.size)
        } else {
            cityTagAdapter.notifyItemRemoved(tagIndex)
        }
        refreshSelectCount()
    }

    // The button dims to 0.4 alpha when nothing is selected. The count text, such as " 2/5", is
    // put into the string resource and rendered as HTML.
    private fun refreshSelectCount() {
        val hasSelection = viewModel.hasSelection()
        tvNext.alpha = if (hasSelection) 1f else 0.4f
        val text = when {
            hasSelection -> R.string.cz_authentication_tip_1
            else -> R.string.cz_authentication_tip_2
        }
        tvSelectCount.text = Html.fromHtml(String.format(getString(text), " ${viewModel.selectedCount}/5"))
    }

    // Followed areas and cities are replayed through the same path as taps, so the tags and count
    // match. Areas get isArea set first because the grid matches on isArea and code. A flag is set
    // only when its list has entries.
    private fun restoreFollowedCities() {
        val areaList = UserManager.personInfo.followAreas
        val cityList = UserManager.personInfo.followCitys
        areaList?.forEach {
            it.isArea = true
            onCitySelectionChanged(it, true)
            viewModel.areaRequired = true
        }

        cityList?.forEach {
            onCitySelectionChanged(it, true)
            viewModel.cityRequired = true
        }
    }

    private fun initRecyclerViews() {
        recyclerView1.adapter = provinceAdapter
        recyclerView2.layoutManager = GridLayoutManager(this, 2)
        recyclerView2.addItemDecoration(CardSpaceDecoration(8f, 12f, 0f, 0f))
        recyclerView2.adapter = cityAreaAdapter

        viewModel.loadCityListAsync()
        // LiveData hands an active observer its current value, so a result posted before this line
        // still arrives.
        viewModel.cityListLiveData.observe(this) { bindProvinces(it) }
    }

    // The list must not be empty, because list[0] fills the grid with the first province's cities.
    private fun bindProvinces(list: List<PositionBean>) {
        provinceAdapter.setNewData(list)
        cityAreaAdapter.setNewData(list[0].subList)
    }

    // This action routes onward without calling saveSelection.
    private fun onNextClick(view: View) {
        UserManager.routeAfterLogin(UserEvent.SELECT_CITY)
        ActiveLogRequest.builder().action("register_region_next")
            .type(2)
            .extra(viewModel.buildCodeString())
            .build()
            .send()
    }
}
