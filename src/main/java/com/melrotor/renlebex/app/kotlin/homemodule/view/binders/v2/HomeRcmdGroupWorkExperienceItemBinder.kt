/*
 * Binds a home-feed card for one company's work-experience group: a company header, up to five
 * rating rows with a radar chart, a horizontal welfare-label list, and up to three media
 * thumbnails. convert runs on each bind. It wires the card click, fills the ratings and welfare
 * list, and posts setCompanyImages on the item view so the thumbnails load after the rest. The
 * binder keeps a map of per-item-view WelfareViewHolder caches that persists across binds, and one
 * decoration object that every welfare list it sets up shares. Thumbnail clicks go through
 * getPreviewImageOrVideo, and onExpose reports one exposure per root bean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.fixAccessibilityBug
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.common.view.list.CommonHorizontalDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoPhotoData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCompanyWorkExperienceGroupBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.utils.string.Spanny
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.chart.radarchart.RadarData
import com.melrotor.renlebex.chart.radarchart.RadarView
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView

class HomeRcmdGroupWorkExperienceItemBinder(var fragmentManager: FragmentManager? = null) :
    KZViewBinder<HomeRecommendRootBean> {

    /**
     * This one instance is added to every welfare list this binder sets up. It is added only while
     * the list has no adapter, so each list gets it once.
     */
    private val welfareDecoration = CommonHorizontalDecoration(18f, 5f)

    // Cached view lookups, keyed by the item view's hash code
    private val welfareViewMap = HashMap<Int, WelfareViewHolder>()

    /**
     * Per-item-view state: cached child views, the welfare adapter and the pending image load. It
     * is created and stored by getWelfareViewHolder.
     */
    class WelfareViewHolder {
        // False on a new holder. getWelfareViewHolder sets it true when it finds a cached holder,
        // so it means this item view has been bound before. convert uses it to choose the image
        // delay.
        var converted = false
        // The last card handed to this view. The posted image task compares it by identity (===)
        // to skip loads for a card the view has since replaced.
        var boundCard: HomeCompanyWorkExperienceGroupBean? = null
        // One adapter per item view, created on first use and reused on every later bind of that
        // view.
        val welfareAdapter by lazy {
            HomeEnterpriseWelfareAdapter()
        }
        var ivFirstImage: ImageView? = null
        var ivSecondImage: ImageView? = null
        var ivThirdImage: ImageView? = null
        var ivPlay1: ImageView? = null
        var ivPlay2: ImageView? = null
        var vMaskVideo1: View? = null
        var vMaskVideo2: View? = null
        var vMaskImage: View? = null
        var tvImageCount: TextView? = null
        // Kept so a rebind can remove the pending runnable before it posts a new one.
        var imageLoadTask: Runnable? = null
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_group_work_experience

    /**
     * A null rootBean returns at once. A null companyWorkExperienceCardVO also skips every step,
     * so the views keep whatever they showed from an earlier bind.
     */
    override fun convert(
        rootBean: HomeRecommendRootBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (rootBean == null) {
            return
        }

        val companyWorkExperienceCardVO = rootBean.companyWorkExperienceCardVO

        companyWorkExperienceCardVO?.let {
            holder.itemView.clickWithTrigger {
                // Opens the company detail on the BUSINESS tab. A missing companyInfo passes id 0
                // and a null encCompanyId.
                KzRouter.intentCompanyDetail(
                    companyWorkExperienceCardVO.companyInfo?.companyId
                        ?: 0,
                    tabType = CompanyTabType.BUSINESS.type,
                    encCompanyId = companyWorkExperienceCardVO.companyInfo?.encCompanyId
                )

                // Card clicks report p2 "graph"; clicks on the header view report p2 "com" through
                // its onClick.
                RenleBexPointer.builder().addAction("index-feed-card-click").addP1("work-exp-card").addP2("graph")
                    .build()
                    .point()
            }

            holder.itemView.findViewById<CompanyInfoItemView?>(R.id.civTop)?.setCompanyInfo(
                companyWorkExperienceCardVO.companyInfo, onClick = {
                    RenleBexPointer.builder().addAction("index-feed-card-click").addP1("work-exp-card").addP2("com")
                        .build()
                        .point()
                }
            )

            setRadarData(companyWorkExperienceCardVO, holder)

            // Must run before setWelfareData and the image scheduling, since both use this holder.
            // It also flips converted, which the delay choice below reads.
            val welfareViewHolder = getWelfareViewHolder(holder)

            setWelfareData(companyWorkExperienceCardVO, holder, welfareViewHolder)

            // First bind of an item view waits briefly before loading the images. A load queued
            // for a card this view no longer shows is skipped.
            welfareViewHolder.boundCard = companyWorkExperienceCardVO
            // Removing the earlier runnable keeps at most one image load queued per item view.
            // When a view is rebound quickly, only the newest card's load stays.
            welfareViewHolder.imageLoadTask?.let { holder.itemView.removeCallbacks(it) }
            val imageLoadTask = Runnable {
                if (welfareViewHolder.boundCard === companyWorkExperienceCardVO) setCompanyImages(companyWorkExperienceCardVO, welfareViewHolder)
            }
            welfareViewHolder.imageLoadTask = imageLoadTask
            // A first bind waits 200 ms. Later binds post with 0 ms, which still runs on a later
            // turn of the main looper, not inline.
            holder.itemView.postDelayed(imageLoadTask, if (welfareViewHolder.converted) 0 else 200)
        }
    }

    /**
     * Does nothing when companyRatingVO is null; the rating texts and radar then keep their
     * earlier content.
     */
    private fun setRadarData(
        companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean,
        holder: BaseViewHolder
    ) {
        companyWorkExperienceCardVO.companyRatingVO?.let { companyRatingInfo ->
            val radarDataList = mutableListOf<RadarData>()
            // The list index i picks the text slot, so positions 0–4 fill the five TextViews. An
            // entry with a null ratingItem is skipped but still uses up its index: for [A, null,
            // C], slots one and three are set and slot two keeps its old text.
            companyRatingInfo.companyRatingList.forEachIndexed { i, conditionBean ->
                conditionBean.ratingItem?.let { ratingItem ->
                    ratingItem.convertConditionName =
                        Spanny().append("${ratingItem.name}  ").append(
                            conditionBean.realScore.toString(),
                            ForegroundColorSpan(Color.parseColor("#1DCC86"))
                        )
                    // convertConditionName is written onto the rating bean itself. It holds the
                    // name, two spaces, then realScore in a colored span; a name "Pay" with score
                    // 4.5 reads "Pay  4.5".
                    when (i) {
                        0 -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFirstCondition).fixAccessibilityBug()
                            holder.itemView.findViewById<TextView>(R.id.tvFirstCondition).text =
                                ratingItem.convertConditionName
                        }
                        1 -> {
                            holder.itemView.findViewById<TextView>(R.id.tvSecondCondition).fixAccessibilityBug()
                            holder.itemView.findViewById<TextView>(R.id.tvSecondCondition).text =
                                ratingItem.convertConditionName
                        }
                        2 -> {
                            holder.itemView.findViewById<TextView>(R.id.tvThirdCondition).fixAccessibilityBug()
                            holder.itemView.findViewById<TextView>(R.id.tvThirdCondition).text =
                                ratingItem.convertConditionName
                        }
                        3 -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFouthCondition).fixAccessibilityBug()
                            holder.itemView.findViewById<TextView>(R.id.tvFouthCondition).text =
                                ratingItem.convertConditionName
                        }
                        4 -> {
                            holder.itemView.findViewById<TextView>(R.id.tvFifthCondition).fixAccessibilityBug()
                            holder.itemView.findViewById<TextView>(R.id.tvFifthCondition).text =
                                ratingItem.convertConditionName
                        }
                    }
                    // Entries past index 4 get no text slot but still reach the radar. A null name
                    // becomes "".
                    radarDataList.add(RadarData(ratingItem.name ?: "", conditionBean.realScore, i))
                }
            }
            // Set even when no entry had a ratingItem, which gives the radar an empty list.
            holder.itemView.findViewById<RadarView?>(R.id.radarView)?.setDataList(radarDataList)
        }
    }

    /**
     * A null or empty welfareLabelList hides the list; any other list shows it with the new
     * labels.
     */
    private fun setWelfareData(
        companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean,
        holder: BaseViewHolder,
        welfareViewHolder: WelfareViewHolder
    ) {
        if (companyWorkExperienceCardVO.welfareLabelList.isNullOrEmpty()) {
            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).gone()
        } else {
            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare)
                .visible()

            if (holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).adapter == null) {
                holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).layoutManager =
                    LinearLayoutManager(
                        holder.itemView.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )

                holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).addItemDecoration(welfareDecoration)

                // Stop listening once the list has been scrolled
                holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare)
                    .setOnScrollChangedListener { l, t, oldl, oldt ->
                        if (l > 0) {
                            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).setOnScrollChangedListener(
                                null
                            )
                        }
                    }
            }

            // Replaces the previous card's labels in this view's adapter. The same adapter
            // instance is then assigned again on every bind.
            welfareViewHolder.welfareAdapter.setNewData(companyWorkExperienceCardVO.welfareLabelList)
            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).adapter =
                welfareViewHolder.welfareAdapter
        }
    }

    /**
     * Returns this item view's cached holder, or builds and caches a new one. Either way the
     * returned holder is the one stored in welfareViewMap.
     */
    private fun getWelfareViewHolder(holder: BaseViewHolder): WelfareViewHolder {

        var welfareViewHolder: WelfareViewHolder? = welfareViewMap[holder.itemView.hashCode()]

        welfareViewHolder?.let {
            it.converted = true
        }

        // Each child view is looked up only here, once per item view. An id absent from the layout
        // leaves its field null, which setCompanyImages handles with safe calls.
        if (welfareViewHolder == null) {
            welfareViewHolder = WelfareViewHolder().apply {
                ivFirstImage = holder.itemView.findViewById(R.id.ivFirstImage)
                ivSecondImage = holder.itemView.findViewById(R.id.ivSecondImage)
                ivThirdImage = holder.itemView.findViewById(R.id.ivThirdImage)
                ivPlay1 = holder.itemView.findViewById(R.id.ivPlay1)
                ivPlay2 = holder.itemView.findViewById(R.id.ivPlay2)
                vMaskVideo1 = holder.itemView.findViewById(R.id.vMaskVideo1)
                vMaskVideo2 = holder.itemView.findViewById(R.id.vMaskVideo2)
                vMaskImage = holder.itemView.findViewById(R.id.vMaskImage)
                tvImageCount = holder.itemView.findViewById(R.id.tvImageCount)
            }

            welfareViewMap[holder.itemView.hashCode()] = welfareViewHolder
        }

        return welfareViewHolder
    }

    /**
     * Runs from the posted runnable on the main thread, only while boundCard is still this card.
     */
    private fun setCompanyImages(
        companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean,
        welfareViewHolder: WelfareViewHolder,
    ) {
        // Item views are recycled, so every image, play icon, mask and the image count is hidden
        // first. Only the slots for the current list become visible again.
        welfareViewHolder.ivFirstImage?.gone()
        welfareViewHolder.ivSecondImage?.gone()
        welfareViewHolder.ivThirdImage?.gone()
        welfareViewHolder.ivPlay1?.gone()
        welfareViewHolder.vMaskVideo1?.gone()
        welfareViewHolder.ivPlay2?.gone()
        welfareViewHolder.vMaskVideo2?.gone()
        welfareViewHolder.vMaskImage?.gone()
        welfareViewHolder.tvImageCount?.gone()
        // videoPhotoCount decides whether anything shows; videoPhotoList decides which slots fill.
        // A count of 0 leaves every slot hidden even when the list has entries.
        if (companyWorkExperienceCardVO.videoPhotoCount > 0) {
            companyWorkExperienceCardVO.videoPhotoList?.forEachIndexed { index, videoPhotoData ->
                if (companyWorkExperienceCardVO.videoPhotoCount > 3) {
                    welfareViewHolder.tvImageCount?.text =
                        "+${companyWorkExperienceCardVO.videoPhotoCount - 3}"
                    welfareViewHolder.tvImageCount?.visible()
                    welfareViewHolder.vMaskImage?.visible()
                } else {
                    welfareViewHolder.tvImageCount?.gone()
                    welfareViewHolder.vMaskImage?.gone()
                }
                // Only indexes 0–2 have slots; later entries are ignored here but still appear in
                // the full-list image viewer.
                when (index) {
                    0 -> {
                        welfareViewHolder.ivFirstImage?.visible()
                        welfareViewHolder.ivFirstImage?.setUrlAsRound(videoPhotoData.imageUrl, 4)
                        // Slots one and two show their play icon and video mask according to
                        // whether the entry's fileType is 1.
                        welfareViewHolder.ivPlay1?.visible(videoPhotoData.fileType == 1)
                        welfareViewHolder.vMaskVideo1?.visible(videoPhotoData.fileType == 1)
                        // The click passes this entry's list index, so the image viewer opens at
                        // the tapped item.
                        welfareViewHolder.ivFirstImage?.clickWithTrigger {
                            getPreviewImageOrVideo(companyWorkExperienceCardVO, videoPhotoData, it, index)
                        }
                    }
                    1 -> {
                        welfareViewHolder.ivSecondImage?.visible()
                        welfareViewHolder.ivSecondImage?.setUrlAsRound(videoPhotoData.imageUrl, 4)
                        welfareViewHolder.ivPlay2?.visible(videoPhotoData.fileType == 1)
                        welfareViewHolder.vMaskVideo2?.visible(videoPhotoData.fileType == 1)
                        welfareViewHolder.ivSecondImage?.clickWithTrigger {
                            getPreviewImageOrVideo(companyWorkExperienceCardVO, videoPhotoData, it, index)
                        }
                    }
                    // The third slot has no play icon or video mask views, so a fileType 1 entry
                    // there shows as a plain thumbnail.
                    2 -> {
                        welfareViewHolder.ivThirdImage?.visible()
                        welfareViewHolder.ivThirdImage?.setUrlAsRound(videoPhotoData.imageUrl, 4)
                        welfareViewHolder.ivThirdImage?.clickWithTrigger {
                            getPreviewImageOrVideo(companyWorkExperienceCardVO, videoPhotoData, it, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Entries with fileType 1 open the video detail route with their path, cover URL and
     * watermark. All others open the image viewer. The "videopic" event is reported in both cases.
     */
    private fun getPreviewImageOrVideo(
        companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean,
        videoPhotoData: VideoPhotoData,
        it: View,
        clickPosition: Int
    ) {
        if (videoPhotoData.fileType == 1) {
            KzRouter.intentVideoDetailActivity(
                videoPhotoData.videoPath,
                videoPhotoData.imageUrl,
                videoPhotoData.watermark
            )
        } else {
            // The viewer gets the whole videoPhotoList, video entries included. It starts at
            // clickPosition, which matches the list index because slots map indexes directly.
            ImageViewer.Builder(
                it.context,
                companyWorkExperienceCardVO.videoPhotoList
            )
                .setFormatter(object : ImageViewer.Formatter<VideoPhotoData> {
                    override fun format(t: VideoPhotoData?): String {
                        // A null entry or a null imageUrl gives "".
                        return t?.imageUrl ?: ""
                    }

                    // As in format, a null entry or a null watermark gives "".
                    override fun waterMask(t: VideoPhotoData?): String {
                        return t?.watermark ?: ""
                    }
                })
                .hideStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .setStartPosition(clickPosition)
                .show()
        }

        RenleBexPointer.builder().addAction("index-feed-card-click").addP1("work-exp-card").addP2("videopic")
            .build()
            .point()
    }

    /**
     * Reports the exposure once per root bean: the itemShowed flag is stored on the bean, so
     * rebinding another view with the same bean does not report again.
     */
    override fun onExpose(
        rootBean: HomeRecommendRootBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        rootBean ?: return
        // Beans without a work-experience card are neither reported nor flagged.
        if (rootBean.companyWorkExperienceCardVO != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer.builder().addAction("index-feed-card-expose").addP1("f1_rec_card_click").build().point()
        }
    }
}
