/*
 * Holds one position or section header for the sectioned adapters; isHead and name are passed to
 * SectionEntity to mark header rows.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import com.chad.library.adapter.base.entity.SectionEntity

data class PositionBean(
    val isHead: Boolean = false,
    var name: String = "",
    var code: Long = 0,
    //含有的子类
    var subList: List<PositionBean>? = null,
    var isArea: Boolean = false,
    val id: Long = 0
) : SectionEntity<String>(
    isHead,
    name
)
