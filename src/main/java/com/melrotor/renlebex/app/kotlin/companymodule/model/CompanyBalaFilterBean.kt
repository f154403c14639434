/*
 * List item with a TagCountBean list that starts empty but may be set to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

data class CompanyBalaFilterBean(
    var list: MutableList<TagCountBean>? = mutableListOf()
) : BaseItemBean(), Serializable
