/*
 * Serializable wrapper that starts with a new CompanyBalaInfoVO, so vo is non-null by type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class TopicDetailResp(
    var vo: CompanyBalaInfoVO = CompanyBalaInfoVO()
):Serializable
