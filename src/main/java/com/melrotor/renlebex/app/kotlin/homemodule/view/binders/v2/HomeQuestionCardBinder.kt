/*
 * Binds a home recommendation item that carries question test info into a question card, and logs
 * click and exposure events for it. The info is handed to the card's answer view. The view's hide
 * callback drops the card from the adapter, and its answer callback logs a click. Both listeners
 * are set again on every bind, so they close over the latest item and position.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HomeQuestionAnswerView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import home.recommend.HomeRecommendRootBean

class HomeQuestionCardBinder : ItemConverter<HomeRecommendRootBean> {

    override fun getItemLayoutId(): Int = R.layout.item_home_question_v2

    override fun convert(
        item: HomeRecommendRootBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        helper?.itemView?.apply {
            if (item == null) {
                return
            }
            // Items without question test info return before any setter runs, so listeners from an
            // earlier bind of this view stay attached.
            val questionTestInfo = item.questionTestInfo?: return
            val view = findViewById<HomeQuestionAnswerView>(R.id.homeQuestionAnswerView)
            view.setViewData(questionTestInfo)
            view.setOnHideLayoutListener(object : HomeQuestionAnswerView.OnHideLayoutListener {
                override fun onHideLayout() {
                    // Hiding the answer view removes this card from the adapter, using the
                    // item's current index in the adapter data.
                    val index = adapter?.data?.indexOf(item) ?: -1
                    if (index >= 0) {
                        adapter?.remove(index)
                    }
                }
            })

            view.setOnOnAnswerQuestionListener(object : HomeQuestionAnswerView.OnAnswerQuestionListener {
                override fun onAnswer(answer: String, ugcType: String) {
                    // The answer and ugcType arguments are not logged, and position is the value
                    // captured when this bind ran.
                    ActiveLogRequest.builder()
                        .setAction("f1_rec_card_click")
                        .setParam1("question_card")
                        .setParam2(questionTestInfo.question)
                        .setParam5(position)
                        .build().send()
                }
            })
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null) {
            return
        }
        val questionTestInfo = item.questionTestInfo?: return
        // The shown flag lives on the item and is set before sending, so each item object logs one
        // exposure however often it scrolls into view.
        if (!item.itemShowed) {
            item.itemShowed = true
            ActiveLogRequest.builder()
                .setAction("f1_rec_card_expose")
                .setParam1("question_card")
                .setParam2(questionTestInfo.question)
                .setParam5(position)
                .build().send()
        }
    }
}
