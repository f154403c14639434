/*
 * Pairs a fixed key and value; only the color can change later.
 */
package chart.bean

import java.io.Serializable

data class VerticalBarSubTitleBean(
    val key: String,
    val value: String,
    var color: Int = 0
) : Serializable
