/*
 * Holds a tab position with optional industry and city codes defaulting to zero.
 */
package search

data class CurrentTab (
    val position : Int,

    val industryCode : Long = 0,
    val industryParentCode : Long = 0,

    val cityName : String? = "",
    val cityCode : Long = 0,
    val cityParentCode : Long = 0

)
