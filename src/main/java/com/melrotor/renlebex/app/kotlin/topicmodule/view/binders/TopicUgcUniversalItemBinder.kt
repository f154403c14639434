/*
 * Binds a recommended-content card in a topic detail list. It shows the card's title and
 * description, hides every media view, then shows the one media view that the card's type selects,
 * and fills a tag list. The adapter calls convert to bind a row and onExpose when the row is
 * shown, and both skip data that is not a RecommendCard with a currencyCardVO. One
 * CardClickListener handles taps on the whole row and, through ForwardClickListener, on the video
 * cover. Each tap opens a URL and sends a tracking event tagged with this binder's topicId and
 * pageId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ListItem
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextSafe
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.model.CurrencyCardVO
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendCard
import com.melrotor.renlebex.app.kotlin.homemodule.model.TagVO
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.ItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

/**
 * topicId and pageId are read by the expose event and by both click listeners, so every event from
 * this binder carries the same topic and page.
 */
class TopicUgcUniversalItemBinder(val topicId: Long, val pageId: Long) : ItemBinder {

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_universal
    }

    override fun convert(data: Any?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null data passes the nullable cast and is then dropped by bindCard; non-null data that
        // is not a ListItem throws here.
        bindCard(data as ListItem?, holder, position, adapter)
    }

    override fun onExpose(data: Any?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        exposeCard(data as ListItem?, view, position, adapter)
    }


    /**
     * All four media views are hidden before bindCardMedia shows one, because holders are reused.
     * Without the reset, a row that last held a video card would keep its video view next to new
     * media.
     */
    fun bindCard(data: ListItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (holder == null || data !is RecommendCard) {
            return
        }
        val item = data.currencyCardVO ?: return
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitle)?.let {
            it.setTextSafe(item.title)
        }
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.let {
            it.setTextSafe(item.desc)
        }
        holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let {
            ViewUtils.hide(it)
        }
        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.let {
            ViewUtils.hide(it)
        }
        holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.let {
            ViewUtils.hide(it)
        }
        holder.itemView.findViewById<ImageView>(R.id.llVideo)?.let {
            ViewUtils.hide(it)
        }
        holder.itemView.findViewById<RecyclerView>(R.id.rvTag)?.let {
            // A null labelList counts as size 0, so the tag list shows only when there is at least
            // one label.
            ViewUtils.setVisible(it, (item.labelList?.size ?: 0) > 0)
        }
        //统一点击事件
        val listener = CardClickListener(item, this, holder, data)
        // The same listener is passed in so that a tap on the video cover does the same thing as a
        // tap on the row.
        bindCardMedia(item, holder, listener)
        // A new tag adapter is made on each bind and holds this card, so tag click events can read
        // the card's ids.
        val urtAdapter = UniversalTagAdapter(data)
        urtAdapter.setNewData(item.labelList)
        holder.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTag).adapter = urtAdapter
        //整个item点击，带listener
        holder.itemView.setOnClickListener(listener)
    }

    /**
     * Shows at most one media view, chosen by type. For types 2, 3 and 4, an empty or null pics
     * list returns early and leaves that view hidden. For example, type 3 with 5 pics and picNum 9
     * shows the grid and calls setPictures(pics, 9). Type 5 does not check videoCover, and any
     * other type shows no media.
     */
    private fun bindCardMedia(item: CurrencyCardVO, holder: BaseViewHolder, listener: View.OnClickListener) {
        when (item.type) {
            // Type 2 puts only the first picture in the small image beside the title.
            2 -> {
                val pics = item.pics
                if (pics != null && pics.size > 0) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let {
                        ViewUtils.show(it)
                    }
                    holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let {
                        it.setUrl(item.pics!![0])
                    }
                } else {
                    return
                }
            }
            // Type 3 passes the whole list and picNum to the three-column grid.
            3 -> {
                val pics = item.pics
                if (pics != null && pics.size > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.let {
                        ViewUtils.show(it)
                    }
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.let {
                        it.setPictures(item.pics!!, item.picNum)
                    }
                } else {
                    return
                }
            }
            // Type 4 loads only the first picture into the large bottom image.
            4 -> {
                val pics = item.pics
                if (pics != null && pics.size > 0) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.let {
                        ViewUtils.show(it)
                    }
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.let {
                        it.loadImage(item.pics!![0])
                    }
                } else {
                    return
                }
            }
            // Type 5 shows the video cover, and its click is forwarded to the row listener.
            5 -> {
                holder.itemView.findViewById<ImageView>(R.id.llVideo)?.let {
                    ViewUtils.show(it)
                }
                holder.itemView.findViewById<ImageView>(R.id.llVideo)?.let {
                    it.loadImage(item.videoCover)
                }
                holder.itemView.findViewById<ImageView>(R.id.llVideo)?.let {
                    it.setOnClickListener(ForwardClickListener(listener, holder))
                }
            }
            else -> {}
        }
    }

    /**
     * The expose event is sent once per data object. The itemShowed flag sits on the card, not the
     * holder, so scrolling a row out of view and back does not resend. A newly loaded card object
     * starts unflagged and will send again.
     */
    fun exposeCard(data: ListItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (data !is RecommendCard) {
            return
        }
        val item = data.currencyCardVO ?: return
        if (!data.itemShowed) {
            data.itemShowed = true
            //曝光
            EventTracker.getInstance()
                .event("topic-detail-rec-expose").topicId(topicId)
                .pageId(pageId)
                .rcmdType(data.rcmdType)
                .ugcId(item.ugcId)
                .rcmdUgcId(item.rcmdUgcId)
                .requestId(item.requestId)
                .extParams(item.extParams)
                .recSrc(item.recSrc)
                .put("p11", item.ugcUrl)
                .build()
                .send()
        }
    }

    /**
     * Calls the wrapped listener with the row's itemView instead of the view that was tapped.
     */
    private class ForwardClickListener : View.OnClickListener {
        private val listener: View.OnClickListener
        private val holder: BaseViewHolder

        constructor(listener: View.OnClickListener, holder: BaseViewHolder) {
            this.listener = listener
            this.holder = holder
        }

        override fun onClick(v: View?) {
            listener.onClick(holder.itemView)
        }
    }

    /**
     * The cast of data to RecommendCard in onClick holds because bindCard only builds this
     * listener after checking that the data is a RecommendCard.
     */
    private class CardClickListener(
            private val card: CurrencyCardVO,
            private val binder: TopicUgcUniversalItemBinder,
            private val holder: BaseViewHolder,
            private val data: ListItem
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // The URL is opened first, and the click event is sent after it.
            UrlRouter.open(card.ugcUrl)
            EventTracker.getInstance()
                    .event("topic-detail-rec-click-card").topicId(binder.topicId)
                    .pageId(binder.pageId)
                    .rcmdType((data as RecommendCard).rcmdType)
                    .ugcId(card.ugcId)
                    .rcmdUgcId(card.rcmdUgcId)
                    .requestId(card.requestId)
                    .extParams(card.extParams)
                    .recSrc(card.recSrc)
                    .put("p11", card.ugcUrl)
                    .build()
                    .send()

        }
    }

    /**
     * The class is inner so TagClickListener can read the outer binder's topicId and pageId.
     * rootBean is the card that owns these tags.
     */
    inner class UniversalTagAdapter(val rootBean: RecommendCard) : BaseQuickAdapter<TagVO, BaseViewHolder>(R.layout.item_tag_news) {
        override fun convert(helper: BaseViewHolder, item: TagVO?) {
            bindTag(helper, item)
        }

        protected fun bindTag(holder: BaseViewHolder, tag: TagVO?) {
            tag?.let {
                holder.itemView.findViewById<FastImageView>(R.id.fivTag).apply {
                    // The tag icon is hidden when pic is null or empty, but setUrl is still
                    // called.
                    ViewUtils.setVisible(this, !tag.pic.isNullOrEmpty())
                    setUrl(tag.pic ?: "")
                }
                holder.itemView.findViewById<TextView>(R.id.tvTag).let {
                    it.setTextSafe(tag.name)
                }
                // The same tag is passed as both tag and data, so both fields in the listener
                // point to one object.
                holder.itemView.setOnClickListener(TagClickListener(tag, this, holder, tag))
            }
        }

        internal inner class TagClickListener(
            private val tag: TagVO,
            private val adapter: UniversalTagAdapter,
            private val holder: BaseViewHolder,
            private val data: TagVO
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                UrlRouter.open(tag.labelUrl)
                //点击事件
                val currencyCardVO = adapter.rootBean.currencyCardVO
                // Unlike the card events, this one sends a fixed rcmdType of 17 rather than the
                // card's rcmdType. The card's fields are read null-safely because currencyCardVO
                // may be null. p10 carries the tag's rcmdTagId, and p11 carries the card's ugcUrl.
                EventTracker.getInstance()
                    .event("topic-detail-rec-click-label")
                    .topicId(topicId)
                    .pageId(pageId)
                    .rcmdType(17)
                    .ugcId(currencyCardVO?.ugcId)
                    .rcmdUgcId(currencyCardVO?.rcmdUgcId)
                    .requestId(currencyCardVO?.requestId)
                    .extParams(currencyCardVO?.extParams)
                    .recSrc(currencyCardVO?.recSrc)
                    .put("p10", data.rcmdTagId)
                    .put("p11", currencyCardVO?.ugcUrl)
                    .build()
                    .send()
            }

        }
    }
}
