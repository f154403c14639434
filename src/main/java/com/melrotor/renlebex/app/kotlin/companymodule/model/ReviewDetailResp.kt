/*
 * Wraps a non-null CompanyBalaInfoVO that defaults to a fresh instance, and is marked
 * Serializable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReviewDetailResp(
        var companyBalaInfoVO: CompanyBalaInfoVO = CompanyBalaInfoVO()
) : Serializable
