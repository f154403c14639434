/*
 * Binds one work-experience review row: author, tenure label, title, images, date, content labels,
 * position, quality badge and a like button. A tap on the row or on a label logs a click event and
 * opens the review detail for the source given at construction. The like button reads its current
 * state from the ImageView tag that showPraiseViewState writes, changes likeCount locally, sends
 * the change through praiseSome and records it in clickedLike, so later binds of the same bean
 * keep it. onExpose logs an expose event once per bean through its isShow flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.sp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteContent
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyWorkExperienceListLabelAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.getContentListLimit4
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteJumpSource
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.chart.utils.FontUtil
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlin.math.ceil
import java.util.IdentityHashMap

/**
 * 公司工作心得item
 */
class CompanyWorkTasteListShadowBinder : KZViewBinder<CompanyWorkTasteBean> {
    constructor(source: WorkTasteJumpSource) {
        this.source = source
    }

    /**
     * Passed unchanged to every detail navigation from this binder's rows.
     */
    val source: WorkTasteJumpSource
    // Like state set by a click, per item, so a rebind keeps it instead of the interaction data.
    private val clickedLike = IdentityHashMap<CompanyWorkTasteBean, Boolean>()
    override fun getItemLayoutId(): Int = R.layout.company_work_taste_list_item_shadow

    override fun convert(
        item: CompanyWorkTasteBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // holder must not be null here; a null item leaves the recycled view showing whatever it
        // held before.
        val view = holder!!.itemView

        item?.let { data ->
            view.run {
                findViewById<ImageView>(R.id.ivUserAvatar).setUrlAsCircle(data.userAvatar, R.mipmap.ic_default_avatar)
                findViewById<TextView>(R.id.tvNickName).textDefaultValue(data.nickName)
                findViewById<SuperTextView>(R.id.stvWorkLabel).textAndInVisible(data.hiredateStr)
                findViewById<TextView>(R.id.tvExperienceTitle).textAndVisible(data.title)
                val threeColumnGridImageLayout = findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
                // A null picList hides the grid and passes an empty list with count 0; a list of
                // three URLs is passed with count 3.
                threeColumnGridImageLayout.visible(data.picList != null)
                threeColumnGridImageLayout.setUrls(data.picList?: listOf(), data.picList?.size ?: 0)
                findViewById<TextView>(R.id.tvDate).textAndInVisible(data.publishTimeStr)
                val rvWorkExperience = findViewById<RecyclerView>(R.id.rvLabel)
                // A new layout manager and label adapter are set on every bind, so a recycled row
                // never shows another review's labels.
                rvWorkExperience.layoutManager = LinearLayoutManager(view.context)

                val labelAdapter = CompanyWorkExperienceListLabelAdapter()
                rvWorkExperience.adapter = labelAdapter
                // Rows are recycled, so without this check each rebind would add another
                // decoration and the label spacing would grow with every reuse.
                if (rvWorkExperience.itemDecorationCount <= 0) {
                    rvWorkExperience.addItemDecoration(
                        CommonDecoration(
                            0, 0, 0,
                            dp2px(4)
                        )
                    )
                }
                labelAdapter.setNewData(data.getContentListLimit4())

                val ivPraise = findViewById<ImageView>(R.id.ivPraise)
                val tvPraiseCount = findViewById<TextView>(R.id.tvPraiseCount)
                // The tag still holds the state from before this click: non-null means liked, so
                // the click unlikes. The count changes before any server reply and the request
                // result never alters it.
                ivPraise.clickWithTriggerLogin("登录后参与互动") {
                    if (ivPraise.tag != null) {
                        //取消点赞
                        data.likeCount = if (data.likeCount - 1 >= 0) data.likeCount - 1 else 0
                        praiseSome(data.encId, false)
                    } else {
                        //点赞
                        data.likeCount++
                        praiseSome(data.encId, true)
                    }
                    // showPraiseViewState has not run yet, so a null tag means the row was unliked
                    // and is now liked; the same value feeds both the map and the view update.
                    clickedLike[data] = ivPraise.tag == null
                    showPraiseViewState(ivPraise.tag == null, data.likeCount, tvPraiseCount, ivPraise)
                }
                val ugcInterActionVO = data.ugcInterActionVO
                // A bind resets likeCount from the interaction data until the row is clicked;
                // after that it keeps the count and state the click set.
                val clicked = clickedLike[data]
                if (clicked == null) data.likeCount = ugcInterActionVO?.count ?: 0L
                // A recorded click wins over the server flag: after an unlike the row shows
                // unliked even when hasInteract is true.
                val hasPraise = clicked ?: ugcInterActionVO?.hasInteract ?: false
                showPraiseViewState(hasPraise, data.likeCount, tvPraiseCount, ivPraise)
                findViewById<ImageView>(R.id.tvQualityAuthLogo).visible(data.quality == 1)
                findViewById<TextView>(R.id.tvPosition).textAndVisible(data.positionName)
                // The row tap and a label child tap both report the same event and open the same
                // detail, with this row's bind-time position.
                view.clickWithTrigger {
                    RenleBexPointer.builder()
                        .addAction("company_review_feel_all_click")
                        .addP1(data.encCompanyId)
                        .addP2(data.encId)
                        .build().point()
                    KzRouter.intentWorkTasteDetail(
                        source,
                        companyId = data.encCompanyId,
                        reviewId = data.encId,
                        itemPosition = position
                    )
                }
                labelAdapter.setOnItemChildClickListener { adapter, view, itemPosition ->
                    RenleBexPointer.builder()
                        .addAction("company_review_feel_all_click")
                        .addP1(data.encCompanyId)
                        .addP2(data.encId)
                        .build().point()
                    KzRouter.intentWorkTasteDetail(
                        source,
                        companyId = data.encCompanyId,
                        reviewId = data.encId,
                        itemPosition = position
                    )
                }
            }
        }
    }

