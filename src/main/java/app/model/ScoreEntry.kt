/*
 * Serializable named score with its description; toString replaces the data-class default text.
 */
package app.model

import java.io.Serializable

data class ScoreEntry(
    var desc: String = "",
    var name: String = "",
    var score: Float = 0f,
) : Serializable {
    override fun toString(): String = "Socre(desc=$desc, name=$name, score=$score)"
}
