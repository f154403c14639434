/*
 * Binds a home-feed card made of a company header, an optional interview-guide banner and
 * interview previews, and sends analytics logs for its exposure and clicks. convert fills the
 * header and banner, hides both preview slots, then shows and fills one slot per interview through
 * bindInterviewItem, which wires the text, media, tag, feedback, share and like controls. Clicking
 * a preview stores that view and its bean in clickedView and clickedInterview before opening the
 * detail page. updatePraise later uses that pair to copy a like change back into the card.
 * onExpose logs at most once per root bean by flipping its itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.FeedSource
import app.model.InterviewPage
import app.multiitem.ItemConverter
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichText
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewUtils
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.showFeedBackDialog
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import home.recommend.HomeRecommendInterviewBean
import home.recommend.HomeRecommendRootBean
import home.recommend.UgcClickEvent
import util.screen.ScreenUtils
import decoration.SpaceItemDecoration

/**
 * Built with the fragment manager for the feedback dialog, the page info whose pageIndex goes to
 * the detail page (1 when null), and a share callback that receives the ugcId and a snapshot of
 * the preview.
 */
class UserSubscribeFeedBinder(
    val fragmentManager: FragmentManager?,
    private val pageParams: InterviewPage?,
    val shareClick: (ugcId: Long, bitmap: Bitmap) -> Unit
) : ItemConverter<HomeRecommendRootBean> {

    /**
     * Most lookups below use findViewById without a null check, so this layout must contain the
     * first- and second-preview slots and every id they look up.
     */
    override fun getItemLayoutId(): Int = 2131559218

    /**
     * Only one view/bean pair is held for the whole binder, and each preview click overwrites it;
     * updatePraise is the only reader.
     */
    private var clickedView: View? = null
    private var clickedInterview: HomeRecommendInterviewBean? = null

    /**
     * Fills one preview slot from interviewBean and attaches its listeners; index and dataList are
     * used only to decide whether this slot shows the feedback icon, and the root bean, position
     * and adapter are passed on to the click, event and feedback handlers.
     */
    private fun bindInterviewItem(
        recommendRootBean: HomeRecommendRootBean,
        helper: BaseViewHolder,
        itemViewType: Int,
        position: Int,
        adapter: KZMultiItemAdapter?,
        encCompanyId: String?,
        smallInterview: View, interviewBean: HomeRecommendInterviewBean,
        index: Int, dataList: List<HomeRecommendInterviewBean>,
    ) {
        with(smallInterview) {

            // Records the clicked preview, opens its detail page with the feed source, page index
            // and card position, posts a UgcClickEvent only for the first click on a root bean
            // whose realTimeFlag is 0, and logs a card_detail click.
            val onItemClick: (View, HomeRecommendInterviewBean) -> Unit = { view: View, data: HomeRecommendInterviewBean ->
                clickedView = smallInterview
                clickedInterview = data
                val ugcId = data.ugcId
                val encInterviewId = data.encInterviewId
                Navigator.openInterviewDetail(
                    ugcId,
                    encInterviewId,
                    FeedSource.NEW_HOME_FEED,
                    pageParams?.pageIndex ?: 1,
                    position,
                    companyId = encCompanyId,
                    cardData = interviewBean.setPointData("1", data.companyId)
                )
                //首页Feed流触发ugc点击事件
                if (recommendRootBean.realTimeFlag == 0 && !recommendRootBean.itemClicked) {
                    // The flag is set before posting, and it lives on the shared root bean, so a
                    // later click on either preview of the same card posts no second event.
                    recommendRootBean.itemClicked = true
                    org.greenrobot.eventbus.EventBus.getDefault().post(UgcClickEvent(itemViewType, data.ugcId, position))
                }
                ActiveLogRequest.builder()
                    .setAction("f1_rec_card_click")
                    .setParam1("interview_subs_card")
                    .setParam2(data.companyId)
                    .setParam4("card_detail")
                    .setParam5(position)
                    .build().send()
            }

            // The avatar and the name below open the same user page with the same log, so a change
            // to one usually belongs in both.
            findViewById<CircleImageView>(R.id.tvPublisherHeader).setOnClickListener {
                Navigator.openUserCenter(
                    context = helper.itemView.context,
                    userId = interviewBean.user.userId,
                    uniqueId = interviewBean.user.nickName
                )
                ActiveLogRequest.builder()
                    .setAction("index-feed-card-click")
                    .setParam1("select-interview-card")
                    .build().send()
            }
            findViewById<TextView>(R.id.tvPublisherName).setOnClickListener {
                Navigator.openUserCenter(
                    context = helper.itemView.context,
                    userId = interviewBean.user.userId,
                    uniqueId = interviewBean.user.nickName
                )
                ActiveLogRequest.builder()
                    .setAction("index-feed-card-click")
                    .setParam1("select-interview-card")
                    .build().send()
            }

            findViewById<CircleImageView>(R.id.tvPublisherHeader)?.loadRoundedUrl(interviewBean.user.avatar, 16)
            findViewById<TextView>(R.id.tvPublisherName)?.text = interviewBean.user.nickName
            // setTextOrHide's Boolean result picks the right padding: 0 when it is true, 12dp when
            // it is false.
            val hide = findViewById<TextView>(R.id.tvJobTitle).setTextOrHide(interviewBean.position)
            findViewById<TextView>(R.id.tvJobTitle).setPadding(0, 0, if (hide) 0 else DimenUtils.dp(12), 0)

            InterviewUtils.bindResultStatus(
                interviewBean.result,
                findViewById<SuperTextView>(R.id.stvInterviewResult)
            )

            // The content view is hidden when the collected links are null or empty, so a preview
            // without text takes no space.
            val contentLinks = InterviewUtils.collectContentLinks(interviewBean)
            findViewById<QMUISpanTouchFixTextView>(R.id.tvContent).setRichText(
                contentLinks
            )
            findViewById<QMUISpanTouchFixTextView>(R.id.tvContent).setVisibleOrGone(
                !contentLinks.isNullOrEmpty()
            )
            findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).bindImages(interviewBean.videoPhotoList)
            // With answers, the string is formatted with both counts, for example 3 questions and
            // 5 answers; without answers, only the question count is used.
            if (interviewBean.answerCount > 0) {
                findViewById<TextView>(R.id.tvQa).text =
                    context.getString(R.string.interview_qa_count)
                        .format(interviewBean.questionCount, interviewBean.answerCount)
            } else {
                findViewById<TextView>(R.id.tvQa).text =
                    context.getString(R.string.interview_question).format(interviewBean.questionCount)
            }
            // Visibility depends only on questionCount, so when it is 0 the text set above is
            // never shown.
            findViewById<TextView>(R.id.tvQa).setVisibleOrGone(interviewBean.questionCount > 0)
            // A null or empty question is passed as "" instead of the string "null".
            findViewById<TextView>(R.id.tvQuestion).setTextOrGone(
                if (interviewBean.question.isNullOrEmpty()) "" else interviewBean.question.toString()
            )
            // Only a non-null empty list hides the icons; a null list takes the else branch and
            // the adapter receives null.
            if (interviewBean.interviewMethod?.isEmpty() == true) {
                findViewById<RecyclerView>(R.id.rvFlowIconList).goneView()
            } else {
                findViewById<RecyclerView>(R.id.rvFlowIconList).visibleView()
                // Slot views are rebound as the feed scrolls, so the 5dp spacing is added only
                // once; without this check every rebind would add another decoration.
                if (findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                    findViewById<RecyclerView>(R.id.rvFlowIconList)
                        .addItemDecoration(
                            SpaceItemDecoration(0, 0, DimenUtils.dp(5), 0)
                        )
                }
                // A new layout manager and a new adapter are created on every bind.
                findViewById<RecyclerView>(R.id.rvFlowIconList).layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                )
                val flowIconAdapter = BaseInterviewItemBinder.FlowIconAdapter()
                flowIconAdapter.setNewData(interviewBean.interviewMethod)
                findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = flowIconAdapter
            }

            // Shows companyName, falling back to label when companyName is empty; tapping the tag
            // routes labelUrl whatever text is shown.
            findViewById<SuperTextView>(R.id.tvTag)?.setTextOrGone(
                if (TextUtils.isEmpty(interviewBean.companyName)) interviewBean.label else interviewBean.companyName
            )
            findViewById<SuperTextView>(R.id.tvTag)?.setOnClickListener {
                PushRouter.handleScheme(interviewBean.labelUrl)
            }
            // Only the last preview shows the feedback icon: index 1 when there are two
            // interviews, index 0 when there is one.
            findViewById<ImageView>(R.id.ivFeedBackHome)?.setVisibleOrGone(index == dataList.size - 1)
            findViewById<ImageView>(R.id.ivFeedBackHome)?.setThrottledClick {
                // The dialog receives the root bean's interviewCardVO ugcId, not this preview's
                // ugcId.
                recommendRootBean.showFeedBackDialog(
                    fragmentManager,
                    adapter,
                    position,
                    recommendRootBean.interviewCardVO?.ugcId
                )
            }
            // The bitmap is taken from the preview at its measured width when the icon is tapped,
            // so it matches what is on screen then.
            findViewById<ImageView>(R.id.ivShare)?.setThrottledClick {
                val ugcId = interviewBean.ugcId
                shareClick(
                    ugcId,
                    ScreenUtils.createBitmap(null, smallInterview, smallInterview.measuredWidth)
                )
            }

            // Draws the starting like state from the bean before any tap.
            InterviewUtils.bindLikeState(
                interviewBean.showPraised(),
                interviewBean.useFulCount,
                interviewBean.useFulCountDesc,
                findViewById<TextView>(R.id.tvPraiseNum),
                findViewById(R.id.ivPraise)
            )
            // Widens the touch area of the small praise icon by 10 before the login-gated click is
            // set.
            ClickUtils.expandClickArea(findViewById<ImageView>(R.id.ivPraise), 10)
            findViewById<ImageView>(R.id.ivPraise).setLoginClick("登录后参与互动", false) {
                // The like toggles at once in the bean and on screen, then the request is sent;
                // for example, liked with count 7 becomes unliked with count 6.
                if (interviewBean.hasPraised()) {
                    interviewBean.hasLike = 0
                    interviewBean.useFulCount -= 1
                    InterviewUtils.bindLikeState(
                        false,
                        interviewBean.useFulCount,
                        interviewBean.useFulCountDesc,
                        findViewById<TextView>(R.id.tvPraiseNum),
                        findViewById(R.id.ivPraise)
                    )
                    InterviewUtils.postLikeInteraction(
                        interviewBean,
                        ugcId = interviewBean.ugcId,
                        like = false
                    )
                } else {
                    interviewBean.hasLike = 1
                    interviewBean.useFulCount += 1
                    InterviewUtils.bindLikeState(
                        true,
                        interviewBean.useFulCount,
                        interviewBean.useFulCountDesc,
                        findViewById<TextView>(R.id.tvPraiseNum),
                        findViewById(R.id.ivPraise)
                    )
                    InterviewUtils.postLikeInteraction(
                        interviewBean,
                        ugcId = interviewBean.ugcId,
                        like = true
                    )
                }
            }
            findViewById<TextView>(R.id.ivComment).text = interviewBean.commentCountDescStr
            // A tap anywhere else on the preview opens the detail page through onItemClick.
            setOnClickListener {
                onItemClick(this, interviewBean)
            }
        }
    }

    /**
     * Binds the whole card only when the root bean carries userSubscribeFeedCardVO; otherwise the
     * recycled views keep whatever they showed before.
     */
    override fun convert(
        data: HomeRecommendRootBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?
    ) {
        data?.userSubscribeFeedCardVO?.let { bean ->
            helper.itemView.apply {
                // The header's expose callback sends an f1_rec_card_click log with company_detail
                // and the position.
                findViewById<CompanyInfoItemView>(R.id.civTop)?.bind(bean.companyInfo, onCompanyExpose = {
                    ActiveLogRequest.builder()
                        .setAction("f1_rec_card_click")
                        .setParam1("interview_subs_card")
                        .setParam2(bean.companyInfo?.companyId)
                        .setParam4("company_detail")
                        .setParam5(position)
                        .build().send()
                })
                // Hides the banner first so a recycled card without guide data does not keep an
                // earlier card's banner.
                helper.itemView.findViewById<View>(R.id.icGuide)?.setVisibleOrGone(false)
                bean.guideInfoCard?.let { card ->
                    helper.itemView.findViewById<View>(R.id.icGuide)?.setVisibleOrGone(true)
                    helper.itemView.findViewById<View>(R.id.icGuide)?.findViewById<TextView>(R.id.tvJobTitleGuide)?.text =
                        "# " + card.jobTitle + " 的面试指南"
                    helper.itemView.findViewById<View>(R.id.icGuide)?.findViewById<TextView>(R.id.tvDesc)?.text = card.lableStr
                    helper.itemView.findViewById<View>(R.id.icGuide)?.findViewById<TextView>(R.id.tvUpdateTime)?.text =
                        "更新时间 " + card.updateTimeStr
                    helper.itemView.findViewById<View>(R.id.icGuide)?.setThrottledClick {
                        // A missing company id is passed as 0L.
                        Navigator.openInterviewGuideDetail(card.encGuideId, bean.companyInfo?.companyId ?: 0L)
                        ActiveLogRequest.builder()
                            .setAction("f1_rec_card_click")
                            .setParam1("interview_subs_card")
                            .setParam2(bean.companyInfo?.companyId)
                            .setParam4("card_detail")
                            .setParam5(position)
                            .build().send()
                    }
                }
                // Both slots are hidden before the loop, so a card with one interview does not
                // show an earlier card's second preview.
                helper.itemView.findViewById<View>(R.id.icFirstInterview)?.goneView()
                helper.itemView.findViewById<View>(R.id.icSecondInterview)?.goneView()
                // 是否显示分隔线
                helper.itemView.findViewById<View>(R.id.vDivider)?.setVisibleOrGone((bean.interviewList?.size ?: 0) > 1)
                // Index 0 goes to the first slot and every later index to the second, so with
                // three or more interviews the last one fills the second slot.
                bean.interviewList?.forEachIndexed { index, interview ->
                    val smallInterview = helper.itemView.findViewById<View>(
                        if (index == 0) R.id.icFirstInterview else R.id.icSecondInterview
                    )
                    smallInterview?.visibleView()
                    smallInterview?.let {
                        bindInterviewItem(
                            recommendRootBean = data,
                            helper = helper,
                            itemViewType = data.rcmdType,
                            position = position,
                            adapter = adapter,
                            encCompanyId = bean.companyInfo?.encCompanyId,
                            smallInterview = it,
                            interviewBean = interview,
                            index = index,
                            dataList = bean.interviewList!!,
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the exposure once per root bean; itemShowed stays true while the bean is reused, so
     * scrolling back sends nothing.
     */
    override fun onExpose(data: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        data ?: return
        data.userSubscribeFeedCardVO?.let { bean ->
            if (data.itemShowed.not()) {
                data.itemShowed = true
                ActiveLogRequest.builder()
                    .setAction("f1_rec_card_expose")
                    .setParam1("interview_subs_card")
                    .setParam2(bean.companyInfo?.companyId)
                    .setParam5(position)
                    .build().send()
            }
        }
    }


    /**
     * Applies a like result to the last clicked preview if it matches by ugcId or by
     * encInterviewId.
     */
    fun updatePraise(interacted: Boolean, usefulCount: Long, ugcId: Long, encInterviewId: String?) {
        val interview = clickedInterview
        if (interview != null && (interview.ugcId == ugcId || interview.encInterviewId == encInterviewId)) {
            // 999 gives "999", 1000 or more gives "999+", and 42 gives "42".
            val useFulCountDesc = if (usefulCount == 999L) {
                "999"
            } else if (usefulCount > 999L) {
                "999+"
            } else {
                usefulCount.toString()
            }
            // The bean is updated before the views so a later rebind from it shows the same state.
            interview.hasLike = if (interacted) 1 else 0
            interview.useFulCount = usefulCount

            // If nothing was clicked, clickedView is null and null views are passed here.
            InterviewUtils.bindLikeState(
                interacted,
                usefulCount,
                useFulCountDesc,
                clickedView?.findViewById<TextView>(R.id.tvPraiseNum),
                clickedView?.findViewById<ImageView>(R.id.ivPraise)
            )
        }
    }
}
