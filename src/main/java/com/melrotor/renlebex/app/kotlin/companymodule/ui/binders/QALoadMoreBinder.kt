package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAListViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAState
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/** The row after a failed page of the Q&A page: a tap removes it and asks for the page again. */
class QALoadMoreBinder(private val viewModel: QAListViewModel) : ItemConverter<QAState> {
    override fun getItemLayoutId() = R.layout.qa_list_state_item

    override fun convert(item: QAState?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        holder.getView<TextView>(R.id.tvTitle).text = "加载失败，点击重试"
        holder.itemView.setOnClickListener {
            adapter?.data?.remove(item)
            adapter?.notifyDataSetChanged()
            viewModel.updateList(false)
        }
    }
}
