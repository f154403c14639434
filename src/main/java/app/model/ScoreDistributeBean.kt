/*
 * Carries a score, its description and per-level percentages, so it can be shown as a banner item.
 */
package app.model

import com.melrotor.renlebex.app.views.banner.BannerItem
import java.io.Serializable

data class ScoreDistributeBean(
        var score: Float = 0f,
        var desc: String? = "",
        var distribute: MutableList<ScorePercentBean>? = ArrayList()
) : Serializable, BannerItem {
    /**
     * Always returns an empty string.
     */
    override val imgUrl: String get() {
        return ""
    }
}
