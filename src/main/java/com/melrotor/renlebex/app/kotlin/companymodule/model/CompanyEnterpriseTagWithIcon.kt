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
     * Icon values pass through unchanged; status is left out of every ITagIcon method but still
     * counts in equality.
     */
    override fun getTagIconSelect(): Int {
        return iconSelect
    }

    override fun getTagIconNormal(): Int {
        return iconNormal
    }

    override fun getTagName(): String {
        return name
    }
}
