/*
 * Renders a recommendation-feed card listing up to three salary entries, and reports the card's
 * exposure and clicks to RenleBexPointer. The adapter calls convert, which takes salaryListCardVO
 * and passes it to bindItem. bindItem builds the title and fills three fixed slots through
 * setSalaryItemData, which also sets each slot's click to open the salary detail and log an event.
 * onExpose runs on its own and uses the bean's itemShowed flag so the exposure event is sent once
 * per bean. The StringBuilder and typeface belong to the binder and are shared by every card it
 * binds.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.renlebexTypeface as getKzTypeFace
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardSalary
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SalaryBean
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 【首页推荐】薪酬单卡
 */
class HomeRcmdGroupCardSalaryItemBinder(var inF1:Boolean = true, var fragmentManager: FragmentManager? = null): KZViewBinder<HomeRecommendRootBean>{

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_card_salary_v2
    }

    /**
     * Fetched once per binder instance and applied to the salary amount, unit and prefix views of
     * every slot.
     */
    private val textTypeface = getKzTypeFace()
    /**
     * Reused by every bind call to build the title, so it is cleared before each use.
     */
    private val stringBuilder = StringBuilder()

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (holder == null || item == null) return
        // Items without a salary card are skipped entirely, so the recycled view keeps its
        // previous content.
        val salaryCard = item.salaryListCardVO ?: return
        bindItem(salaryCard,holder,position,item.rcmdType,item)
    }

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        item?:return
        val salaryCard = item.salaryListCardVO
        // itemShowed is stored on the bean, so the event is not repeated when the same bean
        // scrolls back into view. The flag is set before the event is logged.
        if (salaryCard != null && !item.itemShowed) {
            item.itemShowed = true
            // Ids are joined with commas in list order, so companies 11 and 22 give "11,22". A
            // null salaryList sends null for both P2 and P3.
            val companyId = salaryCard.salaryList?.map {
                it.companyId
            }?.joinToString(",")

            val newSalaryId = salaryCard.salaryList?.map {
                it.newSalaryId
            }?.joinToString(",")
            RenleBexPointer.builder().addAction("f1_rec_card_expose")
                .addP1("salary_card")
                .addP2(companyId)
                .addP3(newSalaryId)
                .addP5(position)
                .build().point()
        }
    }

    private fun bindItem(
        salaryCard: HomeRecommendCardSalary,
        helper: BaseViewHolder,
        position: Int,
        rcmdType: Int,
        rootBean: HomeRecommendRootBean) {
        helper.itemView.apply {
            // The whole salary block is hidden when the list is null or empty.
            findViewById<LinearLayout>(R.id.clSalary)?.visibility =
                if (salaryCard.salaryList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // When highlightsContent is null, the title view keeps the text it already had. For
            // example, texts ["A","B"] give "A·B 平均薪资", ["A"] gives "A·平均薪资", and an empty list
            // gives just "平均薪资".
            salaryCard.highlightsContent?.let {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.clear()
                }
                if (it.isNotEmpty()) {
                    stringBuilder.append("${it[0].text}·")
                }
                if (it.size > 1) {
                    stringBuilder.append("${it[1].text} ")
                }
                stringBuilder.append("平均薪资")
                findViewById<TextView>(R.id.tvSalaryTitle)?.text = stringBuilder
            }
            val icFirstSalary = findViewById<View>(R.id.icFirstSalary)
            val icSecondSalary = findViewById<View>(R.id.icSecondSalary)
            val icThirdSalary = findViewById<View>(R.id.icThirdSalary)
            // All three slots are hidden first so a recycled view does not show entries from an
            // earlier, longer list. setSalaryItemData shows only the slots it fills.
            icFirstSalary?.gone()
            icSecondSalary?.gone()
            icThirdSalary?.gone()
            // Only indexes 0 to 2 map to a slot, so a fourth or later entry is ignored.
            salaryCard.salaryList?.withIndex()?.forEach {
                when (it.index) {
                    0 -> setSalaryItemData(it.value,icFirstSalary,position, rcmdType, rootBean)
                    1 -> setSalaryItemData(it.value,icSecondSalary,position, rcmdType, rootBean)
                    2 -> setSalaryItemData(it.value,icThirdSalary,position, rcmdType, rootBean)
                    else -> {}
                }
            }
        }
    }

    private fun setSalaryItemData(item: SalaryBean?, view: View?,position: Int,rcmdType: Int,rootBean: HomeRecommendRootBean) {
        // A null entry returns before visible() is called, so its slot stays hidden.
        item?:return
        view?.visible()
        view?.findViewById<ImageView>(R.id.ivCompanyLogo)?.let {
            it.setUrlAsRound(item.logo, 8)
        }
        view?.findViewById<TextView>(R.id.tvSalary)?.let {
            it.text = StringUtils.getMoneyString(item.salary)
            it.typeface = textTypeface
        }
        view?.findViewById<TextView>(R.id.tvSalaryUnit)?.let {
            // The unit and prefix views follow whether salary is above zero, while tvSalary is
            // still set from getMoneyString even when the salary is zero.
            it.visible(item.salary>0L)
            it.typeface = textTypeface
        }
        view?.findViewById<TextView>(R.id.tvSalaryPre)?.let {
            it.visible(item.salary>0L)
            it.typeface = textTypeface
        }

        view?.findViewById<TextView>(R.id.tvDataSource)?.let {
            it.textAndVisible(item.publishDesc)
        }
        view?.findViewById<TextView>(R.id.tvCompanyName)?.let {
            it.text = item.companyFullName
        }
        view?.findViewById<TextView>(R.id.tvSimpleName)?.let {
            // The label is always written, and only its visibility depends on whether company is
            // null or empty.
            it.text = "简称：${item.company}"
            it.inVisible(!item.company.isNullOrEmpty())
        }
        // The listener captures this entry and the adapter position at bind time. It opens the
        // salary detail for newSalaryId, then logs the click with this entry's company id.
        view?.clickWithTrigger {
            KzRouter.intentSalaryDetailV3(item.newSalaryId)
            RenleBexPointer.builder().addAction("f1_rec_card_click")
                .addP1("salary_card")
                .addP2(item.companyId)
                .addP3(item.newSalaryId)
                .addP5(position)
                .build()
                .point()
        }
    }
}
