/*
 * Bundles paging, tag, type and ugcId fields into one mutable Serializable data class.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class UniversalRequestBean(
    var pageIndex:Int,
    var tagId:String,
    var tagName:String,
    var pageType:Int,
    var sourceType:Int,
    var ugcId:String,
):Serializable
