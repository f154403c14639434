/*
 * Serializable, mutable pairing of a numeric city code with its name.
 */
package app.model

import java.io.Serializable

data class CityInfo2(
    var code: Long,
    var name: String
) : Serializable {
    override fun toString(): String {
        return "CityInfo(code=$code, name=$name)"
    }
}
