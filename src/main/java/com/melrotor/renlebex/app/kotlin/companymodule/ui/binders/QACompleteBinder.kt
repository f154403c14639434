package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAListViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAState
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/** The row after the last page of a Q&A tab: all of the tab's questions are shown. */
class QACompleteBinder(private val viewModel: QAListViewModel) : ItemConverter<QAState> {
    override fun getItemLayoutId() = R.layout.qa_list_state_item

    override fun convert(item: QAState?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        holder.getView<TextView>(R.id.tvTitle).text = if (viewModel.getTabName().isEmpty()) "没有更多了" else "${viewModel.getTabName()}的问题已全部展示"
    }
}
