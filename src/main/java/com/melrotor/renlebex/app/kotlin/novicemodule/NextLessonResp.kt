/*
 * Serializable wrapper holding one NextLessonBean, which stays null unless set.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

data class NextLessonResp(
    var vo:NextLessonBean?=null
):Serializable