    private fun CompanyWorkTasteContent.handleTextViewMaxLines(line: Int) {
        when (line) {
            2 -> this.descMaxLines = 2
            3 -> this.descMaxLines = 1
            4 -> this.descMaxLines = 0
        }
    }

    private fun getTextLines(text: String): Int {
        val textPaint = TextPaint()
        val textSize = sp2px(16)
        textPaint.textSize = textSize.toFloat()
        val fontlength = FontUtil.getFontlength(
            textPaint,
            text
        )
        return ceil(fontlength / (ScreenUtils.getScreenWidth() - dp2px(26) * 2)).toInt()
    }

    /**
     * 设置点赞状态
     */
    fun showPraiseViewState(hasPraise: Boolean, prosCount: Long, tvPraise: TextView?, ivPraise: ImageView?) {
        // The tag written here is the only like state the click handler reads, so it must stay in
        // step with the icon.
        if (hasPraise) {
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.mipmap.ic_interview_list_applause)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_FFAA32))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.mipmap.ic_interview_item_not_applause_1)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_333333))
        }
        // Counts of 999 and above show "999+"; for example 998 shows "998" and 1200 shows "999+".
        tvPraise?.text = if (prosCount > 998) "999+" else prosCount.toString()
        // Whether the count text is shown follows prosCount > 0, through the inVisible helper.
        tvPraise?.inVisible(prosCount > 0)
    }

    /**
     * Posts one like (flag 1) or unlike (flag 0) for the review id, with fixed type and sourceType
     * values.
     */
    fun praiseSome(encOriginId: String?, praise: Boolean) {
        val params: Params<String, Any> = Params<String, Any>()
        params.put("encOriginId", encOriginId) // 工作心得id
        params.put("type", 1)
        params.put("sourceType", 5)
        params.put("flag", if (praise) 1 else 0)

        ApiClient.getInstance()
            .post("user.interaction.v2", params, object :
                HttpCallBack<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {

                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    override fun onExpose(
        item: CompanyWorkTasteBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // isShow lives on the bean, so the expose event fires once per bean instance however often
        // the row is exposed; new bean instances from a reload report again.
        if (item != null && !item.isShow) {
            item.isShow = true
            RenleBexPointer.builder()
                .addAction("company_review_feel_all_expose")
                .addP1(item.encCompanyId)
                .addP2(item.encId)
                .build()
                .point()
        }
    }
}
