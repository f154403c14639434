/*
 * One row of a score distribution, pairing a score with its count and percent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ScorePercentBean(
        var score: Float = 0f,
        var count: Float = 0f,
        var percent: Float = 0f
) : Serializable {
}
