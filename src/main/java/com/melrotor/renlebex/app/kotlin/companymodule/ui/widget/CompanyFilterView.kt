/*
 * Filter bar that inflates its own layout and renders one SuperTextView chip per
 * CompanyFilterItemBean into ll_filter_content. setData replaces dataList and rebuilds every chip.
 * updateItem restyles a single chip in place by matching the bean's position in dataList to the
 * child at that index, so list and children must stay in the same order. Colors, maximum text
 * length and icons are set up in init from styled attributes and resources. A chip looks selected
 * when alwaysSelect is set or its count is positive.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dpToPx
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick

/**
 * FilterView 选择栏适配
 * @property selectSolidColor [Int] 选择时的背景色
 * @property selectTextColor [Int] 选择时的文本颜色
 * @property maxItemTextLength [Int] 最大文字长度
 * @property unSelectDrawable [Drawable?] 未选择时右边图标
 * @property selectedDrawable [Drawable?] 已选择时的图标
 * @property solid [Int] 未选择时的背景色
 * @property textColor [Int] 未选择时的文本颜色
 * @property dataList [MutableList<CompanyFilterItemBean>]
 */
class CompanyFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These defaults are overwritten in init from styled attributes; the text color fallback there
     * is text_green, not selected_green.
     */
    var selectSolidColor = ContextCompat.getColor(context, R.color.chip_selected_bg)
    var selectTextColor = ContextCompat.getColor(context, R.color.selected_green)

    var maxItemTextLength = 5

    var unSelectDrawable: Drawable? = null
    var selectedDrawable: Drawable? = null

    /**
     * Read-only and lazy, used only for chips in the unselected state.
     */
    val solid: Int by lazy {
        ContextCompat.getColor(
            context,
            R.color.tag_bg_gray
        )
    }

    val textColor: Int by lazy {
        ContextCompat.getColor(
            context,
            R.color.text_hint_gray
        )
    }

    var dataList: MutableList<CompanyFilterItemBean> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.company_filter_view, this, true)
        // Read once here and recycled after the last read below.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CompanyFilterView, defStyleAttr, 0
        )
        // Attribute index 3 is read, falling back to text_green when it is not set.
        selectTextColor = typedArray.getColor(
            3, ContextCompat.getColor(
                context, R.color.text_green
            )
        )
        selectSolidColor = typedArray.getColor(
            1, ContextCompat.getColor(
                context, R.color.chip_selected_bg
            )
        )
        // Attribute index 0 is read, with a default of 5 characters.
        maxItemTextLength = typedArray.getInteger(
            0,
            5
        )
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws with
        // whatever bounds the drawable already has.
        unSelectDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_filter_company_normal).apply {
            this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        selectedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_filter_company_selected).apply {
            this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        typedArray.recycle()
    }

    private fun createItemView(item: CompanyFilterItemBean): TextView {
        // The content layout is passed as parent only for layout params, with no attach;
        // refreshItems adds the view. The item layout's root must be a SuperTextView or the cast
        // fails.
        val view = LayoutInflater.from(context).inflate(
            R.layout.company_filter_item, findViewById<LinearLayout>(R.id.ll_filter_content), false
        ) as SuperTextView
        view.text = getItemText(item)
        applyStyle(view, item)
        // The click only calls the bean's callback; the chip's look changes only when updateItem
        // or setData is called afterwards.
        view.onViewClick { item.clickCallback() }
        return view
    }

    // 超过最大长度时截断，计数大于 1 时追加计数
    private fun getItemText(item: CompanyFilterItemBean): String {
        // With a limit of 5, "Shanghai" becomes "Shang..."; a count of 3 then gives "Shang...·3",
        // while a count of 0 or 1 adds no suffix.
        val text = if (item.text.length <= maxItemTextLength)
            item.text
        else
            item.text.substring(0, maxItemTextLength) + "..."
        return if (item.count > 1) text + "·${item.count}" else text
    }

    private fun refreshItems() {
        // All children are removed and re-added in dataList order, which keeps the child index
        // equal to the list index that updateItem relies on.
        findViewById<LinearLayout>(R.id.ll_filter_content).removeAllViews()
        for (itemBean in dataList) {
            findViewById<LinearLayout>(R.id.ll_filter_content).addView(createItemView(itemBean))
        }
    }

    /**
     * Corners default to 4 dp.
     */
    private fun applyStyle(view: SuperTextView, item: CompanyFilterItemBean, corner: Int = 4) {
        view.setCorner(corner.dpToPx().toFloat())
        when {
            // alwaysSelect is checked first, so it shows as selected even when the count is 0.
            item.alwaysSelect -> {
                view.setTextColor(selectTextColor)
                view.setSolid(selectSolidColor)
                view.setCompoundDrawables(null, null, selectedDrawable, null)
            }

            // A count of zero or less shows the unselected colors and icon.
            item.count <= 0 -> {
                view.setTextColor(textColor)
                view.setSolid(solid)
                view.setCompoundDrawables(null, null, unSelectDrawable, null)
            }

            else -> {
                view.setTextColor(selectTextColor)
                view.setSolid(selectSolidColor)
                view.setCompoundDrawables(null, null, selectedDrawable, null)
            }
        }
    }

    fun updateItem(itemBean: CompanyFilterItemBean) {
        // Matching uses equals, so with duplicate beans indexOf returns the first one and only
        // that chip is updated.
        if (dataList.contains(itemBean)) {
            val index = dataList.indexOf(itemBean)
            // Skips the update when there are fewer chips than list entries.
            if (index >= 0 && findViewById<LinearLayout>(R.id.ll_filter_content).childCount > index) {
                (findViewById<LinearLayout>(R.id.ll_filter_content).getChildAt(index) as? SuperTextView)?.let { view ->
                    view.text = getItemText(itemBean)
                    applyStyle(view, itemBean)
                }
            }
        }
    }

    fun setData(list: List<CompanyFilterItemBean>) {
        // dataList is cleared in place rather than reassigned; an empty list leaves the bar with
        // no chips after refreshItems.
        dataList.clear()
        if (list.isNotEmpty()) {
            dataList.addAll(list)
        }
        refreshItems()
    }
}
