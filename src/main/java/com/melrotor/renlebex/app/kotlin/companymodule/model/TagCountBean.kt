/*
 * Serializable tag id and name paired with a count, all with defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class TagCountBean(
    var tagId: Int = 0,
    var tagName: String ? = "",
    var count: Int = 0
):Serializable
