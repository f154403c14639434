/*
 * Adapter that renders each holding path as a name plus one styled line built from its path
 * details. A type 1 detail becomes clickable text: green and routed through PushRouter when its
 * first link has style 1, grey and inert otherwise. A type 2 detail becomes an image made from an
 * inflated layout showing the detail's text. A single SpanTextBuilder is shared by all rows. Each
 * render appends into it, applies a 14dp size to the whole run, assigns it to the TextView and
 * clears it, so the steps must stay in that order.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Context
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.viewToDrawable
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import link.LinkClickableSpan
import com.melrotor.renlebex.app.kotlin.companymodule.model.HoldPath
import com.melrotor.renlebex.app.kotlin.companymodule.model.PathDetail
import app.push.PushRouter
import app.ui.text.SpanTextBuilder

class CompanyBusinessHoldPathItem(layoutResId: Int = R.layout.company_business_item_hold_item) :
    BaseQuickAdapter<HoldPath, BaseViewHolder>(layoutResId) {

    /**
     * Inflated on the first type 2 detail and then reused for every later image in every row. Its
     * text is overwritten before each conversion.
     */
    private var placeholderView: View? = null

    private val textBuilder = SpanTextBuilder()

    override fun convert(holder: BaseViewHolder, item: HoldPath) {
        holder.itemView.findViewById<TextView>(R.id.tvHoldCompanyPathName)
            .setTextOrDefault(item.pathName)
        val pathDetails = item.pathDetails
        val pathTv = holder.itemView.findViewById<TextView>(R.id.tvHoldCompanyPath)
        renderPathDetails(pathDetails, pathTv)
    }

    private fun renderPathDetails(pathDetails: List<PathDetail>?, pathTv: TextView) {
        // Null details return before pathTv is touched, so its text, movement method and
        // accessibility state are left as they were.
        if (pathDetails == null) return
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        pathTv.movementMethod = LinkMovementMethod.getInstance()
        pathTv.hideFromAccessibility()
        // Details with a type other than 1 or 2 add nothing to the line.
        pathDetails.forEach {
            when (it.type) {
                1 -> {
                    val textStr = it.text
                    val detailText = if (textStr.isNullOrEmpty()) "" else textStr
                    val links = it.coms
                    // Only the first entry of coms is used. A null or empty list leaves linkInfo
                    // null, which gives grey text and a click that does nothing.
                    var linkInfo: LinkTextBean? = null
                    if (links != null && links.isNotEmpty()) {
                        linkInfo = links[0]
                    }
                    textBuilder.appendSpan(detailText, object : LinkClickableSpan() {

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            if (linkInfo != null && linkInfo.style == 1) {
                                ds.color = ContextCompat.getColor(pathTv.context, R.color.selected_green)
                            } else {
                                ds.color = ContextCompat.getColor(pathTv.context, R.color.text_secondary)
                            }
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            if (linkInfo != null && linkInfo.style == 1) {
                                PushRouter.handleScheme(linkInfo.linkUrl)
                            }
                        }

                    })
                }

                2 -> {
                    val textStr = it.text
                    val detailText = if (textStr.isNullOrEmpty()) "" else textStr
                    appendImagePlaceholder(detailText, pathTv.context)
                }

            }
        }
        // Covers everything appended during this call. For example, two details of 4 and 3
        // characters give a span from 0 to 7.
        textBuilder.setSpan(
            AbsoluteSizeSpan(14.dp.toInt()), 0, textBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pathTv.text = textBuilder
        // Clearing after assignment leaves the shared builder empty for the next row.
        textBuilder.clear()
    }

    // Renders the placeholder view into a drawable shown over three placeholder characters
    private fun appendImagePlaceholder(pathDetail: String, context: Context) {
        if (placeholderView == null) {
            placeholderView = LayoutInflater.from(context)
                .inflate(R.layout.view_arrow_with_text, null, false)
        }
        placeholderView?.findViewById<TextView>(R.id.tvPlaceholder)?.text = pathDetail
        // The non-null assertion holds because the view was inflated just above if it was absent.
        val holdDrawable = viewToDrawable(placeholderView!!, context)
        textBuilder.append("占位符")
        // Bounds use the drawable's intrinsic width and its minimum height. ALIGN_BASELINE sits
        // the image on the text baseline.
        holdDrawable.setBounds(0, 0, holdDrawable.intrinsicWidth, holdDrawable.minimumHeight)
        // The span covers the last 3 characters, which relies on the appended placeholder being
        // exactly 3 characters long.
        textBuilder.setSpan(
            ImageSpan(holdDrawable, ImageSpan.ALIGN_BASELINE),
            textBuilder.length - 3,
            textBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }

}
