/*
 * Multi-type list entry whose view type comes from the private type argument, with mutable
 * selection and expansion flags kept outside equality.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CompanyMoreBean(
    private val type: Int,
    val leftText: String? = "",// 内容
    val dividerType: Int = 0,
    val rightText: String? = ""
) : MultiItemEntity {
    override fun getItemType(): Int = type

    /**
     * Declared in the class body, so copy() does not carry these flags over, and equals/hashCode
     * below ignore them.
     */
    var isSelected = false
    var isExpanded=false

    /**
     * Compares the same four values a generated data-class equals would, reading type through
     * itemType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyMoreBean) return false
        if (itemType != other.itemType) return false
        if (leftText != other.leftText) return false
        if (dividerType != other.dividerType) return false
        if (rightText != other.rightText) return false

        return true
    }

    /**
     * Combines the same four values with multiplier 31, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (leftText?.hashCode() ?: 0)
        result = 31 * result + dividerType
        result = 31 * result + (rightText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompanyMoreBean(type=$itemType, leftText=$leftText, dividerType=$dividerType, rightText=$rightText)"
    }

}
