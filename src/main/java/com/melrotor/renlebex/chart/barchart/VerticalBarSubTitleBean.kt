/*
 * Pairs a key text with a value text, plus a color that defaults to zero.
 */
package com.melrotor.renlebex.chart.barchart

import java.io.Serializable

data class VerticalBarSubTitleBean(
    val key: String,
    val value: String,
    var color: Int = 0
) : Serializable
