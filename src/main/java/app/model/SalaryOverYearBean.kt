/*
 * Pairs a y-axis list of Ints, empty by default, with a nullable SalaryStateItem list that has no
 * default and must be passed.
 */
package app.model

import java.io.Serializable

data class SalaryOverYearBean(
        var salaryStatItemsYaxis: List<Int> = emptyList(),
        val salaryStatItems: List<SalaryStateItem>?) : Serializable {
    override fun toString(): String {
        return "SalaryOverYearBean(salaryStatItemsYaxis=$salaryStatItemsYaxis, salaryStatItems=$salaryStatItems)"
    }
}
