package app.model

import java.io.Serializable

/**
 * 项目分组
 */
data class ProjectGroupListBean (
    val groupName: String? = "",
    val projectList: MutableList<String> = mutableListOf()
): Serializable
