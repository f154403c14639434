/*
 * Serializable result saying whether a review is a first publish, with optional title and
 * description text.
 */
package app.model

import java.io.Serializable

/**
 * No field has a default, so callers must pass all three.
 */
data class FirstPublishReview(
    var firstPublish : Boolean,
    var title : String?,
    var desc : String?
)  : Serializable {
    override fun toString(): String {
        return "FirstPublishReivewResp(firstPublish=$firstPublish, title=$title, desc=$desc)"
    }
}
