/*
 * Serializable holder for one ContactInfo, printed by its own toString.
 */
package app.model

import java.io.Serializable

data class CompanyBusinessContactBean(
    var data: ContactInfo
): Serializable {
    override fun toString(): String {
        return "CompanyBusinessContactBean(data=$data)"
    }
}
