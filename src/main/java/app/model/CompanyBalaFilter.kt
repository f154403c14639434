/*
 * List-item model carrying tag counts for filtering; the list starts empty rather than null.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

//标签过滤
data class CompanyBalaFilter(
    var list: MutableList<TagCountBean>? = mutableListOf()
) : BaseListItem() {
    override fun toString(): String {
        return "CompanyBalaFilterBean(list=$list)"
    }
}
