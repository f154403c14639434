/*
 * Carries all interest tags and the selected ones for a tag-editing list row, and builds from the
 * tags a list of display names ending with a "more tags" entry. The list is cached in a private
 * field and shared across reads.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import java.io.Serializable

/**
 * 修改关注的标签
 * @property itemType Int 代表具体UI
 * @property stringTags List<String> 标签名称列表，末尾附加“更多标签”项
 */
data class SelectTagBean(val tags: List<InterestCheckedBean>, val selectedTags: List<InterestCheckedBean>, var hasSelected: Boolean = false) : Serializable, MultiItemEntity {

    override fun getItemType(): Int {
        return 2
    }

    private val listStr = ArrayList<String>()
    val stringTags: List<String>
        get() {
            // The cache is compared with tags.size, while a build leaves tags.size + 1 entries (3
            // tags give 4).
            if (listStr.size != tags.size) {
                listStr.clear()
                tags.forEach {
                    listStr.add(it.name)
                }
                // Appended after every tag name, so it is always the last entry.
                listStr.add("+ 更多标签")
            }
            // Each read returns the same backing list.
            return listStr
        }
}
