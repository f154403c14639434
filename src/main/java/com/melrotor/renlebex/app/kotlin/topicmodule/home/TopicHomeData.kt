package com.melrotor.renlebex.app.kotlin.topicmodule.home

import home.recommend.BannerConfig
import java.io.Serializable

/**
 * The head of the recommended feed: style 0 shows [list] as a row of topic cards, style 1 the
 * three banners (left, right-up, right-down) over a grid of [list].
 */
data class TopicHomeData(
    var style: Int = 0,
    var list: List<TopicBanner>? = null,
    var bannerL: TopicHomeBanner? = null,
    var bannerRU: TopicHomeBanner? = null,
    var bannerRD: TopicHomeBanner? = null
) : Serializable

/** A topic card: its picture, title, text, some joiners' avatars and its counts. */
data class TopicBanner(
    var sciId: Long = 0,
    var title: String? = "",
    var desc: String? = "",
    var pic: String? = "",
    var avatars: List<String>? = null,
    var updateCount: Int = 0,
    var pubUserCount: Int = 0
) : Serializable

/** A banner of the head: type 0 a topic, type 1 a page given by [bannerConfig]. */
data class TopicHomeBanner(
    var type: Int = 0,
    var sciId: Long = 0,
    var title: String? = "",
    var desc: String? = "",
    var pic: String? = "",
    var bannerConfig: BannerConfig? = null
) : Serializable
