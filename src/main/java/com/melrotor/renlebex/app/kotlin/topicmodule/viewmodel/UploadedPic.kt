package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

/**
 * An uploaded picture of a post, sent in its imgJson; an empty url marks a failed upload.
 */
data class UploadedPic(val url: String?, val width: Int, val height: Int)
