/*
 * Wraps one optional PatentInfo, null by default, in a serializable response object.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PatentInfoBeanResp(
        var patentInfo: PatentInfo? = null) : Serializable {
    override fun toString(): String {
        return "PatentInfoBeanResp(patentInfo=$patentInfo)"
    }
}
