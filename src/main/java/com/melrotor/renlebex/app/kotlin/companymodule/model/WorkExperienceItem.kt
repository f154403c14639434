/*
 * Serializable item with two non-null strings, logo and text, both defaulting to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class WorkExperienceItem(
    var logo: String = "", var text: String = ""
) : Serializable
