/*
 * Adapts a status and name pair to ITag, returning name as the tag name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class CompanyEnterpriseTag(val status: Int, val name: String) : ITag, Serializable {
    override val tagName: String get() {
        return name
    }
}
