/*
 * Binds the home feed salary card from salaryListCardVO. The card has a title built from up to two
 * highlight texts and up to three salary rows, each showing a company logo, formatted salary, data
 * source and names. Each row opens that salary's detail page on tap and logs a click with its
 * company and salary ids. convert feeds bindSalary, which fills the title and hands list entries
 * to bindSalaryItem by index. onExpose logs a single expose event per bean listing all the ids,
 * guarded by the bean's itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import analytics.ActiveLogRequest
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.renlebexTypeface
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListenerWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import app.multiitem.ItemConverter
import home.recommend.HomeRecommendCardSalary
import home.recommend.HomeRecommendRootBean
import recommend.Salary

class SalaryCardBinder(private var enabled: Boolean = true, private var fragmentManager: FragmentManager? = null) : ItemConverter<HomeRecommendRootBean> {

    /**
     * Loaded once in init and applied to the salary number, unit and prefix labels of every row
     * this binder fills.
     */
    private val typeface: Typeface
    /**
     * A single builder is shared by every bind call; it is cleared and rebuilt for each card
     * before being set as the title.
     */
    private val highlightBuilder: StringBuilder = StringBuilder()

    init {
        typeface = renlebexTypeface()
    }


    override fun getItemLayoutId(): Int {
        return R.layout.item_home_salary_new
    }


    private fun bindSalary(
        salaryCard: HomeRecommendCardSalary,
        holder: BaseViewHolder,
        position: Int,
        rcmdType: Int,
        root: HomeRecommendRootBean?
    ) {

        //薪资
        val clSalary = holder.itemView.findViewById<LinearLayout>(R.id.clSalary)
        // The salary block is hidden when the list is null or empty, but the title below is still
        // set.
        clSalary?.visibility = if (!salaryCard.salaryList.isNullOrEmpty()) View.VISIBLE else View.GONE
        // When highlightsContent is null the title text is not touched. Example: highlights A and
        // B give "A·B 平均薪资", a single A gives "A·平均薪资", and an empty list gives just "平均薪资".
        // Entries past the second are ignored.
        salaryCard.highlightsContent?.let {
            if (highlightBuilder.isNotEmpty()) {
                highlightBuilder.clear()
            }
            if (salaryCard.highlightsContent!!.isNotEmpty()) {
                highlightBuilder.append(salaryCard.highlightsContent!![0].text + "·")
            }
            if (salaryCard.highlightsContent!!.size > 1) {
                highlightBuilder.append(salaryCard.highlightsContent!![1].text + " ")
            }
            highlightBuilder.append("平均薪资")
            holder.itemView.findViewById<TextView>(R.id.tvSalaryTitle)?.text = highlightBuilder
        }

        val icFirstSalary = holder.itemView.findViewById<View>(R.id.icFirstSalary)
        val icSecondSalary = holder.itemView.findViewById<View>(R.id.icSecondSalary)
        val icThirdSalary = holder.itemView.findViewById<View>(R.id.icThirdSalary)
        // All three slots are hidden first, so a recycled card with fewer salaries, or with a null
        // entry, leaves the unused slots gone; bindSalaryItem makes a slot visible only when it
        // has data.
        icFirstSalary?.goneView()
        icSecondSalary?.goneView()
        icThirdSalary?.goneView()
        // Indexes 0 to 2 map to the three slots, and any later entries are not shown.
        salaryCard.salaryList?.withIndex()?.forEach {
            when (it.index) {
                0 -> {
                    bindSalaryItem(
                        it.value,
                        icFirstSalary,
                        position,
                        rcmdType,
                        root
                    )
                }

                1 -> {
                    bindSalaryItem(
                        it.value,
                        icSecondSalary,
                        position,
                        rcmdType,
                        root
                    )
                }

                2 -> {
                    bindSalaryItem(
                        it.value,
                        icThirdSalary,
                        position,
                        rcmdType,
                        root
                    )
                }
            }
        }
    }

    private fun bindSalaryItem(
        salary: Salary?,
        view: View?,
        position: Int,
        rcmdType: Int,
        root: HomeRecommendRootBean?
    ) {
        // A null salary returns without touching the view, so its slot stays hidden.
        salary?.let {
            view?.visibleView()
            view?.findViewById<ImageView>(R.id.ivCompanyLogo)?.loadRoundedUrl(it.logo, 8)
            view?.findViewById<TextView>(R.id.tvSalary)?.text =
                TextFormatUtils.formatThousands(it.salary)
            view?.findViewById<TextView>(R.id.tvSalary)?.typeface = typeface
            // The unit and prefix labels show only for a positive salary. For zero or less they
            // are gone, while tvSalary still shows the formatted number.
            view?.findViewById<TextView>(R.id.tvSalaryUnit)?.setVisibleOrGone(it.salary > 0)
            view?.findViewById<TextView>(R.id.tvSalaryUnit)?.typeface = typeface
            view?.findViewById<TextView>(R.id.tvSalaryPre)?.setVisibleOrGone(it.salary > 0)
            view?.findViewById<TextView>(R.id.tvSalaryPre)?.typeface = typeface
            view?.findViewById<TextView>(R.id.tvDataSource)?.setTextOrGone(it.publishDesc)
            view?.findViewById<TextView>(R.id.tvCompanyName)?.text =
                it.companyFullName
            view?.findViewById<TextView>(R.id.tvSimpleName)?.text =
                "简称：" + it.company
            // Invisible rather than gone keeps the line's space when company is null or empty.
            view?.findViewById<TextView>(R.id.tvSimpleName)?.setVisibleOrInvisible(!it.company.isNullOrEmpty())
            // The tap handler captures this salary and the position from bind time.
            view?.setClickListenerWithInterval { _ ->
                KzRouter.openCompanySalaryDetail(it.newSalaryId)
                //埋点<薪资>
                ActiveLogRequest.builder().setAction("f1_rec_card_click")
                    .setParam1("salary_card")
                    .setParam2(it.companyId)
                    .setParam3(it.newSalaryId)
                    .setParam5(position).build().send()
            }
        }
    }

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        //薪资
        if (holder != null && item != null) {
            // Items without salaryListCardVO bind nothing.
            item.salaryListCardVO?.let {
                bindSalary(it, holder, position, item.rcmdType, item)
            }
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null)
            return
        item.salaryListCardVO?.let {
            // The flag is set first, so one expose event goes out per bean. Ids are comma-joined
            // in list order; for example, companies 11 and 22 give "11,22", and a null list sends
            // null.
            if (!item.itemShowed) {
                item.itemShowed = true
                //埋点<薪资>
                ActiveLogRequest.builder().setAction("f1_rec_card_expose").setParam1("salary_card")
                    .setParam2(it.salaryList?.map { it.companyId }?.joinToString(","))
                    .setParam3(it.salaryList?.map { it.newSalaryId }?.joinToString(","))
                    .setParam5(position).build().send()
            }
        }
    }
}
