/*
 * Binds a home-feed card about one company's recruiting activity: a company header, a single-line
 * chart of posting trends, and two news slots. convert drives every bind. It gets a holder of view
 * references for the recycled item view, then fills the header, fills the chart through
 * setLineData, and fills the news slots through setNewsData. For each news item, setNewsData calls
 * showMultiStyles to pick the layout. trendCardHolderMap is shared by all binds and keyed by the
 * item view, so each view's children are looked up once. Clicks open company pages or item URLs
 * and log RenleBexPointer events, and onExpose logs one exposure per data item.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.OnValueSelectedBackListener
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setSingleLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCompanyRecruitGroupBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class HomeRcmdGroupRecruitmentTrendsItemBinder(private var context: Context) : KZViewBinder<HomeRecommendRootBean> {


    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_group_recruitment_trends
    }


    //viewholder缓存
    private val trendCardHolderMap = HashMap<Int, CardRendItemViewHolder>()

    /**
     * Nothing happens when the item or its companyRecruitCardVO is null, so such an item leaves
     * the recycled view as it was last bound.
     */
    override fun convert(item: HomeRecommendRootBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        item?.let { homeRecommendRootBean ->
            homeRecommendRootBean.companyRecruitCardVO?.let { homeCompanyRecruitGroupBean ->

                val cardHolder = getTrendCardHolder(helper)
                //set top
                cardHolder.civTop?.setCompanyInfo(homeCompanyRecruitGroupBean.companyInfo, null, {
                    // Logged from the callback handed to setCompanyInfo. The p2 value "com" tells
                    // header clicks apart from the "recruitpic" and "information" clicks logged
                    // below.
                    RenleBexPointer.builder().addAction("index-feed-card-click").addP1("recruit-info-card")
                            .addP2("com").build().point()
                }, 0)
                //曲线图数据
                setLineData(homeCompanyRecruitGroupBean, cardHolder)

                // Opens the company page on its recruit tab. Missing company info falls back to id
                // 0 with a null encCompanyId.
                cardHolder.clRecentRecruit?.setOnClickListener {
                    KzRouter.intentCompanyActivity(homeCompanyRecruitGroupBean.companyInfo?.companyId ?: 0, encCompanyId = homeCompanyRecruitGroupBean.companyInfo?.encCompanyId, firstEntryType = CompanyTabType.RECRUIT.type)
                }

                //news item
                setNewsData(cardHolder, homeCompanyRecruitGroupBean, position)
            }
        }
    }

    /**
     * The trend title and chart frame show only when both the trend points and the y-axis labels
     * are non-empty. Otherwise both are hidden and no chart data is set, but the chart click
     * listener below is still attached.
     */
    private fun setLineData(homeCompanyRecruitGroupBean: HomeCompanyRecruitGroupBean, cardHolder: CardRendItemViewHolder) {
        var hasVisibleRelease = !homeCompanyRecruitGroupBean.releaseTrends.isNullOrEmpty() && !homeCompanyRecruitGroupBean.releaseTrendsYaxis.isNullOrEmpty()
        cardHolder.tvRecruitTrendTitle?.visible(hasVisibleRelease)
        cardHolder.flChatRecentRecruit?.visible(hasVisibleRelease)
        if (hasVisibleRelease) {
            // Reads whatever selection listener the chart already has and passes it back into
            // setSingleLineChartData, so a rebind hands the existing listener along.
            val mOnValueSelectedListener = cardHolder.lineChatRecentRecruit?.onChartValueSelectedListener
            val lineData: ArrayList<Entry> = ArrayList()
            // Points start at x = 1.5 and step by 1, so three trends land at 1.5, 2.5 and 3.5. y
            // is the percent value, and each entry also carries the month name and a label built
            // from year and month.
            homeCompanyRecruitGroupBean.releaseTrends?.forEachIndexed { index, releaseTrend ->
                lineData.add(Entry(index + 1.5f, releaseTrend.percent.toFloat(), releaseTrend.name, "${releaseTrend.year}年${releaseTrend.name}月"))
            }
            // The converted points are stored on the bean itself, so the data item holds them
            // after binding.
            homeCompanyRecruitGroupBean.convertedReleaseTrends = lineData
            cardHolder.lineChatRecentRecruit?.setSingleLineChartData(
                    homeCompanyRecruitGroupBean.convertedReleaseTrends
                            ?: ArrayList(),
                    homeCompanyRecruitGroupBean.releaseTrendsYaxis,
                    lineBlackText = false,
                    xAxisMoreBlank = true,
                    onChartValueSelectedListener = mOnValueSelectedListener,
                    sYTitleLeft = "招聘岗位：",
                    sYTitleRight = "个",
                    showCustomerView = true,
                    onValueSelectedBackListener = object : OnValueSelectedBackListener {
                        override fun onValueSelected(e: Entry?) {
                            // Since x starts at 1.5, only the first two points (x 1.5 and 2.5)
                            // fall below 3 and hide the unit label. Any later point, or a null
                            // entry, shows it.
                            if (e != null && e.x < 3) {
                                cardHolder.tvLineChatRecentRecruitUnit?.gone()
                            } else {
                                cardHolder.tvLineChatRecentRecruitUnit?.visible()
                            }
                        }
                    }
            )
        }

        //跳转到招聘tab
        cardHolder.lineChatRecentRecruit?.setOnClickListener {
            // Tapping the chart opens the company detail on its recruit tab, with the same id 0
            // fallback as the recent-recruit area, then logs a "recruitpic" click.
            KzRouter.intentCompanyDetail(homeCompanyRecruitGroupBean.companyInfo?.companyId
                    ?: 0
                    , encCompanyId = homeCompanyRecruitGroupBean.companyInfo?.encCompanyId
                    , firstEntryType = CompanyTabType.RECRUIT.type)
            RenleBexPointer.builder().addAction("index-feed-card-click").addP1("recruit-info-card")
                    .addP2("recruitpic").build().point()
        }
    }

    private fun setNewsData(cardHolder: CardRendItemViewHolder, homeCompanyRecruitGroupBean: HomeCompanyRecruitGroupBean, position: Int) {
        // Both news slots are hidden first, so a recycled view never shows entries from an earlier
        // bind. Only slots that receive an item are shown again.
        cardHolder.firstNewsViewHolder?.newsView?.gone()
        cardHolder.secondNewsViewHolder?.newsView?.gone()
        // Elvis binds tighter than >, so this reads (size ?: 0) > 1. The divider appears only with
        // at least two news items, and a null list hides it.
        cardHolder.newsDivider?.visible(homeCompanyRecruitGroupBean.newsList?.size
                ?: 0 > 1)
        homeCompanyRecruitGroupBean.newsList?.let { newsList ->
            for (index in 0..newsList.lastIndex) {
                val universalCardBean = newsList[index]
                // Index 0 fills the first slot and every later index the second slot. With three
                // or more items, each one rewrites the second slot, so the last item is what that
                // slot ends up showing.
                val newsViewHolder = if (index == 0) {
                    cardHolder.firstNewsViewHolder
                } else cardHolder.secondNewsViewHolder
                newsViewHolder?.let { holder ->
                    holder.newsView?.visible()
                    showMultiStyles(universalCardBean, holder, position)
                    //set click
                    holder.newsView?.clickWithTrigger {
                        // The lambda captures this iteration's universalCardBean, so the click
                        // dispatches that entry's ugcUrl and logs an "information" click.
                        KZProtocolHelper.dispatchTarget(universalCardBean.ugcUrl)
                        RenleBexPointer.builder().addAction("index-feed-card-click").addP1("recruit-info-card")
                                .addP2("information").build().point()
                    }
                }
            }
        }
    }

    override fun onExpose(rootBean: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        rootBean ?: return
        // Logs the exposure at most once per root bean, because itemShowed is set on the bean
        // before logging. A newly loaded bean starts unflagged and logs again. Beans without
        // companyRecruitCardVO never log or set the flag.
        if (rootBean.companyRecruitCardVO != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer.builder().addAction("index-feed-card-expose").addP1("recruit-info-card").build().point()

        }
    }


    /**
     * Returns a cached holder per item view, so findViewById runs only on the first bind of each
     * inflated view and later binds of that view reuse it.
     */
    private fun getTrendCardHolder(baseViewHolder: BaseViewHolder): CardRendItemViewHolder {
        // Keyed on the item view's hashCode, so each distinct item view gets its own holder.
        // Entries are only ever added to the map here, never removed.
        val viewHash = baseViewHolder.itemView.hashCode()
        var holder = trendCardHolderMap[viewHash]
        if (holder == null) {
            holder = CardRendItemViewHolder()
            holder.civTop = baseViewHolder.itemView.findViewById(R.id.civTop)
            holder.clRecentRecruit = baseViewHolder.itemView.findViewById(R.id.clRecentRecruit)
            holder.tvRecruitTrendTitle = baseViewHolder.itemView.findViewById(R.id.tvRecruitTrendTitle)
            holder.lineChatRecentRecruit = baseViewHolder.itemView.findViewById(R.id.lineChatRecentRecruit)
            holder.tvLineChatRecentRecruitUnit = baseViewHolder.itemView.findViewById(R.id.tvLineChatRecentRecruitUnit)
            holder.flChatRecentRecruit = baseViewHolder.itemView.findViewById(R.id.flChatRecentRecruit)
            holder.firstNewsViewHolder = getNewsViewHolder(baseViewHolder.itemView.findViewById(R.id.icFirstNews))
            holder.newsDivider = baseViewHolder.itemView.findViewById(R.id.vDivider)
            holder.secondNewsViewHolder = getNewsViewHolder(baseViewHolder.itemView.findViewById(R.id.icSecondNews))
            trendCardHolderMap[viewHash] = holder
        }
        return holder
    }

    /**
     * Both slots are searched with the same child ids, so each holder ends up with its own slot's
     * copies of those views.
     */
    private fun getNewsViewHolder(newView: View): NewsViewHolder {
        val holder = NewsViewHolder()
        holder.newsView = newView
        holder.icImageRightTitle = newView.findViewById(R.id.icImageRightTitle)
        holder.icGeneral = newView.findViewById(R.id.icGeneral)
        holder.llImagesThreeClm = newView.findViewById(R.id.llImagesThreeClm)
        holder.fivImageBottomLarge = newView.findViewById(R.id.fivImageBottomLarge)
        holder.ivVideoCover = newView.findViewById(R.id.ivVideoCover)
        holder.tvTime = newView.findViewById(R.id.tvTime)
        holder.tvLabel = newView.findViewById(R.id.tvLabel)
        holder.tvDesc = newView.findViewById(R.id.tvDesc)
        holder.tvTitle = newView.findViewById(R.id.tvTitle)
        return holder
    }


    //根据类型显示不同布局
    private fun showMultiStyles(bean: UniversalCardBean, newsViewHolder: NewsViewHolder, index: Int) {
        // Each bind first resets the slot to the general layout: general block and time shown;
        // right-image block, grid, large image, video cover and label hidden. Each type below then
        // changes only what it needs.
        newsViewHolder.icImageRightTitle?.gone()
        newsViewHolder.icGeneral?.visible()
        newsViewHolder.llImagesThreeClm?.gone()
        newsViewHolder.fivImageBottomLarge?.gone()
        newsViewHolder.ivVideoCover?.gone()
        newsViewHolder.tvTime?.visible()
        newsViewHolder.tvLabel?.gone()
        //对应不同的样式
        when (bean.type) {
            // With no pictures, type 2 fills the general layout instead.
            2 -> {//右侧
                // Type 2 with at least one picture switches to the right-image block. The title
                // goes in tvTitleSpecial capped at two lines, the first picture is rounded with
                // radius 5, the trimmed desc goes in that block's own time view, and the general
                // tvTime is hidden.
                if (bean.pics?.size ?: 0 > 0) {
                    newsViewHolder.icImageRightTitle?.visible()
                    newsViewHolder.icGeneral?.gone()
                    // These right-image children are not kept in NewsViewHolder, so findViewById
                    // finds them again on every bind.
                    newsViewHolder.newsView?.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)?.textAndVisible(bean.title)
                    newsViewHolder.newsView?.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)?.maxLines = 2
                    newsViewHolder.newsView?.findViewById<ImageView>(R.id.fivImageRightTitle)?.setUrlAsRound(bean.pics!![0], 5)
                    newsViewHolder.newsView?.findViewById<TextView>(R.id.tvTimeForRightImage)?.textAndVisible(bean.desc?.trim()
                            ?: "")
                    newsViewHolder.tvTime?.gone()
                } else {
                    setGeneralCommonData(bean, newsViewHolder)
                }
            }
            3 -> {//三宫格
                // Types 3, 4 and 5 follow one pattern: title capped at two lines, general data
                // filled, abstract hidden, media shown only when present. maxLines is set in each
                // branch because a recycled slot keeps the value from its last bind.
                newsViewHolder.tvTitle?.maxLines = 2
                setGeneralCommonData(bean, newsViewHolder)
                newsViewHolder.tvDesc?.gone()
                if (bean.pics?.size ?: 0 > 0) {
                    newsViewHolder.llImagesThreeClm?.visible()
                    // The grid gets the whole picture list plus picNum. With a null or empty list,
                    // the grid stays hidden from the reset above.
                    newsViewHolder.llImagesThreeClm?.setUrls(bean.pics!!, bean.picNum)
                }
            }
            4 -> {//单宫格
                newsViewHolder.tvTitle?.maxLines = 2
                setGeneralCommonData(bean, newsViewHolder)
                newsViewHolder.tvDesc?.gone()
                if (bean.pics?.size ?: 0 > 0) {
                    newsViewHolder.fivImageBottomLarge?.visible()
                    // Only the first picture is shown, as the large image rounded with radius 5.
                    newsViewHolder.fivImageBottomLarge?.setUrlAsRound(bean.pics!![0], 5)
                }
            }
            5 -> {//视频
                newsViewHolder.tvTitle?.maxLines = 2
                setGeneralCommonData(bean, newsViewHolder)
                newsViewHolder.tvDesc?.gone()
                // The large image and ivVideoCover show only when videoPath is non-empty. The
                // image comes from videoCover, not from pics.
                if (!bean.videoPath.isNullOrEmpty()) {
                    newsViewHolder.fivImageBottomLarge?.visible()
                    newsViewHolder.ivVideoCover?.visible()
                    newsViewHolder.fivImageBottomLarge?.setUrlAsRound(bean.videoCover, 5)
                }

            }
            else -> {
                // Any other type value uses the general layout with a one-line title and keeps the
                // abstract visible.
                newsViewHolder.tvTitle?.maxLines = 1
                setGeneralCommonData(bean, newsViewHolder)
            }
        }
    }

    /**
     * The names cross over here: title goes to tvTitle, abs goes to tvDesc, and the trimmed desc
     * goes to tvTime. A null desc becomes an empty string.
     */
    private fun setGeneralCommonData(bean: UniversalCardBean, newsViewHolder: NewsViewHolder) {
        newsViewHolder.tvTitle?.textAndVisible(bean.title)
        newsViewHolder.tvDesc?.textAndVisible(bean.abs)
        newsViewHolder.tvTime?.textAndVisible(bean.desc?.trim() ?: "")
    }

    /**
     * Card-level views that getTrendCardHolder finds once per item view. Every field starts null
     * and is null-checked at each use.
     */
    class CardRendItemViewHolder {
        var civTop: CompanyInfoItemView? = null
        var clRecentRecruit: View? = null
        var tvRecruitTrendTitle: TextView? = null
        var lineChatRecentRecruit: LineChart? = null
        var tvLineChatRecentRecruitUnit: View? = null
        var flChatRecentRecruit: FrameLayout? = null
        var firstNewsViewHolder: NewsViewHolder? = null
        var newsDivider: View? = null
        var secondNewsViewHolder: NewsViewHolder? = null
    }

    /**
     * One news slot's views, filled by getNewsViewHolder. tvLabel is hidden on every bind and
     * never given text in this class.
     */
    class NewsViewHolder {
        var newsView: View? = null
        var icImageRightTitle: View? = null
        var icGeneral: View? = null
        var llImagesThreeClm: ThreeColumnGridImageLayout? = null
        var fivImageBottomLarge: ImageView? = null
        var ivVideoCover: ImageView? = null
        var tvTime: TextView? = null
        var tvLabel: SuperTextView? = null
        var tvDesc: QMUISpanTouchFixTextView? = null
        var tvTitle: TextView? = null
    }

}
