/*
 * Binds a single-type list whose rows come from QuestionItemEntity, using the one layout
 * registered in init for view type 0. convert forwards to convertItem. When there is no question,
 * convertItem collapses the question block and sizes the success area from the size of the data
 * list. Otherwise it fills the question block and makes the whole row open that question's detail
 * screen and close the current one.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Tracker
import com.melrotor.renlebex.app.common.keyboard.DisplayUtils
import com.melrotor.renlebex.app.kotlin.common.router.Navigation
import com.melrotor.renlebex.app.kotlin.companymodule.bean.QuestionItemEntity
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.image.FastImageView

class SubmitSuccessAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        convertItem(holder, item)
    }

    init {
        // Only type 0 has a layout, so an item reporting any other type finds none.
        addItemType(0, R.layout.submit_review_success_head_layout)
    }

    protected fun convertItem(helper: BaseViewHolder, entity: MultiItemEntity?) {
        if (entity == null) return
        if (entity is QuestionItemEntity) {
            val questionItem: QuestionItemEntity = entity as QuestionItemEntity
            // A question id of 0 means there is no help request to show
            if (questionItem.questionId == 0L) {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clQuestion).visibility =
                    View.GONE
                // More than one item means other rows follow, so the success area takes a fixed
                // 200dp and the label is left untouched here.
                if (data.size > 1) {
                    helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(200f)
                        )
                } else {
                    // Alone in the list, the label is hidden and the success area fills the screen
                    // height minus 100dp, the same rule as the interview success header.
                    helper.itemView.findViewById<TextView>(R.id.tvYouAlsoReview).visibility =
                        View.GONE
                    helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.getScreenHeight(
                                helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).getContext()
                            ) - DensityUtils.dp2px(100f)
                        )
                }
            } else {
                (helper.itemView.findViewById<View>(R.id.ivAvatar) as FastImageView).setUrl(questionItem.avatar)
                // Name and follower count are joined with fixed suffix strings, and followNum is
                // turned into text with toString before joining.
                helper.itemView.findViewById<TextView>(R.id.tvName).text = questionItem.nickname + " 向你求助"
                helper.itemView.findViewById<TextView>(R.id.tvContent).text = questionItem.title
                (helper.itemView.findViewById<View>(R.id.tvFocusNum) as TextView).text =
                    questionItem.followNum
                    .toString() + "人正在关注这个问题"
                // The listener captures this row's questionItem, so a tap acts on the question
                // most recently bound to this view.
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The event is reported first, then the detail screen opens with the
                        // view's context, which must be an Activity for the later finish cast to
                        // succeed.
                        Tracker.instance().action("review_submit_help").id(questionItem.questionId).build().report()
                        Navigation.CompanyNavigator.toQuestionDetail(
                            view.getContext(),
                            questionItem.questionId
                        )
                        (view.getContext() as Activity).finish()
                    }
                })
            }
        }
    }
}
