/*
 * Sends a topic_title_click event through the RenleBexPointer builder, with topic id, name, source
 * and url as p1 to p4.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.melrotor.renlebex.app.analysis.RenleBexPointer

fun topicClickPointer(topicId: String?, topicName: String?, source: String?, url: String? = "") {
    RenleBexPointer.builder()
        .addAction("topic_title_click")
        .addP1(topicId)
        .addP2(topicName)
        .addP3(source)
        .addP4(url)
        .build().point()
}
