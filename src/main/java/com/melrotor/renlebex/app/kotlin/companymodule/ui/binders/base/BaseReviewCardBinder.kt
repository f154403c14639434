/*
 * Binds one company review card in a multi-item list and routes its taps. convert turns the list
 * item into a review with the subclass's toReview, lets the subclass style the shadow container,
 * and then calls bindActionViews to apply the mode hooks (date, more menu, read-only status,
 * company row). After that it binds the avatar, text, images, praise, counters and click handlers.
 * A praise tap changes the review's count, sends an interaction request and records the chosen
 * state for that review object, so later rebinds reuse it. The more menu opens either an
 * edit/delete sheet in read-only mode or a dislike-reason dialog whose reasons load after it
 * appears. onExpose reports each review object at most once.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.model.CompanyEvaluationListBean
import app.model.InterviewInteractResp
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.showSimpleConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.submitDislikeReason
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import com.willy.ratingbar.BaseRatingBar
import home.recommend.HomeRecommendDisLikeListBean
import com.melrotor.renlebex.app.network.result.HomeRecommendDisLikeBean
import util.screen.ScreenUtils
import java.util.IdentityHashMap

/**
 * Base converter for review cards; subclasses supply the page type, the item-to-review conversion
 * and the shadow styling. shareClick receives the review id and a rendered card bitmap, and the
 * optional listener is told about every tap the card handles.
 */
