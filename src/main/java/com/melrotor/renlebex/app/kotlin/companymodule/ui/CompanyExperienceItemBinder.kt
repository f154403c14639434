/*
 * Binds one company work-experience feed entry into a list row and handles its praise toggle and
 * navigation clicks. convert fills in the author, labels, pictures and praise state on every bind.
 * A praise click updates the bean's likeCount, posts the new state to the server, records it in
 * clickedPraise and redraws the row through applyPraiseState. The praise icon's tag carries the
 * praised state between binds and clicks, so applyPraiseState must run on each bind before a click
 * can read it. onExpose logs an exposure event at most once per bean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.multiitem.ItemConverter
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyWorkExperienceListLabelAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.buildLimitedList
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.DetailSourceType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.SpaceItemDecoration
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.model.CompanyWorkTasteBean
import app.model.InterviewInteractResp
import java.util.IdentityHashMap

class CompanyExperienceItemBinder(val source: DetailSourceType) :
    ItemConverter<CompanyWorkTasteBean> {

    // Praise state set by a click, per item, so a rebind keeps it instead of the server values.
    private val clickedPraise = IdentityHashMap<CompanyWorkTasteBean, Boolean>()

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_work_experience_list
    }

    /**
     * holder is dereferenced unconditionally. A null item leaves whatever the recycled row last
     * showed.
     */
    override fun convert(
        item: CompanyWorkTasteBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val itemView = holder!!.itemView
        if (item != null) {

            itemView.findViewById<ImageView>(R.id.ivUserAvatar).loadUrlCropped(item.userAvatar, R.drawable.icon_common_default_avatar)
            itemView.findViewById<TextView>(R.id.tvNickName).setTextOrDefault(item.nickName)
            itemView.findViewById<SuperTextView>(R.id.stvWorkLabel).setTextOrHide(item.hiredateStr)
            itemView.findViewById<TextView>(R.id.tvExperienceTitle).setTextOrGone(item.title)
            // The grid is shown whenever picList is non-null, including an empty list, and the
            // next line then passes a count of 0.
            itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation).setVisibleOrGone(item.picList != null)
            itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation).setPictures(item.picList ?: listOf(), item.picList?.size ?: 0)
            itemView.findViewById<TextView>(R.id.tvDate).setTextOrHide(item.publishTimeStr)

            // Each bind installs a fresh layout manager and label adapter, so the child-click
            // listener set further down belongs to this bind's item.
            itemView.findViewById<RecyclerView>(R.id.rvLabel).layoutManager =
                LinearLayoutManager(itemView.context)
            val listLabelAdapter = CompanyWorkExperienceListLabelAdapter()
            itemView.findViewById<RecyclerView>(R.id.rvLabel).adapter = listLabelAdapter
            // Rows are recycled, so without this check every rebind would stack another 4dp
            // spacing decoration onto the same RecyclerView.
            if (itemView.findViewById<RecyclerView>(R.id.rvLabel).itemDecorationCount <= 0) {
                itemView.findViewById<RecyclerView>(R.id.rvLabel)
                    .addItemDecoration(SpaceItemDecoration(0, 0, 0, dp2px(4)))
            }
            listLabelAdapter.setNewData(item.buildLimitedList())

            // The tag is read when the click happens, so it reflects the latest applyPraiseState
            // call for this view, whether from a bind or an earlier click.
            itemView.findViewById<ImageView>(R.id.ivPraise).setLoginRequiredClick("登录后参与互动") {
                val isPraised = itemView.findViewById<ImageView>(R.id.ivPraise).tag != null
                if (isPraised) {
                    // The decrement is clamped at zero: a count of 5 becomes 4, and a count of 0
                    // stays 0.
                    item.likeCount = if ((item.likeCount - 1L) >= 0) item.likeCount - 1L else 0L
                    // postInteraction receives the state after the click (the negation), not the
                    // state before it.
                    postInteraction(item.encId ?: "", !isPraised)
                } else {
                    item.likeCount = item.likeCount + 1L
                    postInteraction(item.encId ?: "", !isPraised)
                }
                // The map is keyed by bean identity, so a refreshed list with new bean instances
                // starts again from the server values.
                clickedPraise[item] = !isPraised
                // The tag has not changed yet, so tag == null here means the row was unpraised and
                // is now praised, which matches !isPraised.
                applyPraiseState(
                    itemView.findViewById<ImageView>(R.id.ivPraise).tag == null,
                    item.likeCount,
                    itemView.findViewById<TextView>(R.id.tvPraiseCount),
                    itemView.findViewById<ImageView>(R.id.ivPraise)
                )

            }
            // A bind takes the count and praised state from ugcInterActionVO until the praise is
            // clicked; after that it keeps the count and state the click set.
            val clicked = clickedPraise[item]
            // Example: the server sends count 10 with hasInteract false, and the user praises, so
            // likeCount becomes 11 and the map holds true. A later rebind skips this reset and
            // shows 11 as praised.
            if (clicked == null) item.likeCount = item.ugcInterActionVO?.count ?: 0L
            val isPraise = clicked ?: item.ugcInterActionVO?.hasInteract ?: false
            applyPraiseState(isPraise, item.likeCount, itemView.findViewById<TextView>(R.id.tvPraiseCount), itemView.findViewById<ImageView>(R.id.ivPraise))

            itemView.findViewById<ImageView>(R.id.tvQualityAuthLogo).setVisibleOrGone(item.quality == 1)
            itemView.findViewById<TextView>(R.id.tvPosition).setTextOrGone(item.positionName)
            // The row click and the label click (below) send the same log event and open the same
            // detail. feedsPosition is the position captured at bind time.
            itemView.setClickWithInterval {
                ActiveLogRequest.builder().action("company_review_feel_all_click")
                    .param1(item.encCompanyId).param2(item.encId).build()
                    .send()
                RouteNavigator.openWorkExperienceDetail(
                    source = source,
                    encCompanyId = item.encCompanyId,
                    detailEncId = item.encId,
                    feedsPosition = position,
                )
            }
            listLabelAdapter.setOnItemChildClickListener { _, _, _ ->
                ActiveLogRequest.builder()
                    .action("company_review_feel_all_click")
                    .param1(item.encCompanyId)
                    .param2(item.encId)
                    .build()
                    .send()
                RouteNavigator.openWorkExperienceDetail(
                    source = source,
                    encCompanyId = item.encCompanyId,
                    detailEncId = item.encId,
                    feedsPosition = position,
                )
            }
        }
    }

    /**
     * Fire-and-forget. Both callbacks are empty, so a failed request leaves the local count and
     * icon as the click set them.
     */
    private fun postInteraction(
        encOriginId: String,
        isPraised: Boolean,
    ) {
        val params = Params<String, Any>().apply {
            put("encOriginId", encOriginId)
            put("type", 1)
            put("sourceType", 5)
            // flag is 1 when the new state is praised and 0 when the praise is removed.
            put("flag", if (isPraised) 1 else 0)
        }
        ApiClient.getInstance()
            .postAsync("user.interaction.v2", params,
                object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>) {

                    }

                    override fun onHttpFail(code: Int, msg: String) {
                    }
                })
    }

    // The praise icon's tag marks the praised state; the click handler reads it back.
    private fun applyPraiseState(
        isPraised: Boolean,
        likeCount: Long,
        tvPraiseCount: TextView?,
        ivPraise: ImageView?
    ) {
        if (isPraised) {
            ivPraise?.tag = ("hasPraise")
            ivPraise?.setImageResource(R.drawable.icon_praise_filled)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.color_primary))
        } else {
            ivPraise?.tag = (null)
            ivPraise?.setImageResource(R.drawable.icon_praise_empty)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.color_999999))
        }
        // The count is capped for display: 998 shows "998", and 999 or more shows "999+".
        tvPraiseCount?.text = if (likeCount > 998) "999+" else likeCount.toString()
        // At zero the count is invisible rather than gone, so it keeps its space in the layout.
        tvPraiseCount?.setVisibleOrInvisible(likeCount > 0)
    }

    override fun onExpose(
        item: CompanyWorkTasteBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // isShow lives on the bean, so scrolling the same bean back into view does not log the
        // exposure again.
        if (item != null && !item.isShow) {
            item.isShow = true
            ActiveLogRequest.builder()
                .action("company_review_feel_all_expose")
                .param1(item.encCompanyId)
                .param2(item.encId).build().send()
        }
    }
}
