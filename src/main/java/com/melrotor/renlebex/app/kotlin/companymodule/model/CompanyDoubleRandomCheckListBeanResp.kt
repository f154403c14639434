/*
 * Serializable wrapper holding one nullable random-check record, null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyDoubleRandomCheckListBeanResp(
    /**
     *  双随机抽查信息
     */
    var randomCheck: CompanyDoubleRandomCheckListBean? = null
) : Serializable
