/*
 * Names the three contexts a topic card is shown in, as a Serializable value.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import java.io.Serializable

enum class TopicCardType : Serializable {
    //话题页面
    TOPIC_PAGE,

    //个人中心-自己
    PERSONAL_CENTER_SELF,

    //个人中心-别人
    PERSONAL_CENTER_OTHER
}
