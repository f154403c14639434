package com.melrotor.renlebex.app.kotlin.common.view.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that centre-crops the image to its target and rounds the given corners by radius px.
 */
class KZRoundedCornersTransform(private val radius: Int, private val cornerType: CornerType) :
    BitmapTransformation() {

    enum class CornerType { ALL }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("KZRoundedCornersTransform$radius$cornerType".toByteArray())
    }

    override fun equals(other: Any?) =
        other is KZRoundedCornersTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode() = radius * 31 + cornerType.hashCode()
}
