/*
 * Renders the company "more info" list from mixed row types, with the layout chosen by the
 * itemType numbers 0 to 5 registered in init. The rows are section titles, label/value rows, a
 * collapsible introduction, financing entries, a button that expands the financing history, and a
 * feedback line with a link. Types 0, 1, 2 and 5 bind only when the item is a CompanyMoreBean, and
 * type 3 only when it is a FinancingInfo; any other class leaves the row unbound. The
 * introduction's expanded state lives on its bean. The full financing list and the company id for
 * log events come from the activity-scoped CompanyIntroViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyIntroViewModel
import app.model.CompanyMoreBean
import app.model.FinancingInfo
import app.push.AppConstants
import app.ui.text.SpanTextBuilder
import link.LinkClickableSpan
import analytics.ActiveLogRequest

class CompanyMoreAdapter(list: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    init {
        // The numbers here must match the itemType values the entities report and the branches of
        // convert's when.
        addItemType(0, R.layout.app_item_more_title)
        addItemType(1, R.layout.app_item_common)
        addItemType(2, R.layout.app_item_company_intro)
        addItemType(3, R.layout.app_item_financing_info)
        addItemType(4, R.layout.app_item_more_financing)
        addItemType(5, R.layout.app_item_more_feedback)
    }

    override fun convert(helper: BaseViewHolder, multiItem: MultiItemEntity?) {
        if (multiItem == null) {
            return
        }
        when (multiItem.itemType) {
            0 -> if (multiItem is CompanyMoreBean) {
                val bean = multiItem
                val tvDivider: View = helper.itemView.findViewById(R.id.tvDivider)
                // Type 0 hides the divider completely (GONE) when dividerType is 0 and shows it
                // for any other value.
                tvDivider.visibility = if (bean.dividerType == 0) View.GONE else View.VISIBLE
                val tvTitle: TextView = helper.itemView.findViewById(R.id.tvTitle)
                tvTitle.text = bean.leftText
            }
            1 -> if (multiItem is CompanyMoreBean) {
                val bean = multiItem
                val divider: View = helper.itemView.findViewById(R.id.companyMoreCommonDivider)
                // Unlike the title row, type 1 uses INVISIBLE for dividerType 0, so the divider
                // still takes up its space.
                divider.visibility = if (bean.dividerType == 0) View.INVISIBLE else View.VISIBLE
                val itemText: TextView = helper.itemView.findViewById(R.id.tvLeftText)
                itemText.text = bean.leftText
                val tvtRightText: TextView = helper.itemView.findViewById(R.id.tvtRightText)
                // Null or empty right text falls back to a fixed placeholder.
                tvtRightText.text = if (TextUtils.isEmpty(bean.rightText)) "暂无" else bean.rightText
                // isExpanded only switches the value's alignment between left and right; both
                // branches set it because holders are recycled.
                if (bean.isExpanded) {
                    helper.itemView.findViewById<TextView>(R.id.tvtRightText).gravity = Gravity.LEFT
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tvtRightText).gravity = Gravity.RIGHT
                }
            }
            2 -> if (multiItem is CompanyMoreBean) {
                val bean = multiItem
                val tvReadAllText: TextView = helper.itemView.findViewById(R.id.tvReadAllText)
                // Type 2 reads isSelected on the bean, which records that the introduction was
                // expanded. A rebound row then shows all lines and no read-all button; otherwise
                // the text is clamped to three lines.
                tvReadAllText.visibility = if (bean.isSelected) View.GONE else View.VISIBLE
                val tvExtendContent: TextView = helper.itemView.findViewById(R.id.tvExtendContent)
                tvExtendContent.maxLines = if (bean.isSelected) Integer.MAX_VALUE else 3
                tvExtendContent.text = bean.rightText
                val tvReadAllText2: TextView = helper.itemView.findViewById(R.id.tvReadAllText)
                // A tap logs an event and sets isSelected on the bean so the expansion survives
                // rebinding. It then expands the text and hides the button in place, without
                // notifying the adapter.
                tvReadAllText2.setOnClickListener { v ->
                    val viewModel = ViewModelProviders.of(v.context as FragmentActivity)
                            .get(CompanyIntroViewModel::class.java)
                    ActiveLogRequest.builder().eventName("company_info_detail")
                        .companyId(viewModel.companyId).build().send()
                    bean.isSelected = true
                    helper.itemView.findViewById<TextView>(R.id.tvExtendContent).maxLines = Integer.MAX_VALUE
                    v.visibility = View.GONE
                }
            }
            3 -> if (multiItem is FinancingInfo) {
                val bean = multiItem
                val tvTime: TextView = helper.itemView.findViewById(R.id.tvTime)
                // Time and round are joined by two spaces on one line.
                tvTime.text = "${bean.financingTimeStr}  ${bean.financingRound}"
                val tvMoney: TextView = helper.itemView.findViewById(R.id.tvMoney)
                tvMoney.text = bean.financingAmount
                val tvInvestor: TextView = helper.itemView.findViewById(R.id.tvInvestor)
                tvInvestor.text = bean.investor
            }
            // Type 4 binds no data and has no class check; it only installs the expand listener.
            4 -> helper.itemView.setOnClickListener { v ->
                val viewModel = ViewModelProviders.of(v.context as FragmentActivity)
                        .get(CompanyIntroViewModel::class.java)
                ActiveLogRequest.builder().eventName("company_fina_proc")
                    .companyId(viewModel.companyId).build().send()
                // indexOf finds the button row by equality at click time, so positions changed
                // since binding do not matter. The row is removed and notified first, then the
                // financing items are inserted at the same position. For example, a button at
                // position 5 with three financing items leaves those items at positions 5 to 7.
                val pos = mData.indexOf(multiItem)
                mData.removeAt(pos)
                notifyItemRemoved(pos)
                mData.addAll(pos, viewModel.financingItems)
                notifyItemRangeInserted(pos, viewModel.financingItems.size)
            }
            5 -> if (multiItem is CompanyMoreBean) {
                // Type 5 requires the item view itself to be a TextView; the text is a prefix
                // followed by a clickable span.
                val spanTextBuilder = SpanTextBuilder("公司信息不准确，")
                spanTextBuilder.appendSpan("我要反馈", ContactUsSpan())
                val textView = helper.itemView as TextView
                // LinkMovementMethod is what routes taps on the text to the span's onClick.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = spanTextBuilder
            }
            else -> {
            }
        }
    }

    /**
     * Link span for the feedback row: tapping opens the contact page through Navigator's web page
     * screen.
     */
    class ContactUsSpan : LinkClickableSpan() {
        override fun onClick(widget: View) {
            Navigator.openWebPage(AppConstants.CONTACT_US, false, 0L, 0L)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super runs first so that the fixed color and the underline set afterwards override
            // the default link styling.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#0AB76D")
            ds.isUnderlineText = true
        }
    }
}
