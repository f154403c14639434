/*
 * Shows a two-level pick list: a list of top-level entries on one side and a grid of the chosen
 * entry's sub-levels on the other, both fed by an activity-shared SingleSelectViewModel. Clicking
 * an entry stores it in the view model and swaps the grid's data. On each items update the stored
 * entry is looked up again by name, so the same entry stays highlighted and its sub-levels stay
 * shown after a reload. Selection events redraw matching grid cells, and a global location-change
 * event reloads the items.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.NoOp
import com.blankj.utilcode.util.PermissionUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.ProvinceAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.SingleSelectAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration

class CityFilterFragment2 : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SingleSelectViewModel::class.java]
    }

    private val provinceAdapter by lazy {
        // Storing the bean in the shared view model is what lets the items observer find this
        // entry again after a reload.
        ProvinceAdapter { bean, position ->
            viewModel.selected = bean
            singleSelectAdapter.setNewData(bean.subLevelModelList)
        }
    }
    private val singleSelectAdapter by lazy {
        SingleSelectAdapter(viewModel)
    }

    private var locationPending = false

    private fun bindObservers() {
        viewModel.state.observe(this, locationObserver)
        viewModel.items.observe(this) { items ->
            for (index in 0 until items.size) {
                if (viewModel.selected?.name == items[index].name) {
                    provinceAdapter.selectedPosition = index
                    break
                }
            }
            refreshSelection()
            provinceAdapter.setNewData(items)
            // An empty list, or a kept position beyond the new list's size, leaves the sub-level
            // list empty.
            singleSelectAdapter.setNewData(items.getOrNull(provinceAdapter.selectedPosition)?.subLevelModelList)
        }
        LiveEventBus.get<Any>("event_gd_location_change")
            .observe(this) {
                viewModel.loadItems()
            }
    }

    private fun onSelectionChanged(event: CommonSelectEvent) {
        // Searches the grid adapter's own data, since the grid holds only the current entry's
        // sub-levels and its row indices are what notifyItemChanged needs.
        val items = singleSelectAdapter.data
        items.forEachIndexed { index, bean ->
            if (event.item?.name == bean.name) {
                singleSelectAdapter.notifyItemChanged(index)
            }
        }
    }

    private val locationObserver = Observer<CommonSelectEvent> { onSelectionChanged(it) }

    private fun refreshSelection() {
        provinceAdapter.selectedPosition
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_city_filter2
    }

    override fun initData() {
        viewModel.loadItems()
    }

    override fun initView() {
        // Only the sub-level list gets the grid layout and spacing here.
        rootView.findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            GridLayoutManager(context, viewModel.filter.getColumnCount())
        rootView.findViewById<RecyclerView>(R.id.recyclerView2).addItemDecoration(
            CardSpaceDecoration(
                8f,
                12f,
                0f,
                0f
            )
        )
        rootView.findViewById<RecyclerView>(R.id.recyclerView2).adapter =
            singleSelectAdapter
        rootView.findViewById<RecyclerView>(R.id.recyclerView1).adapter = provinceAdapter
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        refreshSelection()
        if (locationPending && PermissionUtils.isGranted("LOCATION")) {
            NoOp.doNothing()
            locationPending = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
