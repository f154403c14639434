/*
 * Serializable event carrying a tabIndex with no default and no range check.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class SwitchMyHomePageTabEvent(
    var tabIndex: Int
): Serializable{
}
