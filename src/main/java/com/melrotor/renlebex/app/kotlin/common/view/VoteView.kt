/*
 * Renders one poll and lets the user vote on it, switching among four included panels: two-option
 * and multi-option, each in a not-yet-voted form and a voted form. bindVoteData chooses one panel
 * from hasVoted and the number of results, then fills it through the show helpers. Those helpers
 * inflate one row per option and wire click handlers. A click changes the VoteInfo and VoteResult
 * objects in place, sends the vote through VoteManager and redraws the voted panel with animation.
 * The view then posts a VoteEvent on the default EventBus, and every other attached VoteView
 * showing the same poll id rebinds from that event's data. The selection, the expanded flag and
 * the listener are kept in fields across rebinds; the selection is dropped only when the poll id
 * changes.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import account.AppLabels
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DynamicVote
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteManager
import com.melrotor.renlebex.app.kotlin.common.VoteResult
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.ProportionView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import java.io.Serializable
import java.math.BigDecimal
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout is inflated straight into this RelativeLayout during construction, so every
 * findViewById below searches the panels of view_vote.
 */
class VoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in initView. Because inflate is called with attachToRoot true and a non-null
     * parent, it returns that parent, so root is this view itself and root.toString() equals
     * this.toString(). The sender check in onMainThreadEvent depends on that equality.
     */
    private lateinit var root: View
    /**
     * Last data passed to bindVoteData. Its dynamicId is sent with each vote, and its voteInfo.id
     * decides whether the selection is reset and whether an incoming event applies to this view.
     */
    private var voteData: DynamicVote? = null
    /**
     * Any value above zero counts as a selection: it enables the vote button and re-checks the
     * matching row when rows are rebuilt.
     */
    private var selectedContentId = 0L //选中的item,默认都为零

    /**
     * Index into the result list, equal to the RadioButton id of that row. A value of -1 means
     * there is no earlier pick, so the next pick adds one to the total instead of moving a vote
     * from another option.
     */
    private var selectedIndex = -1 //上次点中的index
    /**
     * Set by either "look more" handler and never cleared in this class, so every later bind shows
     * all options.
     */
    private var multiOptionExpanded = false //多选项是否已经展开
    /**
     * Replaced on every bind. Rebinds from a VoteEvent pass null, so a view refreshed that way
     * makes no callback until its owner binds it again.
     */
    private var callback: VoteChangeListener? = null //选项投票的动画接口回调

    init {
        initView()
    }

    /**
     * 投票内容变化的回调
     */
    interface VoteChangeListener {
        /**
         * Called when a progress bar animation ends, only for the option whose contentId equals
         * the current selection. isAnimated is false from the two-option bars and true from the
         * multi-option rows.
         */
        fun onVoteChanged(selectedContentId: Long, isAnimated: Boolean)
    }

    private fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_vote, this, true)
        root = view
    }


    /**
     * May be called repeatedly for the same view. It hides all four panels and clears the row
     * containers before adding rows, so each call rebuilds the visible panel from the given data.
     */
    fun bindVoteData(
        dynamicVote: DynamicVote?,
        canMultiOptionExpand: Boolean,
        changeListener: VoteChangeListener?
    ) {
        val voteInfo = dynamicVote?.voteInfo
        val voteResults = dynamicVote?.voteResult
        // A different poll id, including a change to or from null, drops the old selection. The
        // same id keeps it, so a rebind still shows an option that was picked but not yet sent.
        if (dynamicVote?.voteInfo?.id != voteData?.voteInfo?.id) {
            selectedContentId = 0L
            selectedIndex = -1
        }
        voteData = dynamicVote
        callback = changeListener
        // All four panels are hidden first so that at most one is shown below. When voteInfo is
        // null they all stay hidden.
        root.findViewById<View>(R.id.icNoneVoteTwoOption)?.goneView()
        root.findViewById<View>(R.id.icVotedTwoOption)?.goneView()
        root.findViewById<View>(R.id.icNoneMultiOption)?.goneView()
        root.findViewById<View>(R.id.icVotedMultiOption)?.goneView()

        // Example: 4 results, not voted, canMultiOptionExpand false and never expanded gives
        // false, so only the first two rows and "look more" appear. Once voted, all rows are
        // shown.
        var needExpandOptions = (voteInfo?.hasVoted == 1) || canMultiOptionExpand
        if (multiOptionExpanded) needExpandOptions = true

        if (voteInfo != null) {
            root.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(voteInfo.voteTitle ?: "")
            updateVoteCount(voteInfo)
            if (voteInfo.hasVoted == 1) {
                // Fewer than three results use the two-option layout. With fewer than two results
                // that panel is made visible but left unfilled.
                if ((voteResults?.size ?: 0) < 3) {
                    root.findViewById<View>(R.id.icVotedTwoOption)?.visibleView()
                    if (voteResults != null && voteResults.size > 1)
                        showVotedTwoOptions(
                            voteInfo,
                            voteResults[0],
                            voteResults[1],
                            false
                        )
                } else {
                    root.findViewById<View>(R.id.icVotedMultiOption)?.visibleView()
                    L.i("VoteView ${root.findViewById<View>(R.id.icVotedMultiOption)?.findViewById<LinearLayout>(R.id.llProgressContainer)?.childCount} ;;;;result list count:${voteResults?.size}")
                    //这里判断，如果有已经添加的控件，则先移除掉，避免重复添加，出线多选项的情况。
                    if ((root.findViewById<View>(R.id.icVotedMultiOption)
                            ?.findViewById<LinearLayout>(R.id.llProgressContainer)?.childCount ?: 0) > 0
                    ) {
                        root.findViewById<View>(R.id.icVotedMultiOption)
                            ?.findViewById<LinearLayout>(R.id.llProgressContainer)?.removeAllViews()
                    }
                    // Passes false for animation because this is a plain bind rather than a fresh
                    // vote.
                    showVotedMultiOptions(
                        voteInfo,
                        needExpandOptions,
                        voteResults,
                        false
                    )
                }
            } else {
                if ((voteResults?.size ?: 0) < 3) {
                    root.findViewById<View>(R.id.icNoneVoteTwoOption)?.visibleView()
                    // With fewer than two results this call does nothing, and the panel shown
                    // above stays empty.
                    showNoneVoteTwoOptions(voteInfo, voteResults)
                } else {
                    root.findViewById<View>(R.id.icNoneMultiOption)?.visibleView()
                    showMultiOptionNotYetVote(voteInfo, voteResults, needExpandOptions)
                }
            }
        }
    }

    /**
     * 显示未投票的多选投票之前的展示
     */
    private fun showMultiOptionNotYetVote(
        voteInfo: VoteInfo,
        voteResults: List<VoteResult>?,
        needExpandOptions: Boolean
    ) {
        // Hidden first, and shown again below only when the rows are collapsed to two.
        root.findViewById<View>(R.id.icNoneMultiOption)
            ?.findViewById<RelativeLayout>(R.id.rlLookMore)?.goneView()
        // The listener uses checkedId directly as a list index, because addSingleOption sets each
        // RadioButton id to its index. The bounds check rejects -1, which the group reports when
        // no button is checked.
        root.findViewById<View>(R.id.icNoneMultiOption)
            ?.findViewById<RadioGroup>(R.id.rgOptionContainer)
            ?.setOnCheckedChangeListener { group2, checkedId ->
                if (checkedId >= 0 && !voteResults.isNullOrEmpty() && checkedId < voteResults.size) {
                    root.findViewById<View>(R.id.icNoneMultiOption)
                        ?.findViewById<SuperTextView>(R.id.tvVote)?.setSuperTextEnabled(true)
                    // Example: counts [5,3,2], total 10, nothing picked. Picking index 2 gives
                    // [5,3,3], total 11, selectedIndex 2. Then picking index 0 takes that vote
                    // back from index 2, giving [6,3,2] with the total still 11.
                    selectedContentId = voteResults[checkedId].contentId
                    //处理选项选中的投票数
                    if (selectedIndex >= 0 && voteResults[selectedIndex].count > 0) {
                        voteResults[selectedIndex].hasVoted = 0
                        voteResults[selectedIndex].count--
                    } else {
                        // The total rises only on the first pick, or when the previous option's
                        // count is already zero. This way the numbers shown after voting include
                        // the user's own vote.
                        voteInfo.resultCount++
                    }
                    selectedIndex = checkedId
                    voteResults[checkedId].count++
                    voteResults[checkedId].hasVoted = 1
                }
            }
        // The button starts disabled until a selection exists. A selection kept from an earlier
        // bind re-enables it at once.
        root.findViewById<View>(R.id.icNoneMultiOption)
            ?.findViewById<SuperTextView>(R.id.tvVote)?.setSuperTextEnabled(selectedContentId > 0)
        root.findViewById<View>(R.id.icNoneMultiOption)
            ?.findViewById<SuperTextView>(R.id.tvVote)?.setLoginRequiredClick("登录后参与投票", false) {
            // Acts only with a selection and while attached. It switches to the voted multi panel,
            // marks the poll as voted, submits with the dynamicId (0 when there is no data), and
            // redraws every row animated with expansion forced on.
            if (selectedContentId > 0 && !AppLabels.isLogin() && isAttachedToWindow) {
                Log.i("VoteView", "viewId:" + root)
                root.findViewById<View>(R.id.icNoneMultiOption)?.goneView()
                root.findViewById<View>(R.id.icVotedMultiOption)?.visibleView()
                voteInfo.hasVoted = 1
                VoteManager.getInstance().vote(
                    voteData?.dynamicId ?: 0L,
                    selectedContentId,
                    voteData
                )
                // Counts were already adjusted by the checked-change listener, so this only
                // refreshes the participant line.
                updateVoteCount(voteInfo)
                showVotedMultiOptions(voteInfo, true, voteResults, true)
                // 触发投票事件
                val address = root.toString()
                // The address is this view's own toString, so receivers can skip the sender.
                // canMultiOptionExpand is sent as false, but receivers still show every row
                // because hasVoted on the shared VoteInfo is now 1.
                EventBus.getDefault().post(VoteEvent(address, voteData, false))
            }
        }
        // Rows from an earlier bind are removed before new ones are added, so rebinding never
        // duplicates options.
        if ((root.findViewById<View>(R.id.icNoneMultiOption)
                ?.findViewById<RadioGroup>(R.id.rgOptionContainer)?.childCount ?: 0) > 0
        ) {
            root.findViewById<View>(R.id.icNoneMultiOption)
                ?.findViewById<RadioGroup>(R.id.rgOptionContainer)
                ?.removeAllViews()
        }
        if (needExpandOptions) {
            voteResults?.forEachIndexed { index, voteResult ->
                addSingleOption(voteResult, index)
            }
        } else {
            // With more than two results and the list collapsed, only rows 0 and 1 are added, and
            // "look more" appends the rest once. In every other case all rows are added.
            if (!voteResults.isNullOrEmpty() && voteResults.size > 2) {
                for (i in 0..1) {
                    addSingleOption(voteResults[i], i)
                }
                root.findViewById<View>(R.id.icNoneMultiOption)
                    ?.findViewById<RelativeLayout>(R.id.rlLookMore)?.visibleView()
                root.findViewById<View>(R.id.icNoneMultiOption)
                    ?.findViewById<RelativeLayout>(R.id.rlLookMore)
                    ?.setOnClickListener {
                        //展开查看后面选项的数据
                        multiOptionExpanded = true
                        // Indices continue from 2, so each appended row's RadioButton id still
                        // equals its list index.
                        for (index in 2 until voteResults.size) {
                            addSingleOption(voteResults[index], index)
                        }
                        it.goneView()
                    }
            } else {
                voteResults?.forEachIndexed { index, voteResult ->
                    addSingleOption(voteResult, index)
                }
            }
        }
    }

    /**
     * 添加单独选项到容器：未投票
     */
    private fun addSingleOption(voteResult: VoteResult, index: Int) {
        // 未投票的单条选项布局
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_vote_single_option, null)
        // The row is inflated without a parent, so its layout params are set by hand before it
        // joins the RadioGroup.
        val rbOption = view.findViewById<RadioButton>(R.id.rbOption)
        // Restores the check mark for a selection kept across a rebind.
        rbOption?.isChecked = selectedContentId > 0 && selectedContentId == voteResult.contentId
        rbOption?.text = voteResult.contentName
        rbOption?.id = index
        val params = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        root.findViewById<View>(R.id.icNoneMultiOption)
            ?.findViewById<RadioGroup>(R.id.rgOptionContainer)?.addView(view)
    }

    /**
     * 显示2个选项的投票
     */
    private fun showNoneVoteTwoOptions(voteInfo: VoteInfo, voteResults: List<VoteResult>?) {
        // Both buttons follow the same steps. Each counts the chosen side and the total, refreshes
        // the header count, records the selection, marks the poll as voted and submits the vote.
        // It then redraws the voted panel animated and posts a VoteEvent for other copies of this
        // poll.
        if (voteResults != null && voteResults.size > 1) {
            val leftVoteResult = voteResults[0]
            val rightVoteResult = voteResults[1]
            root.findViewById<View>(R.id.icNoneVoteTwoOption)?.findViewById<TextView>(R.id.tvLeft)
                ?.setTextOrGone(leftVoteResult.contentName ?: "")
            root.findViewById<View>(R.id.icNoneVoteTwoOption)?.findViewById<TextView>(R.id.tvRight)
                ?.setTextOrGone(rightVoteResult.contentName ?: "")
            root.findViewById<View>(R.id.icNoneVoteTwoOption)
                ?.findViewById<TextView>(R.id.tvRedVote)?.setLoginRequiredClick("登录后参与投票", false) {
                    if (!AppLabels.isLogin()) {
                        leftVoteResult.count++
                        voteInfo.resultCount++
                        updateVoteCount(voteInfo)
                        selectedContentId = leftVoteResult.contentId
                        voteInfo.hasVoted = 1
                        VoteManager.getInstance().vote(
                            voteData?.dynamicId ?: 0L,
                            selectedContentId,
                            voteData
                        )
                        showVotedTwoOptions(voteInfo, leftVoteResult, rightVoteResult, true)
                        // 触发投票事件
                        val address = root.toString()
                        EventBus.getDefault().post(VoteEvent(address, voteData, false))
                    }
                }
            root.findViewById<View>(R.id.icNoneVoteTwoOption)
                ?.findViewById<TextView>(R.id.tvBlueVote)?.setLoginRequiredClick("登录后参与投票", false) {
                    if (!AppLabels.isLogin()) {
                        rightVoteResult.count++
                        voteInfo.resultCount++
                        updateVoteCount(voteInfo)
                        voteInfo.hasVoted = 1
                        selectedContentId = rightVoteResult.contentId
                        VoteManager.getInstance().vote(
                            voteData?.dynamicId ?: 0L,
                            selectedContentId,
                            voteData
                        )
                        showVotedTwoOptions(voteInfo, leftVoteResult, rightVoteResult, true)
                        // 触发投票事件
                        val address = root.toString()
                        EventBus.getDefault().post(VoteEvent(address, voteData, false))
                    }
                }
        }
    }

    /**
     * 展示已经投票的2个选项
     */
    private fun showVotedTwoOptions(
        voteInfo: VoteInfo,
        leftVoteResult: VoteResult,
        rightVoteResult: VoteResult,
        animation: Boolean
    ) {
        // Hides the unvoted panel itself, so this also works when it is reached from a click
        // inside that panel.
        root.findViewById<View>(R.id.icNoneVoteTwoOption)?.goneView()
        root.findViewById<View>(R.id.icVotedTwoOption)?.visibleView()

        //左侧数据
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvLeft1)
            ?.setTextOrGone(leftVoteResult.contentName ?: "")
        // Each side is rounded on its own. For example, 1 of 3 shows 33% and 2 of 3 shows 67%.
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvLeftPercent)
            ?.setTextOrGone("${calcPercent(leftVoteResult.count, voteInfo.resultCount)}%")
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvLeftDesc)
            ?.setTextOrGone(
                TextFormatUtils.formatCountShort(leftVoteResult.count) + "人支持"
            )
        // With a zero total the bars are skipped, and both percentages read 0% from calcPercent.
        if (voteInfo.resultCount > 0) {
            root.findViewById<View>(R.id.icVotedTwoOption)
                ?.findViewById<ProportionView>(R.id.pvLeftProgress)?.animatePercentage(
                    voteInfo.resultCount,
                    leftVoteResult.count,
                    false, animation, object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        // Only the bar for the selected option reports to the listener, so one
                        // vote on two options triggers it at most from one side.
                        override fun onAnimationEnd(animation: Animator) {
                            if (selectedContentId == leftVoteResult.contentId)
                            //投票变化的回调
                                callback?.onVoteChanged(selectedContentId, false)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
        }

        //右侧数据
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvRight1)
            ?.setTextOrGone(rightVoteResult.contentName ?: "")
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvRightPercent)
            ?.setTextOrGone("${calcPercent(rightVoteResult.count, voteInfo.resultCount)}%")
        root.findViewById<View>(R.id.icVotedTwoOption)?.findViewById<TextView>(R.id.tvRightDesc)
            ?.setTextOrGone(TextFormatUtils.formatCountShort(rightVoteResult.count) + "人支持")
        if (voteInfo.resultCount > 0) {
            root.findViewById<View>(R.id.icVotedTwoOption)
                ?.findViewById<ProportionView>(R.id.pvRightProgress)?.animatePercentage(
                    voteInfo.resultCount,
                    rightVoteResult.count,
                    true, animation, object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            if (selectedContentId == rightVoteResult.contentId)
                            //投票变化的回调
                                callback?.onVoteChanged(selectedContentId, false)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
        }
    }

    /**
     * 显示未投票的多选选项之后的展示
     */
    private fun showVotedMultiOptions(
        voteInfo: VoteInfo,
        needExpandOptions: Boolean,
        voteResults: List<VoteResult>?,
        animation: Boolean
    ) {
        // The "look more" row is hidden first and shown again only if the rows are collapsed to
        // two.
        root.findViewById<View>(R.id.icVotedMultiOption)
            ?.findViewById<RelativeLayout>(R.id.rlLookMore)?.goneView()
        val container =
            root.findViewById<View>(R.id.icVotedMultiOption)
                ?.findViewById<LinearLayout>(R.id.llProgressContainer)
        // Clears rows left from a previous bind, or from the switch out of the unvoted panel, so
        // each option appears once.
        if ((container?.childCount ?: 0) > 0) {
            container?.removeAllViews()
        }
        // Example: after voting on a five-option poll, needExpandOptions is true here, so all five
        // rows are added.
        if (needExpandOptions) {
            voteResults?.forEachIndexed { _, voteResult ->
                addVotedMultiOption(
                    voteInfo,
                    voteResult,
                    animation
                )
            }
        } else {
            if (!voteResults.isNullOrEmpty() && voteResults.size > 2) {
                for (i in 0..1) {
                    addVotedMultiOption(
                        voteInfo,
                        voteResults[i],
                        animation
                    )
                }
                root.findViewById<View>(R.id.icVotedMultiOption)
                    ?.findViewById<RelativeLayout>(R.id.rlLookMore)?.visibleView()
                root.findViewById<View>(R.id.icVotedMultiOption)
                    ?.findViewById<RelativeLayout>(R.id.rlLookMore)
                    ?.setOnClickListener {
                        //展开已投票的大于2个的选项投票
                        multiOptionExpanded = true
                        // Appends rows 2 to the end once, and the "look more" row then hides
                        // itself.
                        for (index in 2 until voteResults.size) {
                            addVotedMultiOption(
                                voteInfo,
                                voteResults[index],
                                animation
                            )
                        }
                        it.goneView()
                    }
            } else {
                voteResults?.forEachIndexed { _, voteResult ->
                    addVotedMultiOption(
                        voteInfo,
                        voteResult,
                        animation
                    )
                }
            }
        }
    }

    /**
     * 添加某个大于2个选项的单条选项到list容器中
     */
    private fun addVotedMultiOption(
        voteInfo: VoteInfo,
        voteResult: VoteResult,
        animation: Boolean
    ) {
        // 已投票的多选项单条布局
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_voted_multi_option, null)
        val params = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        view.findViewById<TextView>(R.id.tvName)?.text = voteResult.contentName
        // The check mark follows hasVoted from the data, or the current selection for a vote made
        // in this view.
        view.findViewById<ImageView>(R.id.ivChecked)?.visibility =
            if (voteResult.hasVoted == 1 || voteResult.contentId == selectedContentId) View.VISIBLE else View.GONE
        // The percentage is rounded half up, so for example 3 votes out of 8 shows 38% (37.5
        // rounded).
        view.findViewById<TextView>(R.id.tvMultiDesc)?.text =
            TextFormatUtils.formatCountShort(voteResult.count) + "票，" + calcPercent(
                voteResult.count,
                voteInfo.resultCount
            ) + "%"
        // Rows with no votes get no bar animation and therefore never call the listener.
        if (voteResult.count > 0 && voteInfo.resultCount > 0) {
            view.findViewById<ProportionView>(R.id.pvProgress)
                ?.animatePercentage(
                    voteInfo.resultCount,
                    voteResult.count,
                    true, animation, object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            if (selectedContentId == voteResult.contentId)
                            //投票变化的回调
                                callback?.onVoteChanged(selectedContentId, true)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
        }
        root.findViewById<View>(R.id.icVotedMultiOption)
            ?.findViewById<LinearLayout>(R.id.llProgressContainer)
            ?.addView(view)
    }

    private fun updateVoteCount(voteInfo: VoteInfo) {
        // The participant line is hidden while the total is zero and shown for any other total.
        root.findViewById<TextView>(R.id.tvDesc)?.visibility =
            if (voteInfo.resultCount == 0L) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.tvDesc)?.text =
            "已有" + TextFormatUtils.formatCountShort(voteInfo.resultCount) + "人参与投票"
    }

    /**
     * 计算百分比
     */
    private fun calcPercent(numerator: Long, denominator: Long): Int {
        // A zero total returns 0 instead of dividing by zero.
        if (denominator == 0L) return 0
        // ROUND_HALF_UP rounds .5 away from zero. For example, 1 of 8 is 12.5, which becomes 13.
        val resultFloat =
            BigDecimal(numerator.toDouble() * 100 / denominator).setScale(
                0,
                BigDecimal.ROUND_HALF_UP
            )
        return resultFloat.toInt()
    }

    /**
     * 发送点击的EVENT邮箱
     */
    class VoteEvent(
        var viewAddress: String, //发送事件的viewAddress地址
        var voteData: DynamicVote?, //当前VoteView的数据
        var canMultiOptionExpand: Boolean //是否可以展开多选项目
    ) : Serializable

    /**
     * 订阅投票的消息
     */
    override fun onAttachedToWindow() {
        // Registering on attach and unregistering on detach means only attached views receive
        // VoteEvents.
        EventBus.getDefault().register(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Delivered on the main thread, so the rebind below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(event: VoteEvent) {
        // 其他VoteView投票后发送的事件，同一投票的其他VoteView据此刷新
        if (event.viewAddress != this.toString() && event.voteData != null && event.voteData?.voteInfo?.id == voteData?.voteInfo?.id) {
            // Passes the event's expand flag and a null listener, which replaces this view's
            // callback.
            bindVoteData(event.voteData, event.canMultiOptionExpand, null)
        }
    }


    /**
     * Only logs the change. Visibility changes do not alter vote state.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        L.i("VoteView:visibility:$visibility")
        super.onVisibilityChanged(changedView, visibility)
    }
}
