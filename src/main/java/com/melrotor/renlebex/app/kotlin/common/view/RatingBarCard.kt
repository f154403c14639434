/*
 * A card view that inflates a rating layout with a numbered title, a first-level star bar and a
 * RatingBarChildLayout of detailed sub-ratings. bindItem fills these views from a
 * RatingParentItemBean and wires their listeners. A first-level change updates the level text and
 * the child layout's parentRating and visibility, calls onFirstLevelChange, logs an event and
 * posts to a LiveEventBus channel. A child change posts the same event and logs its own event.
 * getAllRatingCodeList and getChildRatingCodeList read the current selections back as RatingSave
 * entries.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import analytics.ActiveLogRequest as ActiveLogManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.willy.ratingbar.BaseRatingBar
import app.ui.extensions.setVisibleOrGone
import app.model.RatingChildList
import app.model.RatingParentItemBean
import app.model.RatingSave
import kotlin.math.roundToInt

class RatingBarCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Root of the inflated layout; bindItem and getChildRatingCodeList look views up through it,
     * while updateRatingText and getAllRatingCodeList search from the card itself.
     */
    private var itemView: View? = null
    private var parentItem: RatingParentItemBean? = null
    var firstLevelRatingCode: Long = 0
    /**
     * Last first-level rating handled, seeded from the bound score; the change listener compares
     * against it so a repeated callback with the same value is ignored.
     */
    var firstLevelOldRating: Float = 0f
    var firstLevelRatingTagName: String = ""

    init {
        initView(context, attrs, defStyleAttr)
    }


    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With a root and attachToRoot true, the layout becomes the card's child and the returned
        // view is the card itself.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_rating_card, this, true)
    }

    /**
     * 绑定评分项
     * @param position：评分项位置
     * @param parentItem：一级评分数据
     * @param visible: 是否显示二级评分布局
     * @param onFirstLevelChange：第一级评分变化回调
     * @param onSecondLevelChange：第二级评分回调
     * @param syncChild：第一级评分变化时，是否同步二级评分
     * @param onScrollValueChangeListener：同步二级评分时传入的回调
     * @param collapseOnDrop：第一级评分从高于2分降到3分以下时收起二级评分
     */
    fun bindItem(
            position: Int,
            parentItem: RatingParentItemBean,
            visible: Boolean = true,
            onFirstLevelChange: () -> Unit = {},
            onSecondLevelChange: () -> Unit = {},
            syncChild: Boolean = true,
            onScrollValueChangeListener: ((value: Int?) -> Any)? = null,
            collapseOnDrop: Boolean = false
    ) {
        this.parentItem = parentItem
        itemView?.also {
            // The number always gets a leading zero: position 0 shows "01" and position 2 shows
            // "03".
            it.findViewById<TextView>(R.id.tvNumber)?.text = "0${position + 1}"
            firstLevelRatingTagName = parentItem.ratingItem?.name ?: ""
            it.findViewById<TextView>(R.id.tvTitleName).setTextOrGone(firstLevelRatingTagName)
            firstLevelRatingCode = parentItem.itemCode
            // Stored before the listener is attached, so the first change is compared against the
            // bound score.
            firstLevelOldRating = parentItem.score.toFloat()
            it.findViewById<BaseRatingBar>(R.id.rblRatingBar).setRating(parentItem.score.toFloat())
            updateRatingText(parentItem.score.toFloat())
            // A minimum of one star keeps the user from clearing the first-level bar to zero.
            it.findViewById<BaseRatingBar>(R.id.rblRatingBar).setMinimumStars(1F)
            it.findViewById<BaseRatingBar>(R.id.rblRatingBar).setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { _, rating, _ ->
                if (rating == firstLevelOldRating) {
                    return@OnRatingChangeListener
                }
                // This is checked before firstLevelOldRating is overwritten. Going from 4 to 2
                // collapses the child layout, but going from 2 to 1 does not, because the old
                // rating is not above 2.
                if (collapseOnDrop && firstLevelOldRating > 2f && rating < 3f) {
                    it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).animateVisibility(false, null)
                }
                firstLevelOldRating = rating
                // The child layout receives the new parent rating before its visibility is
                // animated.
                it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).parentRating = rating
                if (syncChild) {
                    // Detailed ratings are shown only at 2 stars or fewer: 1 or 2 shows them, and
                    // 3 or more hides them.
                    it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).animateVisibility(rating <= 2f, onScrollValueChangeListener)
                }
                updateRatingText(rating)
                onFirstLevelChange()
                ActiveLogManager.builder()
                        .event("ugc-rating-select-first")
                        .p1(parentItem.companyId)
                        .p2(position + 1)
                        .p3(rating)
                        .build()
                        .send()
                LiveEventBus.get<Any?>("com_techowlf_kanzhunrefresh_rating_select").post(null)
            })
            // The sub-ratings are wrapped with a fixed title for the child layout.
            val tempBeans = RatingChildList("详细评分", parentItem.subItemRating)
            it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).setVisibleOrGone(visible)
            it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).bindData(tempBeans)
            it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).setDecorationHeight(9f)
            it.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild).setOnRatingItemChangeListener(object : RatingBarChildLayout.OnRatingItemChangeListener {
                /**
                 * 二级评分item选中，log通知
                 */
                override fun onRatingChanged(itemCode: Long, rating: Int, level: Int) {
                    LiveEventBus.get<Any?>("com_techowlf_kanzhunrefresh_rating_select").post(null)

                    // Logs the child's item code, the 1-based card position, the rating plus one
                    // (a reported 0 is logged as 1) and the level.
                    ActiveLogManager.builder()
                            .event("ugc-rating-select-second")
                            .p1(itemCode)
                            .p2(position + 1)
                            .p3(rating + 1)
                            .p4(level)
                            .build()
                            .send()
                }
            })
        }
    }

    /**
     * 更新评分文字及颜色
     */
    private fun updateRatingText(value: Float) {
        val array = context.resources.getStringArray(R.array.rating_level_texts)
        // The float rating indexes the text array after truncation, so 4.0 selects element 4 and
        // 3.5 selects element 3.
        val ratedText = array[value.toInt()]
        val rateTextView = findViewById<TextView>(R.id.tvRatingText)
        rateTextView?.also {
            rateTextView.text = ratedText
            rateTextView.isSelected = value > 0
            // Below 3 stars the text uses the disabled color; 3 or more uses orange.
            if (value < 3) {
                rateTextView.setTextColor(ContextCompat.getColor(rateTextView.context, R.color.text_disabled))
            } else {
                rateTextView.setTextColor(ContextCompat.getColor(rateTextView.context, R.color.status_text_orange))
            }
        }
    }

    /**
     * 所有评论评分
     */
    fun getAllRatingCodeList(): List<RatingSave> {
        val list = ArrayList<RatingSave>()
        val ratingBar: BaseRatingBar? = findViewById(R.id.rblRatingBar)
        ratingBar?.also {
            // A zero first-level rating is left out. Otherwise the value is rounded half up, so
            // 3.5 is saved as 4.
            if (ratingBar.rating > 0) {
                list.add(RatingSave(parentItem?.itemCode, ratingBar.rating.roundToInt()))
            }
        }
        val child: RatingBarChildLayout? = findViewById(R.id.rblRatingBarChild)
        child?.also {
            // Child entries follow the parent entry in the returned list.
            list.addAll(child.getRatingSaveList())
        }
        return list
    }

    /**
     * 二级评分
     */
    fun getChildRatingCodeList(): MutableList<RatingSave> {
        // Returns an empty list when the item view or child layout is missing.
        return itemView?.findViewById<RatingBarChildLayout>(R.id.rblRatingBarChild)?.getRatingSaveList() ?: mutableListOf()
    }
}
