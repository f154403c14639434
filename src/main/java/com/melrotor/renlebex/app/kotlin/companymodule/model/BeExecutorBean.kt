/*
 * Describes one party under enforcement. All its fields are mutable, and the related entries are
 * held as LinkTextBean items beside the person's name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.velvovo.LinkTextBean

import java.io.Serializable

data class BeExecutorBean(
    var executedPerson: String? = "",
    var executedPersonComs: MutableList<LinkTextBean>? = mutableListOf(),
    var personNo: String? = "",
    var executeSubject: String? = "",
    var executeGov: String? = "",
    var punishShowDateStr: String? = "",
    var caseNumber: String? = "",
    var id: Long = 0L
) : Serializable, MultiItemEntity {
    /**
     * This always returns 0, so an adapter that uses MultiItemEntity gives every instance the same
     * view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
