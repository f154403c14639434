/*
 * Holds one optional ProjectGroup as relation, on top of a ListData of the same type. toString
 * labels it "PositionResult".
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model.ProjectGroupListBean as ProjectGroup
import com.melrotor.renlebex.app.network.result.ListData

data class RelationResult(var relation: ProjectGroup? = null) : ListData<ProjectGroup>() {
    override fun toString(): String {
        return "PositionResult(relation=$relation)"
    }
}
