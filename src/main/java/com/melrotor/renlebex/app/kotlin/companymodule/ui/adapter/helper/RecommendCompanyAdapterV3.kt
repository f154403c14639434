/*
 * Builds a vertical list of recommended companies straight into a given LinearLayout, with no
 * recycling. bindData drops all existing children and inflates one row per item, and bindItem
 * fills that row. The row's content depends on recommendType. Each row gets a click handler that
 * fetches the activity-scoped CompanyViewModel when clicked, logs an event and opens the company
 * page. Because of that, the layout's context must be a FragmentActivity.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.helper

import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.analysis.LidUtils
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.fixAccessibilityBug
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecommendCompanyVOV3
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyViewModel
import com.melrotor.renlebex.app.utils.string.Spanny
import com.melrotor.renlebex.view.image.FastImageView

@Suppress("DEPRECATION")
class RecommendCompanyAdapterV3(val parent: LinearLayout) {

    /**
     * list and count mirror the last bindData input, and count is 0 when that input was null.
     */
    var list: List<RecommendCompanyVOV3>? = null
    var count: Int = 0

    fun bindData(list: List<RecommendCompanyVOV3>?) {
        this.list = list
        this.count = list?.size ?: 0
        // Removing every child first makes repeated calls replace the rows instead of adding to
        // them. A null list leaves the layout empty.
        parent.removeAllViews()
        val inflater = LayoutInflater.from(parent.context)
        list?.forEachIndexed { index, item ->
            val itemView = inflater.inflate(
                R.layout.company_home_recommend_company_item, parent, false
            )
            // The row is filled before addView, so it enters the layout already bound.
            bindItem(index, item, itemView, parent)
            parent.addView(itemView)
        }
    }

    private fun bindItem(
        position: Int,
        item: RecommendCompanyVOV3,
        itemView: View,
        parent: ViewGroup
    ) {
        // The divider is hidden only on the first row, so dividers fall between rows: three items
        // give two visible dividers.
        itemView.findViewById<View>(R.id.v_divider).visibility =
            if (position == 0) View.GONE else View.VISIBLE
        itemView.findViewById<FastImageView>(R.id.ivLogo).setUrl(item.logo)
        itemView.findViewById<TextView>(R.id.tv_company_name).text = item.name
        itemView.findViewById<TextView>(R.id.tv_ugc).text = item.basicDesc

        // Types 1 and 2 show a plain reason, type 3 an employee review with an icon
        when (item.recommendType) {
            1,
            2 -> {
                itemView.findViewById<TextView>(R.id.tv_recommend_reason).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_employee_review).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_recommend_reason).text =
                    item.recommendDesc
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.tv_recommend_reason).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_employee_review).visibility =
                    View.VISIBLE
                // The text begins with a space that carries an image span, so the icon takes the
                // place of that space in front of the description.
                val spanny = Spanny()
                val span = ImageSpan(
                    App.get().applicationContext,
                    R.mipmap.ic_green_include
                )
                val span1 =
                    ImageSpan(
                        App.get().applicationContext,
                        R.mipmap.ic_green_include
                    )
                spanny.append(" ", span).append(item.recommendDesc).append("", span1)
                itemView.findViewById<TextView>(R.id.tv_employee_review)
                    .fixAccessibilityBug()
                itemView.findViewById<TextView>(R.id.tv_employee_review)
                    .text = spanny
            }
            else -> {
                // Any other type hides both text views, and the row then shows only the logo, the
                // name and the description.
                itemView.findViewById<TextView>(R.id.tv_recommend_reason).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_employee_review).visibility = View.GONE
            }
        }


        itemView.setOnClickListener {
            // The view's context is cast to FragmentActivity, and a context of any other type
            // throws ClassCastException. ViewModelProviders.of returns the activity's own
            // instance, so outLid is the value held by the hosting screen.
            val viewModel = ViewModelProviders.of(it.context as FragmentActivity)
                .get(CompanyViewModel::class.java)
            // The event is logged before navigating: P1 carries the company id, P7 the item's lid
            // and P8 the screen's outLid.
            RenleBexPointer.builder()
                .addAction("company_home_com")
                .addP1(item.companyId)
                .addP7(item.lid)
                .addP8(viewModel.outLid)
                .build().point()
            // The company page receives whatever LidUtils.selectLid returns for these two lids,
            // not item.lid directly.
            val selectLid = LidUtils.selectLid(viewModel.outLid, item.lid)
            CompanyActivity.intent(item.companyId, selectLid)
        }
    }
}
