package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import image.CornerStyle

/**
 * Image Loading Extensions
 *
 * Provides Kotlin extension functions for loading images into [ImageView] using Glide.
 */

// ========== Basic Loading ==========

/**
 * Load image from URL with default placeholder
 */
fun ImageView.loadUrl(
    url: String?,
    placeholder: Int = R.drawable.placeholder_image
) {
    // Takes the same path as loadUrlPlain, so it shares its centre crop.
    loadUrlPlain(url, placeholder)
}

/**
 * Load image from drawable resource
 */
fun ImageView.loadResource(resId: Int, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(resId)
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}

/**
 * Load image from drawable resource with the two bitmap transformations applied.
 */
fun ImageView.loadResourceCropped(resId: Int, placeholder: Int = R.drawable.placeholder_image) {
    // Resource version of loadUrlCropped, with the same two transformations in the same order.
    Glide
        .with(context)
        .load(resId)
        .transform(CenterCrop(), CircleCrop())
        .placeholder(placeholder)
        .into(this)
}

/**
 * Load image from URL, centre-cropped.
 */
fun ImageView.loadUrlPlain(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}

/**
 * Load image from URL with the two bitmap transformations applied.
 */
fun ImageView.loadUrlCropped(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .transform(CenterCrop(), CircleCrop())
        .placeholder(placeholder)
        .into(this)
}

/**
 * Load image with rounded corners.
 *
 * @param url Image URL
 * @param roundingDp Corner rounding (default 0); 0 or less loads without rounding
 * @param cornerType Which corners to round (default: ALL)
 * @param placeholder Placeholder drawable
 */
fun ImageView.loadRoundedUrl(
    url: String?,
    roundingDp: Int = 0,
    cornerType: CornerStyle.CornerSide = CornerStyle.CornerSide.ALL,
    placeholder: Int = R.drawable.placeholder_image
) {
    // Zero or negative rounding skips the corner transformation and takes the plain path,
    // including its centre crop.
    if (roundingDp <= 0) {
        loadUrlPlain(url, placeholder)
        return
    }
    // The extra key is built from this view's hashCode, so it differs for each view instance.
    Glide
        .with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CornerStyle(roundingDp, cornerType)).signature(ObjectKey(hashCode())))
        .placeholder(placeholder)
        .into(this)
}

// ========== More Loading Variants ==========

/**
 * Load image from URL without the memory or disk cache.
 */
fun ImageView.loadUrlNoCache(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Load image from URL without extra request options.
 */
fun ImageView.loadUrlDirect(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

// ========== List Loading ==========

/**
 * Show image list in image viewer for browsing, starting at [position] with this view as source view
 */
fun ImageView.loadImageList(
    position: Int,
    list: List<String>?
) {
    // A null or empty list opens no viewer. Position is passed on without a range check.
    if (list.isNullOrEmpty()) return
    XPopup.Builder(context)
        .asImageViewer(
            this,
            position,
            list,
            false, false, -1, -1, -1,
            true,
            Color.BLACK,
            null, SmartGlideImageLoader(), null
        )
        .show()
}

// ========== Default forms ==========

/**
 * The loaders under the names callers use with the default placeholder.
 */
fun ImageView.loadUrlDefault(url: String?) = loadUrl(url)

fun ImageView.loadUrlPlainDefault(url: String?) = loadUrlPlain(url)

fun ImageView.loadUrlCroppedDefault(url: String?) = loadUrlCropped(url)

fun ImageView.loadUrlNoCacheDefault(url: String?) = loadUrlNoCache(url)

fun ImageView.loadRoundedUrlDefault(url: String?, roundingDp: Int = 0, placeHolderResId: Int = R.drawable.placeholder_image) =
    loadRoundedUrl(url, roundingDp, placeholder = placeHolderResId)

fun ImageView.loadImage(url: String?, placeholder: Int = R.drawable.placeholder_image) = loadUrl(url, placeholder)

fun ImageView.loadUrlWithPlaceholder(url: String?, placeholder: Int) = loadUrl(url, placeholder)

fun ImageView.loadAvatar(url: String?, placeholder: Int = R.drawable.placeholder_image) = loadUrlCropped(url, placeholder)

fun ImageView.loadIcon(url: String?) = loadUrl(url)

// ========== FastImageView ==========

/**
 * Set image from URL or fallback to resource
 */
fun FastImageView.setImageOrUrl(url: String?, resId: Int) {
    // TextUtils.isEmpty is true for null and "", so both fall back to resId. A blank " " still
    // goes to setUrl.
    if (TextUtils.isEmpty(url)) {
        setResource(resId)
    } else {
        setUrl(url)
    }
}
