/*
 * Serializable, mutable rating item with a level, a parent code and plain text fields, plus a
 * styled condition name held as a SpanTextBuilder that defaults to null.
 */
package app.model

import app.ui.text.SpanTextBuilder
import java.io.Serializable

data class RatingItemBean(
    var code: Long = 0L,
    var level: Int = 0,
    // 父级id
    var parentCode: Long = 0,
    var itemKey: String? = "",
    var convertConditionName: SpanTextBuilder? = null,
    var name: String? = "",//名称
    var logo: String? = "",
    var id: Long = 0//id
) : Serializable
