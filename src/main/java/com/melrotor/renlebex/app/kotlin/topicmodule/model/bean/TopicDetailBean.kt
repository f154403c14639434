package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/**
 * A topic's page head as social.detail answers it: name, icon, counts, description, follow state,
 * the tab to open and the style of the write button (0 image, 1 text, 2 bar).
 */
class TopicDetailBean(
    var name: String = "",
    var icon: String? = "",
    var desc: String = "",
    var browseNum: Long = 0,
    var discussUserNum: Long = 0,
    var hasFollow: Boolean = false,
    var tab: Int = 0,
    var sciItemAddBtnStyle: Int = 0
)
