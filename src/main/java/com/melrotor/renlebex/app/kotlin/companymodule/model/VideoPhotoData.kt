/*
 * Serializable entry for a multi-item list; imageUrl and videoUrl have no defaults, so callers
 * must pass them.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class VideoPhotoData(val fileType: Int = 2, val imageUrl: String?,val videoPath:String="",val videoUrl:String?,val watermark:String?="") : Serializable,
    MultiItemEntity {
    /**
     * The adapter's view type is fileType, which is 2 unless given.
     */
    override fun getItemType(): Int {
        return fileType
    }
}
