/*
 * Binds general news cards, taking either a UniversalCardBean directly or the currencyCardVO of a
 * HomeRecommendRootBean. convert clears the item click handler and wires the feedback button. When
 * a card exists, it calls bindImageFields, which hides every media view, binds the label and the
 * text through bindTextFields, and then shows the one media layout chosen by the card type. Taps
 * on the card or on its label go through PushRouter.handleScheme and send an f1_rec_card_click
 * log. Root beans also carry itemClicked and itemShowed flags that limit the click event and the
 * exposure log to once per bean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import events.EventCenter
import app.multiitem.ItemConverter
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import home.recommend.HomeRecommendRootBean
import home.recommend.UgcClickEvent
import home.recommend.UniversalCardBean
import home.recommend.UniversalLabelBean

class NewsCardBinder(var fragmentManager: FragmentManager?) :
    ItemConverter<BaseListItem> {

    override fun getItemLayoutId(): Int = 2131559221


    // 文本绑定
    private fun bindTextFields(item: UniversalCardBean, holder: BaseViewHolder) {
        // tvTime shows desc with its surrounding whitespace trimmed, and a null desc becomes an
        // empty string. Each view is looked up nullably, so a layout without that view is simply
        // skipped.
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(item.title)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.setTextOrGone(item.abs)
        holder.itemView.findViewById<TextView>(R.id.tvTime)?.setTextOrGone(item.desc?.trim() ?: "")
    }

    // 图片/视频绑定
    private fun bindImageFields(
        item: UniversalCardBean,
        holder: BaseViewHolder,
        position: Int,
        rootBean: HomeRecommendRootBean?
    ) {
        // 隐藏所有图片组件
        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.goneView()
        holder.itemView.findViewById<View>(R.id.fivImageBottomLarge)?.goneView()
        holder.itemView.findViewById<View>(R.id.ivVideoCover)?.goneView()
        holder.itemView.findViewById<View>(R.id.ivRightOnePic)?.goneView()

        // Only the first entry of labelList is used; with no list or no name, setTextOrGone gets
        // an empty string. The click listener is attached either way and passes onLabelClick the
        // label, which may be null.
        val universalLabelBean = item.labelList?.firstOrNull()
        holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)
            ?.setTextOrGone(universalLabelBean?.name ?: "")
        holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)
            ?.setOnClickListener { onLabelClick(universalLabelBean, item, position, it) }

        // Text is bound before the type switch because types 3, 4 and 5 then hide tvDesc, and
        // every branch overrides the title's maxLines.
        bindTextFields(item, holder)

        // Every branch sets maxLines, and the media views were hidden above, because a recycled
        // holder still carries the previous card's state. For types 2 to 4, a null or empty pics
        // list leaves the media hidden, and that check also guarantees the pics!! reads below are
        // non-null.
        when (item.type) {

            // 右侧单图
            2 -> {
                if ((item.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 3
                    holder.itemView.findViewById<View>(R.id.ivRightOnePic)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.loadRoundedUrlDefault(
                        item.pics!![0],
                        8
                    )
                }
            }

            // 三列图片
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()
                if ((item.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.visibleView()
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.setPictures(item.pics!!, item.picNum)
                }
            }

            // 底部大图
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()
                if ((item.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<View>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.loadRoundedUrlDefault(item.pics!![0], 8)
                }
            }

            // 视频
            5 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()

                // A video card shows media only when videoPath is non-empty, but the image is
                // loaded from videoCover; ivVideoCover is shown together with the large image
                // view.
                if (!item.videoPath.isNullOrEmpty()) {
                    holder.itemView.findViewById<View>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<View>(R.id.ivVideoCover)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.loadRoundedUrlDefault(
                        item.videoCover,
                        8
                    )
                }
            }

            else -> {
                // Any other type shows no media and limits the title to one line.
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
            }
        }
    }

    private fun onLabelClick(
        universalLabelBean: UniversalLabelBean?,
        item: UniversalCardBean,
        position: Int,
        view: View
    ) {
        // A null label or labelUrl is passed on as an empty string. The log sends the card's
        // enUgcId with extra company_detail, while card taps send card_detail.
        PushRouter.handleScheme(universalLabelBean?.labelUrl ?: "")
        ActiveLogRequest.builder().event("f1_rec_card_click")
            .level("news_card")
            .subType(item.enUgcId)
            .extra("company_detail")
            .index(position)
            .build().send()
    }

    override fun convert(
        item: BaseListItem?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder ?: return
        item ?: return
        // For a root bean, the card comes from currencyCardVO and may be null. Then only the
        // feedback button is bound, and the item view's click handler is cleared.
        holder.itemView.setOnClickListener(null)
        // Only HomeRecommendRootBean and UniversalCardBean are expected here; any other
        // BaseListItem fails this cast.
        val realItem = if (item is HomeRecommendRootBean) {
            item.currencyCardVO
        } else item as UniversalCardBean
        val rootBean = item as? HomeRecommendRootBean
        val ivFeedBack = holder.itemView.findViewById<ImageView>(R.id.ivFeedBackNews)
        // The feedback icon is shown whenever convert gets this far, but for a bare
        // UniversalCardBean rootBean is null, so tapping the icon does nothing.
        ivFeedBack.visibleView()
        //点击事件
        holder.itemView.findViewById<ImageView>(R.id.ivFeedBackNews).setOnClick {
            rootBean?.showFeedBackDialog(
                fragmentManager, adapter, position, realItem?.ugcId
            )
        }
        realItem?.let { cardBean ->
            bindImageFields(cardBean, holder, position, rootBean)

            holder.itemView.setOnClick {
                PushRouter.handleScheme(cardBean.ugcUrl)
                // The scheme and the click log run on every tap, but UgcClickEvent is posted only
                // for root beans with realTimeFlag 0, and only once per bean, since itemClicked is
                // stored on the bean. Example: two taps on such a bean send two click logs and one
                // event.
                if (rootBean != null && rootBean.realTimeFlag == 0) {
                    if (!rootBean.itemClicked){
                        rootBean.itemClicked = true
                        EventCenter.getDefault().post(
                            UgcClickEvent(
                                rootBean.rcmdType,
                                cardBean.ugcId,
                                position
                            )
                        )
                    }
                }
                ActiveLogRequest.builder().event("f1_rec_card_click")
                    .level("news_card")
                    .subType(cardBean.enUgcId)
                    .extra("card_detail")
                    .index(position)
                    .build().send()
            }
        }
    }

    override fun onExpose(item: BaseListItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // Only root beans with a currencyCardVO are logged, and itemShowed on the bean limits this
        // to one exposure per bean across rebinds; a bare UniversalCardBean is never logged here.
        if (item is HomeRecommendRootBean) {
            item.currencyCardVO?.let { currencyCardVO ->
                if (!item.itemShowed) {
                    item.itemShowed = true
                    ActiveLogRequest.builder().event("f1_rec_card_expose")
                        .level("news_card")
                        .subType(currencyCardVO.enUgcId)
                        .index(position)
                        .build().send()

                }
            }
        }
    }
}
