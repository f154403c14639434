/*
 * Binds a home-feed interview card into one row of a multi-item list and reports its exposure and
 * clicks to analytics. The list adapter calls convert to bind a row and onExpose when the row is
 * shown, and both cast the item to RecommendItem first. bind fills the user header, result badge,
 * content, question counts, method icons and footer from the item's interviewCardVO. It also
 * attaches click handlers that open profiles, details or label routes and send tracking events. A
 * RecommendItem carries itemShowed and itemClicked flags so that exposure and the click event fire
 * once per item. The nested FlowIconAdapter draws the horizontal list of interview-method icons.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.i
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Analytics
import com.melrotor.renlebex.app.common.text.TextFormatter
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.loadIcon
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.onThrottleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setIconText
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextAndCheck
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.showIfNotEmpty
import com.melrotor.renlebex.app.kotlin.common.router.ActionDispatcher
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.bean.EntranceSource
import com.melrotor.renlebex.app.kotlin.companymodule.bean.FlowIconItem
import com.melrotor.renlebex.app.kotlin.companymodule.bean.InterviewPageParams
import com.melrotor.renlebex.app.kotlin.homemodule.bean.InterviewCard
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RecommendItem
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UgcClickEvent
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.view.hide
import com.melrotor.renlebex.utils.view.setVisible
import com.melrotor.renlebex.utils.view.show
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.MultiItemBinder
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 首页 - QA 列表项
 */
