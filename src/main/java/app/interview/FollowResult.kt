package app.interview

import java.io.Serializable

/**
 * 关注结果
 */
data class FollowResult(val type: Int) : Serializable
