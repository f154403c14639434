/*
 * Holds one banner's settings and time window in a serializable form, and exposes them to a
 * multi-item list adapter and a banner view through imgUrl and getItemType.
 */
package home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.views.banner.BannerItem
import java.io.Serializable

data class BannerConfig(
    var type: Int = 0,//类型
    var name: String = "",//名称
    var beginTime: String = "",//开始时间
    var endTime: String = "",//结束时间
    var rank: Long = 0,//权重等级
    var remark: String = "",//文本
    var platform: Int = 0,//平台控制
    var rStyle: Int = 0,//样式
    var rContent: String = "",//内容
    var beginTS: Long = 0,
    var endTS: Long = 0,
    var banner_id: Long = 0,
    var tiny_img:String = "",
    var big_img:String = "",
    var other_img:String = "",
    var loginFlag:Int = 0,
    var page_index: Int = 0,
    var page_url: String = "",
) : MultiItemEntity, Serializable, BannerItem {

    /**
     * Prefers tiny_img, then big_img, and counts whitespace-only values as blank; other_img is
     * returned unchecked, even when it is empty.
     */
    override val imgUrl: String get() {
        return when {
            tiny_img.isNotBlank() -> tiny_img
            big_img.isNotBlank() -> big_img
            else -> other_img
        }
    }
    /**
     * Returns a constant 0, so every banner shares one adapter view type.
     */
    override fun getItemType(): Int = 0
}
