/*
 * A salary detail row; header rows pass leftText to SectionEntity as the section header.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class SalaryDetailItemBean(
    val leftText: String = "",
    val rightText: String = "",
    val isHeader: Boolean = false
) : SectionEntity<String>(isHeader, leftText), Serializable
