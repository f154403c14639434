/*
 * Binds one topic or evaluation card in a multi-item list: it fills the author, content links,
 * media, date and praise and comment counts, and wires clicks to routing, sharing and analytics
 * events. The constructor's card type picks how the item is cast and which chrome is shown. Praise
 * taps flip the praise icon's view tag, adjust the bean's likeCount, redraw through
 * showPraiseViewState and post the toggle with praiseSome. On the owner's own profile, a three-dot
 * menu leads to edit or to delete, and delete removes the row from the adapter at once after
 * posting the delete request. A dislike-feedback dialog builds its reason list after it is shown,
 * once the reason request returns.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.showSimpleConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendDisLikeBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendDisLikeListBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.uploadDisLikeByNet
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import util.screen.ScreenUtils
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import java.util.ArrayList

/**
 * One binder instance serves every card in a list, so topicCardType is fixed per list. Only
 * TOPIC_PAGE cards send the topic_home_card_* events that carry topicId as P3; the other card
 * types send none of these events.
 */
class TopicRecommendListBinder(
        private val topicCardType: TopicCardType = TopicCardType.TOPIC_PAGE,
        val shareClick: (String?, Bitmap) -> Unit,
        var topicId: String? = "",
        var topicName: String? = "",
) : KZViewBinder<BaseItemBean> {

    /**
     * holder is force-unwrapped, so a null holder throws. The card styling below runs before the
     * null-bean return, so even an empty card gets its margins and shadow.
     */
    override fun convert(rootBean: BaseItemBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val view = holder!!.itemView
        // On the topic page each item is a wrapper whose kzTopicUgcCardVO is the card and may be
        // null. In the other modes the item itself must be a CompanyEvaluationListBean, or the
        // cast throws.
        val bean = if (topicCardType == TopicCardType.TOPIC_PAGE) {
            (rootBean as TopicInterviewCommentBean).kzTopicUgcCardVO
        } else {
            rootBean as CompanyEvaluationListBean
        }
        if (topicCardType == TopicCardType.TOPIC_PAGE) {
            // Negative top and bottom margins of 10dp pull topic-page cards into the shadow
            // padding of their neighbours. Profile cards instead use a 6dp top margin.
            holder.itemView.margins(dp2px(10), dp2px(-10), dp2px(10), dp2px(-10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.setmShadowLimit(dp2px(10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.setmCornerRadius(dp2px(16))
        } else {
            holder.itemView.margins(dp2px(10), dp2px(6), dp2px(10), dp2px(-10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.setmShadowLimit(dp2px(10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.setmCornerRadius(dp2px(16))
        }
        if (bean == null) return
        handleDiffTypeView(bean, holder, position, adapter)

        val avatar = bean.user?.avatar
        view.findViewById<ImageView>(R.id.ivUserAvatar).setUrlAsCircle(avatar, R.mipmap.ic_default_avatar)
        // Avatar taps open the user's home page only outside the personal-center modes. They do
        // nothing when userId is 0.
        view.findViewById<ImageView>(R.id.ivUserAvatar).clickWithTrigger {
            if (topicCardType != TopicCardType.PERSONAL_CENTER_SELF && topicCardType != TopicCardType.PERSONAL_CENTER_OTHER) {
                bean.user?.let {
                    if (it.userId != 0L) {
                        KzRouter.intentOtherUserHomePage(it.userId)
                    }
                }
            }
        }
        view.findViewById<TextView>(R.id.tvNickName).textDefaultValue(bean.user?.nickName)
        //评论内容
        view.findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).visible(bean.getTopicLinkContentList().isNotEmpty())
        // Each of these two calls rebuilds the link list from extraVOList. The "#" prefixing in
        // getTopicLinkContentList checks for an existing "#", so building the list twice does not
        // double it.
        view.findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent)
                .setLinkList(bean.getTopicLinkContentList(), "", ContextCompat.getColor(view.context, R.color.color_00A382), p3 = getP3ForPointer())

        view.findViewById<TextView>(R.id.tvDate).text = bean.createTimeStr ?: ""

        view.findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).initData(bean.videoPhotoList)

        view.findViewById<ImageView>(R.id.ivPraise).clickWithTriggerLogin("登录后参与互动") {
            // The icon's tag holds the praise state set by showPraiseViewState: non-null means
            // already praised. The count change and the request are optimistic, and no response is
            // awaited or rolled back.
            val tag = view.findViewById<ImageView>(R.id.ivPraise).tag
            if (tag != null) {
                //取消点赞
                bean.likeCount = if (bean.likeCount - 1 >= 0) bean.likeCount - 1 else 0
                if (topicCardType == TopicCardType.TOPIC_PAGE) {
                    RenleBexPointer.builder().addAction("topic_home_card_like_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(position).addP6(1).build().point()
                }
                praiseSome(bean.id, bean.encId, false)
            } else {
                //点赞
                if (topicCardType == TopicCardType.TOPIC_PAGE) {
                    RenleBexPointer.builder().addAction("topic_home_card_like_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(position).addP6(0).build().point()
                }
                bean.likeCount = bean.likeCount + 1
                praiseSome(bean.id, bean.encId, true)
            }
            // The tag is read before showPraiseViewState rewrites it, so `tag == null` means the
            // card was unpraised and is now praised. Example: tag null and count 5 gives likeCount
            // 6 and the selected icon.
            showPraiseViewState(bean, view.findViewById<ImageView>(R.id.ivPraise).tag == null, bean.likeCount, view.findViewById(R.id.tvPraiseCount), view.findViewById(R.id.ivPraise))
        }

        // Every bind resets likeCount from ugcInterActionVO.count, and the praise state comes from
        // hasInteract. A missing interaction object shows as count 0 and unpraised.
        bean.likeCount = bean.ugcInterActionVO?.count ?: 0L
        showPraiseViewState(bean, bean.ugcInterActionVO?.hasInteract == true, bean.ugcInterActionVO?.count
                ?: 0L, view.findViewById(R.id.tvPraiseCount), view.findViewById(R.id.ivPraise))


        // Zero comments blanks the text and makes the view invisible, which keeps its space in the
        // layout. More than 999 shows "999+".
        if (bean.commentCount == 0) {
            view.findViewById<TextView>(R.id.tvCommentCount).text = ""
            view.findViewById<TextView>(R.id.tvCommentCount).invisible()
        } else {
            view.findViewById<TextView>(R.id.tvCommentCount).visible()
            view.findViewById<TextView>(R.id.tvCommentCount).text = if (bean.commentCount > 999) "999+" else bean.commentCount.toString()
        }
        view.findViewById<TextView>(R.id.tvPosition).textAndVisible(bean.user?.workExpDesc)
        view.findViewById<ImageView>(R.id.ivShare).clickWithTrigger {
            if (topicCardType == TopicCardType.TOPIC_PAGE) {
                RenleBexPointer.builder().addAction("topic_home_card_share_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(bean.likeCount).addP6(bean.commentCount).build().point()
            }
            // Only cards with status 1 can be shared; every other status shows a toast instead.
            // The shared bitmap is drawn from the shadow layout at its current measured width.
            if (bean.status != 1) {
                T.ss("审核中的内容，暂不支持分享")
            } else {
                shareClick(bean.encId, ScreenUtils.createBitmap(null, view.findViewById<ShadowLayout>(R.id.slTopicLayout), view.findViewById<ShadowLayout>(R.id.slTopicLayout).measuredWidth))
            }
        }
        view.clickWithTrigger {
            if (topicCardType == TopicCardType.TOPIC_PAGE) {
                RenleBexPointer.builder().addAction("topic_home_card_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(bean.likeCount).addP6(bean.commentCount).build().point()
            }
            KzRouter.intentTopicCommentDetail(bean.encId, bean.topicName, "1")
        }
        view.findViewById<ImageView>(R.id.ivComment).clickWithTrigger {
            if (topicCardType == TopicCardType.TOPIC_PAGE) {
                RenleBexPointer.builder().addAction("topic_home_card_comment_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(position).build().point()
            }
            KzRouter.intentTopicCommentDetail(bean.encId, bean.topicName, "1", true)
        }

        view.findViewById<TextView>(R.id.tvCommentCount).clickWithTrigger {
            if (topicCardType == TopicCardType.TOPIC_PAGE) {
                RenleBexPointer.builder().addAction("topic_home_card_comment_click").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(position).build().point()
            }
            KzRouter.intentTopicCommentDetail(bean.encId, bean.topicName, "1", true)
        }


    }

    /**
     * Maps the card type to the page label passed as P3 to setLinkList. The when has no else, so a
     * new enum value must be added here.
     */
    private fun getP3ForPointer(): String {
        return when (topicCardType) {
            TopicCardType.TOPIC_PAGE,
            -> "topic_home"
            TopicCardType.PERSONAL_CENTER_SELF,
            TopicCardType.PERSONAL_CENTER_OTHER,
            -> "person_homepage"
        }

    }

    /**
     * Sets the per-mode header. The topic page shows the date and removes the menu. The owner's
     * profile hides the date but keeps its space and shows the menu. Another user's profile shows
     * the date and keeps an invisible menu slot.
     */
    private fun handleDiffTypeView(bean: CompanyEvaluationListBean, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.itemView?.let {
            when (topicCardType) {
                TopicCardType.TOPIC_PAGE,
                -> {
                    it.findViewById<TextView>(R.id.tvDate).visible()
                    it.findViewById<ImageView>(R.id.ivThreePoint).gone()
                }
                TopicCardType.PERSONAL_CENTER_SELF,
                -> {
                    it.findViewById<TextView>(R.id.tvDate).invisible()
                    it.findViewById<ImageView>(R.id.ivThreePoint).visible()
                    it.findViewById<ImageView>(R.id.ivThreePoint).clickWithTrigger {
                        val context = it.context
                        // The menu opens only when the view's context is a FragmentActivity,
                        // because the dialog needs its supportFragmentManager.
                        if (context is FragmentActivity) {
                            val list = ArrayList<ListDialogItem>()

                            // Edit is offered when the status is not 1, or when the card is
                            // approved with a rating and no extra content. Example: status 1,
                            // rating 4 and no extraVOList gives edit and delete. Status 1 with
                            // extra content gives delete only.
                            if (bean.status != 1 || isOnlyScoreAndApprovePass(bean)) {
                                list.add(ListDialogItem("编辑", { KzRouter.intentTopicEdit(0L, encInterviewId = bean.encId) }))
                            }
                            list.add(ListDialogItem("删除", { delete(bean, adapter, context) }, Color.RED))

                            showBottomListDialog(list, {

                            }, context.supportFragmentManager)

                        }
                    }
                }
                TopicCardType.PERSONAL_CENTER_OTHER,
                -> {
                    it.findViewById<TextView>(R.id.tvDate).visible()
                    it.findViewById<ImageView>(R.id.ivThreePoint).invisible()
                }
            }
        }
    }

    private fun isOnlyScoreAndApprovePass(bean: CompanyEvaluationListBean): Boolean {
        return bean.rating > 0 && bean.extraVOList.isNullOrEmpty() && bean.status == 1
    }

    /**
     * Sets the icon, tag and text colour for the praise state, then the count text. A count of 0
     * or less blanks the text, and the view's visibility follows prosCount > 0 through inVisible.
     */
    private fun showPraiseViewState(bean: CompanyEvaluationListBean, hasPraise: Boolean, prosCount: Long, tvPraise: TextView?, ivPraise: ImageView?) {
        if (hasPraise) {
            //已经点过赞了
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_select)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_00A382))
        } else {
            //未点赞
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_normal)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_666666))
        }
        // The praise count switches to "999+" above 999, so 1000 shows "999+" and 999 shows "999".
        tvPraise?.text = if (prosCount > 999) "999+" else "$prosCount"
        if (prosCount <= 0) {
            tvPraise?.text = ""
        }
        tvPraise?.inVisible(prosCount > 0)
    }

    //点赞
    private fun praiseSome(originId: Long, encOriginId: String?, praise: Boolean) {
        // An originId of 0 and a null encOriginId are left out of the request. flag is 1 to praise
        // and 0 to cancel. Both callbacks are empty, so a failed request leaves the optimistic UI
        // as it is.
        val params = Params<String, Any>()
        if (0L != originId) {
            params.put("originId", originId)
        }
        if (encOriginId != null) {
            params.put("encOriginId", encOriginId)
        }
        params.put("type", 1)
        params.put("sourceType", 6)
        params.put("flag", if (praise) 1 else 0)
        ApiClient.getInstance().post("user.interaction.v2", params, object : HttpCallBack<ApiResult<InterviewInteractResp?>?>() {
            override fun onHttpSuccess(result: ApiResult<InterviewInteractResp?>?) {

            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    override fun getItemLayoutId(): Int = R.layout.topic_recommend_list_binder

    /**
     * The isShow flag lives on the bean, so the exposure event fires only once per bean object,
     * however often the row is re-exposed or rebound.
     */
    override fun onExpose(item: BaseItemBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        val bean = if (topicCardType == TopicCardType.TOPIC_PAGE) {
            (item as TopicInterviewCommentBean).kzTopicUgcCardVO
        } else {
            item as CompanyEvaluationListBean
        }
        bean?.let {
            if (!it.isShow) {
                it.isShow = true
                if (topicCardType == TopicCardType.TOPIC_PAGE) {
                    RenleBexPointer.builder().addAction("topic_home_card_expose").addP1(bean.encId).addP2(2).addP3(topicId).addP4(bean.topicName).addP5(position).build().point()
                }
            }
        }
    }

    /**
     * Joins the link segments of each extra block, skipping blocks of type 3 and blocks with null
     * contentLinks, and adds a "\n" segment after each kept block. In type-4 blocks, style-1 texts
     * get a leading "#" in place, on the bean itself. Example: "work" becomes "#work", and "#work"
     * stays unchanged.
     */
    fun CompanyEvaluationListBean.getTopicLinkContentList(): List<LinkTextBean?> {
        val list = mutableListOf<LinkTextBean?>()
        extraVOList?.forEach {
            if (it.contentLinks != null && it.type != 3) {
                if (it.type == 4) {
                    it.contentLinks?.forEach { bean1 ->
                        val text = bean1.text ?: ""
                        if (bean1.style == 1 && !text.startsWith("#")) {
                            bean1.text = "#$text"
                        }
                    }
                }
                list.addAll(it.contentLinks)
                list.add(LinkTextBean("\n", style = 0))
            }
        }
        return list
    }

    fun CompanyEvaluationListBean.showFeedBackDialog(fragmentManager: FragmentManager?, kzAdapter: KZMultiItemAdapter?, position: Int, clickItem: () -> Boolean = { true; }) {
        // encId is nullable, so a null id becomes the string "null" here.
        val rcmdUgcId = encId.toString()

        class FeedBackAdapter : BaseQuickAdapter<HomeRecommendDisLikeBean, BaseViewHolder>(R.layout.home_rcmd_dialog_feedback_item) {
            override fun convert(holder: BaseViewHolder, item: HomeRecommendDisLikeBean?) {
                holder.itemView.apply {
                    holder.addOnClickListener(R.id.clFeedBackItemLayout)
                    findViewById<ImageView>(R.id.ivFeedBackIcon).setUrl(item?.logo)
                    findViewById<TextView>(R.id.tvFeedBackContent).textDefaultValue(item?.reason)
                }
            }
        }

        val adapter = FeedBackAdapter()

        // The dialog opens with an empty list. Its rows appear when the reason request below
        // succeeds; a failure only shows the server's reason as a toast.
        NiceDialog.init().apply {
            setLayoutId(R.layout.home_rcmd_dialog_feedback)
            setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val v = holder.getView<View>(R.id.clFeedBackLayout) as ConstraintLayout
                    v.apply {
                        findViewById<RecyclerView>(R.id.rvFeedBack).adapter = adapter
                        findViewById<RecyclerView>(R.id.rvFeedBack).layoutManager = LinearLayoutManager(context)
                        findViewById<ImageView>(R.id.ivFeedBackClose).setOnClickListener { dialog?.dismiss() }
                        // A tapped reason is passed to uploadDisLikeByNet together with the same
                        // rcmdType 37, the dialog, the list adapter and the row position.
                        adapter.setOnItemChildClickListener { baseAdapter, _, itemPosition ->
                            uploadDisLikeByNet(baseAdapter.data[itemPosition] as HomeRecommendDisLikeBean, rcmdUgcId, 37, dialog, kzAdapter, position, clickItem)
                        }
                    }
                }
            })
            setDimAmount(0.6f) //灰色背景
            setShowBottom(true) //显示在底部
            setOutCancel(true) //点外关闭
            setHeight(330)
            setAnimStyle(R.style.buttom_view_animation)
            show(fragmentManager)
        }

        val params = Params<String, Any>()
        params.put("ugcId", rcmdUgcId)
        params.put("rcmdType", 37)
        ApiClient.getInstance().post("recommend.ugc.dislike.reason", params, object : HttpCallBack<ApiResult<HomeRecommendDisLikeListBean>>() {
            override fun onHttpFail(code: Int, reason: String) {
                T.ss(reason)
            }

            override fun onHttpSuccess(result: ApiResult<HomeRecommendDisLikeListBean>) {
                // Rows are filled only when the code is 0 and resp is non-null. Otherwise the
                // dialog stays empty.
                if (result.code == 0 && result.resp != null) {
                    adapter.setNewData(result.resp?.list)
                }
            }
        })
    }

    /**
     * The row is removed locally as soon as the user confirms, without waiting for the delete
     * request. indexOf matches by equality, and a bean no longer in the list returns without
     * change.
     */
    private fun delete(bean: CompanyEvaluationListBean, adapter: KZMultiItemAdapter?, context: Context) {
        if (context is FragmentActivity) {
            showSimpleConfirmDialog("确定删除吗？", {
                deleteInterview(bean.encId)
                val index = adapter?.data?.indexOf(bean) ?: -1

                val size = adapter?.data?.size ?: 0
                if (index < 0 || index >= size) {
                    return@showSimpleConfirmDialog
                }
                adapter?.data?.removeAt(index)
                // The adapter position adds the header count to the data index. Example: data
                // index 3 with 2 headers notifies position 5.
                adapter?.notifyItemRemoved(index + adapter.headerLayoutCount)
            }, context.supportFragmentManager)
        }
    }

    private fun deleteInterview(encKzTopicUgcId: String?) {
        val params: Params<String, Any?> = Params()
        params.put("encKzTopicUgcId", encKzTopicUgcId)
        // Both callbacks are empty, so a failed delete is not reported and the removed row is not
        // restored.
        ApiClient.getInstance().post("topic.ugc.delete", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {}
            override fun onHttpFail(code: Int, reason: String) {}
        })

    }

}
