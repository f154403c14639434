/*
 * Declares nine no-return callbacks. Some take an Int type code or a payment result string, and
 * two are resume and pause hooks.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

interface IKZClient2WebInterface {

    fun loadGetShareMessage()

    fun loadCanShareButton()

    fun loadShareComplete(type: Int)

    fun presetTimeCompleted(type: Int)

    fun queryPresetCompleted(type: Int)

    fun onWeiXinPayComplete(payResult: String)

    fun onResume()

    fun onPause()

    fun saveImageFromWebResult(result: Int)
}
