/*
 * Binds a home recommendation card that shows up to three companies, each with a logo, names, a
 * label, a subscribe toggle and a tap-through to the company page. convert shows the feedback icon
 * and passes the card's company list to bindItem. bindItem hides all three slots, then fills one
 * slot per company through setCompanyItemData. The subscribe toggle calls subscribeCompanyByNet,
 * and its success callback writes the new state to both the toggle and the CompanyBean. onExpose
 * reports the card only once, guarded by the item's itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardCompany
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 公司信息卡
 */
class HomeRcmdCardCompanyItemBinder(
    var inF1: Boolean = true,
    var fragmentManager: FragmentManager? = null,
    ) : KZViewBinder<HomeRecommendRootBean> {

    /**
     * The layout must contain clCompany and the slot views icFirstCompany, icSecondCompany and
     * icThirdCompany that bindItem looks up by id.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_card_company
    }

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item binds nothing, so the holder's views stay as the last bind left them.
        item ?: return
        item.let {
            val iv = holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome)
            iv.visible()
            // The click handler captures this item, position and adapter as they were at bind
            // time.
            iv.clickWithTrigger {
                showFeedBackDialog(item, fragmentManager, adapter, position)
            }

            // A card without companyListCardVO gets only the feedback icon, and its company slots
            // are not touched.
            item.companyListCardVO?.let { data ->
                bindItem(data, holder, position, item.rcmdType, item)
            }
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        item.let {
            //公司曝光
            it.companyListCardVO?.let { data ->

                if(!it.itemShowed) {
                    // The flag is set before reporting, so later onExpose calls for the same bean
                    // do not report again. Because it lives on the bean, it survives view
                    // recycling.
                    it.itemShowed = true
                    // For example, companies with ids 11, 22 and 33 give p2 "11,22,33". A null
                    // list gives a null p2, and an empty list gives "".
                    val companyId = data.companyList?.let {
                        companyList -> companyList.map { company -> company.companyId }.joinToString(",")
                    }
                    RenleBexPointer.builder()
                        .addAction("f1_rec_card_expose")
                        .addP1("company_card")
                        .addP2(companyId)
                        .addP5(position)
                        .build().point()
                }

            }
        }
    }

    private fun bindItem(
        companyListCard: HomeRecommendCardCompany,
        helper: BaseViewHolder,
        position: Int,
        rcmdType: Int,
        root: HomeRecommendRootBean
    ) {
        // The whole company area is hidden when the list is null or empty.
        helper.itemView.findViewById<ConstraintLayout>(R.id.clCompany)?.visibility =
            if (companyListCard.companyList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Hiding all three slots first clears leftovers from an earlier bind of a recycled holder.
        // setCompanyItemData makes only the slots it fills visible, so a two-company list leaves
        // the third slot hidden.
        helper.itemView.findViewById<View?>(R.id.icFirstCompany)?.gone()
        helper.itemView.findViewById<View?>(R.id.icSecondCompany)?.gone()
        helper.itemView.findViewById<View?>(R.id.icThirdCompany)?.gone()

        // Companies past index 2 have no slot and are skipped. A null entry leaves its slot
        // hidden.
        for ((index, item) in (companyListCard.companyList ?: emptyList()).withIndex()) {
            when (index) {
                0 -> setCompanyItemData(item, helper.itemView.findViewById(R.id.icFirstCompany), position, rcmdType, root)
                1 -> setCompanyItemData(item, helper.itemView.findViewById(R.id.icSecondCompany), position, rcmdType, root)
                2 -> setCompanyItemData(item, helper.itemView.findViewById(R.id.icThirdCompany), position, rcmdType, root)
            }
        }
    }

    private fun setCompanyItemData(
        company: CompanyBean?,
        view: View?,
        position: Int,
        rcmdType: Int,
        root: HomeRecommendRootBean
    ) {
        // A null company does nothing, so the slot stays hidden from bindItem.
        company?.let { it ->
            view?.visible()

            view?.findViewById<ImageView>(R.id.fivCompanyLogo)?.setUrlAsRound(it.logo, 8)
            view?.findViewById<TextView>(R.id.tvCompanyName)?.text = it.companyFullName
            // The text is set even when companyName is null. The next statement hides the view in
            // that case.
            view?.findViewById<TextView>(R.id.tvCompanySimpleName)?.text = "简称：${it.companyName}"
            view?.findViewById<TextView>(R.id.tvCompanySimpleName)?.let { simpleName ->
                simpleName.visible(!it.companyName.isNullOrEmpty())
            }

            view?.findViewById<TextView>(R.id.tvCompanyLabel)?.textAndVisible(it.companyLabel)

            // A followFlag of 1 starts the toggle as subscribed. subscribeCompanyByNet later
            // writes 1 or 0 back to this field.
            view?.findViewById<StateChangeView>(R.id.stvSubscribe)?.setSubscribeDefaultStatus(it.followFlag == 1)

            //subscribe
            view?.findViewById<StateChangeView>(R.id.stvSubscribe)?.setBackListener(object : StateChangeView.OnBackListener {
                override fun onBackListener(isSelect: Boolean) {
                    val builder = RenleBexPointer.builder().addAction("subscribe_button_click")
                    builder.build().point()
                    // The toggle's new state isSelect is sent to the server, and the toggle's
                    // status is set again only on success.
                    subscribeCompanyByNet(it.companyId,
                        view.findViewById<StateChangeView>(R.id.stvSubscribe), isSelect, it)
                }
            })

            //直接跳转公司
            view?.setOnClickListener { _ ->
                KzRouter.intentCompanyActivity(
                    it.companyId,
                    "",
                    it.setPointData("1", it.companyId))

                // The click is reported after navigation is requested. p2 is this single company's
                // id and p5 is the card's adapter position.
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("company_card")
                    .addP2(it.companyId)
                    .addP5(position)
                    .build().point()
            }
        }
    }

    /**
     * The request carries companyId as originId with a fixed originType of 2. optionFlag is 1 when
     * isSelect is true and 2 otherwise.
     */
    private fun subscribeCompanyByNet(companyId: Long?, stateChangeView: StateChangeView?, isSelect: Boolean, company: CompanyBean) {
        val params: Params<String?, Any?> = Params()
        params.put("originId", companyId)
        params.put("originType", 2)
        if (isSelect) {
            params.put("optionFlag", 1)
        } else {
            params.put("optionFlag", 2)
        }
        ApiClient.getInstance().post("userFollow", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Every failure shows a toast except code 936, which stays silent. The toggle is
                // not reset here.
                if (code != 936) {
                    T.ss("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // Success needs code 0 and a non-null resp. Any other result changes nothing and
                // shows no message.
                if (result.code == 0 && result.resp != null) {
                    stateChangeView?.setSubscribeDefaultStatus(isSelect)
                    // Storing the state on the bean keeps it across rebinds, because
                    // setCompanyItemData reads followFlag.
                    company.followFlag = if (isSelect) 1 else 0
                    if (isSelect) {
                        T.ss("添加订阅成功")
                    } else {
                        T.ss("取消成功")
                    }
                }
            }
        })
    }
}
