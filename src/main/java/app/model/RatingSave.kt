/*
 * Serializable pair of a rating item code and its score; score has no default and the code may be
 * null.
 */
package app.model

import java.io.Serializable

data class RatingSave(
    /**
     * 评分项ID
     */
    var itemCode: Long?,
    /**
     * 评分值
     */
    var score: Int
) : Serializable{
    override fun toString(): String {
        return "RatingSaveBean(itemCode=$itemCode, score=$score)"
    }
}
