/*
 * Models one entry of a mixed list: the JSON key "itemType" fills type, which getItemType passes
 * to the multi-item adapter so it can pick a layout, while the other fields are nullable payloads.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.kotlin.homemodule.bean.F1RootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardUser
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendQuestionBean
import java.io.Serializable

/**
 * 描述：综合问答Bean
 */

data class QAListRootBean(
        @SerializedName("itemType")
        var type: Int = 0,
        var question: HomeRecommendQuestionBean?,
        var itemTypeDesc: String?,
        var questionReply: HomeRecommendQuestionBean?,
        var followUserListCardVO: HomeRecommendCardUser?
) : F1RootBean(), Serializable, MultiItemEntity {
    /**
     * Returns type as-is, so an entry with no itemType in the JSON reports 0.
     */
    override fun getItemType(): Int {
        return type
    }
}
