package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import cachekey.HashKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.util.e_2
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import popup.Popups
import transform.CornerStyle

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
    // Takes the same path as loadUrlPlain, so it shares the x(url) call and the c() option.
    loadUrlPlain(url, placeholder)
}

/**
 * Load image from drawable resource
 */
fun ImageView.loadResource(resId: Int, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(resId)
        .c()
        .X(placeholder)
        .into(this)
}

/**
 * Load image from drawable resource with the two bitmap transformations applied.
 */
fun ImageView.loadResourceCropped(resId: Int, placeholder: Int = R.drawable.placeholder_image) {
    // Resource version of loadUrlCropped, with the same l0 pair in the same order.
    Glide
        .with(context)
        .load(resId)
        .l0(i_2(), k_2())
        .X(placeholder)
        .into(this)
}

/**
 * Load image from URL with the c() request option.
 */
fun ImageView.loadUrlPlain(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    // Uses x(url) rather than load(url), unlike the other URL loaders in this file.
    Glide
        .with(context)
        .x(url)
        .c()
        .X(placeholder)
        .into(this)
}

/**
 * Load image from URL with the two bitmap transformations applied.
 */
fun ImageView.loadUrlCropped(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .l0(i_2(), k_2())
        .X(placeholder)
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
    // including its c() option.
    if (roundingDp <= 0) {
        loadUrlPlain(url, placeholder)
        return
    }
    // The extra key is built from this view's hashCode, so it differs for each view instance.
    Glide
        .with(context)
        .load(url)
        .apply(RequestOptions.n0(CornerStyle(roundingDp, cornerType)).e0(HashKey(hashCode())))
        .X(placeholder)
        .into(this)
}

// ========== More Loading Variants ==========

/**
 * Load image from URL with the d() request option.
 */
fun ImageView.loadUrlNoCache(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .d()
        .X(placeholder)
        .into(this)
}

/**
 * Load image from URL without extra request options.
 */
fun ImageView.loadUrlDirect(url: String?, placeholder: Int = R.drawable.placeholder_image) {
    Glide
        .with(context)
        .load(url)
        .X(placeholder)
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
    Popups.PopupBuilder(context)
        .d(
            this,
            position,
            list,
            false, false, -1, -1, -1,
            true,
            Color.BLACK,
            null, e_2(), null
        )
        .G()
}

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