class InterviewItemBinder(
        val interviewMode: Boolean = true,
        val fragment: i? = null,
        val pageParams: InterviewPageParams? = null
) : MultiItemBinder {

    override fun getItemLayoutId(): Int = R.layout.item_interview

    override fun convert(data: Any?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // The non-null assertion on holder throws if the adapter passes a null holder, while a
        // null data item is passed on and handled in bind.
        bind(data as RecommendItem?, holder!!, position, adapter)
    }

    override fun onExpose(data: Any?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        expose(data as RecommendItem?, view, position, adapter)
    }

    /**
     * The card body is bound only when the item and its interviewCardVO are non-null. The feedback
     * icon is handled separately and is shown only in interviewMode; otherwise its visibility is
     * left as the layout or a recycled row had it.
     */
    fun bind(rootBean: RecommendItem?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        if (rootBean != null) {
            rootBean.interviewCardVO?.let {
                bindCard(it, rootBean, holder, rootBean.rcmdType, position, adapter)
            }
        }
        //添加反馈窗
        if (interviewMode) {
            holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome).show()
            holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome)?.onThrottleClick {
                if (rootBean != null) {
                    showInterviewFeedback(rootBean, fragment, adapter, position, rootBean.interviewCardVO?.ugcId)
                }
            }
        }
    }

    /**
     * Reports an exposure at most once per RecommendItem by setting itemShowed before sending.
     * Null items, items without a card, and binders with interviewMode off send nothing.
     */
    fun expose(rootBean: RecommendItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (rootBean == null || !interviewMode) {
            return
        }
        val interviewCardVO = rootBean.interviewCardVO ?: return
        if (rootBean.itemShowed) {
            return
        }
        rootBean.itemShowed = true
        L.i("RecPosition:${position}")

        //有官方回复时按 52 上报
        val rcmdTypeReal = if (interviewCardVO.officialReply.isNullOrEmpty()) {
            rootBean.rcmdType
        } else {
            52
        }

        Analytics.start().event("f1-rec-expose").type(rcmdTypeReal)
            .ugcId(interviewCardVO.ugcId)
            .companyId(interviewCardVO.companyId)
            .position(position)
            .rcmdUgcId(interviewCardVO.rcmdUgcId)
            .requestId(interviewCardVO.requestId)
            .extParams(interviewCardVO.extParams)
            .recSrc(interviewCardVO.recSrc)
            .param("p10",if(rootBean.realTimeFlag==1) 10 else 0)
            .param("p12", if (interviewMode) 1 else 2)
            .build()
            .send()
    }

    /**
     * Fills every view of the card from the InterviewCard and wires the header and whole-row click
     * handlers. Every view is set on each call, because recycled holders still show the previous
     * card's state.
     */
    private fun bindCard(
        card: InterviewCard,
        rootBean: RecommendItem,
        holder: BaseViewHolder,
        rcmdType: Int,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val context = holder.itemView.context
        //用户信息
        holder.itemView.findViewById<ConstraintLayout>(R.id.clUserInfo).apply {
            findViewById<TextView>(R.id.tvUserName).text = card.user.nickName
            findViewById<ImageView>(R.id.fivHead).loadImage(card.user.avatar, 16)
            // A header tap opens the tapped user's profile and sends an image-click event with p12
            // set from interviewMode.
            setOnClickListener {
                ActionDispatcher.openUserProfile(
                    holder.itemView.context,
                    card.user.userId,
                    card.user.nickName
                )
                val rcmdTypeReal = if (card.officialReply.isNullOrEmpty()) {
                    rcmdType
                } else {
                    52
                }
                Analytics.start().event("f1-rec-click-img").type(rcmdTypeReal)
                    .ugcId(position.toLong())
                    .companyId(card.user.userId)
                    .param("p12", if (interviewMode) 1 else 2)
                    .build()
                    .send()
            }
        }
        // When setTextAndCheck returns false, the position text gets 12dp of right padding; when
        // it returns true, the padding is 0.
        val matched = holder.itemView.findViewById<TextView>(R.id.tvUserPosition).setTextAndCheck(card.position)
        holder.itemView.findViewById<TextView>(R.id.tvUserPosition).setPadding(0, 0, if (matched) 0 else 12.dp, 0)
        //面试结果
        val select = card.interviewResultSelect
        holder.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).apply {
            // interviewResultSelect drives both the selected state and the badge fill colour, so
            // both must change together.
            isSelected = select
            setTextOrHide(card.resultText)
            setSolid(
                context.resources.getColor(
                    if (select) {
                        R.color.color_E8F9F2
                    } else {
                        R.color.color_F4F6F9
                    }
                )
            )
        }
        //面试问题
        card.content = TextFormatter.format(card.content)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).text = card.content
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).showIfNotEmpty(card.content)
        //问题数和回答数
        if (card.answerCount > 0) {
            holder.itemView.findViewById<TextView>(R.id.tvQa).text =
                String.format(holder.itemView.context.getString(R.string.interview_qa_count), card.questionCount, card.answerCount)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvQa).text =
                String.format(holder.itemView.context.getString(R.string.interview_question), card.questionCount)
        }
        holder.itemView.findViewById<TextView>(R.id.tvQa).setVisible(card.questionCount > 0)
        // A null or empty question becomes an empty string, which setTextOrHide receives instead
        // of null.
        holder.itemView.findViewById<TextView>(R.id.tvQuestion)
            .setTextOrHide(if (card.question.isNullOrEmpty()) "" else card.question.toString())
        //面试方式
        with(holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)) {
            // The icon list is hidden only when interviewMethod is non-null and empty. A null list
            // falls through, the view is shown, and null is handed to setNewData.
            if (card.interviewMethod?.isEmpty() == true) {
                holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).hide()
                return@with
            }
            holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).show()
            // The spacing decoration is added only on the first bind. Recycled rows keep their
            // decorations, so adding one on every bind would stack the 5dp gaps.
            if (holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
                    .addItemDecoration(
                        SpaceItemDecoration(0, 0, 5.dp, 0)
                    )
            }
            holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Each bind creates a fresh FlowIconAdapter and layout manager, so no icon state
            // carries over from a previous card.
            val adapter = FlowIconAdapter()
            adapter.setNewData(card.interviewMethod)
            holder.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = adapter
        }
        //分割线
        holder.itemView.findViewById<View>(R.id.divider).hide()
        holder.itemView.findViewById<View>(R.id.bottomDivider).show()
        //点赞和文字
        bindFooter(holder, card, position, rootBean.realTimeFlag)
        //官方回复
        holder.itemView.findViewById<TextView>(R.id.tvOfficialComment)?.run {
            showIfNotEmpty(card.officialReply)
        }
        holder.itemView.findViewById<TextView>(R.id.tvOfficialComment)?.run {
            setIconText(R.mipmap.ic_official, card.officialReply)
        }
        // A row tap first lets the card update itself through onClickItem with the adapter's data,
        // using an empty list when there is no adapter. It then opens the detail page, falling
        // back to page index 1 when pageParams is absent.
        holder.itemView.setOnClickListener {
            val list = adapter?.data ?: ArrayList<MultiItemEntity>()
            card.onClickItem(list, position, rcmdType)
            ActionDispatcher.openInterviewDetail(
                ugcId = card.ugcId,
                interviewId = card.encInterviewId,
                entrance = EntranceSource.HOME_FEED,
                pageIndex = pageParams?.pageIndex ?: 1,
                ugcIndex = position,
                pointData = card.setPointData("1", card.companyId)
            )
            // The UgcClickEvent goes on the default EventBus only for non-real-time items
            // (realTimeFlag 0), and only on the first tap. itemClicked stays set on the bean, so
            // later taps skip the event.
            if (rootBean.realTimeFlag == 0 && !rootBean.itemClicked) {
                rootBean.itemClicked = true
                //点击卡片上报
                EventBus.getDefault().post(UgcClickEvent(rcmdType, card.ugcId, position))
            }
            val rcmdTypeReal = if (card.officialReply.isNullOrEmpty()) {
                rcmdType
            } else {
                52
            }
            Analytics.start().event("f1-rec-click-card").type(rcmdTypeReal)
                .ugcId(card.ugcId)
                .companyId(card.companyId)
                .position(position)
                .rcmdUgcId(card.rcmdUgcId)
                .requestId(card.requestId)
                .extParams(card.extParams)
                .recSrc(card.recSrc)
                .param("p10",if(rootBean.realTimeFlag==1) 10 else 0)
                .param("p12", if (interviewMode) 1 else 2)
                .build()
                .send()
        }
    }

    /**
     * Binds the footer label, the praise count and up to three praise avatars, and wires the label
     * tap to the route and an analytics event.
     */
    private fun bindFooter(holder: BaseViewHolder, card: InterviewCard, position: Int, rcmdType: Int) {
        //标签
        holder.itemView.findViewById<View>(R.id.icQaFooter).apply {
            findViewById<SuperTextView>(R.id.tvLabelName).setTextOrHide(card.label)
            // All three avatars are hidden first so that a recycled row does not keep icons from a
            // card with a longer list.
            findViewById<ImageView>(R.id.ivPraise1).hide()
            findViewById<ImageView>(R.id.ivPraise2).hide()
            findViewById<ImageView>(R.id.ivPraise3).hide()
            // Counts are capped for display. For example, 1500 shows "999+", 42 shows "42", and 0
            // or a negative count gives "" so setTextOrHide hides the view.
            val pros = if (card.prosCount > 999) {
                "999+"
            } else if (card.prosCount >= 1 && card.prosCount <= 999) {
                card.prosCount.toString()
            } else {
                ""
            }
            findViewById<TextView>(R.id.tvPraiseCount).setTextOrHide(pros)
            findViewById<TextView>(R.id.tvPraiseCount).isSelected = (card.hasLike == 1)
            if (!card.prosIconList.isNullOrEmpty()) {
                card.prosIconList!!.forEachIndexed { index, url ->
                    val img = when (index) {
                        0 -> {
                            findViewById<ImageView>(R.id.ivPraise1)
                        }
                        1 -> {
                            findViewById<ImageView>(R.id.ivPraise2)
                        }
                        2 -> {
                            findViewById<ImageView>(R.id.ivPraise3)
                        }
                        else -> {
                            null
                        }
                    }
                    img?.show()
                    img?.loadIcon(url)
                }
            }
            findViewById<SuperTextView>(R.id.tvLabelName)?.setOnClickListener {
                UrlRouter.openRouter(card.labelUrl)
                // The label tap always reports type 2, whatever the card's rcmdType or official
                // reply.
                Analytics.start().event("f1-rec-click-label").type(2)
                    .ugcId(card.ugcId)
                    .companyId(card.companyId)
                    .position(position)
                    .rcmdUgcId(card.rcmdUgcId)
                    .requestId(card.requestId)
                    .extParams(card.extParams)
                    .recSrc(card.recSrc)
                    .param("p10", if(rcmdType==1) 10 else 0)
                    .param("p12", if (interviewMode) 1 else 2)
                    .build()
                    .send()
            }
        }
    }

    /**
     * Shows at most three icons in a row. When more items exist, a fourth cell shows how many
     * remain, and every cell after that is hidden.
     */
    class FlowIconAdapter(layoutResId: Int = R.layout.layout_simple_image_with_text) :
        BaseQuickAdapter<FlowIconItem, BaseViewHolder>(layoutResId) {

        public override fun convert(holder: BaseViewHolder, item: FlowIconItem?) {
            bindItem(holder, item)
        }

        protected fun bindItem(holder: BaseViewHolder, item: FlowIconItem?) {
            // The cell is made visible first because a recycled cell may have been hidden at an
            // index above 3.
            holder.itemView.show()
            // The index comes from indexOf, which returns the first match. Equal items therefore
            // share the earlier index, and an item not in data yields -1, which is drawn as an
            // ordinary icon.
            val index = data.indexOf(item)
            if (data.size > 3) {
                // For example, with 6 items, indexes 0 to 2 show icons, index 3 hides its image
                // and shows the "add" text with "3", and indexes 4 and 5 are hidden.
                val numAfter = data.size - 3
                if (index == 3) {
                    holder.itemView.findViewById<ImageView>(R.id.ivIconImage).hide()
                    holder.itemView.findViewById<TextView>(R.id.tvAddText).show()
                    holder.itemView.findViewById<TextView>(R.id.tvDescText).text = numAfter.toString()
                }
                if (index > 3) {
                    holder.itemView.hide()
                }
            }

            // This branch also resets the image and add-text visibility, so a recycled cell that
            // was previously the overflow cell shows an icon again.
            if (index < 3) {
                holder.itemView.findViewById<ImageView>(R.id.ivIconImage).show()
                holder.itemView.findViewById<TextView>(R.id.tvAddText).hide()
                holder.itemView.findViewById<ImageView>(R.id.ivIconImage).loadImage(item?.picUrl, 1)
                holder.itemView.findViewById<TextView>(R.id.tvDescText).setTextOrHide(item?.name)
            }

        }

    }
}
