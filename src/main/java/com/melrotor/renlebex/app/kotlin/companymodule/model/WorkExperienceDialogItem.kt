/*
 * Serializable item with non-null logo and text and a nullable desc.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class WorkExperienceDialogItem(
    var logo: String = "", var desc: String? = "", var text: String = ""
) : Serializable
