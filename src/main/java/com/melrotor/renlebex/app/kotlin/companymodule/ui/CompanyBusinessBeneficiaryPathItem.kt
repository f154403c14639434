/*
 * Binds each HoldPath to a row showing a bold path name and one styled line built from its path
 * details. Detail entries are appended in order to a single shared SpannableStringBuilder. Type 1
 * adds plain text, and type 2 adds a label rendered from an inflated view as an inline image. The
 * whole line is then coloured and sized, set on the TextView and the builder cleared, so one bind
 * must finish before the next starts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.kotlin.companymodule.model.HoldPath
import com.melrotor.renlebex.app.kotlin.companymodule.model.PathDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.spanBoldPrefix

/**
 * 最终受益人路径item
 */
class CompanyBusinessBeneficiaryPathItem(layoutResId: Int = R.layout.item_company_business_beneficiary_path) :
    BaseQuickAdapter<HoldPath, BaseViewHolder>(layoutResId) {

    /**
     * Inflated once when first needed and reused for every placeholder. Its text is overwritten
     * before each snapshot.
     */
    private var placeholderView: View? = null

    /**
     * Reused for every row and emptied at the end of appendPathDetails.
     */
    private val pathBuilder = SpannableStringBuilder()

    /**
     * 添加占位符
     */
    private fun appendPlaceholder(text: String, context: Context) {
        if (placeholderView == null) {
            placeholderView = LayoutInflater.from(context)
                .inflate(R.layout.view_business_beneficiary_path_item_placeholder, null, false)
        }
        val textView = placeholderView?.findViewById<TextView>(R.id.tvBusinessBeneficiaryPathPlaceholder)
        textView?.text = text
        // The snapshot is taken right after the text is set, so each placeholder image shows its
        // own label even though the view is shared.
        val drawable = DimenUtils.viewToDrawable(placeholderView!!, context)
        pathBuilder.append("占位符")
        // Width comes from the intrinsic width and height from the minimum height.
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.minimumHeight
        )
        // The span covers the last three characters, which are exactly the three-character marker
        // just appended. Changing the marker text requires changing the 3.
        pathBuilder.setSpan(
            ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
            pathBuilder.length - 3,
            pathBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    //拼接path path_detail为详细路径
    private fun appendPathDetails(pathDetails: List<PathDetail>?, tvHoldCompanyPath: TextView) {
        var text: String?
        pathDetails?.forEach {
            text = it.text
            // Types other than 1 and 2 are skipped. A null text becomes empty text or an empty
            // label.
            if (it.type == 1) {
                pathBuilder.append(text ?: "")
            } else if (it.type == 2) {
                appendPlaceholder(text ?: "", tvHoldCompanyPath.context)
            }
        }
        // Colour and 14 sp size cover the whole line, image spans included. With a null or empty
        // list the spans cover 0 to 0 and the row shows an empty line.
        pathBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.color_2860e2)),
            0,
            pathBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pathBuilder.setSpan(
            AbsoluteSizeSpan(DimenUtils.sp(14).toInt()),
            0,
            pathBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvHoldCompanyPath.text = pathBuilder
        // Cleared so the next row starts from an empty builder.
        pathBuilder.clear()
    }

    override fun convert(holder: BaseViewHolder, item: HoldPath) {
        val tvHoldCompanyPathName = holder.itemView.findViewById<TextView>(R.id.tvHoldCompanyPathName)
        tvHoldCompanyPathName.text = tvHoldCompanyPathName.spanBoldPrefix(item.pathName, "")
        val pathDetails = item.pathDetails
        val tvHoldCompanyPath = holder.itemView.findViewById<TextView>(R.id.tvHoldCompanyPath)
        appendPathDetails(pathDetails, tvHoldCompanyPath)
    }
}
