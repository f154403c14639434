/*
 * Carries a title, a score and an optional nested list of the same type as a BannerItem. Equality,
 * hashing and text output are written out by hand and cover all three fields.
 */
package app.model

import com.melrotor.renlebex.app.views.banner.BannerItem

class RatingBannerBean(
    private val title: String,
    private val realScore: Float = 0f,
    private var list: List<RatingBannerBean>? = null
) :
    BannerItem {
    /**
     * Always empty, since the class keeps no image field.
     */
    override val imgUrl: String
        get() = ""

    /**
     * Changing list changes equals and hashCode, so an instance already held in a hash-based
     * collection can no longer be found there.
     */
    fun setList(list: List<RatingBannerBean>?) {
        this.list = list
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingBannerBean) return false

        if (title != other.title) return false
        // Floats compare by value here, so two NaN scores are unequal while 0.0f and -0.0f are
        // equal.
        if (realScore != other.realScore) return false
        if (list != other.list) return false

        return true
    }


    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + realScore.hashCode()
        // A null list adds 0, e.g. title hash h and score hash s give 31*(31*h+s).
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingBannerBean(title=$title, realScore=$realScore, list=$list)"
    }
}
