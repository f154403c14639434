/*
 * Holds a required integer personNum and a nullable description string.
 */
package app.lesson

import java.io.Serializable

class PlanNoneCard(
    var personNum: Int,
    var personNumDesc: String? = ""
) : Serializable
