/*
 * A list row that carries four recommendation strings, all empty by default.
 */
package com.melrotor.renlebex.app.kotlin.common

open class RecommendItem : BaseListItem() {
    var rcmdUgcId: String = ""
    var requestId: String = ""
    var extParams: String = ""
    var recSrc: String = ""
}
