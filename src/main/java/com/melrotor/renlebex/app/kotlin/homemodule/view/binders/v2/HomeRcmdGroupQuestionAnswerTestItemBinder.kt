/*
 * Binds a home-recommendation row that hosts a HomeQuestionAnswerView built from the bean's
 * questionTestInfo, logging answers and the first exposure through RenleBexPointer. On each bind,
 * convert hands the data to the view and replaces its hide and answer listeners. When the view
 * asks to hide, the hide listener removes this row from the adapter. The removal works out the
 * row's current list index from two adapter positions, one taken at bind time and one taken when
 * hiding. onExpose uses the bean's itemShowed flag so the expose event goes out once per bean
 * instance.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.view.HomeQuestionAnswerView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class HomeRcmdGroupQuestionAnswerTestItemBinder : KZViewBinder<HomeRecommendRootBean> {


    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_group_question_answer

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.let { itemView ->
            val bindAdapterPosition = holder.adapterPosition
            item?.let { rootBean ->
                val answerTestInfo = rootBean.questionTestInfo
                answerTestInfo?.let {
                    itemView.findViewById<HomeQuestionAnswerView>(R.id.homeQuestionAnswerView)
                        .setViewData(answerTestInfo)

                    // Assigning the listeners on every bind replaces those left by an earlier
                    // item, so a recycled view only calls back for the item bound last.
                    itemView.findViewById<HomeQuestionAnswerView>(R.id.homeQuestionAnswerView)
                        .onHideLayoutListener = object : HomeQuestionAnswerView.OnHideLayoutListener {
                        override fun onHideBack() {
                            // Removes the entry at this row's current position in the adapter.
                            // With no adapter, hiding leaves the list unchanged.
                            val currentAdapterPosition = holder.adapterPosition
                            // Nothing is removed while the holder has no adapter position.
                            // Otherwise the bind-time position is shifted by the change in adapter
                            // position since binding. For example, bound at position 5 with
                            // adapter position 6, and later at adapter position 4, the call
                            // removes index 5 + 4 - 6 = 3.
                            if (adapter != null && currentAdapterPosition >= 0) {
                                adapter.remove(
                                    if (bindAdapterPosition < 0) position
                                    else position + currentAdapterPosition - bindAdapterPosition
                                )
                            }
                        }
                    }

                    itemView.findViewById<HomeQuestionAnswerView>(R.id.homeQuestionAnswerView)
                        .onOnAnswerQuestionListener = object : HomeQuestionAnswerView.OnAnswerQuestionListener {
                        // The answer and ugcType are not logged. The event carries only the
                        // question text and the position captured at bind time.
                        override fun onAnswer(answer: String, ugcType: String) {
                            RenleBexPointer.builder().addAction("f1_rec_card_click")
                                .addP1("question_card").addP2(answerTestInfo?.question)
                                .addP5(position).build().point()
                        }
                    }
                }
            }
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {

        if (item == null) {
            return
        }
        val questionInfo = item.questionTestInfo ?: return
        // The bean is marked before logging, so repeated exposure of the same bean sends nothing
        // more. Beans with no questionTestInfo are left unmarked.
        if (!item.itemShowed) {
            item.itemShowed = true
            RenleBexPointer.builder().addAction("f1_rec_card_expose")
                .addP1("question_card").addP2(questionInfo.question)
                .addP5(position).build().point()
        }
    }

}
