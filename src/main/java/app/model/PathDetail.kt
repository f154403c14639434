/*
 * Serializable pairing of text with an integer type; coms defaults to an empty list but accepts
 * null.
 */
package app.model

import app.velvovo.ExecutedPersonCom
import java.io.Serializable

data class PathDetail(val text: String, val type: Int, val coms: MutableList<ExecutedPersonCom>? = arrayListOf()) :
    Serializable
