/*
 * Binds a recommended company-list card with up to three company slots, each showing logo, names,
 * label and a subscribe toggle. convert shows and wires the feedback icon, then bindItem hides all
 * slots and fills one per company from the card's list. Flipping a slot's toggle posts a follow or
 * unfollow request to "userFollow". After a successful reply, the toggle and the CompanyBean's
 * followFlag both change, so a later rebind shows the new state. Tapping a slot opens the company
 * detail and logs a click. onExpose logs one event with all company ids joined by commas, at most
 * once per item through itemShowed.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder
import app.api.ApiClient
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.utils.view.visible
import com.chad.library.adapter.base.BaseViewHolder
import com.sankuai.waimai.router.annotation.RouterService
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import home.recommend.CompanyBean
import home.recommend.HomeRecommendCardCompany
import home.recommend.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 公司列表
 */
@RouterService
class CompanyListCardBinder(
    var inF1: Boolean = true,
    var fragmentManager: FragmentManager? = null
) :
    ItemConverter<HomeRecommendRootBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.layout_item_recommend_card_company
    }

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item leaves the row untouched, including the feedback icon.
        if (item == null) return
        // The feedback icon is shown and wired before the card data is checked, so it appears even
        // when companyListCardVO is null.
        holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome).apply {
            visible()
            clickWithInterval {
                item.showFeedBackDialog(fragmentManager, adapter, position, null)
            }
        }
        // Without card data the method returns here, and none of the company slots are rebound.
        val companyListCardVO: HomeRecommendCardCompany = item.companyListCardVO ?: return
        bindItem(companyListCardVO, holder, position, item.rcmdType, item)
    }


    /**
     * All three slots are hidden first so a recycled row never keeps a company from an earlier
     * bind. Each list entry then fills the slot at its index. Example: two companies fill the
     * first and second slots, the third stays gone, and a fourth entry would be ignored.
     */
    private fun bindItem(
        companyListCardVO: HomeRecommendCardCompany,
        holder: BaseViewHolder,
        position: Int,
        cardType: Int,
        item: HomeRecommendRootBean
    ) {
        val companyList = companyListCardVO.companyList
        // The whole company area is hidden when the list is null or empty.
        holder.itemView.findViewById<ConstraintLayout>(R.id.clCompany)?.visibility =
            if (companyList.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.icFirstCompany)?.gone()
        holder.itemView.findViewById<View>(R.id.icSecondCompany)?.gone()
        holder.itemView.findViewById<View>(R.id.icThirdCompany)?.gone()
        companyList?.forEachIndexed { index, companyBean ->
            when (index) {
                0 -> {
                    setCompanyItemData(
                        companyBean,
                        holder.itemView.findViewById(R.id.icFirstCompany), position, cardType, item
                    )
                }
                1 -> {
                    setCompanyItemData(
                        companyBean,
                        holder.itemView.findViewById(R.id.icSecondCompany), position, cardType, item
                    )
                }
                2 -> {
                    setCompanyItemData(
                        companyBean,
                        holder.itemView.findViewById(R.id.icThirdCompany), position, cardType, item
                    )
                }
            }
        }
    }


    /**
     * follow true sends optionFlag 1 and false sends 2, always with originType 2 and the company
     * id as originId.
     */
    private fun subscribeCompanyByNet(
        companyId: Long?, view: StateChangeView?,
        follow: Boolean, bean: CompanyBean
    ) {
        val params = Params<String, Any?>()
        params.put("originId", companyId)
        params.put("originType", 2)
        if (follow) {
            params.put("optionFlag", 1)
        } else {
            params.put("optionFlag", 2)
        }

        ApiClient.getInstance().postAsync("userFollow", params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // Any failure code other than 936 shows a failure toast; 936 fails without
                    // one.
                    if (code != 936) {
                        TextMessageHolder.showToast("订阅失败")
                    }
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // The toggle, followFlag and the success toast change only when the reply has
                    // code 0 and a non-null resp. Any other successful reply changes nothing.
                    if (result.code == 0 && result.resp != null) {
                        view?.setSubscribeDefaultStatus(follow)
                        bean.followFlag = if (follow) 1 else 0
                        if (follow) {
                            TextMessageHolder.showToast("添加订阅成功")
                        } else {
                            TextMessageHolder.showToast("取消成功")
                        }
                    }
                }
            }
        )
    }

    /**
     * A null bean leaves the slot hidden, as bindItem set it. Otherwise the slot is made visible
     * and all its views are filled.
     */
    private fun setCompanyItemData(
        bean: CompanyBean?, parent: View?, position: Int, cardType: Int, item: HomeRecommendRootBean
    ) {
        bean?.apply {
            parent?.visible()
            parent?.findViewById<ImageView>(R.id.fivCompanyLogo)?.loadRoundedUrl(logo, 8)
            parent?.findViewById<TextView>(R.id.tvCompanyName)?.text = companyFullName
            // The short-name line always gets its text, but it is shown only when companyName is
            // not null or empty.
            parent?.findViewById<TextView>(R.id.tvCompanySimpleName)?.text = "简称：${companyName}"
            parent?.findViewById<TextView>(R.id.tvCompanySimpleName)?.setVisibleOrGone(!companyName.isNullOrEmpty())
            parent?.findViewById<TextView>(R.id.tvCompanyLabel)?.setTextOrGone(companyLabel)

            // The toggle starts from the bean's followFlag, where 1 means followed and any other
            // value means not followed.
            parent?.findViewById<StateChangeView>(R.id.stvSubscribe)
                ?.setSubscribeDefaultStatus(followFlag == 1)

            // The toggle's selected state is passed on as the follow flag, and the click is logged
            // before the request goes out.
            parent?.findViewById<StateChangeView>(R.id.stvSubscribe)?.setBackListener(object : StateChangeView.OnBackListener {
                override fun onBack(isSelected: Boolean) {
                    ActiveLogRequest.builder()
                        .setAction("subscribe_button_click").build().send()
                    subscribeCompanyByNet(
                        companyId,
                        parent.findViewById<StateChangeView>(R.id.stvSubscribe), isSelected, this@apply
                    )
                }
            })

            parent?.apply {
                setOnClickListener {
                    // The click event sends "company_card" as param1, the company id as param2 and
                    // the adapter position as param5.
                    RouteNavigator.openCompanyDetail(companyId, "", setPointData("1", companyId))
                    ActiveLogRequest.builder()
                        .setAction("f1_rec_card_click")
                        .setParam1("company_card")
                        .setParam2(companyId)
                        .setParam5(position)
                        .build().send()
                }
            }
        }
    }

    /**
     * Unlike the banner card, all companies go into a single event, sent once per item object.
     */
    override fun onExpose(
        item: HomeRecommendRootBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null) return
        item.companyListCardVO?.let {
            if (!item.itemShowed) {
                item.itemShowed = true
                val companyList = it.companyList
                // Example: companies with ids 12 and 34 give "12,34"; an empty list gives an empty
                // string, and a null list sends null.
                val companyIds = companyList?.map { it.companyId }?.joinToString(",")
                ActiveLogRequest.builder()
                    .setAction("f1_rec_card_expose")
                    .setParam1("company_card")
                    .setParam2(companyIds)
                    .setParam5(position).build().send()
            }
        }

    }
}
