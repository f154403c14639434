/*
 * Shared base for home feed beans that holds source, owner and recommendation tracking fields;
 * setPointData sets source and owner and returns this so calls can chain.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

open class HomeCommonBean : BaseItemBean(), Serializable {
    var fromType: String = ""//数据来源

    var belongId: Long = 0//所属id

    var rcmdUgcId: String = ""

    var requestId: String? = ""

    var extParams: String? = ""

    var recSrc: String? = ""

    /**
     * Omitted arguments reset both fields to their defaults.
     */
    fun setPointData(fromType: String = "", belongId: Long = 0): HomeCommonBean {
        this.fromType = fromType
        this.belongId = belongId
        return this
    }

    fun getPointDataSelf(): HomeCommonBean {
        return this
    }
}
