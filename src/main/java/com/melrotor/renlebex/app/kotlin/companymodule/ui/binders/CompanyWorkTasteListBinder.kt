/*
 * Binds one work-experience review row in a multi-type list: the author, labels, images, date,
 * position and a praise toggle. Praise state is kept in two places that must agree. One is the tag
 * on ivPraise, which showPraiseViewState writes and the click handler reads. The other is
 * clickedPraise, which records clicks so that later binds keep them instead of the server values
 * in ugcInterActionVO. A praise click changes likeCount locally, calls praiseSome and redraws,
 * while row and label clicks log an event and open the detail screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteJumpSource
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2
import java.util.IdentityHashMap

/**
 * The binder holds state across binds, so one instance should serve the whole list for
 * clickedPraise to cover every row.
 */
class CompanyWorkTasteListBinder : KZViewBinder<CompanyWorkTasteBean> {
    // Praise state set by a click, per item, so a rebind keeps it instead of ugcInterActionVO.
    private val clickedPraise = IdentityHashMap<CompanyWorkTasteBean, Boolean>()

    override fun convert(
        item: CompanyWorkTasteBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val view = helper.itemView
        // A null item skips all binding, so the row keeps whatever a recycled view last showed.
        item?.let {
            view.findViewById<ImageView>(R.id.ivUserAvatar)
                .setUrlAsCircle(it.userAvatar, R.mipmap.ic_default_avatar)
            view.findViewById<TextView>(R.id.tvNickName).textDefaultValue(it.nickName)
            view.findViewById<SuperTextView>(R.id.stvWorkLabel).textAndInVisible(it.hiredateStr)
            view.findViewById<TextView>(R.id.tvExperienceTitle).textAndVisible(it.title)
            // Only a null picList hides the grid; an empty list still shows it, with zero URLs.
            view.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation).visible(it.picList != null)
            view.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
                .setUrls(it.picList ?: arrayListOf(), it.picList?.size ?: 0)
            view.findViewById<TextView>(R.id.tvDate).textAndInVisible(it.publishTimeStr)
            // A new layout manager and label adapter are attached on every bind, replacing the
            // ones left on a recycled view.
            view.findViewById<QRecyclerviewV2>(R.id.rvLabel)
                .setLayoutManager(LinearLayoutManager(view.context))
            val labelAdapter = CompanyWorkExperienceListLabelAdapter()
            view.findViewById<QRecyclerviewV2>(R.id.rvLabel)
                .adapter = labelAdapter
            // Recycled rows keep their decorations, so without this check every rebind would add
            // another 4dp spacing decoration.
            if (view.findViewById<QRecyclerviewV2>(R.id.rvLabel).itemDecorationCount <= 0) {
                view.findViewById<QRecyclerviewV2>(R.id.rvLabel).addItemDecoration(
                    CommonDecoration(
                        0,
                        0,
                        0,
                        4.dp2px()
                    )
                )
            }
            labelAdapter.setNewData(it.getContentListLimit4())
            // A non-null tag on ivPraise marks the item as already praised
            view.findViewById<ImageView>(R.id.ivPraise).clickWithTriggerLogin("登录后参与互动") { _ ->
                if (view.findViewById<ImageView>(R.id.ivPraise).tag != null) {
                    // The decrement is clamped: a likeCount of 0 gives -1, which is stored as 0.
                    it.likeCount = (it.likeCount - 1).let { count ->
                        if (count < 0) {
                            return@let 0L
                        } else {
                            return@let count
                        }
                    }
                    praiseSome(it.encId, false)
                } else {
                    it.likeCount += 1
                    praiseSome(it.encId, true)
                }
                // The tag is not yet updated at this point, so a null tag means this click turned
                // praise on; the value must be saved before showPraiseViewState flips the tag.
                clickedPraise[it] = view.findViewById<ImageView>(R.id.ivPraise).tag == null
                showPraiseViewState(
                    view.findViewById<ImageView>(R.id.ivPraise).tag == null, it.likeCount,
                    view.findViewById(R.id.tvPraiseCount),
                    view.findViewById<ImageView>(R.id.ivPraise)
                )
            }
            // Until the item is clicked, each bind resets likeCount and praise state from
            // ugcInterActionVO, using 0 and "not praised" when it is absent.
            val clicked = clickedPraise[it]
            // Example: with count 5 and hasInteract true, the row shows 5 in orange. After an
            // unpraise click, the map holds false and likeCount is 4, so later binds keep 4 and
            // skip the reset.
            if (clicked == null) it.likeCount = it.ugcInterActionVO?.count ?: 0
            showPraiseViewState(
                clicked ?: (it.ugcInterActionVO?.hasInteract == true),
                it.likeCount,
                view.findViewById(R.id.tvPraiseCount),
                view.findViewById<ImageView>(R.id.ivPraise)
            )
            view.findViewById<ImageView>(R.id.tvQualityAuthLogo).visible(it.quality == 1)
            view.findViewById<TextView>(R.id.tvPosition).textAndVisible(it.positionName)

            // The row click and the label click log the same event and open the same detail screen
            // with COMPANY_REVIEW, 0L and this position.
            view.clickWithTrigger { _ ->
                RenleBexPointer.builder().addAction("company_review_feel_click").addP1(it.encCompanyId).addP2(it.encId).build()
                    .point()
                KzRouter.intentWorkTasteDetail(WorkTasteJumpSource.COMPANY_REVIEW, 0L,
                    it.encCompanyId,
                    it.encId,position)
            }
            // Tapping a label's child view takes the same action as tapping the row.
            labelAdapter.setOnItemChildClickListener { _, _, _ ->
                RenleBexPointer.builder().addAction("company_review_feel_click")
                    .addP1(it.encCompanyId).addP2(it.encId).build().point()
                KzRouter.intentWorkTasteDetail(WorkTasteJumpSource.COMPANY_REVIEW, 0L,
                    it.encCompanyId,
                    it.encId,position)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_work_taste_list_item
    }

    override fun onExpose(
        item: CompanyWorkTasteBean?,
        view: View,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // isShow is stored on the bean, so the exposure event is logged once per item even when
        // the row scrolls back into view.
        if (item != null && item.isShow.not()) {
            item.isShow = true
            RenleBexPointer.builder().addAction("company_review_feel_expose").addP1(item?.encCompanyId)
                .addP2(item?.encId).build().point()
        }

    }
    /**
     * Writes the tag that the click handler reads back, so this must run after every praise
     * change. It also sets the icon and the count colour.
     */
    fun showPraiseViewState(hasPraise: Boolean, prosCount: Long, tvPraise: TextView?, ivPraise: ImageView?) {
        if (hasPraise) {
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.mipmap.ic_interview_list_applause)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_FFAA32))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.mipmap.ic_interview_item_not_applause_1)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_333333))
        }
        // 998 and below are shown as is; 999 and above become "999+".
        tvPraise?.text = if (prosCount > 998) "999+" else "$prosCount"
        // The count view's visibility is switched on whether prosCount is above 0.
        tvPraise?.inVisible(prosCount > 0)
    }

    /**
     * Sends the praise change with flag 1 to praise and 0 to remove it. The callbacks do nothing,
     * so the local count and icon stay as the click set them whatever the response.
     */
    fun praiseSome(encOriginId: String?, praise: Boolean) {
        val params: Params<String, Any> = Params<String, Any>()
        params.put("encOriginId", encOriginId)
        params.put("type", 1)
        params.put("sourceType", 5)
        params.put("flag", if (praise) 1 else 0)
        ApiClient.getInstance()
            .post(
                "user.interaction.v2",
                params,
                object : HttpCallBack<ApiResult<InterviewInteractResp>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>) {

                    }

                    override fun onHttpFail(code: Int, reason: String) {
                    }
                })
    }

}
