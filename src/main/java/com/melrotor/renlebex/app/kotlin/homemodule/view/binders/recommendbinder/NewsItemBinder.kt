/*
 * Binds one news card in a recycler list and reports clicks and exposure to the RenleBexPointer
 * tracker. convert picks the card data from the root bean and, on the home page, wires the
 * feedback icon. It then lets showMultiStyles and setGeneralCommonData lay the card out by its
 * type, and attaches a click that opens ugcUrl and records tracking. onExpose sends one exposure
 * record per home-page bean. viewType, fixed by the creator, decides the home-page behaviour. The
 * itemClicked and itemShowed flags stored on each HomeRecommendRootBean stop events from being
 * sent twice when a row is rebound.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.homemodule.bean.EventHomeRcmdItemClickItem
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalLabelBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.item_rcmd_news.view.*
import org.greenrobot.eventbus.EventBus

/**
 * 新闻item
 */
class NewsItemBinder(
    var viewType: ViewType = ViewType.HOME_PAGE,
    var fragmentManager: FragmentManager? = null
) : KZViewBinder<BaseItemBean> {

    enum class ViewType(type: Int) {
        HOME_PAGE(0),
        NEWS_DETAIL(1),
        UNIVERSAL_PAGE(2),
        COMPANY_UGC_NEWS_TAB(2),
        COMPANY_NEWS_LIST(3),
    }

    /**
     * The root bean must be either a HomeRecommendRootBean, whose currencyCardVO is shown, or a
     * UniversalCardBean. Any other BaseItemBean fails the cast on the next lines. In HOME_PAGE
     * mode it must be a HomeRecommendRootBean.
     */
    override fun convert(
        rootBean: BaseItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (null == holder || null == rootBean) {
            return
        }
        val bean = if (rootBean is HomeRecommendRootBean) rootBean.currencyCardVO   else rootBean as UniversalCardBean
        val isHomePage = viewType == ViewType.HOME_PAGE
        //首页要处理不感兴趣
        if (isHomePage) {
            // The feedback icon is wired before the null check on bean, so a home item without
            // card data still gets its feedback click; bean?.ugcId is then null.
            val mHomePageBean = rootBean as HomeRecommendRootBean
            holder.itemView.ivFeedBackNews.visible()
            holder.itemView.ivFeedBackNews.clickWithTrigger {
                showFeedBackDialog(
                    mHomePageBean,
                    fragmentManager,
                    adapter,
                    position,
                    bean?.ugcId
                )
            }
        }
        // Without card data the layout, click handler and dividers are left as the recycled view
        // had them.
        if (null == bean) {
            return
        }

        //UI部分
        showMultiStyles(bean, holder, position, isHomePage, if (isHomePage) rootBean as HomeRecommendRootBean else null)
        // clickWithTrigger is the project's click extension, also used on the feedback icon.
        holder.itemView.clickWithTrigger {
            KZProtocolHelper.dispatchTarget(bean.ugcUrl)
            //统计处理
            if (isHomePage) {
                val homePageBean = rootBean as HomeRecommendRootBean
                //推荐内容的首次点击，发送item点击事件
                if (homePageBean.realTimeFlag == 0) {

                    // The click event goes out only for non-real-time items (realTimeFlag 0), and
                    // only on the first click. The flag lives on the bean, so a rebound row does
                    // not send it again.
                    if (!homePageBean.itemClicked) {
                        homePageBean.itemClicked = true
                        EventBus.getDefault().post(
                            EventHomeRcmdItemClickItem(
                                homePageBean.rcmdType,
                                bean.ugcId,
                                position
                            )
                        )
                    }
                }
                // p10 is 10 when realTimeFlag is 1 and 0 otherwise; realTimeFlag 2 also gives 0.
                // p12 is 1 for this card click.
                RenleBexPointer.builder()
                    .addAction("f1-rec-click-card")
                    .addP1(homePageBean.rcmdType)
                    .addP2(bean.ugcId)
                    .addP4(position)
                    .addP5(bean.rcmdUgcId)
                    .addP6(bean.requestId)
                    .addP7(bean.extParams)
                    .addP8(bean.recSrc)
                    .addPn("p10", if ((rootBean as HomeRecommendRootBean).realTimeFlag == 1) 10 else 0)
                    .addPn("p11", bean.ugcUrl)
                    .addPn("p12", 1)
                    .build().point()
            }
        }

        //分割线
        holder.itemView.divider.gone()
        // Every bind hides the top divider and shows the bottom one, whatever the view type.
        holder.itemView.bottomDivider.visible()
    }

    /**
     * 针对type和请求来源的处理
     *
     * @param bean    数据信息
     * @param holder  itemView
     * @param isHomePage 是否是首页
     */
    private fun showMultiStyles(
        bean: UniversalCardBean,
        holder: BaseViewHolder,
        position: Int,
        isHomePage: Boolean,
        rootBean: HomeRecommendRootBean?,
    ) {
        // Rows are reused, so each bind first resets the optional views. The default is the
        // general layout with the time shown and every image area hidden; each type branch below
        // then turns on only what it needs.
        holder.itemView.icImageRightTitle?.gone()
        holder.itemView.icGeneral?.visible()
        holder.itemView.llImagesThreeClm?.gone()
        holder.itemView.fivImageBottomLarge?.gone()
        holder.itemView.ivVideoCover?.gone()
        holder.itemView.tvTime?.visible()
        val labelList = bean.labelList
        var label: UniversalLabelBean? = null
        // Only the first label is used, and label stays null when the list is null or empty.
        if (null != labelList && labelList.isNotEmpty()) {
            label = labelList[0]
        }

        //设置发布subtitle&&设置隐藏
        if (viewType != ViewType.COMPANY_NEWS_LIST && viewType != ViewType.COMPANY_UGC_NEWS_TAB) {
            holder.itemView.tvLabel?.visible()
            //标签数据重置
            holder.itemView.tvLabel?.textAndVisible(if (label?.name != null) label.name else "")
            // The listener captures label from this bind, so a click opens the first label's
            // labelUrl, or an empty string when there is no label.
            holder.itemView.tvLabel?.setOnClickListener(View.OnClickListener {
                KZProtocolHelper.dispatchTarget(label?.labelUrl ?: "")
                if (isHomePage) {
                    RenleBexPointer.builder()
                        .addAction("f1-rec-click-label")
                        .addP1(17)
                        .addP2(bean.ugcId)
                        .addP3(bean.labelList?.getOrNull(0)?.targetId)
                        .addP4(position)
                        .addP5(bean.rcmdUgcId)
                        .addP6(bean.requestId)
                        .addP7(bean.extParams)
                        .addP8(bean.recSrc)
                        .addPn("p10", if (rootBean?.realTimeFlag == 1) 10 else 0)
                        .addPn("p11", bean.ugcUrl)
                        .addPn("p12", if (isHomePage) 1 else 2)
                        .build()
                        .point()
                }
            })
        } else {
            holder.itemView.tvLabel?.gone()
        }
        // Types 3, 4 and 5 show two title lines and hide the abstract; types not handled below
        // fall through to else with a single title line.
        when (bean.type) {
            //2 摘要缩略图，3：三栏，4：底部大图，5：视频
            3 -> {
                holder.itemView.tvTitle?.maxLines = 2
                setGeneralCommonData(bean, holder)
                holder.itemView.tvDesc?.gone()
                // With no pictures the three-column row stays hidden from the reset above, and
                // only the text is shown.
                if (bean.pics.isNullOrEmpty().not()) {
                    holder.itemView.llImagesThreeClm?.visible()
                    // picNum is passed along with the list, so the count shown may come from the
                    // server value rather than pics.size.
                    holder.itemView.llImagesThreeClm?.setUrls(bean.pics!!, bean.picNum)
                }
            }

            4 -> {
                holder.itemView.tvTitle?.apply {
                    maxLines = 2
                }
                setGeneralCommonData(bean, holder)
                holder.itemView.tvDesc?.gone()
                // Only the first picture is used for the large bottom image, with the same corner
                // argument 5 as the other images.
                if (bean.pics.isNullOrEmpty().not()) {
                    holder.itemView.fivImageBottomLarge?.visible()
                    holder.itemView.fivImageBottomLarge?.setUrlAsRound(
                        bean.pics!![0], 5)
                }
            }

            5 -> {
                holder.itemView.tvTitle?.apply {
                    maxLines = 2
                }
                setGeneralCommonData(bean, holder)
                holder.itemView.tvDesc?.gone()
                //视频标识
                if (bean.videoPath.isNullOrEmpty().not()) {
                    holder.itemView.fivImageBottomLarge?.visible()
                    holder.itemView.ivVideoCover?.visible()
                    holder.itemView.fivImageBottomLarge?.setUrlAsRound(
                        bean.videoCover, 5)
                }
            }

            // A type 2 card with pictures switches to the right-image layout and hides icGeneral.
            // Without pictures, the general layout is filled with the common data.
            2 -> if (bean.pics.isNullOrEmpty().not()) {
                holder.itemView.icImageRightTitle?.visible()
                holder.itemView.icGeneral?.gone()
                //第二种类型图文混排类型
                holder.itemView.tvTitleSpecial?.textAndVisible(bean.title)
                holder.itemView.tvTitleSpecial?.maxLines = 2
                holder.itemView.fivImageRightTitle?.setUrlAsRound(
                    bean.pics!![0], 5)
                // In the right-image layout the trimmed desc goes to tvTimeForRightImage, and
                // tvTime is hidden so the time text does not appear twice.
                holder.itemView.tvTimeForRightImage?.textAndVisible(bean.desc?.trim() ?: "")
                holder.itemView.tvTime?.gone()
            } else {
                setGeneralCommonData(bean, holder)
            }

            else -> {
                holder.itemView.tvTitle?.apply {
                    maxLines = 1
                }
                setGeneralCommonData(bean, holder)
            }
        }
    }

    /**
     * 一般数据的设置
     *
     * @param bean
     * @param holder
     */
    private fun setGeneralCommonData(bean: UniversalCardBean, holder: BaseViewHolder?) {
        // title goes to tvTitle, abs to the description and the trimmed desc to the time line; a
        // null desc becomes an empty string. All calls are null-safe, so a missing view is
        // skipped.
        holder?.itemView?.tvTitle?.textAndVisible(bean.title)
        holder?.itemView?.tvDesc?.textAndVisible(bean.abs)
        holder?.itemView?.tvTime?.textAndVisible(bean.desc?.trim() ?: "")
    }

    /**
     * item曝光事件
     *
     * @param rootBean  item数据
     * @param itemView  holder的布局
     * @param position  列表位置
     * @param adapter 列表基类
     */
    override fun onExpose(
        rootBean: BaseItemBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Exposure is recorded only on the home page, for a HomeRecommendRootBean that carries
        // card data; all other cases return without tracking.
        if (null == rootBean) {
            return
        }
        if (rootBean !is HomeRecommendRootBean) {
            return
        }
        if (viewType != ViewType.HOME_PAGE) {
            return
        }
        val bean = rootBean
        val currencyCardVO = bean.currencyCardVO ?: return
        // itemShowed makes each bean report exposure once, however often it scrolls back into
        // view. The p3 label id is null when there are no labels.
        if (!bean.itemShowed) {
            bean.itemShowed = true
            RenleBexPointer.builder()
                .addAction("f1-rec-expose")
                .addP1(bean.rcmdType)
                .addP2(currencyCardVO.ugcId)
                .addP3(currencyCardVO.labelList?.getOrNull(0)?.targetId)
                .addP4(position)
                .addP5(currencyCardVO.rcmdUgcId)
                .addP6(currencyCardVO.requestId)
                .addP7(currencyCardVO.extParams)
                .addP8(currencyCardVO.recSrc)
                .addPn("p10", if (bean.realTimeFlag == 1) 10 else 0)
                .addPn("p11", currencyCardVO.ugcUrl)
                .addPn("p12", 1)
                .build().point()
        }
    }

    /**
     * The synthetic view references used above come from this item_rcmd_news layout.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_rcmd_news
    }
}
