/*
 * Binds each rating item into its RatingBarCard and keeps one card per itemCode in ratingBarMap.
 * getSubmitData, getFirstLevelRateDoneSize and ratingDone later read the current ratings straight
 * off those cards. An item counts only once convert has run for it; an item never bound is missing
 * from every result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCard
import app.model.RatingParentItemBean
import app.model.RatingSave
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 公司评价页面评价条目
 */
class CompanyRatingItemBinder(
    onFirstLevelChange: () -> Unit = {},
    onSecondLevelChange: () -> Unit = {}
) :
    KZViewBinder<RatingParentItemBean> {
    override fun getItemLayoutId() = R.layout.item_company_rating
    var onFirstLevelChange = onFirstLevelChange
    var onSecondLevelChange = onSecondLevelChange
    var itemView: View? = null


    override fun convert(
        bean: RatingParentItemBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Holders are not recycled, so each card stored in ratingBarMap keeps showing and holding
        // its own item's ratings.
        helper.setIsRecyclable(false)
        itemView = helper.itemView
        bean?.run {
            val ratingBarCard = helper.itemView.findViewById<RatingBarCard>(R.id.rbcCard)
            ratingBarCard.bindItem(position, this, false, onFirstLevelChange, onSecondLevelChange)

            // Only the first card seen for an itemCode is kept, and later binds with the same code
            // leave it in place. A null bean stores nothing.
            if (ratingBarMap[bean.itemCode] == null) {
                ratingBarMap[bean.itemCode] = helper.itemView.findViewById(R.id.rbcCard)
            }
        }
    }

    // 维护所有的ratingbarCard，key是itemCode
    var ratingBarMap = HashMap<Long, RatingBarCard>()

    // 获取当前评分的信息
    fun getSubmitData(): List<RatingSave?> {
        val ratingList = mutableListOf<RatingSave?>()
        ratingBarMap.forEach {

            // A first-level rating is sent only when it is above 0, and it is truncated to an Int;
            // for example, 3.5f is saved as 3.
            val firstLevelData = it.value.run {
                if (this.firstLevelOldRating > 0f)
                    RatingSave(this.firstLevelRatingCode, this.firstLevelOldRating.toInt())
                else null
            }
            val secondLevelData = it.value.run {
                this.getChildRatingCodeList()
            }
            if (firstLevelData != null) {
                ratingList.add(firstLevelData)
            }
            // Second-level codes are always appended after that card's first-level entry, whether
            // or not the first level was rated.
            ratingList.addAll(secondLevelData)
        }

        Log.i("RatingLog", ratingList.toString())
        return ratingList
    }

    // 获取一级评分，评价条目已打分的数量
    fun getFirstLevelRateDoneSize() = ratingBarMap.count { it.value.firstLevelOldRating > 0.0f }

    // 检测所有项评价完成没
    fun ratingDone(): String {
        // Returns an empty string when every card has a first-level rating above 0, or when there
        // are no cards.
        var doneFlag = ""
        ratingBarMap.forEach { it ->
            it.value.run {
                if (this.firstLevelOldRating <= 0f) {
                    // Only the first unrated card found sets the message.
                    if (TextUtils.isEmpty(doneFlag))
                        doneFlag = "你还没有为${this.firstLevelRatingTagName}打分"
                }
            }
        }
        return doneFlag
    }
}
