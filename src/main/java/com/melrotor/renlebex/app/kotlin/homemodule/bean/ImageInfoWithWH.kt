/*
 * Image URL plus width and height, which callers must always supply.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class ImageInfoWithWH(
    var width:Int,
    var url:String? =  "",
    var height:Int
):Serializable
