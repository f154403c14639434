/*
 * Personal job and city details with nullable fields that default to empty or zero. toString is
 * overridden and prints the label PersonalInfoSerializable rather than the class name, so log
 * output shows that label.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.network.result.CityInfoResult
import java.io.Serializable

data class PersonalInfo(
    var jobTitle: String? = "",
    var positionId: Long? = 0L,
    var workYear: Int? = 0,
    var workYearName: String? = "",
    var cityCodeView: CityInfoResult? = null
) : Serializable {

    override fun toString(): String {
        return "PersonalInfoSerializable(jobTitle=$jobTitle, positionId=$positionId, workYear=$workYear, workYearName=$workYearName, cityCodeView=$cityCodeView)"
    }


}
