/*
 * Binds each `RandomCheckDetail` to a row with a numbered heading, its check item and its result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import app.model.RandomCheckDetail

class DoubleRandomCheckDetailResultBinder(resId: Int = R.layout.item_random_check_detail_result)
    : BaseQuickAdapter<RandomCheckDetail, BaseViewHolder>(resId){

    override fun convert(viewHolder: BaseViewHolder, item: RandomCheckDetail?) {
        viewHolder.itemView.apply {
            // The row number is 1 plus the item's `indexOf` in the adapter data, so the first item
            // reads 抽查事项1. Equal items share the first match's number, and an item not found gets
            // 0.
            val index = data.indexOf(item).plus(1)
            findViewById<TwoLineTextView>(R.id.tltCheckTask).setTitle("抽查事项$index")
            findViewById<TwoLineTextView>(R.id.tltCheckTask).setDesc(item?.checkItem)
            findViewById<TwoLineTextView>(R.id.tltCheckResult).setDesc(item?.checkResult)
        }

    }
}
