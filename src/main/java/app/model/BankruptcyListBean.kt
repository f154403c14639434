/*
 * Serializable holder pairing a nullable bankruptcy case list, empty by default, with a count.
 */
package app.model

import java.io.Serializable

data class BankruptcyListBean(val bankruptcyList: List<BankruptcyCaseBean>? = ArrayList(),
                              val count: Int = 0) : Serializable
