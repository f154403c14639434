/*
 * Adapts a status, a name and two icon values to ITagIcon by forwarding each override to a
 * constructor property.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.view.tag.ITagIcon
import java.io.Serializable

/**
 * 实现自己的模型，这个模型必须实现ITagIcon 接口
 */
data class CompanyEnterpriseTagWithIcon(
    val status: Int,
    val name: String,
    val iconSelect: Int,
    val iconNormal: Int
) : ITagIcon, Serializable {

    /**
     * Each getter reads its backing property on every access, so tagIconSelect always equals
     * iconSelect.
     */
    override val tagIconSelect: Int get() {
        return iconSelect
    }

    override val tagIconNormal: Int get() {
        return iconNormal
    }

    override val tagName: String get() {
        return name
    }
}
