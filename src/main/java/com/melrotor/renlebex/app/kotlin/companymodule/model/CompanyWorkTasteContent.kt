/*
 * Serializable bean with nullable desc and subTitle, both defaulting to empty, and descMaxLines
 * defaulting to 3.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyWorkTasteContent(var desc: String? = "", var descMaxLines: Int = 3, var subTitle: String? = "") : Serializable
