/*
 * Kind of media attached in the editor: none, images or a video.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

enum class MediaType {
    NONE,
    IMAGE,
    VIDEO
}
