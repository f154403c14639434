/*
 * A FrameLayout that shows a titled list of sub-item star ratings, with one RatingBarLayout per
 * row inside a RecyclerView that does not scroll on its own. bindData copies the incoming list,
 * reveals the RecyclerView and hands the list to the nested adapter. Each row's change listener
 * writes the new score back into the same item object and forwards it to an optional listener, so
 * getRatingSaveList and resetScores see the user's edits. animateVisibility expands or collapses
 * the whole view and reports the animated height to a callback.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.lordera.renlebex.animator.KzNodeAnimator
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.RatingChildList
import app.model.RatingParentItemBean
import app.model.RatingSave
import numbers.NumberUtils
import util.screen.ScreenUtils

class RatingBarChildLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mView: View
    private lateinit var mRvRatingBarChild: RecyclerView

    /**
     * The adapter receives this same list, so scores written by the row listeners are visible
     * here; it stays null until bindData gets a non-empty list.
     */
    private var subItemRatings: MutableList<RatingParentItemBean>? = null

    /**
     * The last positive measured height, used as the target when expanding and as the start when
     * collapsing.
     */
    var viewHeight = 0

    var parentRating = 0f

    private val adapterChild by lazy {
        RatingBarChildAdapter()
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_rating_bar_child, this)

        val attributes = context.obtainStyledAttributes(
            attrs,
            com.melrotor.renlebex.app.R.styleable.RatingBarChildLayout,
            defStyleAttr,
            0
        )

        // Index 0 of the RatingBarChildLayout styleable is the initial title, which bindData may
        // later replace with the data's description.
        val title = attributes.getString(0)
        attributes.recycle()
        mView.findViewById<TextView>(R.id.tvTitle).text = title

        mRvRatingBarChild = mView.findViewById(R.id.rvRatingBarChild)
        mRvRatingBarChild.layoutManager = LinearLayoutManager(context)
        mRvRatingBarChild.adapter = adapterChild
        mRvRatingBarChild.setHasFixedSize(true)
        mRvRatingBarChild.isNestedScrollingEnabled = false

        // The child list stays hidden until data is bound
        mRvRatingBarChild.goneView()
    }

    fun bindData(data: RatingChildList, anim: Boolean = false) {
        // A null or empty list returns at once and leaves the previous items, visibility and title
        // untouched.
        if (data.subItemRating.isNullOrEmpty()) {
            return
        }
        // The list container is copied, but the item objects are shared, so the adapter's score
        // writes also change the caller's items.
        subItemRatings = data.subItemRating?.toMutableList()
        mRvRatingBarChild.visibleView()
        val viewById = mView.findViewById<TextView>(R.id.tvTitle)
        if (viewById != null) {
            viewById.setTextOrGone(data.desc)
        }
        adapterChild.setNewData(subItemRatings)
    }

    fun resetScores() {
        subItemRatings?.forEach {
            // Setting the data again makes convert rerun, and a score of 0 lowers each bar's
            // minimum so the rows can display no stars.
            it.score = 0
        }
        adapterChild.setNewData(subItemRatings)
    }

    interface OnRatingItemChangeListener {
        fun onRatingChanged(companyId: Long, adapterPosition: Int, ratingValue: Int)
    }

    class RatingBarChildAdapter(layoutResId: Int = R.layout.kotlin_rating_bar_child_card_layout) :
        BaseQuickAdapter<RatingParentItemBean, BaseViewHolder>(layoutResId) {

        private var itemChangeListener: OnRatingItemChangeListener? = null

        fun setOnRatingItemChangeListener(onRatingChangeListener: OnRatingItemChangeListener) {
            itemChangeListener = onRatingChangeListener
        }

        override fun convert(helper: BaseViewHolder, item: RatingParentItemBean?) {

            val itemView = helper.itemView

            item?.let {
                // A score of 0 lowers the bar's minimum to zero so an unrated row can show empty
                // stars; the change listener below raises it back to one once the user rates.
                if (item.score == 0) {
                    itemView.findViewById<RatingBarLayout>(R.id.ratingBarChildItem).ratingBar.setMinimumStars(0f)
                }

                itemView.findViewById<RatingBarLayout>(R.id.ratingBarChildItem).rating = item.score.toFloat()
                itemView.findViewById<RatingBarLayout>(R.id.ratingBarChildItem).setTitle(item.ratingItem?.name)
                itemView.findViewById<RatingBarLayout>(R.id.ratingBarChildItem).setIcon(item.ratingItem?.logo)
                // This replaces the row bar's default listener, so the minimum-stars rule is
                // repeated here; the level text still updates inside RatingBarLayout.
                itemView.findViewById<RatingBarLayout>(R.id.ratingBarChildItem).setRatingBarChangeListener { ratingBar, rating, isChanged ->
                    ratingBar.setMinimumStars(1f)
                    val ratingInt = rating.toInt()
                    item.score = ratingInt
                    // The position comes from looking up the item in the adapter's data, not from
                    // the holder's position.
                    itemChangeListener?.onRatingChanged(item.companyId, data.indexOf(item), ratingInt)
                }
            }
        }

    }

    // Shows or hides this view by animating its vertical scale and height
    fun animateVisibility(isShow: Boolean, onChange: ((height: Int) -> Any?)?) {
        // Returns when the view is already in the requested state; INVISIBLE counts as hidden, so
        // a show request still runs.
        if ((visibility == View.VISIBLE) == isShow) return

        if (isShow) visibleView().also {
            // The view is measured before expanding so that viewHeight can capture its full height
            // while it is still collapsed.
            measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // When hiding, the current laid-out height is used, and a zero measurement keeps the
        // earlier viewHeight.
        if (measuredHeight > 0) viewHeight = measuredHeight
        pivotY = if (isShow) 0f else 1f

        // Scale and height move together: with viewHeight 300, showing goes from scale 0 and
        // height 0 to scale 1 and height 300, and hiding reverses this.
        val scaleY = KzNodeAnimator(this).scaleY(
            if (isShow) 0f else 1f,
            if (isShow) 1f else 0f
        ).with().setHeightValues(
            this,
            if (isShow) 0 else viewHeight,
            if (isShow) viewHeight else 0
        ).addUpdateListener {
            // Each frame passes the current animated height to the caller, which lets a parent
            // adjust its own layout along with the animation.
            onChange?.invoke(it.animatedValue as Int)
        }.addListener({
            // The view is set to gone only when the collapse ends, so the shrinking stays visible.
            if (!isShow) goneView()
        })

        scaleY.setDuration(400L).start()
    }

    fun getRatingSaveList(): MutableList<RatingSave> {
        val tempList = mutableListOf<RatingSave>()
        subItemRatings?.forEach {
            // Only rated rows are saved: scores [3, 0, 5] produce two RatingSave entries.
            if (it.score > 0) {
                val ratingSave = RatingSave(it.itemCode, NumberUtils.formatScore(it.score))
                tempList.add(ratingSave)
            }
        }
        return tempList
    }

    fun setDecorationHeight(h: Float) {
        val height = ScreenUtils.dpToPx(mRvRatingBarChild.context, h)
        // Each call adds another decoration rather than replacing the earlier one.
        mRvRatingBarChild.addItemDecoration(SpaceItemDecoration(0, height, 0, 0))
    }

    /**
     * The adapter reads the listener when a rating changes, so it can be set before or after
     * bindData.
     */
    fun setOnRatingItemChangeListener(onRatingChangeListener: OnRatingItemChangeListener) {
        adapterChild.setOnRatingItemChangeListener(onRatingChangeListener)
    }
}
