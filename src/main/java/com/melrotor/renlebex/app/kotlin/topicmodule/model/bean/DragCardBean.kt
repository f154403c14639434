package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/** A card of the publish sheet's stack: a question waiting for an answer. */
data class DragCardBean(var questionDragCardVO: QuestionDragCardVO? = null) : Serializable

data class QuestionDragCardVO(
    var ugcId: Long = 0L,
    var title: String? = null,
    /** two counts separated by '|' */
    var countDesc: String? = null
) : Serializable

/** The card adapter's name for the same card. */
typealias AnswerCardItem = DragCardBean
