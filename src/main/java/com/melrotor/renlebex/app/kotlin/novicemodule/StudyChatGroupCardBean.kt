/*
 * Holds a nullable string list avgs and a desc defaulting to empty.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class StudyChatGroupCardBean(
    var avgs: List<String>? = null,
    var desc: String? = ""
) :Serializable{
}
