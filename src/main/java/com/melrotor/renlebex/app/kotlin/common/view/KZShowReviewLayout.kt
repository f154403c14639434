/*
 * Shows a list of review items in which each item's type picks the row view it is drawn with.
 * setData numbers the ordered-list items, hands the pointer source to the adapter and replaces the
 * adapter's data. The adapter then maps each item's type to a view type, creates or reuses a row,
 * and binds the item to it. Topic rows get the source string so their click tracking can report
 * it.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.model.ReviewItem
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.trackTopicTitleClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.scroll.CListView

class KZShowReviewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CListView(context, attrs, defStyle) {

    /**
     * This is copied into the adapter only when setData runs, so assign it before calling setData.
     */
    var sourceForPointer = ""
    init {
        adapter = ReviewAdapter()
    }

    fun setData(list: List<ReviewItem>) {
        val adapter = adapter
        // Example: types ORDER_LIST, ORDER_LIST, CONTENT, ORDER_LIST get orderNum 1, 2, unchanged,
        // 1. The caller's items are changed in place.
        var order = 1
        // Numbering of ordered items restarts after any item of another type
        for (bean in list) {
            if (bean.type == ReviewType.ORDER_LIST.value) {
                bean.orderNum = order++
            } else {
                order = 1
            }
        }
        // Items reach the list only through a ReviewAdapter. With any other adapter they are
        // numbered but not passed on.
        if (adapter is ReviewAdapter) {
            adapter.setSourceForPointer(sourceForPointer)
            adapter.replaceData(list)
        }
    }

    class ReviewAdapter(private val mData: MutableList<ReviewItem> = ArrayList()) : BaseAdapter() {

        private var sourceForPointer:String=""

        override fun getItem(position: Int): ReviewItem {
            return mData[position]
        }

        fun setSourceForPointer(source :String){
            sourceForPointer=source
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * The new items are copied into the adapter's own list, so the caller's list is not kept.
         * An empty list leaves the adapter empty and still notifies the list view.
         */
        fun replaceData(newData: List<ReviewItem>) {
            mData.clear()
            if (newData.isNotEmpty()) {
                mData.addAll(newData)
            }
            notifyDataSetChanged()
            LogUtils.d("showReviewContent")
        }

        override fun getCount(): Int {
            return mData.size
        }
        /**
         * The returned value must stay below getViewTypeCount. getViewType keeps it in range by
         * mapping unknown types to CONTENT.
         */
        override fun getItemViewType(position: Int): Int {
            return ReviewItemHolder.getViewType(mData[position])
        }

        override fun getViewTypeCount(): Int {
            // There are five view types, one per enum entry. IMAGE has no row class of its own, so
            // it is drawn by a content row under its own view type.
            return ReviewType.values().size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val data = mData[position]
            var view = convertView
            if (view == null) {
                // A recycled convertView comes from the same view type, so its class fits the
                // item. A new row is built only from the item's type.
                view = ReviewItemHolder.createItemView(data, parent!!.context)
            }

            if (view is BaseReviewItem) {
                // Topic rows take the adapter's current source so that a click reports it.
                if(data.type == ReviewType.TOPIC.value){
                    (view as ReviewTopicItem).sourceForPointer = sourceForPointer
                }
                view.bindData(position, data)
            }

            return view!!
        }
    }

    enum class ReviewType(val value: Int) {
        CONTENT(0),
        ORDER_LIST(1),
        UN_ORDER_LIST(2),
        IMAGE(3),
        TOPIC(4);
    }

    abstract class BaseReviewItem @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null, defStyle: Int = 0
    ) :
        LinearLayout(context, attrs, defStyle) {
        init {
            // This runs during base construction, before the subclass's own fields are set up. So
            // getItemId must return a constant and not read subclass state.
            val view = LayoutInflater.from(context).inflate(getItemId(), this,false)
            setBackgroundResource(R.color.transparent)
            addView(view)
        }

        abstract fun getItemId(): Int
        abstract fun bindData(position: Int, bean: ReviewItem)
    }

    class ReviewContentItem(context: Context) : BaseReviewItem(context){
        override fun getItemId(): Int {
            return R.layout.layout_review_content_item
        }

        override fun bindData(position: Int, bean: ReviewItem) {
            // The regex drops one leading and one trailing CR or LF. For example, "\nHello\n"
            // becomes "Hello", while "\n\nHi" keeps one newline. Null content sets null text.
            findViewById<AppCompatTextView>(R.id.tvReviewContent).text = bean.content?.replace("^[\r\n]|[\r\n]\$".toRegex(),"")
        }
    }

    class ReviewOrderItem(context: Context) : BaseReviewItem(context){
        override fun getItemId(): Int {
            return R.layout.layout_review_order_item
        }

        override fun bindData(position: Int, bean: ReviewItem) {
            // orderNum comes from the numbering in setData. Items that never passed through
            // setData keep whatever value they already carry.
            findViewById<TextView>(R.id.tvReviewOrderNum).text = "${bean.orderNum}."
            findViewById<AppCompatTextView>(R.id.tvReviewOrder).text = bean.content?.replace("^[\r\n]|[\r\n]\$".toRegex(),"")
        }
    }

    class ReviewUnOrderItem(context: Context) : BaseReviewItem(context){
        override fun getItemId(): Int {
            return R.layout.layout_review_unorder_item
        }

        override fun bindData(position: Int, bean: ReviewItem) {
            findViewById<TextView>(R.id.tvReviewUnOrder).text = bean.content?.replace("^[\r\n]|[\r\n]\$".toRegex(),"")
        }
    }

    class ReviewItemHolder {
        companion object {
            fun getViewType(item: ReviewItem): Int {
                val length = ReviewType.values().size
                val type = item.type
                // Example: type 7 or -1 gives 0 (CONTENT), while IMAGE (3) keeps 3.
                return if (type in 0 until length) item.type else ReviewType.CONTENT.value
            }

            /**
             * IMAGE and unknown types fall through to a content row.
             */
            fun createItemView(item: ReviewItem, context: Context): BaseReviewItem {
                val type = item.type
                return if (type == ReviewType.CONTENT.value) {
                    ReviewContentItem(context)
                } else if (type == ReviewType.TOPIC.value) {
                    ReviewTopicItem(context)
                } else if (type == ReviewType.UN_ORDER_LIST.value) {
                    ReviewUnOrderItem(context)
                } else if (type == ReviewType.ORDER_LIST.value) {
                    ReviewOrderItem(context)
                } else {
                    ReviewContentItem(context)
                }
            }
        }
    }

    class ReviewTopicItem(context: Context) : BaseReviewItem(context){
        /**
         * This is read when the row is clicked, not at bind time, so the value last set by the
         * adapter is the one used.
         */
        var sourceForPointer = ""
        override fun getItemId(): Int {
            return R.layout.layout_review_topic_item
        }

        override fun bindData(position: Int, bean: ReviewItem) {
            // Each bind replaces the listener, so a recycled row opens its current item's topic.
            // Both tracking and navigation use encScid and fall back to encSciId when it is null.
            findViewById<AppCompatTextView>(R.id.tvReviewTopic).setThrottledClickListener {
                trackTopicTitleClick(bean.encScid ?: bean.encSciId,
                bean.content,sourceForPointer)
                Navigator.openTopicInterviewComment(bean.sciId, bean.encScid?:bean.encSciId)
            }
            // Null content passes an empty string. Otherwise the text gets a "#" prefix after the
            // same trimming of edge newlines.
            findViewById<AppCompatTextView>(R.id.tvReviewTopic).setTextOrGone(bean.content?.let { "#${it.replace("^[\r\n]|[\r\n]\$".toRegex(),"")}" } ?: "")
        }
    }
}
