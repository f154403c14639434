/*
 * Holds the content of one share request: a media type stored as the constant's name, a screenshot
 * flag, an optional bitmap, nullable web-link fields, and mini-program fields. The mediaType
 * getter turns the stored name back into a ShareMediaType. equals, hashCode and toString are
 * written out by hand and cover the same fourteen properties.
 */
package share2

import android.graphics.Bitmap
import java.io.Serializable

/**
 * Every property is a var with a default value, so a record can be built empty and filled in field
 * by field.
 */
data class ShareData(
    var hasMiniScreenShot: Int = 0,
    var shareImageData: String = "",
    var shareMediaType: String = "",
    var shareBitmap: Bitmap? = null,

    var shareTitle: String? = "",
    var shareDesc: String? = "",
    var shareWebUrl: String? = "",
    var shareImageUrl: String? = "",

    var shareMiniMessage: String = "",
    var shareMiniName: String = "",
    var shareMiniPath: String = "",
    var shareMiniPic: String = "",
    var shareMiniTitle: String = "",
    var shareMiniUrl: String = "",
) : Serializable {
    /**
     * valueOf needs an exact, case-sensitive constant name. "WEB" gives WEB, but "web" or any
     * other unknown text throws IllegalArgumentException.
     */
    val mediaType: ShareMediaType
        get() = ShareMediaType.valueOf(shareMediaType)

    /**
     * Fields are compared in declaration order, and the first difference returns false. The bitmap
     * is compared with Bitmap.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareData) return false

        if (hasMiniScreenShot != other.hasMiniScreenShot) return false
        if (shareImageData != other.shareImageData) return false
        if (shareMediaType != other.shareMediaType) return false
        if (shareBitmap != other.shareBitmap) return false
        if (shareTitle != other.shareTitle) return false
        if (shareDesc != other.shareDesc) return false
        if (shareWebUrl != other.shareWebUrl) return false
        if (shareImageUrl != other.shareImageUrl) return false
        if (shareMiniMessage != other.shareMiniMessage) return false
        if (shareMiniName != other.shareMiniName) return false
        if (shareMiniPath != other.shareMiniPath) return false
        if (shareMiniPic != other.shareMiniPic) return false
        if (shareMiniTitle != other.shareMiniTitle) return false
        if (shareMiniUrl != other.shareMiniUrl) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold, seeded with hasMiniScreenShot. A null nullable field
     * adds 0. The fields are mutable, so changing one after the object is placed in a hash set or
     * map leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = hasMiniScreenShot
        result = 31 * result + shareImageData.hashCode()
        result = 31 * result + shareMediaType.hashCode()
        result = 31 * result + (shareBitmap?.hashCode() ?: 0)
        result = 31 * result + (shareTitle?.hashCode() ?: 0)
        result = 31 * result + (shareDesc?.hashCode() ?: 0)
        result = 31 * result + (shareWebUrl?.hashCode() ?: 0)
        result = 31 * result + (shareImageUrl?.hashCode() ?: 0)
        result = 31 * result + shareMiniMessage.hashCode()
        result = 31 * result + shareMiniName.hashCode()
        result = 31 * result + shareMiniPath.hashCode()
        result = 31 * result + shareMiniPic.hashCode()
        result = 31 * result + shareMiniTitle.hashCode()
        result = 31 * result + shareMiniUrl.hashCode()
        return result
    }

    /**
     * The text starts with KZShareData, not ShareData, and includes every field, URLs and the
     * bitmap's own string among them.
     */
    override fun toString(): String {
        return "KZShareData(hasMiniScreenShot=$hasMiniScreenShot, shareImageData=$shareImageData, shareMediaType=$shareMediaType, shareBitmap=$shareBitmap, shareTitle=$shareTitle, shareDesc=$shareDesc, shareWebUrl=$shareWebUrl, shareImageUrl=$shareImageUrl, shareMiniMessage=$shareMiniMessage, shareMiniName=$shareMiniName, shareMiniPath=$shareMiniPath, shareMiniPic=$shareMiniPic, shareMiniTitle=$shareMiniTitle, shareMiniUrl=$shareMiniUrl)"
    }
}
