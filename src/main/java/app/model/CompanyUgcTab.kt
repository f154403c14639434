/*
 * Serializable UGC tab entry with a name, type code, status and optional logo; status defaults to
 * 1.
 */
package app.model

import java.io.Serializable

/**
 * 企业UGC标签
 */
data class CompanyUgcTab(
    var name: String = "",
    var type: Int = 0,
    var status: Int = 1,
    var logo: String? = ""
) : Serializable {

    override fun toString(): String {
        return "CompanyUgcTabBean(name=$name, type=$type, status=$status, logo=$logo)"
    }
}
