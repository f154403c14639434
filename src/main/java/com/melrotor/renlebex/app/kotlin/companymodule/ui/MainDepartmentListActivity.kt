/*
 * Shows a company's department list as an auto-loading list that cannot be pulled to refresh,
 * ending with a feedback footer. initActivity registers the view model's initState for
 * network-state handling, configures the list wrapper, stores the company id, observes
 * departmentViewModel.list and starts the first load with updateList(true). Each emission is
 * pushed into the wrapper with its refresh, success and has-next flags. Auto-load and retry both
 * request the next page with updateList(false), and injectTarget returns the list as the view to
 * use for state display.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.DepartmentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDepartmentViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.push.AppConstants
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import link.LinkClickableSpan
import app.ui.text.SpanTextBuilder

class MainDepartmentListActivity : BaseStateActivity(), AutoLoadListener {

    private val departmentViewModel by lazy { ViewModelProvider(this).get(CompanyDepartmentViewModel::class.java) }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // Registered before the first load so that the state changes from that load are observed.
        registerNetState(departmentViewModel.initState)
        findViewById<View>(R.id.menu_divider).goneView()
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addItemBinder(0, DepartmentBinder())
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setOnAutoLoadListener(this)
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setRefreshEnabled(false)
        // Hides the end-of-list marker, so the feedback footer is the last thing shown.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).showLoadMoreEnd = false
        // This activity reads the key "company_id", unlike the bundle_ keys used elsewhere; a
        // missing extra gives 0.
        departmentViewModel.setCompanyId(intent.getLongExtra("company_id", 0))
        // A null list is replaced with an empty ArrayList, so the wrapper always receives a
        // non-null list.
        departmentViewModel.list.observe(this, {
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)
                .setItems(it.list ?: ArrayList(), it.isRefresh, it.isSuccess, it.hasNext)
        })
        addFeedbackFooter()
        departmentViewModel.updateList(true)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_main_department_list
    }

    override fun injectTarget(): View {
        return findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)
    }

    private fun addFeedbackFooter() {
        val footerView = LayoutInflater.from(this).inflate(R.layout.footer_company_main_department_list, null)
        // Only the middle phrase carries FeedbackSpan; the text before and after it is plain.
        val spanText = SpanTextBuilder("如果部门信息有误，请您")
        spanText.appendSpan("点击这里", FeedbackSpan())
            .append("反馈给Acme")
        footerView.hideFromAccessibility()
        // LinkMovementMethod is needed for taps on the span to reach FeedbackSpan.onClick.
        footerView.findViewById<TextView>(R.id.tvFeedBack).movementMethod = LinkMovementMethod.getInstance()
        footerView.findViewById<TextView>(R.id.tvFeedBack).text = spanText
        // The footer goes on the wrapper's adapter, so it follows all department rows.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.addFooterView(footerView)
    }

    override fun onAutoLoad() {
        departmentViewModel.updateList(false)
    }

    override fun onRetry() {
        // Retry loads with false, the same as auto-load, rather than starting a fresh load.
        departmentViewModel.updateList(false)
    }

    /**
     * Opens the contact page in the in-app web view and draws the link in hyperlink blue without
     * an underline.
     */
    private class FeedbackSpan: LinkClickableSpan() {
        override fun onClick(widget: View) {
            Navigator.openWebPage(AppConstants.CONTACT_US, false, 0L, 0L)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is resolved through the application context because the span holds no
            // context of its own.
            ds.color = ContextCompat.getColor(App.get().applicationContext, R.color.hyperlink_blue)
            ds.isUnderlineText = false
        }

    }
}
