/*
 * Renders review fragments as a non-scrolling list view with one row per ReviewItem, and the
 * item's type picks the row class. setData first numbers each run of ordered-list items, then
 * passes the list and the sourceForPointer string to the inner ReviewExampleAdapter, which keeps
 * its own copy. The adapter asks ReviewItemFactory for both the view type and any new row view, so
 * a recycled row has the same class as the item it is bound to. Each row extends
 * BaseReviewItemExampleList, which inflates the layout named by getItemId and caches child lookups
 * by id.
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
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.onSingleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.trackTopicTitleClick
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayout.ReviewType
import com.melrotor.renlebex.view.scroll.CListView
import app.ui.extensions.getViewColor
import app.ui.extensions.setMargins
import app.model.ReviewItem

/**
 * description : 点评内容ListView类型
 */
class KZShowReviewLayoutExampleList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CListView(context, attrs, defStyleAttr) {

    /**
     * The adapter is set once, at construction; setData only takes effect while it is still a
     * ReviewExampleAdapter, because any other adapter is skipped there.
     */
    init {
        adapter = ReviewExampleAdapter()
    }

    override fun isScrollable(): Boolean = false

    /**
     * This value reaches the adapter only inside setData, so it must be assigned before setData to
     * affect topic rows; a later change needs another setData call.
     */
    var sourceForPointer = ""

    /**
     * Writes orderNum into the caller's items themselves before showing them. For example, types
     * ORDER_LIST, ORDER_LIST, CONTENT, ORDER_LIST get orderNum 1, 2, unchanged, 1. An empty list
     * clears all rows.
     */
    fun setData(list: List<ReviewItem>) {
        list.run {
            // A local copy of the view's adapter, so the is check below can smart-cast it.
            val adapter = adapter
            var i = 1;
            forEach {
                if (it.type == ReviewType.ORDER_LIST.value) {
                    it.orderNum = i
                    i++
                } else {
                    // 遇到非有序列表项后重新从1编号
                    i = 1
                }
            }
            if (adapter is ReviewExampleAdapter) {
                adapter.setSourceForPointer(sourceForPointer)
                adapter.setData(this)
            }
        }

    }

    /**
     * Holds its own list, replaced as a whole by setData; positions index straight into it.
     */
    inner class ReviewExampleAdapter(private val dataList: MutableList<ReviewItem> = mutableListOf()) : BaseAdapter() {

        /**
         * Kept separate from the outer field and handed to each topic row in getView.
         */
        private var sourceForPointer = ""

        fun setSourceForPointer(refer: String) {
            sourceForPointer = refer
        }

        override fun getCount(): Int = dataList.size

        override fun getItem(position: Int): ReviewItem = dataList[position]

        fun setData(newData: List<ReviewItem>) {
            dataList.clear()
            if (newData.isNotEmpty()) {
                dataList.addAll(newData)
            }
            // Runs even when newData is empty, so the view drops its old rows.
            notifyDataSetChanged()
        }

        /**
         * One view type per ReviewType value; getItemViewType must stay below this count, which
         * getItemType ensures by mapping out-of-range types to CONTENT.
         */
        override fun getViewTypeCount(): Int {
            return ReviewType.values().size
        }

        override fun getItemViewType(position: Int): Int {
            return ReviewItemFactory.getItemType(dataList[position])
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            var mConvertView = convertView
            if (mConvertView == null) {
                // parent is assumed non-null. A new row is built only when nothing was recycled,
                // and recycling by view type keeps convertView's class matched to the item.
                mConvertView = ReviewItemFactory.createItemView(item, parent!!.context)
            }
            if (mConvertView is BaseReviewItemExampleList) {
                // Topic rows get the current sourceForPointer before bind, and their click handler
                // reads it when tapped.
                if (item.type == ReviewType.TOPIC.value) {
                    (mConvertView as ReviewTopicItemExampleList).sourceForPointer = sourceForPointer
                }
                mConvertView.bind(position, item)
            }
            return mConvertView
        }
    }

    class ReviewItemFactory {
        companion object {

            /**
             * Returns the raw type when it lies in 0 until the number of ReviewType values, else
             * CONTENT.value; for example, a type of -1 is shown as content.
             */
            fun getItemType(item: ReviewItem): Int {
                val totalSize = ReviewType.values().size
                if (item.type in 0 until totalSize) {
                    return item.type
                }
                return ReviewType.CONTENT.value
            }

            /**
             * Any type without its own branch falls back to a content row, which matches
             * getItemType's fallback.
             */
            fun createItemView(item: ReviewItem, context: Context): BaseReviewItemExampleList {
                return when (item.type) {
                    ReviewType.CONTENT.value -> {
                        ReviewContentItemExampleList(context)
                    }
                    ReviewType.TOPIC.value -> {
                        ReviewTopicItemExampleList(context)
                    }
                    ReviewType.UN_ORDER_LIST.value -> {
                        ReviewUnOrderItemExampleList(context)
                    }
                    ReviewType.ORDER_LIST.value -> {
                        ReviewOrderItemExampleList(context)
                    }
                    else -> {
                        ReviewContentItemExampleList(context)
                    }
                }

            }
        }
    }


