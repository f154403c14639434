/*
 * Serializable data holder for one integer status, with a fixed-format toString.
 */
package app.interview

import java.io.Serializable

// 消息推送开关
data class PushSwitchStatus(
    var status: Int
): Serializable {
    override fun toString(): String {
        return "PushSwithStatus(status=$status)"
    }
}
