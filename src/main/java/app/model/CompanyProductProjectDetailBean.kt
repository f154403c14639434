/*
 * Serializable wrapper around one optional CompanyProductProjectBean, which is null by default.
 */
package app.model

import java.io.Serializable

data class CompanyProductProjectDetailBean(val vo: CompanyProductProjectBean? = null) : Serializable
