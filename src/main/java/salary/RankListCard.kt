/*
 * Holds one ranking list entry's display fields, defaulting to empty or zero, and extends
 * SearchPointTracker.
 */
package salary

data class RankListCard(
    var hot: String = "",
    var logo: String = "",
    var name: String = "",
    var rank: String = "",
    var rankUrl: String = "",
    var type: Int = 0,
    var ugcId: Long = 0
) : SearchPointTracker()
