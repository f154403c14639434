package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import app.model.CompanyEvaluationListBean
import java.io.Serializable

/**
 * Response of topic.ugc.edit.detail: the topic post being edited.
 */
class TopicDetailResponse(var vo: CompanyEvaluationListBean? = null) : Serializable
