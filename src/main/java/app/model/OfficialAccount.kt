/*
 * Serializable account card with icon, name, id, description and QR image link, usable as an
 * adapter multi-item entity.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class OfficialAccount(
    //头像
    var icon: String? = "",
    //名称
    var name: String? = "",
    //微信号名称
    var wxId: String? = "",
    //描述
    var desc: String? = "",
    //二维码链接
    var qrIcon: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always returns view type 0, so every instance shares one layout.
     */
    override fun getItemType(): Int = 0
    override fun toString(): String {
        return "OfficialAccountResult(icon=$icon, name=$name, wxId=$wxId, desc=$desc, qrIcon=$qrIcon)"
    }
}
