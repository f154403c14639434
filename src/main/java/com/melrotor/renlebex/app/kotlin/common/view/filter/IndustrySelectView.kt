/*
 * Gives a RecyclerView version of the two-level industry picker, backed by an IndustryViewModel
 * that is scoped to the hosting FragmentActivity. Selecting a first-level row calls selectFirst on
 * the view model. The second-level observer then replaces the sub-adapter data. If the view model
 * carries preset first and second codes, it also selects the matching row and emits the selection
 * at once. Confirm turns subAdapter.selectedSet into an IndustrySelection for the listener.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.utils.toast.ToastHelper

class IndustrySelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var listener: IndustrySelectedListener? = null
    private val subAdapter: SubIndustryAdapter
    private val firstAdapter: FirstListAdapter
    private var result: IndustrySelection = IndustrySelection("", "")
    private lateinit var mViewModel: IndustryViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.industry_select_view_layout, this, true)
        subAdapter = SubIndustryAdapter()
        firstAdapter = FirstListAdapter()
        // Casting the context requires this view to be inflated with a FragmentActivity. Any other
        // context makes the cast throw.
        mViewModel = ViewModelProviders.of(context as FragmentActivity).get(IndustryViewModel::class.java)
        // The observers are registered after this call, but they still get the latest value
        // because LiveData replays it once the owner is active.
        mViewModel.load()
        findViewById<RecyclerView>(R.id.secondListView).adapter = subAdapter
        val bReset = findViewById<Button>(R.id.btReset)
        bReset.setOnClickListener { resetSelection() }
        val bConfirm = findViewById<Button>(R.id.btConfirm)
        bConfirm.setOnClickListener { emitSelection() }
        findViewById<RecyclerView>(R.id.firstListView).adapter = firstAdapter
        firstAdapter.listener = object : ItemSelectListener {
            override fun onItemSelect(position: Int) {
                mViewModel.firstLevelData().value?.let {
                    if (position < it.size) {
                        mViewModel.selectFirst(it[position])
                    }
                }
            }
        }
        mViewModel.firstLevelData().observe(context as LifecycleOwner, Observer {
            firstAdapter.setNewData(it)
            // With no preset codes, the first entry is selected in the view model. This expects a
            // non-empty list.
            if (mViewModel.getFirstCode() == 0L && mViewModel.getSecondCode() == 0L) {
                mViewModel.selectFirst(it!![0])
            }
        })
        mViewModel.secondLevelData().observe(context, Observer {
            subAdapter.setNewData(it!!.toMutableList())
            // restore a preset selection once, then clear it
            if (mViewModel.getFirstCode() != 0L && mViewModel.getSecondCode() != 0L) {
                // Every row whose code matches is selected, so duplicate codes select more than
                // one row.
                for (index in it.indices) {
                    if (it[index].code == mViewModel.getSecondCode()) {
                        subAdapter.selectPosition(index)
                    }
                }
                // Reports the restored selection without a Confirm tap. If no row matched, this
                // shows the toast instead.
                emitSelection()
            }
            mViewModel.selectCode(0L)
        })
    }

    private fun emitSelection() {
        // Sorting by position makes the display name come from the lowest selected row.
        val selectedList = subAdapter.selectedSet.toList().sortedWith(compareBy{ it.position })
        if (selectedList.isEmpty()) {
            ToastHelper.show("请选择一个行业")
            return
        }
        val firstLevelSelectedPosition = firstAdapter.currentPosition

        when {
            firstLevelSelectedPosition == 0 && selectedList[0].position == 0 -> {
                result.name = "所有行业"
                result.code = ""
            }
            // The codes are joined in selectedSet iteration order, not in the sorted order. For
            // example, if rows 3 and 1 are chosen, the name comes from row 1, but the codes may be
            // listed row 3 first.
            subAdapter.selectedSet.size > 1 -> {
                result.name = selectedList[0].name + "等"
                val builder = StringBuilder()
                subAdapter.selectedSet.forEachIndexed { index, it ->
                    builder.append(it.code)
                    if (index != subAdapter.selectedSet.size - 1) {
                        builder.append(",")
                    }
                }
                result.code = builder.toString()
            }
            else -> {
                result.name = selectedList[0].name ?: ""
                result.code = selectedList[0].code.toString()
            }
        }
        if (listener != null) {
            listener!!.onIndustrySelected(result)
        }
    }

    private fun resetSelection() {
        // The setter redraws the rows and fires the first-level listener, which calls selectFirst
        // and reloads the second level. No selection is emitted.
        firstAdapter.currentPosition = 0
    }
}
