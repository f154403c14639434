/*
 * Serializable page of CompanyDetail2.PersonItem entries with a hasNext flag defaulting to false.
 */
package app.model

import java.io.Serializable

data class CompanyManagerPeople(
    var list:MutableList<CompanyDetail2.PersonItem> = mutableListOf(),
    var hasNext:Boolean = false
) : Serializable
