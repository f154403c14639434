/*
 * Holds one company review record with its ratings, drafts, extra review items, media, interaction
 * and author data, and keeps a banner list derived from its media. The banner list is not updated
 * on its own: updateLocalImageAndVideoList must be called after videoPhotoList changes.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.ReviewItem
import com.melrotor.renlebex.app.views.banner.VideoImageBannerBean

import java.io.Serializable

/**
 * Every nullable field except companyTabCardVO defaults to a non-null value, so a no-argument
 * instance has empty strings, empty lists and fresh rating objects rather than nulls.
 */
data class CompanyBalaInfoVO(
    var hasDraft: Boolean = false,// 是否有草稿
    var anonymity: Int = 0,
    var auditReason: String? = "",
    var balaId: Long = 0L,
    var balaRatingVO: BalaRatingVO? = BalaRatingVO(),
    var balaRatingDraft: BalaRatingVO? = BalaRatingVO(),
    var balaRating: BalaRatingVO? = BalaRatingVO(),
    var commentCount: Long = 0L,
    var companyId: Long = 0L,
    var companyName: String? = "",
    var basicDesc: String? = "",
    var department: String? = "",
    var dimissionDate: Int = 0, //时间
    var encBalaId: String? = "",
    var encKzTopicUgcId: String? = "",
    var encCompanyId: String? = "",
    var encId: String? = "",
    var encUserId: String? = "",
    var excellentFlag: Int = 0,// 1为精选
    var extraVOList: List<ReviewItem>? = listOf(),
    var extraDraftList: List<ReviewItem>? = listOf(),
    var id: Long = 0L,
    var photoList: List<String>? = listOf(),
    var videoPhotoList: MutableList<CompanyMediaBean>? = mutableListOf(),
    var positionCode: Int = 0,
    var positionName: String? = "",
    var publishTimeStr: String? = "",
    var createTimeStr: String? = "",
    var remark: String? = "",
    var status: Int = 0,
    var ugcInterActionVO: Interaction? = Interaction(),
    var user: User? = User(),
    var userId: Long = 0L,
    var weight: Int = 0,
    var likeCount: Int = 0,  //点赞数量
    var workType: Int = 0,// 0是社招，1是校招，2是实习
    var justUpateBottomData: Boolean = false, // 只更新详情页底部ugc互动
    //把video 转换为VideoImageBannerBean
    var localImageAndVideoList: MutableList<VideoImageBannerBean> = mutableListOf(),
    var companyTabCardVO: UgcDetailCompanyCardBean? = null, //公司卡片数据
):Serializable{
    //用videoPhotoList重建banner数据
    fun updateLocalImageAndVideoList(){
        // Clearing first makes repeated calls rebuild rather than append; without it, calling
        // twice with two media entries would leave four banners.
        localImageAndVideoList.clear()
        // A null videoPhotoList leaves the banner list empty after the clear.
        videoPhotoList?.forEach {
            // Each entry's fileType, imageUrl and videoPath are copied in order, so banner
            // positions match videoPhotoList positions.
            localImageAndVideoList.add(VideoImageBannerBean(it.fileType,it.imageUrl,it.videoPath))

        }
    }
}
