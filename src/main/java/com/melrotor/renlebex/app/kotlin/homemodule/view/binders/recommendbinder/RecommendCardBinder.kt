/*
 * Binds a recommendation card into the item_rcmd_news row of a multi-item list and sends its
 * analytics logs. convert gets the card from either a HomeRecommendRootBean wrapper or a bare
 * UniversalCardBean, sets the row click, and passes layout work to bindCardStyle. bindCardStyle
 * first resets every variable view and then shows only the parts the card's type needs. On the
 * HOME_PAGE tab the row also gets a feedback button, a one-time UgcClickEvent, and click, label
 * and exposure logs; other tabs only route the scheme. The click and exposure flags are stored on
 * the root bean, so they survive view recycling.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import home.recommend.HomeRecommendRootBean
import home.recommend.UgcClickEvent
import home.recommend.UniversalCardBean
import home.recommend.UniversalLabelBean
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import org.greenrobot.eventbus.EventBus
import app.multiitem.ItemConverter
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/**
 * viewType decides which item class convert expects and whether any logging happens. On HOME_PAGE
 * every item must be a HomeRecommendRootBean, because convert casts it without a check there.
 * fragmentManager is only passed on to the feedback dialog and may be null.
 */
class RecommendCardBinder(
    private var viewType: RecommendTabType = RecommendTabType.HOME_PAGE, var fragmentManager: FragmentManager? = null
) : ItemConverter<BaseListItem> {

    /**
     * The constructor argument is not kept as a property, so the code only compares constants by
     * identity. UNIVERSAL_PAGE and COMPANY_UGC_NEWS_TAB share the number 2 but never match each
     * other.
     */
    enum class RecommendTabType(type: Int) {
        HOME_PAGE(0),
        NEWS_DETAIL(1),
        UNIVERSAL_PAGE(2),
        COMPANY_UGC_NEWS_TAB(2),
        COMPANY_NEWS_LIST(3)
    }

    /**
     * The label handler sits in the companion and reads no binder state; everything it routes or
     * logs comes from its arguments.
     */
    companion object {
        /**
         * 处理标签点击事件
         */
        private fun onLabelClick(
            label: UniversalLabelBean?,
            isHomePage: Boolean,
            card: UniversalCardBean,
            position: Int,
            rootBean: HomeRecommendRootBean?,
            view: View
        ) {
            // 处理标签点击
            PushRouter.handleScheme(label?.labelUrl ?: "")
            // A null label routes an empty scheme. Only the home page logs. The target id comes
            // from the first label in the card's list, which is the same label bindCardStyle
            // passes in. p10 is 10 for real-time items (realTimeFlag 1) and 0 otherwise.
            if (isHomePage) {
                // f1-rec-click-label //首页卡片标签点击 (埋点)
                val targetId = card.labelList?.getOrNull(0)?.targetId
                ActiveLogRequest.builder().setAction(
                    "f1-rec-click-label"
                ).setParam1(
                    17
                ).setParam2(
                    card.ugcId
                ).setParam3(targetId).setParam4(position).setParam5(
                    card.rcmdUgcId
                ).setParam6(
                    card.requestId
                ).setParam7(
                    card.extParams
                ).setParam8(
                    card.recSrc
                ).putParam(
                    "p10", if (rootBean?.realTimeFlag == 1) 10 else 0
                ).putParam(
                    "p11", card.ugcUrl
                ).putParam(
                    "p12", if (isHomePage) 1 else 2
                ).build().send()
            }
        }
    }

    override fun getItemLayoutId(): Int {
        // 卡片布局资源 id
        return R.layout.item_rcmd_news
    }

    /**
     * 填充基础文字视图：标题、描述和时间
     */
    private fun bindTextViews(card: UniversalCardBean, holder: BaseViewHolder) {
        // The lookups use safe calls, so a layout without one of these ids is skipped rather than
        // failing.
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(card.title)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.setTextOrGone(card.abs)
        // tvTime shows the trimmed desc, and a null desc becomes an empty string before
        // setTextOrGone handles it.
        holder.itemView.findViewById<TextView>(R.id.tvTime)?.setTextOrGone(card.desc?.trim() ?: "")
    }

    override fun convert(item: BaseListItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null holder or item leaves the row untouched.
        holder ?: return
        item ?: return
        // A root bean may carry no card, since currencyCardVO can be null. Any item that is
        // neither a root bean nor a UniversalCardBean fails the cast with ClassCastException.
        val card = if (item is HomeRecommendRootBean) item.currencyCardVO else item as UniversalCardBean
        val isHomePage = (viewType == RecommendTabType.HOME_PAGE)
        if (isHomePage) {
            // On the home page this cast assumes the wrapper, so a bare UniversalCardBean here
            // throws ClassCastException.
            val rootBean = item as HomeRecommendRootBean
            holder.itemView.apply {
                // The feedback button is set up before the null-card check, so it appears even for
                // a wrapper without a card. In that case card?.ugcId passes null to the dialog.
                findViewById<ImageView>(R.id.ivFeedBackNews).visibleView()
                findViewById<ImageView>(R.id.ivFeedBackNews).setOnClickWithInterval {
                    rootBean.showFeedBackDialog(fragmentManager, adapter, position, card?.ugcId)
                }
            }
        }

        // Without a card nothing below runs, so a recycled holder keeps whatever the previous item
        // bound, except the row click, which is cleared.
        if (card == null) {
            holder.itemView.setOnClickListener(null)
            return
        }

        // 绑定卡片样式
        bindCardStyle(card, holder, position, isHomePage, if (isHomePage) item as HomeRecommendRootBean else null)

        // The listener is replaced on every bind, so the lambda always captures the current item
        // and position. Every click routes ugcUrl, and home page clicks also log.
        holder.itemView.setOnClickWithInterval {
            PushRouter.handleScheme(card.ugcUrl)

            if (isHomePage) {
                val rootBean = item as HomeRecommendRootBean
                // The event fires at most once per root bean, and only for non-real-time items
                // (realTimeFlag 0). itemClicked is set before posting, so a second tap, or the
                // same bean rebound after scrolling, skips the event. The click log below still
                // goes out on every tap.
                if (rootBean.realTimeFlag == 0 && !rootBean.itemClicked) {
                    rootBean.itemClicked = true
                    EventBus.getDefault().post(UgcClickEvent(rootBean.rcmdType, card.ugcId, position))
                }

                // p12 is fixed at 1 here because this branch only runs on the home page. param3 is
                // not set, unlike in the label and exposure logs.
                ActiveLogRequest
                    .builder()
                    .setAction(
                        "f1-rec-click-card"
                    )
                    .setParam1(rootBean.rcmdType)
                    //卡片所属id
                    .setParam2(card.ugcId)
                    .setParam4(position)
                    .setParam5(card.rcmdUgcId)
                    .setParam6(card.requestId)
                    .setParam7(card.extParams)
                    .setParam8(card.recSrc)
                    .putParam(
                        "p10", if (rootBean.realTimeFlag == 1) 10 else 0
                    )
                    .putParam(
                        "p11", card.ugcUrl
                    )
                    .putParam(
                        "p12", 1
                    )
                    .build()
                    .send()
            }
        }
        // Every bound row hides the top divider and shows the bottom one, whatever the tab.
        holder.itemView.findViewById<View>(R.id.divider).goneView()
        holder.itemView.findViewById<View>(R.id.bottomDivider).visibleView()
    }

    override fun onExpose(item: BaseListItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // Exposure is logged only for home page wrappers that have a card, and only once per bean.
        // itemShowed is set before sending, so later onExpose calls for the same item send
        // nothing, for example after scrolling back.
        if (item is HomeRecommendRootBean && viewType == RecommendTabType.HOME_PAGE) {
            val card = item.currencyCardVO
            if (card != null && !item.itemShowed) {
                item.itemShowed = true
                val targetId = card.labelList?.getOrNull(0)?.targetId
                ActiveLogRequest
                    .builder()
                    .setAction(
                        "f1-rec-expose"
                    )
                    .setParam1(item.rcmdType)
                    .setParam2(card.ugcId)
                    .setParam3(targetId)
                    .setParam4(position)
                    .setParam5(card.rcmdUgcId)
                    .setParam6(card.requestId)
                    .setParam7(card.extParams)
                    .setParam8(card.recSrc)
                    .putParam(
                        "p10", if (item.realTimeFlag == 1) 10 else 0
                    )
                    .putParam(
                        "p11", card.ugcUrl
                    )
                    .putParam(
                        "p12", 1
                    )
                    .build()
                    .send()
            }
        }
    }

    /**
     * 根据卡片类型绑定相应的样式
     */
    private fun bindCardStyle(
        card: UniversalCardBean, holder: BaseViewHolder, position: Int, isHomePage: Boolean, rootBean: HomeRecommendRootBean?
    ) {
        // A recycled holder may still show views from another card type, so every variable part is
        // first reset to the plain layout. The general block and time become visible, while the
        // right-image block, grid, large image and video badge are hidden. Each type branch below
        // then turns on only what it uses.
        holder.itemView.findViewById<View>(R.id.icImageRightTitle)?.goneView()
        holder.itemView.findViewById<View>(R.id.icGeneral)?.visibleView()
        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.goneView()
        holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.goneView()
        holder.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.goneView()
        holder.itemView.findViewById<TextView>(R.id.tvTime)?.visibleView()

        // Only the first label is used. A null or empty list gives null, and a null label is shown
        // with an empty name.
        val label = if (card.labelList.isNullOrEmpty()) null else card.labelList!![0]
        // Company tabs hide the label and set no new click handler on it.
        if (viewType == RecommendTabType.COMPANY_NEWS_LIST || viewType == RecommendTabType.COMPANY_UGC_NEWS_TAB) {
            holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.goneView()
        } else {
            // The label is made visible before its text is set, so a label hidden by an earlier
            // binding is shown again before setTextOrGone applies the new name.
            holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.visibleView()
            holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.setTextOrGone(label?.name ?: "")
            holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.setOnClickListener { v ->
                onLabelClick(label, isHomePage, card, position, rootBean, v)
            }
        }
        // card.type picks the layout: 2 is a right image beside the title, 3 is a three-column
        // grid, 4 is one large bottom image, 5 is a video cover, and any other value is plain
        // text. For example, a type 4 card with two pics shows only pics[0] in
        // fivImageBottomLarge.
        when (card.type) {
            2 -> {
                // With at least one picture, the right-image block replaces the general block, so
                // tvTitle and tvDesc are not filled. The time moves to tvTimeForRightImage and
                // tvTime is hidden. Without pictures, the card falls back to the general text
                // layout.
                if ((card.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<View>(R.id.icImageRightTitle)?.visibleView()
                    holder.itemView.findViewById<View>(R.id.icGeneral)?.goneView()
                    holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)?.setTextOrGone(card.title)
                    holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)?.maxLines = 2
                    // The size check above guarantees that pics is non-null and has a first
                    // element for the !! here.
                    holder.itemView.findViewById<ImageView>(R.id.fivImageRightTitle)
                        ?.loadRoundedUrl(url = card.pics!![0], roundingDp = 5)

                    holder.itemView.findViewById<TextView>(R.id.tvTimeForRightImage)
                        ?.setTextOrGone(card.desc?.trim() ?: "")
                    holder.itemView.findViewById<TextView>(R.id.tvTime)?.goneView()
                } else {
                    bindTextViews(card, holder)
                }
            }

            3 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(card, holder)
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()
                // Text is bound in every case, but the grid appears only when there are pictures.
                // picNum is passed to the grid along with the list.
                if ((card.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.visibleView()
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.setPictures(card.pics!!, card.picNum)
                }
            }

            4 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(card, holder)
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()
                if ((card.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.loadRoundedUrl(url = card.pics!![0], roundingDp = 5)
                }
            }

            5 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(card, holder)
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.goneView()
                // This branch tests videoPath but loads videoCover into the large image, and it
                // shows ivVideoCover with it. A null or empty videoPath leaves both images hidden,
                // so the card shows text only.
                if (!card.videoPath.isNullOrEmpty()) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.visibleView()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.loadRoundedUrl(url = card.videoCover, roundingDp = 5)
                }
            }

            else -> {
                // Any type value not listed above gets the general layout with a single-line
                // title.
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
                bindTextViews(card, holder)
            }
        }
    }
}
