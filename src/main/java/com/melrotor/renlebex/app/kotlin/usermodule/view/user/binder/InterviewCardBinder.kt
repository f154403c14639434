/*
 * Binds interview cards on a user's publish list and changes what is shown and offered depending
 * on whether the list belongs to the viewer (isSelf). The base binder does the common card layout
 * and calls back into the overrides here for visibility flags, the review-status label, the
 * feedback menu, click and exposure logging, and the shadow style. On the viewer's own list, the
 * feedback menu leads to edit or delete. Delete goes through a confirm dialog and then a server
 * request. The pending removal is kept in onInterviewDeleted between those two steps, and the row
 * is removed from the adapter only after the request succeeds.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import com.melrotor.renlebex.app.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.showSimpleConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewUtils
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.SelfPublishListViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setMargins
import app.util3.ListUtils
import home.recommend.HomeRecommendInterviewBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

class InterviewCardBinder constructor(
    private val userId: Long,
    private val isSelf: Boolean,
    val viewModel: SelfPublishListViewModel?,
    fragmentManager: FragmentManager?,
    private val shareClick: ((Long, Bitmap?) -> Unit)
) :
    BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    /**
     * The date is shown only when viewing someone else's list, and the feedback menu at 44 only on
     * the viewer's own list, so the two are never shown together.
     */
    override fun isDateVisible() = !isSelf

    override fun isFeedBackVisible() = isSelf

    /**
     * Status 1 never gets a label, and the label appears only on the viewer's own list.
     */
    override fun isApplyStatus(rootBean: HomeRecommendInterviewBean): Boolean {
        return isSelf && rootBean.status != 1
    }

    override fun onBindApplyStatus(rootBean: HomeRecommendInterviewBean, textView: TextView) {
        // Only statuses 0 (under review, meta colour) and 2 (rejected, orange) set the text and
        // colour. Any other value leaves the TextView unchanged.
        when (rootBean.status) {
            0 -> {
                textView.text = "审核中"
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, R.color.card_meta_text
                    )
                )
            }

            2 -> {
                textView.text = "审核未通过"
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, R.color.tag_orange
                    )
                )
            }

            else -> {}
        }
    }

    override fun getPageSource(): String {
        return "person_homepage"
    }

    /**
     * Holds the pending local removal from the moment the user confirms until deleteInterview
     * takes it. It is null at all other times.
     */
    private var onInterviewDeleted: (() -> Unit)? = null

    private fun showDeleteDialog(
        item: HomeRecommendInterviewBean,
        adapter: KZMultiItemAdapter?,
        context: Context
    ) {
        // Nothing happens unless the context is a FragmentActivity, because the dialog needs its
        // supportFragmentManager.
        if (context is FragmentActivity) {
            showSimpleConfirmDialog(
                "确定删除吗？",
                { //确定
                    // The delete request is sent first. The row is removed locally only once
                    // the server reports success.
                    onInterviewDeleted = {
                        val index = adapter?.data?.indexOf(item) ?: -1
                        val size = adapter?.data?.size ?: 0
                        if (index >= 0 && index < size) {
                            // The index is looked up with indexOf when the server replies, not
                            // taken from the bind position, so it stays correct if the list
                            // changed in the meantime.
                            adapter?.data?.removeAt(index)
                            // Adapter positions count header rows. For example, with one header,
                            // data index 3 is notified as position 4.
                            adapter?.notifyItemRemoved(index + adapter.headerLayoutCount)
                        }
                        if (adapter?.data?.isEmpty() == true) {
                            // Once the last row is removed, the view model is asked to reload, so
                            // the list does not stay empty on screen.
                            viewModel?.updateList(true)
                        }
                    }
                    deleteInterview(item.ugcId, item.encUgcId)
                },
                context.supportFragmentManager
            )
        }
    }

    override fun onFeedBackClick(
        manager: androidx.fragment.app.FragmentManager?,
        adapter: KZMultiItemAdapter?,
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        val context = helper.itemView.context
        if (context is FragmentActivity) {
            val dataList = mutableListOf<ListDialogItem>()
            // Edit is offered only when the interview has no content links. Delete is always
            // offered and is shown in red.
            if (ListUtils.isNullOrEmpty(InterviewUtils.collectContentLinks(itemEntity))) {
                dataList.add(ListDialogItem("编辑", {
                    // The encrypted id is stored on the view model before the edit screen opens.
                    viewModel?.keyword = itemEntity.encUgcId
                    Navigator.openInterviewEdit(
                        itemEntity.companyId,
                        itemEntity.companyName ?: "",
                        ugcId = itemEntity.ugcId,
                        ugcType = 2,
                        encUgcId = itemEntity.encUgcId,
                        encCompanyId = itemEntity.encCompanyId
                    )
                }))
            }

            dataList.add(ListDialogItem("删除", {
                showDeleteDialog(itemEntity, adapter, context)
            }, Color.RED))

            showBottomListDialog(
                dataList,
                {
                },
                context.supportFragmentManager
            )
        }
    }

    /**
     * Reads the pending callback and clears the field right away, so each request keeps only its
     * own callback and a later delete cannot run an earlier removal.
     */
    private fun deleteInterview(interviewId: Long, encInterviewId: String?) {
        val onDeleted = onInterviewDeleted
        onInterviewDeleted = null
        val params: Params<String, Any> = Params()
        // The encrypted id is sent when it is present. Otherwise the numeric id is used. For
        // example, null or "" sends interviewId=ugcId.
        if (encInterviewId.isNullOrEmpty()) {
            params.put("interviewId", interviewId)
        } else {
            params.put("encInterviewId", encInterviewId)
        }
        ApiClient.getInstance().postAsync(
            "company.interview.delete",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                // On failure nothing is removed, and the row stays in the list.
                override fun onHttpFail(code: Int, reason: String) {}
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    onDeleted?.invoke()
                }
            }
        )
    }

    override fun bindContent(
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {

        // The boolean passed to itemViewClickFunc asks the detail screen to scroll to the first
        // comment. The same flag decides whether a comment event or a click event is logged. In
        // every event, p is 1 on the viewer's own list and 2 otherwise.
        bindItemCommon(
            itemEntity,
            helper,
            position,
            itemViewClickFunc = {
                viewModel?.encUgcId = itemEntity.encUgcId
                //打开详情
                Navigator.openInterviewDetail(
                    interviewId = itemEntity.ugcId,
                    encInterviewId = itemEntity.encUgcId,
                    scrollToFirstComment = it,
                )
                if (it) {
                    ActiveLogRequest.builder()
                        .action("interview_card_comment")
                        .p(if (isSelf) 1 else 2)
                        .p2(itemEntity.encUgcId)
                        .build()
                        .send()
                } else {
                    // Only the plain click event carries p4 = 1.
                    ActiveLogRequest.builder()
                        .action("interview_card_click")
                        .p(if (isSelf) 1 else 2)
                        .p2(itemEntity.encUgcId)
                        .p4(1)
                        .build()
                        .send()
                }

            },
            praiseIconClick = {
                val like = if (it) 1 else 2
                ActiveLogRequest.builder()
                    .action("interview_card_like")
                    .p(if (isSelf) 1 else 2)
                    .p2(itemEntity.encUgcId)
                    .p3(like)
                    .build()
                    .send()
            }, shareIconClick = {
                ActiveLogRequest.builder()
                    .action("interview_card_share")
                    .p(if (isSelf) 1 else 2)
                    .p2(itemEntity.encUgcId)
                    .build()
                    .send()
            })
    }

    override fun onExpose(
        item: HomeRecommendInterviewBean,
        view: View?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The mHasBrowse flag on the item makes sure the exposure event is sent once per item
        // object, even when the row is bound or exposed again.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            ActiveLogRequest.builder()
                .action("interview_card_expose")
                .p(if (isSelf) 1 else 2)
                .p2(item.encUgcId)
                .build()
                .send()
        }
    }

    /**
     * Compares against the userId whose list is being shown, not the logged-in account.
     */
    override fun isCurrentUser(id: Long): Boolean {
        return id == userId
    }

    override fun applyShadowStyle(shadowLayout: ShadowLayout) {
        shadowLayout.setmShadowLimit(DimenUtils.dp2px(10))
        shadowLayout.setCornerRadius(DimenUtils.dp2px(16))
        // The bottom margin is negative 10dp, while the left, top and right margins are positive.
        shadowLayout.setMargins(
            DimenUtils.dp2px(10),
            DimenUtils.dp2px(10),
            DimenUtils.dp2px(10),
            -DimenUtils.dp2px(10),
        )
    }
}
