/*
 * Renders recommended companies into a LinearLayout by inflating one row per item, binding its
 * fields and wiring its click. setItems rebuilds every row on each call, so the parent holds only
 * the rows of the latest list. bindItem uses recommendType to choose which second text line shows.
 * onItemClick logs the click with the hosting activity's view-model lid, then opens the company
 * page.
 */
package app.companyview

import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import analytics.TextFallbacks
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.model.RecommendCompany
import app.ui.text.SpanTextBuilder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.app.base.App

/**
 * 推荐公司列表渲染组件
 */
class CompanyListRenderer(private val parent: LinearLayout) {

    /**
     * The latest list passed to setItems, kept together with its size below.
     */
    private var items: List<RecommendCompany>? = null
    /**
     * Size of the latest list, or 0 when setItems received null.
     */
    private var itemCount = 0

    /**
     * Passing null or an empty list clears the parent and leaves it with no rows.
     */
    fun setItems(items: List<RecommendCompany>?) {
        this.items = items
        this.itemCount = items?.size ?: 0
        // Old rows are removed first, so rows from an earlier list never stay above or below the
        // new ones.
        parent.removeAllViews()
        val layoutInflater = LayoutInflater.from(parent.context)
        items?.forEachIndexed { i, item ->
            val view = layoutInflater.inflate(R.layout.item_recommend_company, parent, false)
            bindItem(i, item, view, parent)
            parent.addView(view)
        }
    }

    private fun bindItem(i: Int, item: RecommendCompany, view: View, parent: ViewGroup) {
        // Only the first row hides its divider, so dividers sit between rows; with three items,
        // rows 1 and 2 show one.
        view.findViewById<View>(R.id.v_divider).visibility = if (i == 0) View.GONE else View.VISIBLE
        view.findViewById<FastImageView>(R.id.ivLogo).setUrl(item.logo)
        view.findViewById<TextView>(R.id.tv_company_name).text = item.name
        view.findViewById<TextView>(R.id.tv_ugc).text = item.basicDesc

        // Types 1 and 2 show recommendDesc as a plain reason, 3 shows it as an employee review,
        // and any other value hides both lines.
        when (item.recommendType) {
            1 -> {
                view.findViewById<TextView>(R.id.tv_employee_review).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_recommend_reason).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_recommend_reason).text = item.recommendDesc
            }

            2 -> {
                view.findViewById<TextView>(R.id.tv_employee_review).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_recommend_reason).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_recommend_reason).text = item.recommendDesc
            }

            // 员工评价
            3 -> {
                view.findViewById<TextView>(R.id.tv_employee_review).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_recommend_reason).visibility = View.GONE
                // The review is built as recommendDesc followed by a colon drawable, then a second
                // colon drawable, each from its own ImageSpan instance.
                val spanTextBuilder = SpanTextBuilder()
                val colonSpan = ImageSpan(App.getInstance().applicationContext, R.drawable.word_half_colon)
                val colonSpan1 = ImageSpan(App.getInstance().applicationContext, R.drawable.word_half_colon)
                spanTextBuilder.appendImage(item.recommendDesc, colonSpan)
                    .appendImage("", colonSpan1)
                view.findViewById<TextView>(R.id.tv_employee_review).hideFromAccessibility()
                view.findViewById<TextView>(R.id.tv_employee_review).text = spanTextBuilder
            }

            else -> {
                view.findViewById<TextView>(R.id.tv_employee_review).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_recommend_reason).visibility = View.GONE
            }
        }

        // Each listener captures its own row's item, so a click reports that row's company.
        view.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: RecommendCompany, view: View) {
        // Rows must be hosted by a FragmentActivity; the cast gives access to the activity-scoped
        // view model.
        val activity = view.context as FragmentActivity
        // The view model is activity-scoped, so lid is the hosting screen's state, shared
        // with it.
        val viewModel = ViewModelProviders.of(activity).get(CompanyDetailViewModel::class.java)
        // 统一日志埋点 点击公司主页
        ActiveLogRequest.builder()
            .event("company_home_com")
            .companyId(item.companyId)
            .lid(item.lid)
            .sourcePage(viewModel.lid)
            .common().send()
        // The company page gets TextFallbacks.lastNonEmpty over the screen's lid and the item's
        // lid, while the log above records both separately.
        KzRouter.intentCompanyActivity(item.companyId, TextFallbacks.lastNonEmpty(viewModel.lid, item.lid))
    }
}
