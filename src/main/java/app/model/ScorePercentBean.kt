/*
 * Serializable trio of Float values (score, count, percent), each defaulting to 0f.
 */
package app.model

import java.io.Serializable

data class ScorePercentBean(
        //分数 键值对
        var score: Float = 0f,
        //面经数量
        var count: Float = 0f,
        //百分比
        var percent: Float = 0f
) : Serializable
