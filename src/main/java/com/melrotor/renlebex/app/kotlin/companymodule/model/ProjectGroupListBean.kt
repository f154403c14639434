/*
 * Names a group and lists its project strings, defaulting to empty values.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ProjectGroupListBean(
        val groupName: String? = "",
        val projectList: List<String> = ArrayList()
) : Serializable