abstract class BaseReviewCardBinder(
    val shareClick: (Long, Bitmap) -> Unit,
    val listener: CompanyDetailBinder?,
) : ItemConverter<BaseListItem> {

    /**
     * Used twice when a detail page is opened: it is passed to the route, and it decides whether
     * the row position is shifted by headerCount.
     */
    abstract fun getPageType(): ReviewPageType

    /**
     * Passed unchanged to the review detail route on every card tap; the converter never sets it,
     * so it stays 0 unless a caller assigns it.
     */
    var sourceId: Long = 0L
    // Praise state set by a click, per review, so a rebind keeps it instead of ugcInterActionVO.
    private val clickedPraise = IdentityHashMap<CompanyEvaluationListBean, Boolean>()
    /**
     * Backing value for headerCount. trackReviewClick subtracts it from the row position only on
     * COMPANY_REVIEW_CHILD_PAGE_MORE pages.
     */
    private var childOffset: Int  = 0
    /**
     * Holds the position of the most recent convert call, so it is shared by all rows; the click
     * handlers use the position captured in their own closure, not this field.
     */
    var position: Int = 0
        private set

    /** Rows loaded before the folded reviews were expanded; the rows after them are numbered from there. */
    var headerCount: Int
        get() = childOffset
        set(value) {
            childOffset = value
        }

    /**
     * 是否为只读模式：显示审核状态，并按状态显示 点赞 评论 分享等
     */
    open fun isReadOnly():Boolean {
        return false
    }

    /**
     * Default shows the publish date; in read-only mode bindStatusView later makes the date
     * invisible for statuses 0, 1 and 2, whatever this returns.
     */
    open fun showDate():Boolean {
        return true
    }

    /**
     * 是否展示菜单
     */
    open fun showMoreMenu():Boolean {
        // Controls the three-dot menu. When this is false, the read-only status views and the menu
        // dialogs are never bound.
        return false
    }

    /**
     * 是否展示 点评的公司
     */
    open fun showCompanyEvaluation():Boolean {
        return true
    }


    /**
     * Every row bound by this converter inflates the same shadow-wrapped layout; subclasses change
     * only the container styling.
     */
    override fun getItemLayoutId(): Int = R.layout.company_quality_evaluation_shadow_list_item


    /**
     * convert calls this before checking the review for null, so it also runs for items whose
     * toReview returns null.
     */
    abstract fun bindShadowLayout(sl: ShadowLayout, position: Int, baseViewHolder: BaseViewHolder)

    /**
     * 显示不感兴趣反馈对话框
     */
    fun CompanyEvaluationListBean.showFeedBackDialog(
        fragmentManager: FragmentManager?,
        adapter: KZMultiItemAdapter?,
        position: Int,
        clickItem: () -> Boolean = { true }
    ) {
        // The encrypted id goes into both the reason request and each submitted reason; if encId
        // is null this yields the text "null".
        val ugcId = encId.toString()
        // The same rcmdType value is used for fetching reasons and for submitting one, so the two
        // calls always agree.
        val rcmdType = 37
        // Local adapter for the reason rows. It starts empty, the dialog shows it at once, and the
        // network callback fills it in later.
        class FeedBackAdapter : BaseQuickAdapter<HomeRecommendDisLikeBean, BaseViewHolder>(
            R.layout.home_rcmd_dialog_feedback_item
        ) {
            override fun convert(viewHolder: BaseViewHolder, item: HomeRecommendDisLikeBean?) {
                val itemView = viewHolder.itemView
                // Registers the reason text as a child-click view; without this the item child
                // click listener set in convertView never fires.
                viewHolder.addOnClickListener(R.id.tvFeedBackContent)
                itemView.findViewById<ImageView>(R.id.ivFeedBackIcon).loadUrlPlain(item?.logo)
                // A null item leaves the icon without a URL and passes a null reason to
                // setTextOrDefault.
                itemView.findViewById<TextView>(R.id.tvFeedBackContent).setTextOrDefault(item?.reason)
            }
        }
        val feedBackAdapter = FeedBackAdapter()

        // Runs when the dialog builds its view: it attaches the shared adapter and wires the close
        // button and reason clicks.
        val dialogListener = object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                val parent = holder.getView<View>(R.id.constraintLayoutParent) as ConstraintLayout
                parent.findViewById<RecyclerView>(R.id.rvFeedBack).adapter = feedBackAdapter
                parent.findViewById<RecyclerView>(R.id.rvFeedBack).layoutManager = LinearLayoutManager(parent.context)
                parent.findViewById<ImageView>(R.id.ivFeedBackClose).setOnClickListener { dismissDialog(dialog, it) }

                // 设置点击监听
                feedBackAdapter.setOnItemChildClickListener { quickAdapter, _, i ->
                    onFeedBackItemClick(ugcId, rcmdType, dialog, adapter, position, clickItem, quickAdapter, i)
                }
            }

            private fun dismissDialog(dialog: BaseNiceDialog?, ignored: View) {
                dialog?.dismiss()
            }

            private fun onFeedBackItemClick(
                rcmdUgcId: String, rcmdType: Int, dialog: BaseNiceDialog?,
                adapter: KZMultiItemAdapter?, position: Int, clickItem: () -> Boolean,
                bottomAdapter: BaseQuickAdapter<*, *>, i: Int
            ) {
                // The cast holds because FeedBackAdapter only ever holds HomeRecommendDisLikeBean
                // rows.
                val feedBackWidgetBean = bottomAdapter.data[i] as HomeRecommendDisLikeBean
                // Hands the dialog, list adapter, row position and clickItem to
                // submitDislikeReason, which decides what happens to the dialog and the list after
                // a reason is chosen.
                feedBackWidgetBean.submitDislikeReason(
                    rcmdUgcId,
                    rcmdType,
                    dialog,
                    adapter,
                    position,
                    clickItem
                )
            }
        }

        // The dialog is shown before the reasons are requested, so it opens with an empty list and
        // fills in when the response arrives.
        NiceDialog.init()
            .setLayoutId(R.layout.home_rcmd_dialog_feedback)
            .setConvertListener(dialogListener)
            .setDimAmount(0.6f)
            .setShowBottom(true)
            .setOutCancel(true)
            .setWidth(330)
            .setAnimStyle(R.style.buttom_view_animation)
            .show(fragmentManager)

        // 请求数据
        val params = Params<String, Any>()
        params.put("ugcId", ugcId)
        params.put("rcmdType", rcmdType)
        ApiClient.getInstance().postAsync("recommend.ugc.dislike.reason",
            params,
            object : ApiCallback<ApiResult<HomeRecommendDisLikeListBean>>() {
                override fun onHttpSuccess(result: ApiResult<HomeRecommendDisLikeListBean>) {
                    // Only a zero result code with a non-null body replaces the list; any other
                    // code leaves the dialog empty and shows no message.
                    if (result.code == 0) {
                        result.resp?.let { feedBackAdapter.setNewData(it.list) }
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // An HTTP failure shows the server's reason text as a toast and leaves the
                    // dialog open with no rows.
                    TextMessageHolder.show(reason)
                }
            })
    }

    /**
     * 转化成点评详情
     */
    abstract fun toReview(item: BaseListItem?): CompanyEvaluationListBean?

    override fun convert(item: BaseListItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // Stores the row position in the shared field before binding; see position above.
        this.position =position
        // holder is dereferenced with !!, so a null holder throws here, before any binding is
        // done.
        holder!!.itemView.run {
            val review = toReview(item)
            val sl = holder.itemView.findViewById<ShadowLayout>(R.id.slQualityEvaluationLayout)
            // The shadow container is bound first, so subclass styling applies even when the
            // review is null and nothing else is bound.
            bindShadowLayout(sl, position, holder)
            if (review != null) {
                // Mode-dependent visibility is applied first; status handling inside can later
                // hide the praise, comment and share views again for read-only reviews.
                bindActionViews(review, holder, position, adapter)
                // 头像
                findViewById<CircleImageView>(R.id.ivUserAvatar).loadUrlPlain(review.user?.avatar,R.mipmap.ic_avatar_default)
                findViewById<CircleImageView>(R.id.ivUserAvatar).setOnClickWithInterval {
                    val userId = review.user?.userId
                    // A null or zero user id does nothing, and the listener is also not told about
                    // the tap.
                    if (userId != null && 0L != userId) {
                        KzRouter.openUserProfile(userId)
                        listener?.clickHeader(review,holder, position)
                    }
                }
                // 名字
                findViewById<TextView>(R.id.tvNickName).setTextOrDefault(review.user?.nickName)
                // 状态
                val workType = review.workType
                bindWorkLabel(workType, findViewById(R.id.stvWorkLabel))
                // 主要标签
                findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).setVisibleOrGone(review.extraLinks().isNotEmpty())
                // Links are drawn in text_green, and a tap on any link reports clickHighLightTag
                // with the review, holder and position.
                findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).setRichTextWithClick(review.extraLinks(), "", ContextCompat.getColor(context, R.color.text_green), object : ResultCallback {
                    override fun onResult(bean: LinkTextBean) {
                        listener?.clickHighLightTag(review, holder, position)
                    }
                })
                // 时间
                findViewById<TextView>(R.id.tvDate).run {
                    text = review.publishTimeStr ?: ""
                }
                // 预览图
                findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).run {
                    bindImages(review.videoPhotoList)

                }

                // 点赞
                findViewById<ImageView>(R.id.ivPraise).setOnLoginClick("登录后参与互动") {
                    if (findViewById<ImageView>(R.id.ivPraise).tag != null) {
                        // Un-praising lowers the count but never below zero. For example, 0 stays
                        // 0 and 3 becomes 2.
                        review.likeCount = if (review.likeCount - 1 >= 0) review.likeCount - 1 else 0L
                        requestPraise(review.id, false)

                    } else {
                        review.likeCount = review.likeCount + 1
                        requestPraise(review.id, true)
                    }
                    listener?.clickPraise(review,holder, position)
                    // The tag has not been updated yet at this point, so tag == null means the
                    // review was unliked and is now liked. For example, with likeCount 5 and no
                    // tag, likeCount becomes 6, a flag-1 request is sent, true is stored and the
                    // icon is tagged as praised.
                    clickedPraise[review] = findViewById<ImageView>(R.id.ivPraise).tag == null
                    // Must run after the map update, because it changes the tag that the two reads
                    // above depend on.
                    bindPraiseState(
                        review, findViewById<ImageView>(R.id.ivPraise).tag == null,
                        review.likeCount,
                        findViewById(R.id.tvPraiseCount), findViewById(R.id.ivPraise)
                    )
                }

                // 点赞信息初始化
                val clicked = clickedPraise[review]
                review.apply {
                    // Every bind resets likeCount from ugcInterActionVO until the row is clicked;
                    // after that the count and state the click set are kept. The click handler
                    // reads likeCount only at tap time, so it sees this value.
                    if (clicked == null) likeCount = ugcInterActionVO?.count ?: 0L
                }
                // A recorded click wins over the server's hasInteract; with neither, the review
                // shows as not praised.
                val hasPraise = clicked ?: (review.ugcInterActionVO?.hasInteract == true)
                bindPraiseState(
                    review, hasPraise,
                    review.likeCount,
                    findViewById(R.id.tvPraiseCount), findViewById(R.id.ivPraise)
                )

                // 优质认证
                findViewById<ImageView>(R.id.tvQualityAuthLogo).setVisibleOrGone(
                    review.excellentFlag == 1
                )
                // 评分
                findViewById<BaseRatingBar>(R.id.ratingBar).rating = review.rating

                // 评论数
                if (review.commentCount == 0 || isCountHidden(review)) {
                    findViewById<TextView>(R.id.tvCommentCount).text = ""
                    findViewById<TextView>(R.id.tvCommentCount).invisibleView()
                } else {
                    findViewById<TextView>(R.id.tvCommentCount).visibleView()
                    // Only values above 999 are capped. For example, 1000 shows "999+" and 999
                    // shows "999".
                    findViewById<TextView>(R.id.tvCommentCount).text =
                        if (review.commentCount > 999) "999+" else review.commentCount.toString()
                }
                // 工作部门
                findViewById<TextView>(R.id.tvPosition).setDepartmentText(
                    review.department,
                    review.positionName
                )
                // The bitmap is whatever ScreenUtils.createBitmap returns for the card's shadow
                // layout at its measured width, taken at tap time, together with the review id.
                findViewById<ImageView>(R.id.ivShare).setOnClickWithInterval {
                    listener?.clickShare(review,holder, position)
                    shareClick.invoke(
                        review.id,
                        ScreenUtils.createBitmap(
                            null,
                            findViewById<ShadowLayout>(R.id.slQualityEvaluationLayout),
                            findViewById<ShadowLayout>(R.id.slQualityEvaluationLayout).measuredWidth
                        )
                    )
                }

                //hook 点评公司
                findViewById<TextView>(R.id.tvEvaluationCompany).setOnClickWithInterval {
                    listener?.clickCompanyTag(review,holder, position)
                    RouteNavigator.toCompanyDetail(review.companyId, review.encCompanyId)
                }
                // hook 整个item 事件
                setOnClickWithInterval {
                    trackReviewClick(review, position, false)
                    listener?.clickReviewContent(review,holder, position)
                }
                // hook 评论
                findViewById<ImageView>(R.id.ivComment).setOnClickWithInterval {
                    trackReviewClick(review, position, true)
                    listener?.clickComment(review,holder, position)
                }
                findViewById<TextView>(R.id.tvCommentCount).setOnClickWithInterval {
                    listener?.clickComment(review,holder, position)
                    trackReviewClick(review, position, true)
                }
            }
        }
    }

    /**
     * actionview 只做UI区分
     */
    private fun bindActionViews(review: CompanyEvaluationListBean, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.itemView?.run {
            val tvDate = findViewById<TextView>(R.id.tvDate)
            // Runs before bindStatusView, which can override the date visibility for read-only
            // reviews.
            tvDate.setVisibleOrGone(showDate())
            if (showMoreMenu()) {
                val ivThreePoint = findViewById<ImageView>(R.id.ivThreePoint)
                ivThreePoint.visibleView()
                if (isReadOnly()) {
                    // Sets status-specific visibility, overriding the earlier date setting and the
                    // action row.
                    bindStatusView(review, this)
                    findViewById<TextView>(R.id.tvEvaluationCompany).setText(review.companyName)
                    ivThreePoint.setOnClickWithInterval {
                        (it.context as? FragmentActivity)?.run {
                            val dialogItems = arrayListOf<ListDialogItem>()
                            // Edit is offered for any review not in status 1, and for status-1
                            // reviews only when isEditable holds; delete is always offered, in
                            // red.
                            if (review.status != 1 || isEditable(review)) {
                                dialogItems.add(ListDialogItem("编辑", {
                                    RouteNavigator.openWriteReview(review.encCompanyId, review.encId)
                                }))
                            }
                            dialogItems.add(ListDialogItem("删除", {
                                // it here is the three-dot view from the outer click lambda, so
                                // the dialog gets that view's context.
                                showDeleteDialog(review, adapter, it.context)
                            }, Color.RED))
                            showBottomListDialog(dialogItems, {},supportFragmentManager)
                        }

                    }
                } else {
                    ivThreePoint.setOnClickWithInterval {
                        (it.context as? FragmentActivity)?.run {

                            // Non-read-only menus open the dislike-reason dialog with this card's
                            // adapter and row position.
                            review.showFeedBackDialog(
                                supportFragmentManager,
                                adapter, position
                            )
                        }
                    }
                }


            } else {
                // Without the menu, neither the status views nor any menu dialog is bound for this
                // card.
                findViewById<ImageView>(R.id.ivThreePoint).goneView()
            }
            if (showCompanyEvaluation()) {
                val llEvaluationCompany = findViewById<LinearLayout>(R.id.llEvaluationCompany)
                llEvaluationCompany.visibleView()
                findViewById<TextView>(R.id.tvEvaluationCompany).setText(review.companyName)
            } else {
                val llEvaluationCompany = findViewById<LinearLayout>(R.id.llEvaluationCompany)
                llEvaluationCompany.goneView()
            }

        }
    }

    /**
     * 判断是否能编辑：已评分、无附加项、审核通过的
     */
    private fun isEditable(review: CompanyEvaluationListBean): Boolean {
        // A review counts as editable only when it has a positive rating, no extra items and
        // status 1.
        return review.rating > 0f && review.extraVOList.isNullOrEmpty() && review.status == 1
    }

    /**
     * 显示删除点评对话框
     */
    private fun showDeleteDialog(review: CompanyEvaluationListBean, adapter: KZMultiItemAdapter?, context: Context) {
        // Contexts that are not a FragmentActivity show no dialog, so the delete option then does
        // nothing.
        if (context is FragmentActivity) {
            showSimpleConfirmDialog("确定删除吗？", {
                // The row is removed right after the request is sent, without waiting for the
                // server's reply.
                requestDeleteBala(review.id, review.encId)
                val dataList = adapter?.data
                // indexOf uses the bean's equals. If the review is not in the data, index is -1
                // and the range check skips the removal.
                val index = dataList?.indexOf(review) ?: -1
                val size = adapter?.data?.size ?: 0
                if (index in 0..<size) {
                    adapter?.data?.removeAt(index)
                    // Adapter positions count header views, so the notified position is shifted.
                    // For example, data index 3 with one header notifies position 4.
                    adapter?.notifyItemRemoved(index + adapter.headerLayoutCount)
                }
            },context.supportFragmentManager)
        }
    }

    private fun requestDeleteBala(id: Long, encId: String?) {
        val parms = Params<String, Any>()
        // The encrypted id is sent when present; otherwise the numeric id goes under a different
        // key.
        if (encId.isNullOrEmpty()) {
            parms.put("balaId", id)
        } else {
            parms.put("encBalaId", encId)
        }
        ApiClient.getInstance().postAsync("company.bala.delete", parms, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    /**
     * 检测审核状态
     */
    private fun bindStatusView(review: CompanyEvaluationListBean, itemView: View) {
        // Only statuses 0, 1 and 2 are handled; any other status leaves the views as
        // bindActionViews set them.
        when (review.status) {
            1 -> {
                itemView.run {
                    // The date is made invisible rather than gone, so its space in the layout is
                    // kept.
                    findViewById<TextView>(R.id.tvDate).invisibleView()
                    findViewById<ImageView>(R.id.ivThreePoint).visibleView()
                    findViewById<LinearLayout>(R.id.llEvaluationCompany).visibleView()
                    findViewById<TextView>(R.id.tvApplyStatus).goneView()
                    findViewById<ImageView>(R.id.ivPraise).visibleView()
                    findViewById<TextView>(R.id.tvPraiseCount).visibleView()
                    findViewById<ImageView>(R.id.ivComment).visibleView()
                    findViewById<TextView>(R.id.tvCommentCount).visibleView()

                    findViewById<ImageView>(R.id.ivShare).visibleView()
                }
            }

            // Status 2 hides praise, comment and share, and shows an orange status label saying
            // the review was not approved.
            2 -> {
                itemView.run {
                    findViewById<TextView>(R.id.tvDate).invisibleView()
                    findViewById<ImageView>(R.id.ivPraise).goneView()
                    findViewById<TextView>(R.id.tvPraiseCount).goneView()
                    findViewById<ImageView>(R.id.ivComment).goneView()
                    findViewById<TextView>(R.id.tvCommentCount).goneView()

                    findViewById<ImageView>(R.id.ivShare).goneView()
                    findViewById<ImageView>(R.id.ivThreePoint).visibleView()
                    findViewById<LinearLayout>(R.id.llEvaluationCompany).visibleView()
                    findViewById<TextView>(R.id.tvApplyStatus).run {
                        visibleView()
                        text = "审核未通过"
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_orange))
                    }
                }
            }

            // Status 0 hides the same actions and shows a grey label saying the review is still
            // under review.
            0 -> {
                itemView.run {
                    findViewById<TextView>(R.id.tvDate).invisibleView()
                    findViewById<ImageView>(R.id.ivPraise).goneView()
                    findViewById<TextView>(R.id.tvPraiseCount).goneView()
                    findViewById<ImageView>(R.id.ivComment).goneView()
                    findViewById<TextView>(R.id.tvCommentCount).goneView()

                    findViewById<ImageView>(R.id.ivShare).goneView()
                    findViewById<ImageView>(R.id.ivThreePoint).visibleView()
                    findViewById<LinearLayout>(R.id.llEvaluationCompany).visibleView()
                    findViewById<TextView>(R.id.tvApplyStatus).run {
                        visibleView()
                        text = "审核中"
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.card_meta_text))
                    }
                }

            }
        }

    }

    /**
     * Joins department and position with " · " and hides the view when both are empty. For
     * example, department "A" with position "B" gives "A · B", and a null department with position
     * "B" gives "B".
     */
    private fun TextView.setDepartmentText(department: String?, positionName: String?) {

        var departmentText = ""
        if (department != null && department != "") {
            departmentText += department
        }
        if (departmentText != "") {
            departmentText += " · "
        }
        if (positionName != null && positionName != "") {
            departmentText += positionName
        }
        if (departmentText == "") {
            this.goneView()
        } else {
            this.visibleView()
            this.text = departmentText
        }


    }


    /**
     * Only work types 0 and 1 change the label; any other value leaves its text and colours as
     * they were.
     */
    private fun bindWorkLabel(workType: Int, view: SuperTextView): String {
        when (workType) {
            0 -> {
                view.text = "工作过"
                view.setSolid(ColorUtils.getColor(R.color.gray_bg))
                view.setTextColor(ColorUtils.getColor(R.color.text_primary))
            }

            1 -> {
                view.text = "在职"
                view.setSolid(ColorUtils.getColor(R.color.work_label_bg))
                view.setTextColor(ColorUtils.getColor(R.color.text_green))
            }
        }
        return "-"

    }

    /**
     * True only in read-only mode for reviews not in status 1; the praise and comment counters
     * both check it.
     */
    private fun isCountHidden(element: CompanyEvaluationListBean): Boolean {
        // 只读模式下非审核通过：隐藏计数
        return element.status != 1 && isReadOnly()
    }

    private fun bindPraiseState(
        element: CompanyEvaluationListBean,
        clickFlag: Boolean, count: Long, praiseCountView: TextView?, view: ImageView?
    ) {
        // clickFlag is the single source of the icon's tag, so after this call the tag always
        // matches the state shown.
        when (clickFlag) {
            true -> {
                view?.tag = "hasPraise"
                view?.setImageResource(R.mipmap.ic_topic_praise_liked)
                praiseCountView?.setTextColor(ColorUtils.getColor(R.color.text_green))

            }

            else -> {
                view?.tag = null
                view?.setImageResource(R.mipmap.ic_topic_praise_normal)
                praiseCountView?.setTextColor(ColorUtils.getColor(R.color.text_hint_gray))
            }
        }
        // The cap applies from 999. For example, 999 shows "999+" and 998 shows "998".
        praiseCountView?.text = if (count > 998L) "999+" else count.toString()
        // When counts are hidden, the text stays as set, including "0", and the visibility
        // bindStatusView chose is left alone.
        if (!isCountHidden(element)) {
            if (count <= 0) {
                praiseCountView?.text = ""
            }
            // Zero or negative counts keep their space but show nothing.
            praiseCountView?.setVisibleOrInvisible(count > 0L)
        }
    }

    /**
     * 打开点评详情
     */
    private fun trackReviewClick(review: CompanyEvaluationListBean, position: Int, goComment: Boolean) {
        KzRouter.openNewReviewDetail(
            getPageType(),
            review.curQuery ?: "",
            review.companyId,
            review.encCompanyId,
            review.encId,
            sourceId,
            if (getPageType() == ReviewPageType.COMPANY_REVIEW_CHILD_PAGE_MORE) (position - childOffset) else position,
            goComment,
            0
        )
    }

    /**
     * The sourceId parameter hides the field of the same name; callers pass the review id, not the
     * field's value.
     */
    private fun requestPraise(sourceId: Long, clickFlag: Boolean) {
        val params = Params<String, Any>().apply {
            put("originId", sourceId)
            put("type", 1)
            put("sourceType", 2)
            // flag is 1 to praise and 0 to undo; the local count has already changed before this
            // request is sent.
            put("flag", if (clickFlag) 1 else 0)
        }
        ApiClient.getInstance().postAsync("user.interaction.v2", params, object : ApiCallback<ApiResult<InterviewInteractResp?>?>() {
            override fun onHttpSuccess(result: ApiResult<InterviewInteractResp?>?) {
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }

        })
    }

    override fun onExpose(item: BaseListItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        val review = toReview(item)
        if (review != null) {
            // isShow is stored on the bean, so each review object is reported at most once across
            // rebinds and scrolling.
            if (!review.isShow) {
                review.isShow = true
                // The flag is set before the null check, so an exposure with a null view still
                // marks the review as shown without reporting it.
                listener?.onExpose(review, view ?: return, position)
            }
        }

    }
}
