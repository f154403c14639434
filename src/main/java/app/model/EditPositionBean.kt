/*
 * Mutable, serializable form of one position entry, with numbers defaulting to zero and text to
 * empty.
 */
package app.model

import java.io.Serializable

data class EditPositionBean(

    var positionName: String = "",
    var departmentName: String = "",
    var companyId: Long = 0L,
    var positionId: Long = 0L,
    var startYear: Int = 0,
    var endYear: Int = 0,
    var review2work: Int = 0


) : Serializable
