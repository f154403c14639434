/*
 * Binds a home-page question card by passing questionTestInfo to a QuestionAnswerView and wiring
 * two callbacks on it. When the view reports that it has hidden itself, the card removes its own
 * item from the adapter; when the user answers, an analytics event is sent with the company id,
 * UGC type and answer text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.view.QuestionAnswerView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyQuestionAnswerTestItemBinder : KZViewBinder<CompanyHomeTypeBean> {
    override fun convert(
        item: CompanyHomeTypeBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when the holder, its itemView or the item is null.
        if (holder == null || holder.itemView == null||item==null)return
        with(holder.itemView) {
            // If questionTestInfo is null, no data or listeners are set here, so a recycled view
            // keeps whatever its previous bind gave it.
            item.itemBean?.questionTestInfo?.let {
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).setViewData(it)
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).setOnHideLayoutListener(object :
                    QuestionAnswerView.OnHideLayoutListener{
                    override fun onHide() {
                        // When the question hides itself, this card is removed from the adapter at
                        // its current index in the adapter data.
                        val index = adapter?.data?.indexOf(item) ?: -1
                        // Finding the item by reference instead of using the bound position keeps
                        // removal right after earlier rows have shifted; indexOf gives -1 when the
                        // item is already gone, which skips the remove.
                        if (index >= 0) {
                            adapter?.remove(index)
                        }
                    }
                })
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).setOnOnAnswerQuestionListener(object : QuestionAnswerView.OnAnswerQuestionListener{
                    override fun onAnswerQuestion(answer: String,ugcType:String) {
                        // Sent on each answer with companyId as P1, ugcType as P2 and the answer
                        // as P3.
                        RenleBexPointer.builder()
                            .addAction("qa-salary-submit")
                            .addP1(item.itemBean?.companyId)
                            .addP2(ugcType)
                            .addP3(answer)
                            .build().point()
                    }
                })
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_question_answer
    }

}
