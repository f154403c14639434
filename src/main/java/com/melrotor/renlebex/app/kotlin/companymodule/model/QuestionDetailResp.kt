/*
 * Groups a question's detail, its reply list and its recommended items into one Serializable
 * response, which Gson reads by the keys in SerializedName.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

/**
 * Each part defaults to null, so a key missing from the JSON leaves that field null.
 */
data class QuestionDetailResp(
    @SerializedName("question.detail.v3")
    var questionDetail: QuestionDetailBean? = null,
    @SerializedName("question.reply.list.v3")
    var replyList: AnswerListData<ReplyBean>? = null,
    @SerializedName("recommend.ugc.list.v5")
    var recommendList: ListData<HomeRecommendRootBean>? = null
) : Serializable
