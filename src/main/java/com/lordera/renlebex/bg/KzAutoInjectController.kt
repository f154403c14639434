/*
 * Holds a single global on/off flag, false until some caller sets it.
 */
package com.lordera.renlebex.bg

object KzAutoInjectController {

    var isEnableAutoInject: Boolean = false

}
