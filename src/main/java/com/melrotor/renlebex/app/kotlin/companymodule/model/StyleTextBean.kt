/*
 * Serializable pairing of an integer style code with nullable text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class StyleTextBean(
    val style: Int = 0,
    //文本内容
    val text: String? = "",
) : Serializable
