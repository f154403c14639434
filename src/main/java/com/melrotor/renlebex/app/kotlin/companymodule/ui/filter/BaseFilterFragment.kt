/*
 * Shows a selectable grid of filter options held by a SingleSelectViewModel shared at activity
 * scope. initView sets up the grid, taking the column count from the view model's filter, and
 * starts observing. initData then asks the view model to load items, which arrive through the
 * items LiveData and replace the adapter's data. Selection events redraw only the rows whose name
 * matches the selected item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.CommonSelectAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration

class BaseFilterFragment : BaseFragment() {
    /**
     * The view model is obtained from the activity, so this fragment and anything else in the same
     * activity share one instance and its selection.
     */
    private val filterViewModel: SingleSelectViewModel by lazy { ViewModelProvider(requireActivity())[SingleSelectViewModel::class.java] }
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_filter
    }

    private val selectAdapter: CommonSelectAdapter by lazy {
        CommonSelectAdapter(filterViewModel)
    }

    override fun initView() {
        // The column count is read once here, so a later change to the filter does not reshape an
        // existing grid.
        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, filterViewModel.filter.getColumnCount())
        rootView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(CardSpaceDecoration(8f, 12f, 0f, 0f))
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = selectAdapter
        observeData()
    }

    private fun updateList(list: List<CommonSelectBean>?) {
        selectAdapter.setNewData(list)
    }

    private val selectionObserver = Observer<CommonSelectEvent> { result ->
        onSelectionChanged(result)
    }

    private fun onSelectionChanged(event: CommonSelectEvent) {
        // Rows are matched by name, so every row sharing that name is redrawn; if the items list
        // is null, nothing is redrawn.
        filterViewModel.items.value?.forEachIndexed { i, item ->
            if (event.item?.name == item.name) {
                selectAdapter.notifyItemChanged(i)
            }
        }
    }

    private fun observeData() {
        // Both observers use the fragment as lifecycle owner and are removed when it is destroyed.
        filterViewModel.state.observe(this, selectionObserver)
        filterViewModel.items.observe(this) { list ->
            updateList(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        filterViewModel.loadItems()
    }

}
