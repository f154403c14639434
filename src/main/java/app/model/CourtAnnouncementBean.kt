/*
 * Carries one court announcement record, with its text fields and id, as an item for a multi-type
 * adapter list.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CourtAnnouncementBean(
        var litigant: String? = "", //当事人
        var category: String? = "", //类别
        var court: String? = "", //法院
        var publishDateStr: String? = "", //发布日期
        var content: String? = "", //内容
        var publicationPage: String? = "", //公告版面
        var litigantNoChangeLine: String? = "", //当事人（不换行）
        var courtNoChangeLine: String? = "", //法院（不换行）
        var id: Long = 0, //公告id
) : MultiItemEntity, Serializable {
    /**
     * Always returns 0, so the multi-item adapter treats every announcement as the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
