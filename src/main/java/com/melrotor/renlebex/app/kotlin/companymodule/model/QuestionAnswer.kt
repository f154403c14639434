package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/** One answered question of a review, with the links marked in its question and answer texts. */
class QuestionAnswer : BaseItemBean() {
    var question: String? = ""
    var answer: String? = ""
    var questionLinkList: List<LinkTextBean> = emptyList()
    var answerLinkList: List<LinkTextBean> = emptyList()
}
