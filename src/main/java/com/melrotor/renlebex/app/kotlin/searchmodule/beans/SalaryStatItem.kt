/*
 * Holds one named salary statistic; it is Serializable, and mid has no default, so callers must
 * supply it.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class SalaryStatItem(var count:Float = 0f,var countV2:Float = 0f,var name:String = "", var yaxisPercent:Int = 0,var hasMiddle:Boolean = false,var location:Float = 0f, var mid:Float):Serializable
