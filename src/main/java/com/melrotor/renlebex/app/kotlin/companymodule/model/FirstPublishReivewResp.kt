/*
 * Serializable first-publish flag with optional title and description text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class FirstPublishReivewResp(
    var firstPublish: Boolean,
    var title: String?,
    var desc: String?
) : Serializable
