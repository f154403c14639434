/*
 * Shows the grouped options of the "more" filter, turning each item in the view model's items into
 * a titled grid with its own MoreAdapter. It shares the host activity's SingleSelectViewModel.
 * initData asks it to load items, and the items observer builds the groups. Any change to
 * sideItems or a new state event redraws every adapter so the selection marks stay in sync with
 * the bottom strip.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.MoreAdapter
import com.melrotor.renlebex.view.scroll.CRecyclerView
import decoration.SpaceItemDecoration
import log.Logger
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.dpToPx

class MoreFilterFragment : BaseFragment() {

    /**
     * Keyed by group name in insertion order; a later group with the same name replaces the
     * earlier entry.
     */
    private val adapterMap = LinkedHashMap<String, MoreAdapter>()

    /**
     * Lazy, so the activity is looked up on first use, which must come after the fragment is
     * attached.
     */
    private val viewModel by lazy { ViewModelProvider(activity!!)[SingleSelectViewModel::class.java] }

    private fun setupRecycler(recyclerView: RecyclerView, adapter: MoreAdapter, spanCount: Int) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        // Spacing is applied once per freshly inflated list, since renderFilters calls this only
        // for new views.
        recyclerView.addItemDecoration(SpaceItemDecoration(0, dpToPx(12f), dpToPx(7f), 0))
    }

    private val selectEventObserver = Observer<CommonSelectEvent> {
        onEventChanged(it)
    }

    private fun observeData() {
        viewModel.state.observe(this, selectEventObserver)
        viewModel.sideItems.observe(this) { onSelectionChanged(it) }
        viewModel.items.observe(this) { renderFilters(it) }
    }

    /**
     * Adapters read the selection from the view model themselves, so a full redraw is enough here.
     */
    private fun onSelectionChanged(selectedItems: MutableList<CommonSelectBean>) {
        adapterMap.forEach { entry ->
            entry.value.notifyDataSetChanged()
        }
    }

    /**
     * All group views are removed before rebuilding. adapterMap is not cleared; its entries are
     * replaced by name.
     */
    private fun renderFilters(items: List<CommonSelectBean>) {
        rootView.findViewById<LinearLayout>(R.id.llParent).removeAllViews()
        items.forEachIndexed { index, item ->
            Logger.log("$index configType =  ${item.configType}")
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.more_filter_list_item, rootView.findViewById(R.id.llParent), false)
            // A null configType is passed as an empty string.
            val adapter = MoreAdapter(item.configType ?: "", viewModel)
            itemView.findViewById<TextView>(R.id.tvItemTitle).text = item.name
            itemView.findViewById<CRecyclerView>(R.id.gvItemList).run {
                // The group's columns value sets the grid's span count.
                setupRecycler(this, adapter, item.columns)
            }
            adapterMap[item.name] = adapter
            adapter.setNewData(item.subLevelModelList)
            rootView.findViewById<LinearLayout>(R.id.llParent).addView(itemView)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_more_filter

    override fun initData() {
        viewModel.loadItems()
    }

    override fun initView() {
        observeData()
    }

    private fun onEventChanged(selectEvent: CommonSelectEvent) {
        adapterMap.forEach { entry ->
            entry.value.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
