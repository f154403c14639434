package app.model

import java.io.Serializable

/**
 * One page of the reviews around the one shown (company.bala.detail.around): their encrypted ids,
 * the page index and whether more follow.
 */
data class ReviewPage(
    var encBalaArray: List<String>? = null,
    var pageIndex: Int = 1,
    var hasNext: Boolean = false
) : Serializable
