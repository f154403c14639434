/*
 * A second card variant that shows a parent star bar above five child rating rows and keeps every
 * current score in codeRatingMap, keyed by item key. bindItem fills the parent row, rebuilds the
 * child rows, records the initial scores, and sets the child container either folded to
 * childFoldHeight or unfolded to a measured height. A parent change runs handleParentRatingChange,
 * which updates the map and label, animates the container between the two heights, and reports the
 * shown state through onFirstLevelChange. dispatchRatingChange routes external callers to that
 * same handler, and setAllRatingCodeList copies the map into request params.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.model.RatingParentItemBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.network.parmas.Params
import com.lordera.renlebex.animator.KzNodeAnimator
import com.willy.ratingbar.BaseRatingBar

class RatingBarCardV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last parent rating handled; bindItem does not reset it, so handleParentRatingChange skips
     * any value equal to the last one it processed.
     */
    var firstLevelOldRating: Float = 0f
    /**
     * Set to true by the first handled parent change and never reset in this class.
     */
    var hasRatingChanged: Boolean = false
    /**
     * Cleared on each bind, so only the current item's keys are sent by
     * setAllRatingCodeList.
     */
    var codeRatingMap = HashMap<String, Int>()
    /**
     * Whether the child container is currently unfolded; the handler compares against it so an
     * unchanged state is not animated again.
     */
    var childRatingShow: Boolean = false
    /**
     * Fallback unfolded height of 220 dp; replaced by the measured container height whenever
     * bindItem unfolds.
     */
    var childUnfoldHeight: Int = dp2px(220)
    /**
     * Folded height of one pixel.
     */
    var childFoldHeight: Int = 1

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.item_rating_card_v2, this, true)
    }

    fun bindItem(parentItem: RatingParentItemBean, onFirstLevelChange: (show: Boolean) -> Unit) {
        // The parent key is stored first in the empty map, and each child key is added in the loop
        // below.
        codeRatingMap.clear()
        codeRatingMap[parentItem.itemKey] = parentItem.score

        findViewById<View>(R.id.icParentRating)?.also { icParentRating ->
            icParentRating.findViewById<TextView>(R.id.tvTitle)?.also { tvTitle ->
                tvTitle.text = parentItem.name
            }
            icParentRating.findViewById<TextView>(R.id.tvTitle)?.also { tvTitle ->
                tvTitle.textSize = 16f
            }
            // Score n maps to element n - 1 of the label array, so a score of 3 shows element 2; a
            // score of 0 shows no label.
            icParentRating.findViewById<TextView>(R.id.tvRatingLevel)?.also { tvRatingLevel ->
                tvRatingLevel.text = if (parentItem.score > 0) icParentRating.resources.getStringArray(R.array.parent_rating_texts)[parentItem.score - 1] else ""
            }
            // An unrated parent may stay at zero stars; once it has a score it keeps at least one.
            icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
                brbRatingBar.setMinimumStars(if (parentItem.score == 0) 0f else 1f)
            }
            icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
                brbRatingBar.setClearRatingEnabled(false)
            }
            icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
                brbRatingBar.setScrollable(false)
            }

            val rvChildRating = findViewById<LinearLayout>(R.id.rvChildRating)
            // The listener is attached before the bound score is set below.
            icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
                brbRatingBar.setOnRatingChangeListener { _, rating, _ ->
                    handleParentRatingChange(icParentRating, parentItem, rvChildRating, onFirstLevelChange, rating)
                }
            }
            icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
                brbRatingBar.setRating(parentItem.score.toFloat())
            }
        }
        // Rows are rebuilt on each bind so a reused card does not accumulate them.
        findViewById<LinearLayout>(R.id.rvChildRating).removeAllViews()

        // Five child rows are inflated. When subItemRating is null, each row is added without
        // text, data or listener.
        for (index in 0..4) {
            val childItemView: View = FrameLayout.inflate(context, R.layout.item_rating, null)

            val childRating = parentItem.subItemRating?.get(index)

            childRating?.also { childRating ->
                childItemView.findViewById<BaseRatingBar>(R.id.brbRatingBar).setMinimumStars(if (childRating.score > 0) 1f else 0f)
                codeRatingMap[childRating.itemKey] = childRating.score

                // Row 1 uses salary labels, row 3 uses pressure labels, and rows 0, 2 and 4 use
                // general labels.
                val arrayResource = when (index) {
                    0, 2, 4 -> R.array.child_rating_texts_general
                    1 -> R.array.child_rating_texts_salary
                    3 -> R.array.child_rating_texts_pressure
                    else -> R.array.child_rating_texts_general
                }

                childItemView.findViewById<TextView>(R.id.tvRatingLevel)?.also { tvRatingLevel ->
                    tvRatingLevel.text = if (childRating.score > 0) childItemView.resources.getStringArray(arrayResource)[childRating.score - 1] else ""
                }
                childItemView.findViewById<BaseRatingBar>(R.id.brbRatingBar).setRating(childRating.score.toFloat())

                childItemView.findViewById<BaseRatingBar>(R.id.brbRatingBar).setOnRatingChangeListener { ratingBar, rating, _ ->
                    ratingBar.setMinimumStars(1f)
                    if (rating > 0) {
                        childItemView.findViewById<TextView>(R.id.tvRatingLevel).text = childItemView.resources.getStringArray(arrayResource)[rating.toInt() - 1]
                    }
                    // Records the new score under the child's key so setAllRatingCodeList sends
                    // it.
                    codeRatingMap[childRating.itemKey] = rating.toInt()
                }

                childItemView.findViewById<TextView>(R.id.tvTitle).textSize = 12f
                childItemView.findViewById<TextView>(R.id.tvTitle).text = childRating.name
            }


            findViewById<LinearLayout>(R.id.rvChildRating).addView(childItemView)
        }

        // 0分或5分时收起二级评分，其余展开
        if (parentItem.score == 0 || parentItem.score == 5) {
            // Folded state: the container is one pixel high.
            childRatingShow = false
            findViewById<LinearLayout>(R.id.rvChildRating)?.also {
                val childRantingLayoutParams = it.layoutParams
                childRantingLayoutParams?.height = childFoldHeight
            }
        } else {
            childRatingShow = true
            // Measures with unspecified constraints to get the natural height. A zero result falls
            // back to the cached childUnfoldHeight, and a nonzero result is cached for later
            // animations.
            findViewById<LinearLayout>(R.id.rvChildRating)?.measure(0, 0)
            val height: Int = if ((findViewById<LinearLayout>(R.id.rvChildRating)?.measuredHeight ?: 0) > 0) {
                findViewById<LinearLayout>(R.id.rvChildRating)!!.measuredHeight
            } else {
                childUnfoldHeight
            }
            if (height != childUnfoldHeight) {
                childUnfoldHeight = height
            }
            findViewById<LinearLayout>(R.id.rvChildRating)?.also {
                val childRantingLayoutParams = it.layoutParams
                childRantingLayoutParams?.height = height
            }
        }
    }

    private fun handleParentRatingChange(icParentRating: View, parentItem: RatingParentItemBean, rvChildRating: LinearLayout?, onFirstLevelChange: (show: Boolean) -> Unit, rating: Float) {
        if (rating == firstLevelOldRating) {
            return
        }

        icParentRating.findViewById<BaseRatingBar>(R.id.brbRatingBar)?.also { brbRatingBar ->
            brbRatingBar.setMinimumStars(1f)
        }

        hasRatingChanged = true
        firstLevelOldRating = rating

        // The rating is truncated for the map, so 4.0 is stored as 4.
        codeRatingMap.put(parentItem.itemKey, rating.toInt())

        Log.i("affafdasfa", codeRatingMap[parentItem.itemKey].toString())

        icParentRating.findViewById<TextView>(R.id.tvRatingLevel)?.also { tvRatingLevel ->
            tvRatingLevel.text = if (rating.toInt() > 0) icParentRating.resources.getStringArray(R.array.parent_rating_texts)[rating.toInt() - 1] else ""
        }
        // 动画展开或收起子rating bar
        val expend = rating < 5f
        // Any rating below 5 expands the container and 5 folds it. With the container unfolded at
        // 3 stars, moving to 4 animates nothing, while moving to 5 folds it.
        if (childRatingShow != expend) {
            childRatingShow = expend
            rvChildRating?.also {
                // Animates the height over 300 ms from the folded to the unfolded height when
                // expanding, and the reverse when folding.
                KzNodeAnimator(it).setHeightValues(it, if (expend) childFoldHeight else childUnfoldHeight, if (expend) childUnfoldHeight else childFoldHeight)
                        .setDuration(300).start()
                it.layoutParams.height = childFoldHeight
            }
        }
        // The callback receives the shown state even when no animation ran.
        onFirstLevelChange(childRatingShow)
    }

    companion object {
        /**
         * The parent bar's rating change as RatingBarCardListener passes it: the card handles it
         * like the listener that bindItem sets.
         */
        @JvmStatic
        fun dispatchRatingChange(card: RatingBarCardV2, anchor: View, itemBean: RatingParentItemBean, container: LinearLayout?,
                                 callback: (show: Boolean) -> Unit, ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
            // Only the rating reaches the handler; ratingBar and fromUser are not used.
            card.handleParentRatingChange(anchor, itemBean, container, callback, rating)
        }
    }

    /**
     * Every map entry goes into param as key to integer score, parent and children alike,
     * including zero scores of unrated items.
     */
    fun setAllRatingCodeList(param: Params<String, Any>) {
        codeRatingMap.entries.forEach {
            param.put(it.key, it.value)
        }
    }
}
