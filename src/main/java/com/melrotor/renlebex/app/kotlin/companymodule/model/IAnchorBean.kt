/*
 * Single-method contract: implementers answer canShow with a Boolean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

interface IAnchorBean {
    fun canShow(): Boolean
}
