package image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the image's corners on the chosen side by roundingDp.
 */
class CornerStyle(private val roundingDp: Int, private val side: CornerSide = CornerSide.ALL) : BitmapTransformation() {

    enum class CornerSide { ALL, LEFT, RIGHT, TOP }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val radius = roundingDp * Resources.getSystem().displayMetrics.density
        val width = toTransform.width.toFloat()
        val height = toTransform.height.toFloat()
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(RectF(0f, 0f, width, height), radius, radius, paint)
        // The half away from the rounded side is drawn square again.
        when (side) {
            CornerSide.LEFT -> canvas.drawRect(width / 2, 0f, width, height, paint)
            CornerSide.RIGHT -> canvas.drawRect(0f, 0f, width / 2, height, paint)
            CornerSide.TOP -> canvas.drawRect(0f, height / 2, width, height, paint)
            CornerSide.ALL -> Unit
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("image.CornerStyle.$roundingDp.$side".toByteArray())
    }

    override fun equals(other: Any?) = other is CornerStyle && other.roundingDp == roundingDp && other.side == side

    override fun hashCode() = roundingDp * 31 + side.hashCode()
}
