/*
 * Pairs a title, empty by default, with a list of HomeTodayKzBean items that defaults to null.
 */
package home.recommend

import java.io.Serializable

data class HomeToadyKzResult(
    var title: String? = "",
    var list: List<HomeTodayKzBean>? = null
) : Serializable
