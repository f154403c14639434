/*
 * Serializable wrapper holding one StudyCardContentBean, which stays null unless set.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class StudyCardContentResult(
    var vo: StudyCardContentBean? = null
) :Serializable{
}
