/*
 * Serializable response wrapping one optional ExecutedPersonBean, null by default.
 */
package app.model

import java.io.Serializable

data class BeExecutorBeanResp(
        var excutivePerson: ExecutedPersonBean? = null
) : Serializable
