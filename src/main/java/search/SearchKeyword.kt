/*
 * Serializable pair of a nullable search keyword and a searchSuggest flag.
 */
package search

import java.io.Serializable

data class SearchKeyword(val keyWord: String?, val searchSuggest: Boolean) : Serializable {

    override fun toString(): String {
        return "ChangedInputEvent(keyWord=$keyWord, searchSuggest=$searchSuggest)"
    }
}
