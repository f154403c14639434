/*
 * Pairs a required addCount with a PlanCustomBean list that defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class PlanCustomResult(
    var addCount: Int,
    var list: List<PlanCustomBean>? = null
) : Serializable {

}
