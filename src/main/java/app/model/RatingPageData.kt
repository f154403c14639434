/*
 * Holds rating page state: a first-page flag, company name, item count and a nullable list of
 * parent items, all with defaults.
 */
package app.model

import java.io.Serializable

data class RatingPageData(var isFirstItemPage: Boolean = false,
                          var companyName: String? = "",
                          var ratingItemCount: Int = 0,
                          var list: ArrayList<RatingParentItemBean>? = null

) : Serializable
