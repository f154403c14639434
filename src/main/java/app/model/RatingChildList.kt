/*
 * Pairs a sub-rating description with a nullable list of rating items.
 */
package app.model

import java.io.Serializable

/**
 *股票的子评级
 */
data class RatingChildList(var desc: String? = "",
                           var subItemRating: List<RatingParentItemBean>? = null
) : Serializable {

    override fun toString(): String {
        // A null list prints as null.
        return "RatingChildList(desc=$desc, subItemRating=$subItemRating)"
    }
}
