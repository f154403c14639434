/*
 * Wraps a news detail response: a title, an Int share flag and an optional NewsDetailBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class NewsDetailResult(
    var title: String? = "",
    var hasShare: Int = 0,
    var companyNews: NewsDetailBean? = null

) : Serializable
