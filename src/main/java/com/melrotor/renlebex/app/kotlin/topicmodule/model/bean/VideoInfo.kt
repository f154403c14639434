package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/** A post's video: its address, cover picture and length as shown. */
data class VideoInfo(
    var videoAddress: String? = "",
    var videoCoverAddress: String? = "",
    var videoTime: String? = ""
) : Serializable
