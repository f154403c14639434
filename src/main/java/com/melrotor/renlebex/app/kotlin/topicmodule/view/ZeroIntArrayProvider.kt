/*
 * Function object that builds a new two-element zero IntArray on each call.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

object ZeroIntArrayProvider : (() -> IntArray){
    override fun invoke(): IntArray =  intArrayOf(0,0)
}
