/*
 * Serializable, mutable holder for a title and its content strings; contents starts as two empty
 * strings.
 */
package app.model

import java.io.Serializable

/**
 * 投票请求
 */
data class Article(
    var title: String = "",
    var contents: MutableList<String> = mutableListOf("","")
) : Serializable {
    /**
     * Replaces the generated data-class string with a fixed label and both fields.
     */
    override fun toString(): String {
        return "VoteRequestBean(title=$title, contents=$contents)"
    }
}
