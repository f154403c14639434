/*
 * Serializable media item that is also a MultiItemEntity, so a multi-type adapter can choose its
 * view type.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class VideoPhotoData(val fileType: Int = 2, val imageUrl: String?, val videoPath: String = "", val videoUrl: String?,
                          val watermark: String? = "") : Serializable, MultiItemEntity {
    /**
     * The view type is fileType itself, which is 2 when not given.
     */
    override fun getItemType(): Int = fileType
}
