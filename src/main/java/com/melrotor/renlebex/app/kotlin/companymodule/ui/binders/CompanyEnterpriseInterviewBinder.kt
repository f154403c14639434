/*
 * Fills one company-page list card with a discussion-group entry and interview information for a
 * company. convert is the entry point: it stores the company id and holder in fields, fills the
 * group-chat row, then branches on whether the interview plan has recommended interviews. With
 * none, it shows a panel that opens the write-interview screen. Otherwise it shows two score bars,
 * an interview-flow chart, a recommended list sized to fit its rows, and a link to the full
 * interview tab. Taps route through KzRouter and log events with RenleBexPointer; the remaining
 * helpers fill a two-column rating grid and a horizontal percentage chart.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.DisplaySeekBar
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChart
import com.melrotor.renlebex.app.kotlin.common.view.list.ExpandListView
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPlanVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewReachRate
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.CompanyInterviewAdapter
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.CircleImageView
import com.willy.ratingbar.BaseRatingBar
import kotlin.math.ceil
import kotlin.math.roundToInt

class CompanyEnterpriseInterviewBinder(private val fromSource: Int? = 0) :
    KZViewBinder<CompanyEnterpriseListBean> {

    /**
     * Assigned on every bind; nothing in this class reads it back.
     */
    private var mHolder: BaseViewHolder? = null
    /**
     * Overwritten by each convert call, so buildInterViewPointer, which reads this field instead
     * of taking a parameter, reports the most recently bound company.
     */
    private var companyId: Long = 0

    override fun getItemLayoutId(): Int = R.layout.company_enterpise_interview_item_layout

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the view exactly as it was.
        if (item == null || holder == null) {
            return
        }
        companyId = item.itemBean.companyId
        val companyName = item.itemBean.enterpriseInfoVO?.companyName
        mHolder = holder
        // Runs before the interview branch, so the group-chat row is filled even when
        // interviewPlanVO is null and the rest of the card is skipped.
        setJoinGroupChatGuide(item, holder)
        // When interviewPlanVO is null, none of the interview views are touched and they keep
        // whatever visibility the layout or a previous bind gave them.
        item.itemBean.interviewPlanVO?.let { interviewPlanBean ->
            if (interviewPlanBean.recInterviewList?.isEmpty() != false) {
                val clInterviewNoData =
                    holder.itemView.findViewById<ConstraintLayout>(R.id.clInterviewNoData)
                clInterviewNoData.visible()
                // Both the no-data panel and the write button in this branch log two events before
                // navigating; the button in the other branch logs only the first.
                clInterviewNoData.clickWithTriggerLogin("登录后写面经", false) {
                    addPointerWriteInterView(companyId)
                    buildInterViewPointer()

                    KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "-")
                }
                holder.itemView.findViewById<TextView>(R.id.tvWriteInterview)
                    .clickWithTriggerLogin("登录后写面经", false) {
                        addPointerWriteInterView(companyId)
                        buildInterViewPointer()

                        KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "-")
                    }
                // Hides every view that only the populated branch shows, so a recycled view that
                // held data earlier does not keep stale content.
                holder.itemView.findViewById<View>(R.id.icPrepare).gone()
                holder.itemView.findViewById<ExpandListView>(R.id.lvInterviewExperience).gone()
                holder.itemView.findViewById<TextView>(R.id.tvCheckAll).gone()
                holder.itemView.findViewById<TextView>(R.id.tvInterviewExperience).gone()
                holder.itemView.findViewById<TextView>(R.id.tvAllExperienceHint).gone()
            } else {
                val clInterviewNoData =
                    holder.itemView.findViewById<ConstraintLayout>(R.id.clInterviewNoData)
                clInterviewNoData.gone()
                holder.itemView.findViewById<View>(R.id.icPrepare).visible()
                holder.itemView.findViewById<ExpandListView>(R.id.lvInterviewExperience).visible()
                holder.itemView.findViewById<TextView>(R.id.tvInterviewExperience).visible()
                // The write button is rebound here as well, because its listener from the no-data
                // branch would otherwise stay attached and log the extra event.
                holder.itemView.findViewById<TextView>(R.id.tvWriteInterview)
                    .clickWithTriggerLogin("登录后写面经", false) {
                        addPointerWriteInterView(companyId)

                        KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "-")
                    }
                holder.itemView.findViewById<TextView>(R.id.tvAllExperienceHint).visible()
                holder.itemView.findViewById<TextView>(R.id.tvAllExperienceHint).text =
                    "来自 ${interviewPlanBean.interviewNum} 份面经"
                // Scores are scaled by 100 and rounded, e.g. an experience of 0.456 becomes
                // progress 46.
                holder.itemView.findViewById<View>(R.id.icPrepare)
                    .findViewById<DisplaySeekBar>(R.id.sbFeel).progress =
                    (interviewPlanBean.experience * 100).roundToInt()
                holder.itemView.findViewById<View>(R.id.icPrepare)
                    .findViewById<DisplaySeekBar>(R.id.sbDifficulty).progress =
                    (interviewPlanBean.difficultyScore * 100).roundToInt()

                setInterViewFlowData(
                    interviewPlanBean,
                    holder.itemView,
                    item.itemBean.companyId,
                    item.itemBean.enterpriseInfoVO?.companyName,
                    item.itemBean.encCompanyId
                )
                // The list view is looked up without the icPrepare wrapper, unlike the seek bars,
                // because it sits directly in the item layout.
                setInterviewExperienceData(
                    interviewPlanBean,
                    holder.itemView.findViewById(R.id.lvInterviewExperience),
                    companyName,
                    companyId
                )
                holder.itemView.findViewById<TextView>(R.id.tvCheckAll).visible()
                holder.itemView.findViewById<TextView>(R.id.tvCheckAll).setOnClickListener {
                    addCheckMorePoint(item, 2)
                    KzRouter.intentCompanyUgc(
                        companyId = companyId,
                        index = CompanyUgcTabType.INTERVIEW,
                        companyName = companyName,
                        fromCompanyId = item.itemBean.encCompanyId
                    )
                }
            }
        }
    }

    /**
     * Returns early when the item has no guide, leaving the group-chat row as the layout or an
     * earlier bind left it.
     */
    private fun setJoinGroupChatGuide(item: CompanyEnterpriseListBean, holder: BaseViewHolder) {
        val guide = item.itemBean.companyChatGroupGuide ?: return
        val itemView = holder.itemView
        // The row is visible only above 10 people, e.g. 11 shows it and 10 hides it. The count
        // text, avatars and click handler below are still set when it is hidden.
        if (guide.personCount > 10) {
            itemView.findViewById<ConstraintLayout>(R.id.clGroupChat).visible()
            // isShow lives on the data bean, so the exposure event fires once per guide object
            // even when the same item is rebound while scrolling.
            if (!guide.isShow) {
                guide.isShow = true
                RenleBexPointer.builder()
                    .addAction("group_list_entrance_expose")
                    .build().point()
            }
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clGroupChat).gone()
        }

        itemView.findViewById<TextView>(R.id.tvPersonCount).text =
            "${guide.personCount}人正在讨论"
        val stvJoinChatGroup = itemView.findViewById<SuperTextView>(R.id.stvJoinChatGroup)
        stvJoinChatGroup.textDefaultValue("加入讨论组")

        // Fills up to three avatar slots in order. Slots past the list's size, or all of them when
        // the list is null or empty, are left unchanged.
        guide.avgs?.takeIf { it.isNotEmpty() }?.let {
            itemView.findViewById<CircleImageView>(R.id.ivAvatar1).setUrlAsCircle(
                it[0],
                R.mipmap.ic_default_avatar
            )
            if (it.size > 1) {
                itemView.findViewById<CircleImageView>(R.id.ivAvatar2).setUrlAsCircle(
                    it[1],
                    R.mipmap.ic_default_avatar
                )
            }
            if (it.size > 2) {
                itemView.findViewById<CircleImageView>(R.id.ivAvatar3).setUrlAsCircle(
                    it[2],
                    R.mipmap.ic_default_avatar
                )
            }
        }

        // The click always logs the entrance event first, then opens the company UGC page on the
        // chat-group tab.
        itemView.findViewById<SuperTextView>(R.id.stvJoinChatGroup).clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("group_list_entrance_click")
                .build().point()
            KzRouter.intentCompanyUgc(
                companyId = item.itemBean.companyId,
                index = CompanyUgcTabType.CHAT_GROUP,
                companyName = item.itemBean.enterpriseInfoVO?.companyName,
                fromCompanyId = item.itemBean.encCompanyId
            )
        }
    }

    /**
     * Shows the flow title and chart only when streamList has entries; a null or empty list hides
     * both.
     */
    private fun setInterViewFlowData(
        interviewPlanBean: InterviewPlanVO,
        view: View,
        companyId: Long,
        companyName: String?,
        encCompanyId: String?
    ) {
        if (interviewPlanBean.streamList?.isEmpty() != false) {
            view.findViewById<View>(R.id.icPrepare).findViewById<TextView>(R.id.tvInterviewFlow)
                .gone()
            view.findViewById<View>(R.id.icPrepare)
                .findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow).gone()
        } else {
            view.findViewById<View>(R.id.icPrepare).findViewById<TextView>(R.id.tvInterviewFlow)
                .visible()
            view.findViewById<View>(R.id.icPrepare)
                .findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow).visible()
            // The !! holds because the else branch is reached only when streamList is non-null and
            // non-empty. The lambda opens the interview tab of the company UGC page.
            view.findViewById<View>(R.id.icPrepare)
                .findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.setData(
                    interviewPlanBean.streamList!!,
                    0
                ) {
                    KzRouter.intentCompanyUgc(
                        companyId = companyId,
                        index = CompanyUgcTabType.INTERVIEW,
                        companyName = companyName,
                        fromCompanyId = encCompanyId
                    )
                }
        }
    }

    /**
     * 获取整个所有的面经数据
     */

    private fun setInterviewExperienceData(
        interviewPlanBean: InterviewPlanVO,
        lvInterviewExperience: ListView?,
        companyName: String?,
        companyId: Long
    ) {
        // Without a company name or list view nothing is bound, and the list keeps any adapter
        // from a previous bind.
        if (companyName == null || lvInterviewExperience == null) {
            return
        }
        // A fresh adapter is created on every bind rather than reused.
        val adapter = CompanyInterviewAdapter(
            context = lvInterviewExperience.context,
            companyName = companyName,
            companyId = companyId,
            forceTopMargin = false,
            forRecomment = true,
            sourcePage = InterviewSourcePageType.COMPANY_HOME
        )
        lvInterviewExperience.adapter = adapter
        adapter.setData(interviewPlanBean.recInterviewList)
        // Must run after setData so the adapter's count and rows reflect the new list; the fixed
        // height then lets every row show at once.
        setListViewHeightBasedOnChildren(lvInterviewExperience)
    }

    fun refreshBlurStatus() {
        if (UserManagerV2.hasLogined()) {
        } else {
        }
    }

    /**
     * Builds each row through the adapter, measures it and adds up the heights, then writes the
     * total into the list's layout params.
     */
    private fun setListViewHeightBasedOnChildren(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        // 20 px of extra height is added before any rows are counted.
        var totalHeight = 20
        //计算ListView中元素的总高度

        for (i in 0 until listAdapter.count) {
            val listItem: View =
                listAdapter.getView(i, null, listView)
            // Passing 0 for both specs measures each row unconstrained, so rows report their
            // natural size regardless of the list width.
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }

        val params: ViewGroup.LayoutParams = listView.layoutParams
        // Dividers fall only between rows. For example, three rows of 100 px with a 2 px divider
        // give 20 + 300 + 2 × 2 = 324. With zero rows the result is 20 minus one divider height.
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    /**
     * Lays out reach-rate entries in a two-column grid, each row shown with a star rating.
     */
    private fun setInterviewReadyData(
        rvInterviewReady: RecyclerView?,
        interviewReachRate: List<InterviewReachRate>,
    ) {
        val adpater = CompanyInterviewReadyAdapter()
        rvInterviewReady?.layoutManager = GridLayoutManager(rvInterviewReady?.context, 2)
        // Adds the 16-space white divider only when the view has no decoration yet, so binding the
        // same RecyclerView again does not stack spacing. A null view skips it.
        if (rvInterviewReady?.itemDecorationCount != null && rvInterviewReady.itemDecorationCount <= 0) {
            rvInterviewReady.addItemDecoration(
                LinearDividerDecoration(
                    space = 16,
                    colorId = R.color.white
                )
            )
        }
        rvInterviewReady?.adapter = adpater
        adpater.setNewData(interviewReachRate)
    }

    /**
     * Turns each reach rate into a bar with its percent as the value, its name as the label and
     * "%" as the unit, in input order. An empty list passes an empty bar list.
     */
    private fun buildHorizonChart(
        horizonBar: KZHorizonBarChart,
        interviewReachRate: List<InterviewReachRate>,
    ) {
        val list = mutableListOf<BarBean>()
        interviewReachRate.forEach {
            list.add(
                BarBean(
                    it.percent,
                    it.name,
                    unit = "%"
                )
            )
        }
        horizonBar.setData(list)
    }

    /**
     * Each row shows the entry's name, or the textDefaultValue fallback when the bean is null,
     * plus a rating derived from its percent.
     */
    class CompanyInterviewReadyAdapter(var layoutId: Int = R.layout.company_interview_ready_item) :
        BaseQuickAdapter<InterviewReachRate, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, bean: InterviewReachRate?) {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).textDefaultValue(bean?.name)
            bean?.let {
                // Percent is scaled to a ten-point range and rounded up, e.g. 73 gives 7.3 and a
                // rating of 8.0, while 70 gives exactly 7.0. A null bean leaves the rating
                // untouched.
                holder.itemView.findViewById<BaseRatingBar>(R.id.brbRatingBar).rating =
                    ceil(it.percent * 0.1).toFloat()
            }
        }
    }

    /**
     * Sent only from the two write-interview entries of the no-data branch, together with
     * addPointerWriteInterView.
     */
    private fun buildInterViewPointer() {
        RenleBexPointer.builder().addAction("company-home-write-interview")
            .addP1(companyId)
            .addP3(1)
            .build().point()
    }

    /**
     * Sent from every write-interview entry, with the company id passed in as p1.
     */
    private fun addPointerWriteInterView(p1: Long?) {
        RenleBexPointer.builder().addAction("company-recruit-prepareinterview-interview-click")
            .addP1(p1)
            .build().point()
    }
}
