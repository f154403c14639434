/*
 * Holds one company review record with its ratings, draft copies, media, author and interaction
 * data, and is Serializable. Its one method rebuilds localImageAndVideoList from videoPhotoList,
 * so it must be called again after videoPhotoList changes.
 */
package com.melrotor.renlebex.app.model

import com.melrotor.renlebex.app.views.banner.VideoImageBannerBean
import java.io.Serializable

/**
 * Nullable fields still default to empty strings, empty lists or new objects, so a no-argument
 * instance has no nulls.
 */
data class CompanyBalaInfoVO(
    var hasDraft: Boolean = false,
    var anonymity: Int = 0,
    var auditReason: String? = "",
    var balaId: Long = 0L,
    var balaRatingVO: BalaRating? = BalaRating(),
    var balaRatingDraft: BalaRating? = BalaRating(),
    var balaRating: BalaRating? = BalaRating(),
    var commentCount: Long = 0L,
    var companyId: Long = 0L,
    var companyName: String? = "",
    var basicDesc: String? = "",
    var department: String? = "",
    var dimissionDate: Int = 0,
    var encBalaId: String? = "",
    var encKzTopicUgcId: String? = "",
    var encCompanyId: String? = "",
    var encId: String? = "",
    var encUserId: String? = "",
    var excellentFlag: Int = 0,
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
    var ugcInterActionVO: InteractionBean? = InteractionBean(),
    var user: User? = User(),
    var userId: Long = 0L,
    var weight: Int = 0,
    var likeCount: Int = 0,
    var workType: Int = 0,
    var justUpateBottomData: Boolean = false,
    var localImageAndVideoList: MutableList<VideoImageBannerBean> = mutableListOf(),

    var companyTabCardVO: UgcDetailCompanyCard? = null,

    ) : Serializable {

    /**
     * 更新本地所有图片&视频链表
     */
    fun updateLocalImageAndVideoList() {
        // Clearing first means repeated calls never duplicate entries.
        localImageAndVideoList.clear()
        // A null videoPhotoList leaves the banner list empty.
        videoPhotoList?.forEach {
            // Entries keep the source order, so banner position i shows media item i.
            localImageAndVideoList.add(VideoImageBannerBean(it.fileType, it.imageUrl, it.videoPath))
        }
    }

}
