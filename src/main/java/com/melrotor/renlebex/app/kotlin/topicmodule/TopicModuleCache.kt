package com.melrotor.renlebex.app.kotlin.topicmodule

import app.prefs.PreferenceStore

/**
 * What the topic module keeps on the device: the ids of the recently viewed topics.
 */
object TopicModuleCache {
    private const val RECENT_IDS_KEY = "com.melrotor.renlebex.topic_recent_ids"

    /** The recently viewed topics' ids, comma separated; empty when there are none. */
    @JvmStatic
    fun getRecentIds(): String = PreferenceStore.getString(RECENT_IDS_KEY, "")
}
