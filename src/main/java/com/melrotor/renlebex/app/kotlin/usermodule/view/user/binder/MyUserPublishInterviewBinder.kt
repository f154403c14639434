/*
 * Fills interview cards on a user's publish page by plugging callbacks and overrides into
 * BaseInterviewItemBinder. isSelfView drives most choices: it selects p1 = 1 (own page) or 2
 * (another user's page) in every tracking event, and it decides whether the menu icon, the
 * bottom-left time and the review-status label appear. From the menu, the owner can edit an
 * interview that has no linked content, or delete one. Deleting sends the request and removes the
 * card locally at once. MyUserPublishViewModel is asked to reload when the request fails or when
 * the list becomes empty.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.showSimpleConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyUserPublishViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

class MyUserPublishInterviewBinder(
    val homeUserId: Long = 0,
    private val isSelfView: Boolean,
    val mViewModel: MyUserPublishViewModel?,
    var fragmentManager: FragmentManager? = null,
    val shareClick: (Long, Bitmap) -> Unit
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    /**
     * All layout work is done by bindItemCommon. The boolean it passes to enterInterviewDetail
     * doubles as showKeyBoard: true logs a comment event, and false logs a card click with p4 = 1.
     * The clicked id is stored in the view model before navigating.
     */
    override fun onBindItem(
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        bindItemCommon(itemEntity, helper, position, enterInterviewDetail = {
            mViewModel?.setClickedEncInterviewId(itemEntity.encUgcId)
            KzRouter.intentInterviewDetailActivity(
                interviewId = itemEntity.ugcId,
                encInterviewId = itemEntity.encUgcId,
                showKeyBoard = it,
            )
            if (it) {
                RenleBexPointer.builder()
                    .addAction("interview_card_comment")
                    .addP1(if (isSelfView) 1 else 2)
                    .addP2(itemEntity.encUgcId)
                    .build().point()
            } else {
                RenleBexPointer.builder()
                    .addAction("interview_card_click")
                    .addP1(if (isSelfView) 1 else 2)
                    .addP2(itemEntity.encUgcId)
                    .addP4(1)
                    .build().point()
            }
        }, likeClick = { like ->
            val isLike = if (like) {
                1
            } else {
                2
            }
            RenleBexPointer.builder()
                .addAction("interview_card_like")
                .addP1(if (isSelfView) 1 else 2)
                .addP2(itemEntity.encUgcId)
                .addP3(isLike)
                .build().point()
        }, shareClick = {
            RenleBexPointer.builder()
                .addAction("interview_card_share")
                .addP1(if (isSelfView) 1 else 2)
                .addP2(itemEntity.encUgcId)
                .build().point()
        })
    }

    /**
     * Compares the id with homeUserId, which defaults to 0 when the caller gives none.
     */
    override fun isSameUser(userId: Long): Boolean {
        return userId == homeUserId
    }

    override fun onExpose(
        item: HomeRecommendInterviewBean,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // mHasBrowse lives on the item, so the expose event is sent at most once per item object
        // however often the card scrolls back into view.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            RenleBexPointer.builder()
                .addAction("interview_card_expose")
                .addP1(if (isSelfView) 1 else 2)
                .addP2(item.encUgcId)
                .build().point()
        }
    }

    /**
     * The card uses a 10dp shadow limit, a 16dp corner radius, 10dp on the first three margin
     * arguments and -10dp on the last.
     */
    override fun customShadowView(shadowLayout: ShadowLayout) {
        shadowLayout.apply {
            setmShadowLimit(dp2px(10))
            setmCornerRadius(dp2px(16))
            margins(dp2px(10), dp2px(10), dp2px(10), -dp2px(10))
        }
    }

    /**
     * On the owner's own page the menu icon shows and the bottom-left time is hidden; on another
     * user's page it is the reverse.
     */
    override fun showMenuIcon(): Boolean = isSelfView

    override fun showBottomLeftTime(): Boolean {
        return !isSelfView
    }

    /**
     * The review label appears only to the owner and only while status is not 1.
     */
    override fun showApproveFocus(rootBean: HomeRecommendInterviewBean): Boolean {
        return isSelfView && rootBean.status != 1
    }

    override fun initApproveResultText(rootBean: HomeRecommendInterviewBean, textView: TextView) {
        // Status 0 sets the "under review" text and 2 sets the "not approved" text, each with its
        // own colour. Any other status leaves the TextView's text and colour unchanged.
        when (rootBean.status) {
            0 -> {
                textView.text = "审核中"
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, R.color.color_FFAA32
                    )
                )
            }
            2 -> {
                textView.text = "审核未通过"
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, R.color.color_F35372
                    )
                )
            }
        }
    }


    override fun onClickMenuIcon(
        fragmentManagerBase: FragmentManager?,
        adapter: KZMultiItemAdapter?,
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        // The menu needs a FragmentActivity for its fragment manager; any other context shows
        // nothing.
        val context = helper.itemView.context
        if (context is FragmentActivity) {
            val items = mutableListOf<ListDialogItem>()
            // Edit is offered only when getLinkContentList returns an empty list for this
            // interview, while Delete is always offered, in red.
            if (LList.isEmpty(getLinkContentList(itemEntity))) {
                items.add(ListDialogItem("编辑", {
                    // The encrypted id is saved in the view model first, and then the editor opens
                    // with entry 2. A null company name is sent as an empty string.
                    mViewModel?.setEncInterviewId(itemEntity.encUgcId)
                    KzRouter.intentWriteInterviewActivity(
                        itemEntity.companyId,
                        itemEntity.companyName ?: "",
                        interviewId = itemEntity.ugcId,
                        entry = 2,
                        encInterviewId = itemEntity.encUgcId,
                        encCompanyId = itemEntity.encCompanyId
                    )
                }))
            }
            items.add(ListDialogItem("删除", {
                delete(itemEntity, adapter, context)
            }, color = Color.RED))
            showBottomListDialog(items, {

            }, context.supportFragmentManager)
        }
    }

    private fun delete(
        item: HomeRecommendInterviewBean,
        adapter: KZMultiItemAdapter?,
        context: Context
    ) {
        if (context is FragmentActivity) {
            showSimpleConfirmDialog("确定删除吗？", {
                // The request is fired and the card is removed locally without waiting for the
                // response. A failed request reloads the list.
                deleteInterview(item.ugcId, item.encUgcId)
                // indexOf matches by equality and stays -1 when the adapter or its data is null.
                // The bounds check skips the removal if the item is no longer present.
                var index = -1
                adapter?.data?.let {
                    index = it.indexOf(item)
                }
                val size = adapter?.data?.size ?: 0
                if (index >= 0 && index < size) {
                    adapter?.data?.removeAt(index)
                    // Adapter positions count header views, so a data index of 2 with one header
                    // notifies position 3.
                    adapter?.notifyItemRemoved(index + (adapter.headerLayoutCount))
                }
                // Removing the last card triggers a full reload, so an empty page is refreshed
                // from the server.
                if (adapter?.data?.isEmpty() == true) {
                    mViewModel?.updateList(true)
                }
            }, context.supportFragmentManager)
        }
    }

    /**
     * The encrypted id is preferred; a null or empty encInterviewId falls back to the numeric
     * interviewId.
     */
    private fun deleteInterview(interviewId: Long, encInterviewId: String?) {
        val params = Params<String, Any?>()
        if (encInterviewId.isNullOrEmpty()) {
            params.put("interviewId", interviewId)
        } else {
            params.put("encInterviewId", encInterviewId)
        }
        ApiClient.getInstance()
            .post("company.interview.delete", params,
                object : HttpCallBack<ApiResult<Any>>() {
                    // Success needs no action because the card was already removed before the
                    // request returned.
                    override fun onHttpSuccess(result: ApiResult<Any>) {
                    }

                    override fun onHttpFail(code: Int, reason: String) {
                        mViewModel?.updateList(true)
                    }
                })
    }

    /**
     * Gives the base binder the source value "person_homepage" for cards on this page.
     */
    override fun getSourceStr(): String {
        return "person_homepage"
    }
}
