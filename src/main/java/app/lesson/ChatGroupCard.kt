/*
 * Serializable holder for a nullable list of strings and a description that defaults to an empty
 * string.
 */
package app.lesson

import java.io.Serializable

class ChatGroupCard(
    var avgs: List<String>? = null,
    var desc: String? = ""
) : Serializable
