package com.melrotor.renlebex.app.kotlin.topicmodule

/** The topic whose page was opened last. */
object TopicState {
    var socialId: Long = 0
        private set

    fun updateSocialId(socialId: Long) {
        this.socialId = socialId
    }
}
