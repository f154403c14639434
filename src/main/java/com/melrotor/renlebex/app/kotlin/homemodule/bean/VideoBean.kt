/*
 * Holds a video's address, cover address and time, each defaulting to an empty string.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class VideoBean(var videoAddress:String="",
    var videoCoverAddress:String="",
    var videoTime:String=""):Serializable
