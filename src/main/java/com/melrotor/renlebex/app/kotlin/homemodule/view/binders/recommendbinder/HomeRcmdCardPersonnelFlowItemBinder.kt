/*
 * Binds a home-feed recommendation card about staff movement for one company, and logs its clicks
 * and exposures. convert reads personnelTurnoverVO from the root bean and fills the company logos,
 * name, tag, a linked "查看更多" line and an optional trend block. It also fills up to three source
 * and three destination logos through setCompanys. Three areas of the card open the company detail
 * screen and then log a click through pointClickCard. onExpose logs an exposure event with the
 * same parameters, guarded by the bean's itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendPersonnelFlowBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import android.view.View

/**
 * 首页推荐人才流动
 */
class HomeRcmdCardPersonnelFlowItemBinder(
    var fragmentManager: FragmentManager
) : KZViewBinder<HomeRecommendRootBean> {

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // If the holder is null or the bean has no personnelTurnoverVO, the method returns before
        // touching any view, so nothing is bound or reset.
        val itemView = holder?.itemView ?: return
        val recommendPersonnelFlowFlow = item?.personnelTurnoverVO ?: return

        // The same logo URL is written to two separate image views.
        itemView.findViewById<FastImageView>(R.id.fivCompanyLogo).url =
            recommendPersonnelFlowFlow.logo
        itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).url =
            recommendPersonnelFlowFlow.logo
        itemView.findViewById<TextView>(R.id.tvCompanyName).textDefaultValue(
            recommendPersonnelFlowFlow.companyName
        )
        itemView.findViewById<TextView>(R.id.tvCompanyTag).textDefaultValue(
            recommendPersonnelFlowFlow.desc
        )

        // These three segments are handed to setLinkText for tvCheckMore; only the middle one,
        // which carries jobCount, is built with 1 as its third argument, the other two with 0.
        val items = mutableListOf(
            LinkTextBean("查看更多", "", 0),
            LinkTextBean(recommendPersonnelFlowFlow.jobCount, "", 1),
            LinkTextBean("项招聘数据", "", 0)
        )

        itemView.findViewById<TextView>(R.id.tvCheckMore)
            .setLinkText(items, "查看更多招聘数据")

        // The block is hidden only when the description is non-null and empty; a null description
        // takes the else branch, so the block is shown and textDefaultValue receives null.
        if (recommendPersonnelFlowFlow.companyTurnoverDataSourceDesc?.isEmpty() == true) {
            itemView.findViewById<ConstraintLayout>(R.id.clTrend).gone()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clTrend).visible()
            itemView.findViewById<TextView>(R.id.tvTrend).textDefaultValue(
                recommendPersonnelFlowFlow.companyTurnoverDataSourceDesc
            )
        }

        setCompanys(
            mutableListOf(
                itemView.findViewById<FastImageView>(R.id.ivFromLogo1),
                itemView.findViewById<FastImageView>(R.id.ivFromLogo2),
                itemView.findViewById<FastImageView>(R.id.ivFromLogo3),
            ),
            recommendPersonnelFlowFlow.fromCompanyLogos
        )

        setCompanys(
            mutableListOf(
                itemView.findViewById<FastImageView>(R.id.ivToLogo1),
                itemView.findViewById<FastImageView>(R.id.ivToLogo2),
                itemView.findViewById<FastImageView>(R.id.ivToLogo3),
            ),
            recommendPersonnelFlowFlow.toCompanyLogos
        )

        // tvCheckMore and clFromEnterpriseMaps both open the BUSINESS tab, the maps area also
        // passing 102, while clPersonnelFlow passes only companyId; every handler then logs the
        // same click event.
        itemView.findViewById<TextView>(R.id.tvCheckMore).setOnClickListener {
            KzRouter.intentCompanyDetail(
                recommendPersonnelFlowFlow.companyId,
                tabType = CompanyTabType.BUSINESS.type
            )

            pointClickCard(item, recommendPersonnelFlowFlow, position)
        }
        itemView.findViewById<KZConstraintLayout>(R.id.clFromEnterpriseMaps)
            .setOnClickListener {
                KzRouter.intentCompanyDetail(
                    recommendPersonnelFlowFlow.companyId,
                    102,
                    tabType = CompanyTabType.BUSINESS.type
                )

                pointClickCard(item, recommendPersonnelFlowFlow, position)
            }

        itemView.findViewById<ConstraintLayout>(R.id.clPersonnelFlow).setOnClickListener {
            KzRouter.intentCompanyDetail(
                recommendPersonnelFlowFlow.companyId
            )
            pointClickCard(item, recommendPersonnelFlowFlow, position)
        }

        // The feedback dialog uses the FragmentManager given to the constructor, together with the
        // adapter and position of this bind.
        itemView.findViewById<ImageView>(R.id.ivCloseFeedBack).clickWithTrigger {
            item.showFeedBackDialog(
                fragmentManager,
                adapter,
                position,
                recommendPersonnelFlowFlow.companyId
            )
        }
    }

    /**
     * Sends the card-click event with the same fields that onExpose sends, so click and exposure
     * records carry matching keys; p10 is 10 only when realTimeFlag equals 1, otherwise 0, and p12
     * is always 1.
     */
    private fun pointClickCard(item: HomeRecommendRootBean, homeRecommendPersonnelFlowBean: HomeRecommendPersonnelFlowBean, position: Int) {
        RenleBexPointer.builder()
            .addAction("f1-rec-click-card")
            .addP1(item.rcmdType)
            .addP3(homeRecommendPersonnelFlowBean.companyId)
            .addP4(position)
            .addP5(item.rcmdUgcId)
            .addP6(item.requestId)
            .addP7(item.extParams)
            .addP8(item.recSrc)
            .addPn("p10", if (item.realTimeFlag == 1) 10 else 0)
            .addPn("p12", 1)
            .build()
            .point()
    }

    /**
     * Hides every slot first so a slot unused in this bind shows no leftover logo, then shows one
     * slot per logo in order. Logos beyond the slot count are dropped: 5 logos fill slots 0 to 2,
     * 1 logo shows only slot 0, and an empty list leaves all slots hidden.
     */
    private fun setCompanys(companys: List<FastImageView>, companyLogos: List<String>) {
        companys.forEach {
            it.gone()
        }
        companyLogos.forEachIndexed { index, logo ->
            if (index < companys.size) {
                companys[index].visible()
                companys[index].url = logo
            }
        }
    }

    /**
     * Logs the exposure only the first time for a given root bean, because the flag is stored on
     * the bean and set before logging; a bean with no personnelTurnoverVO returns early and its
     * flag stays unset.
     */
    override fun onExpose(
        rootBean: HomeRecommendRootBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        rootBean ?: return
        val item = rootBean.personnelTurnoverVO ?: return
        if (!rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer.builder()
                .addAction("f1-rec-expose")
                .addP1(rootBean.rcmdType)
                .addP3(item.companyId)
                .addP4(position)
                .addP5(rootBean.rcmdUgcId)
                .addP6(rootBean.requestId)
                .addP7(rootBean.extParams)
                .addP8(rootBean.recSrc)
                .addPn("p10", if (rootBean.realTimeFlag == 1) 10 else 0)
                .addPn("p12", 1)
                .build()
                .point()
        }
    }

    /**
     * Layout inflated for this card type.
     */
    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_personnel_flow
}
