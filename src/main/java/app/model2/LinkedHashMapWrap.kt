/*
 * Serializable data holder for a replaceable LinkedHashMap with any key and value types.
 */
package app.model2

import java.io.Serializable
import java.util.LinkedHashMap

data class LinkedHashMapWrap(
    var data: LinkedHashMap<*, *>
) : Serializable
