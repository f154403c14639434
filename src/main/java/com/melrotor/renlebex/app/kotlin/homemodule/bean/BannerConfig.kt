/*
 * Holds one configured banner's schedule, rank, platform and image fields, each with a default so
 * an instance can be built empty. It acts both as a list item and as a banner whose picture is
 * picked from three image fields.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.views.banner.IBannerBean

import java.io.Serializable

data class BannerConfig(
    var type: Int = 0,
    var name: String = "",
    var beginTime: String = "",
    var endTime: String = "",
    var rank: Long = 0,
    var remark: String = "",
    var platform: Int = 0,
    var rStyle: Int = 0,
    var rContent: String = "",
    var beginTS: Long = 0,
    var endTS: Long = 0,
    var banner_id: Long = 0,
    var tiny_img: String = "",
    var big_img: String = "",
    var other_img: String = "",
    var loginFlag: Int = 0,
    var page_index: Int = 0,
    var page_url: String = ""
) : MultiItemEntity,
    Serializable, IBannerBean {

    /**
     * Every instance reports item type 0, so a multi-type adapter shows them all with one layout.
     */
    override fun getItemType(): Int = 0

    /**
     * Checks tiny_img, then big_img, and takes the first that is not empty or whitespace;
     * otherwise it returns other_img, even if that is blank.
     */
    override fun getImgUrl(): String =
        if (tiny_img.isNotBlank()) {
            tiny_img
        } else {
            if (big_img.isNotBlank()) {
                big_img
            } else {
                other_img
            }
        }
}
