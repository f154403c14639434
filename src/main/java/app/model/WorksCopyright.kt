package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 作品著作权
 */
data class WorksCopyright(
    var name: String? = "-",
    var category: String? = "-",
    var registerNum: String? = "-",
    var registerDateStr: String? = "-",
    var finisDateStr: String? = "-",
    var publishDateStr: String? = "-",
    var owner: String? = "-",
    var id: Long = 0
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance falls into the same view type of a multi-item adapter.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun toString(): String {
        return "WorksCopyrightBean(name=$name, category=$category, registerNum=$registerNum, " +
            "registerDateStr=$registerDateStr, finisDateStr=$finisDateStr, publishDateStr=$publishDateStr, " +
            "owner=$owner, id=$id)"
    }
}
