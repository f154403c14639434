/*
 * Shows a company's products as a paged list with pull-to-refresh and auto-load, plus a footer
 * link that opens a contact web page. ProductListViewModel is keyed by a company id from a long
 * extra. updateList(true) loads the first page and updateList(false) the next. Each RefreshBean
 * emitted by its list first ends the list's loading state through finishLoadingAfterDelay. It then
 * either replaces the adapter data on a refresh or appends to it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.CompanyProductsAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ProductListViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import app.push.AppConstants
import app.ui.extensions.setStatusBarLight
import link.LinkClickableSpan
import app.model2.RefreshBean
import app.model.CompanyProduct
import app.ui.text.SpanTextBuilder

class CompanyProductsActivity : BaseStateActivity(), PullRefreshListener, AutoLoadListener {

    private lateinit var productModel: ProductListViewModel

    private lateinit var productAdapter: CompanyProductsAdapter

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Null emissions are ignored. For example, a refresh with 10 products replaces the list with
     * those 10, and a following page of 10 appends them for 20; a null list on a later page
     * appends nothing.
     */
    private fun onListChanged(refreshBean: RefreshBean<CompanyProduct>?) {
        if (refreshBean == null) return

        findViewById<KZRefreshRecyclerView>(R.id.productList).finishLoadingAfterDelay(
            refreshBean.isRefresh,
            refreshBean.isSuccess,
            refreshBean.hasNext,
        )

        if (refreshBean.isRefresh) {
            productAdapter.setNewData(refreshBean.list)
        } else {
            productAdapter.addData(refreshBean.list ?: ArrayList())
        }
    }

    /**
     * Builds the footer as a plain prefix followed by one clickable span; the span sets its own
     * colour and underline in updateDrawState on top of the default drawing.
     */
    private fun setupFooter() {
        findViewById<TextView>(
            R.id.tvCompanyFooter
        ).run {
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod, so without
            // this line the feedback span would not respond.
            movementMethod = LinkMovementMethod.getInstance()

            text = SpanTextBuilder("产品信息不准确，").apply {
                appendSpan("我要反馈", object : LinkClickableSpan() {
                    override fun onClick(widget: View) {
                        KzRouter.openWebPage(AppConstants.CONTACT_US, false, 0, 0);
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds);
                        ds.color = Color.parseColor("#50d27d");
                        ds.isUnderlineText = true;
                    }
                })
            }.also {
                // Runs once the text is built and applies to the footer TextView itself, not to
                // the span.
                this.hideFromAccessibility()
            }
        }
    }

    override fun initActivity(savedInstanceState: Bundle) {
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { view: View -> onBackClick(view) }


        setStatusBarLight()

        findViewById<TextView>(R.id.tvTitle).text = "产品信息"

        setupFooter()

        productModel = ViewModelProviders.of(this).get(ProductListViewModel::class.java)

        // Falls back to 0 when the extra is missing, and it is set on the view model before the
        // first updateList call.
        val companyId =
            intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)

        productModel.setCompanyId(companyId)

        registerNetState(productModel.initState)

        // Created and attached before the observer is added, because onListChanged reads this
        // lateinit adapter.
        productAdapter = CompanyProductsAdapter()

        findViewById<KZRefreshRecyclerView>(R.id.productList).let {
            it.setOnPullRefreshListener(this)
            it.setOnAutoLoadListener(this)
            it.adapter = productAdapter
        }

        productModel.list.observe(this) { refreshBean: RefreshBean<CompanyProduct>? ->
            onListChanged(refreshBean)
        }

        // The first load is a refresh, so its result goes through setNewData and is not appended.
        productModel.updateList(true)
    }

    override fun injectTarget(): View? {
        return findViewById<KZRefreshRecyclerView>(R.id.productList)
    }

    override fun onAutoLoad() {
        productModel.updateList(false)
    }

    override fun onRefresh() {
        productModel.updateList(true)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company_products
    }
}
