/*
 * Displays one company row with a logo, full name, description and optional count, and opens the
 * company detail screen on tap. Construction inflates the layout, caches the child views and
 * applies the XML styling. bind later fills those cached views from a BaseCompanyInfo and installs
 * the click handler. On a tap, the handler navigates first and then calls the caller's
 * onViewClick.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import home.recommend.BaseCompanyInfo
import util.screen.ScreenUtils

class CompanyInfoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var view: View

    /**
     * Child views are looked up once in initView, so bind reuses them.
     */
    private var logoView: ImageView? = null

    private var nameView: TextView? = null

    private var descView: TextView? = null

    private var countView: TextView? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        view = LayoutInflater.from(context).inflate(
            R.layout.layout_company_dynamic_item, this, true
        )
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CompanyInfoItemView, defStyleAttr, 0)
        // TRANSPARENT, which is 0, stands for "not set", so a color attribute explicitly set to
        // transparent is treated as absent.
        val nameTextColor = ta.getColor(R.styleable.CompanyInfoItemView_company_nameTextColor, Color.TRANSPARENT)

        // A pixel dimension as a float; 0 keeps the layout's own logo size.
        val logoSize = ta.getDimension(R.styleable.CompanyInfoItemView_company_logoSize, 0f)
        val descTextColor = ta.getColor(R.styleable.CompanyInfoItemView_company_descTextColor, Color.TRANSPARENT)
        val isBoldName = ta.getBoolean(R.styleable.CompanyInfoItemView_company_isBoldName, false)
        val isShowCount = ta.getBoolean(R.styleable.CompanyInfoItemView_company_isShowCount, false)
        val isShowBottomSpace = ta.getBoolean(R.styleable.CompanyInfoItemView_company_isShowBottomSpace, false)
        logoView = view.findViewById(R.id.ivCompanyLogo)
        nameView = view.findViewById(R.id.tvCompanyName)
        descView = view.findViewById(R.id.tvDesc)
        countView = view.findViewById(R.id.tvCount)
        if (logoSize > 0) {
            val params = view.findViewById<ImageView>(R.id.ivCompanyLogo).layoutParams
            // Truncated to whole pixels; for example, 40.7 becomes 40.
            params.height = logoSize.toInt()
            params.width = logoSize.toInt()
            view.findViewById<ImageView>(R.id.ivCompanyLogo).layoutParams = params
        }
        // Opaque colors are negative ints, so any non-transparent value counts as set
        if (nameTextColor != Color.TRANSPARENT) {
            nameView?.setTextColor(nameTextColor)
            // Setting a color also forces the view visible, overriding any hidden state from the
            // layout.
            nameView?.visibility = View.VISIBLE
        }
        if (descTextColor != Color.TRANSPARENT) {
            descView?.setTextColor(descTextColor)
            descView?.visibility = View.VISIBLE
        }
        // Fake bold thickens the strokes through the paint without needing a bold typeface.
        nameView?.paint?.isFakeBoldText = isBoldName
        countView?.setVisibleOrGone(isShowCount)
        view.findViewById<View>(R.id.vBottomSpace).setVisibleOrGone(isShowBottomSpace)
        // The typed array is recycled only after every attribute has been read.
        ta.recycle()
    }

    /**
     * tabIndex is passed on as the detail screen's tab type.
     */
    fun bind(companyInfo: BaseCompanyInfo?, count: String? = "", onViewClick: () -> Unit = {}, tabIndex: Int = 0) {
        // A null companyInfo changes nothing, leaving the earlier content and click handler in
        // place.
        companyInfo?.apply {
            logoView?.loadRoundedUrl(
                logo, ScreenUtils.dpToPixel(context, 3f)
            )
            nameView?.setTextOrGone(companyFullName)
            descView?.setTextOrGone(basicDesc)
            countView?.setTextOrGone(count)
            // Each bind replaces the row's click handler; inside apply, this is companyInfo, whose
            // ids are read at click time.
            view.clickWithInterval {
                Navigator.openCompanyDetail(
                    this.companyId,
                    encCompanyId = this.encCompanyId,
                    tabType = tabIndex
                )
                // The caller's callback runs after navigation has been requested.
                onViewClick()
            }
        }
    }
}
