/*
 * Holds an overall score with its description and per-score distribution, usable wherever an
 * IBannerBean is expected.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.views.banner.IBannerBean

import java.io.Serializable

data class ScoreDistributeBean(
        var score: Float = 0f,
        var desc: String? = "",
        var distribute: List<ScorePercentBean>? = ArrayList()
) : Serializable, IBannerBean {

    /**
     * Always returns an empty image URL.
     */
    override fun getImgUrl(): String {
        return ""
    }

}
