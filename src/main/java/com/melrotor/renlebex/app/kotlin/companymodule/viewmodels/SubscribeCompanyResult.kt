/*
 * Serializable company entry carrying its id, logo, title and selection flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import java.io.Serializable

data class SubscribeCompanyResult(
    var companyId: Long,
    var isSelect: Boolean,
    var logo: String?,
    var title: String

) : Serializable
