/*
 * Binds a home-page question card. When the item carries question data, the QuestionAnswerView
 * gets that data plus two listeners. One removes the row from the adapter when the view asks to
 * hide. The other sends an analytics event when an answer is submitted.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.QuestionAnswerView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.multiitem.ItemConverter

/**
 * 答题模块
 */
class QuestionAnswerBinder : ItemConverter<CompanyHomeTypeBean> {

    override fun getItemLayoutId() = R.layout.item_question_answer_view

    /**
     * Both helper and item may be null, and then nothing is bound. A null questionTestInfo also
     * skips binding, so the view keeps whatever a previous bind set.
     */
    override fun convert(item: CompanyHomeTypeBean?, helper: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        helper?.itemView?.run {
            item ?: return@run
            item.itemBean?.questionTestInfo?.let {
                // The same view is looked up by id for each of the three calls.
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
                    .setViewData(it)
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
                    .setOnHideLayoutListener(HideLayoutListener(adapter, position))
                findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
                    .setOnOnAnswerQuestionListener(
                        AnswerSubmitListener(
                            item
                        )
                    )
            }
        }
    }

    /**
     * 隐藏自己
     */
    class HideLayoutListener(private val adapter: KZMultiItemAdapter?, private val position: Int) :
        QuestionAnswerView.OnHideLayoutListener {
        /**
         * Removes the row at the position captured when this listener was built during convert.
         */
        override fun onHide() {
            adapter?.remove(position)
        }

    }

    /**
     * 页面提交事件上报
     */
    class AnswerSubmitListener(private val item: CompanyHomeTypeBean) :
        QuestionAnswerView.OnAnswerQuestionListener {
        /**
         * Sends action qa-salary-submit with the company id, the ugc type and the answer as params
         * one to three.
         */
        override fun onAnswerQuestion(answer: String, ugcType: String) {
            ActiveLogRequest.builder()
                .setAction("qa-salary-submit")
                .setParam1(item.itemBean?.companyId)
                .setParam2(ugcType)
                .setParam3(answer)
                .build()
                .send()
        }

    }

}