    abstract class BaseReviewItemExampleList @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle) {
        /**
         * Only hits are cached; an id that findViewById misses is looked up again on every call.
         */
        private var viewCache: MutableMap<Int, View> = mutableMapOf()

        protected open fun findCachedView(id: Int): View? {
            var cView = viewCache[id]
            if (cView == null) {
                cView = findViewById(id)
                if (cView != null) {
                    viewCache[id] = cView
                }
            }
            return cView
        }

        /**
         * Runs during base construction, so a subclass's getItemId runs before that subclass's own
         * fields are set and must not depend on them; every override here returns a constant
         * layout id.
         */
        init {
            // Inflates with this as the parent for layout params but does not attach, then adds
            // the view explicitly.
            val view = LayoutInflater.from(context).inflate(getItemId(), this, false)
            setBackgroundResource(R.color.white_bg)
            addView(view)
        }

        abstract fun bind(position: Int, bean: ReviewItem)

        // 返回条目布局资源ID
        abstract fun getItemId(): Int
    }

    class ReviewContentItemExampleList(context: Context) : BaseReviewItemExampleList(context) {
        /**
         * The regex removes at most one CR or LF at each end: "\nabc\n" becomes "abc", while
         * "\r\nabc" keeps "\nabc". Null content sets null text.
         */
        override fun bind(position: Int, bean: ReviewItem) {
            (findCachedView(R.id.tvReviewContent) as AppCompatTextView).text = bean.content?.replace("^[\r\n]|[\r\n]$".toRegex(), "")

            (findCachedView(R.id.tvReviewContent) as AppCompatTextView).apply {
                setTextColor(this@ReviewContentItemExampleList.getViewColor(R.color.tag_text_gray))
            }
            (findCachedView(R.id.tvReviewContent) as AppCompatTextView).apply {
                // setTextSize with a single float uses scaled pixels.
                setTextSize( 14f)
            }

            val tvReviewView = (findCachedView(R.id.tvReviewContent) as AppCompatTextView)
            tvReviewView.setMargins(0,10, 0,0  )

        }

        override fun getItemId(): Int = R.layout.review_layout_item_content
    }



    class ReviewTopicItemExampleList(context: Context) : BaseReviewItemExampleList(context) {
        var sourceForPointer = ""

        /**
         * The click listener is set again on each bind so a recycled row opens its current item's
         * topic; encScid is used first, and encSciId when it is null.
         */
        override fun bind(position: Int, bean: ReviewItem) {
            (findCachedView(R.id.tvReviewTopic) as AppCompatTextView).onSingleClick {
                trackTopicTitleClick(bean.encScid ?: bean.encSciId, bean.content, sourceForPointer)
                KzRouter.openTopicInterviewComment(bean.sciId, bean.encScid ?: bean.encSciId)
            }
            val tv = (findCachedView(R.id.tvReviewTopic) as AppCompatTextView)
            // Prefixes the trimmed content with '#', so "news\n" becomes "#news"; null content
            // passes null.
            tv.setTextOrGone(bean.content?.let { "#${it.replace("^[\r\n]|[\r\n]$".toRegex(), "")}" })

            val tvReviewView = (findCachedView(R.id.tvReviewTopic) as AppCompatTextView)
            tvReviewView.setMargins(0,16, 0,8  )

        }

        override fun getItemId(): Int = R.layout.review_topic_layout_item
    }

    class ReviewOrderItemExampleList(context: Context) : BaseReviewItemExampleList(context) {


        /**
         * orderNum comes from the numbering in the outer setData; an item that never went through
         * it shows whatever orderNum it already holds.
         */
        override fun bind(position: Int, bean: ReviewItem) {
            val llItemOrderView = (findCachedView(R.id.llItemOrder) as LinearLayout)
            llItemOrderView.setMargins(0,20, 0,0)
            // The container's padding is reset to zero on every bind.
            llItemOrderView.setPadding(0, 0, 0, 0)

            (findCachedView(R.id.tvReviewOrderNum) as TextView).apply {
                // For example, orderNum 3 shows "3.".
                text = "${bean.orderNum}."
                setTextColor(this@ReviewOrderItemExampleList.getViewColor(R.color.tag_text_gray))
            }
            (findCachedView(R.id.tvReviewOrderNum) as TextView).apply {
                textSize = 14f
            }
            (findCachedView(R.id.tvReviewOrder) as AppCompatTextView).text = bean.content?.replace("^[\r\n]|[\r\n]$".toRegex(), "")?.toString()

            (findCachedView(R.id.tvReviewOrder) as AppCompatTextView).apply {
                setTextColor(this@ReviewOrderItemExampleList.getViewColor(R.color.tag_text_gray))

            }

            (findCachedView(R.id.tvReviewOrder) as AppCompatTextView).apply {
                textSize = 14f
            }


        }

        override fun getItemId(): Int = R.layout.review_layout_item_order
    }

    class ReviewUnOrderItemExampleList(context: Context) : BaseReviewItemExampleList(context) {
        override fun bind(position: Int, bean: ReviewItem) {

            val llItemUnOderView = (findCachedView(R.id.llItemUnOder) as LinearLayout)
            llItemUnOderView.setMargins(0,20, 0,0)
            llItemUnOderView.setPadding(0, 0, 0, 0)
            (findCachedView(R.id.tvReviewUnOrder) as AppCompatTextView).text = bean.content?.replace("^[\r\n]|[\r\n]$".toRegex(), "")?.toString()
            (findCachedView(R.id.tvReviewUnOrder) as AppCompatTextView).apply {
                setTextColor(this@ReviewUnOrderItemExampleList.getViewColor(R.color.tag_text_gray) )
            }
            (findCachedView(R.id.tvReviewUnOrder) as AppCompatTextView).apply {
                setTextColor(this@ReviewUnOrderItemExampleList.getViewColor(R.color.tag_text_gray) )
            }
            (findCachedView(R.id.tvReviewUnOrder) as AppCompatTextView).apply {
                // View.setPadding is in pixels: 5 above and 5 below the text.
                setPadding(0, 5, 0, 5)
            }

            (findCachedView(R.id.tvReviewUnOrder) as AppCompatTextView).apply {
                textSize = 14f
            }
        }

        override fun getItemId(): Int = R.layout.review_layout_item_un_order
    }

}
