/*
 * These extensions load images into ImageViews with Glide, each applying a placeholder drawable
 * and one kind of crop, and they open full-screen XPopup viewers for one image or several. Most
 * loaders build one Glide request per call from the view's context. setLoadImage and the
 * zero-radius case of setUrlAsRound fall back to setUrl. setUrlWithDefault chooses between
 * setResource and setUrl on a FastImageView. Each viewer gets the tapped view as its source view.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.image.KZRoundedCornersTransform
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import com.melrotor.renlebex.view.image.FastImageView

/**
 * A null or empty url shows defaultResId through setResource. Any other url goes to setUrl.
 */
fun FastImageView.setUrlWithDefault(url: String?, defaultResId: Int = R.mipmap.ic_place_holder) {
    if (TextUtils.isEmpty(url)) {
        setResource(defaultResId)
    } else {
        setUrl(url)
    }
}

/**
 * centerCrop fills the whole view and crops whatever overflows. placeHolder shows while the load
 * is running.
 */
fun ImageView.setUrl(url: String?, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .placeholder(placeHolder)
        .into(this)
}



/**
 * centerInside scales the image down so it fits wholly inside the view, with no cropping.
 */
fun ImageView.setUrlCenterInside(url: String?, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(url)
        .centerInside()
        .placeholder(placeHolder)
        .into(this)
}

/**
 * No scaling transform is applied, so the ImageView's own scaleType decides how the image is laid
 * out.
 */
fun ImageView.setUrlNoScaleType(url: String?, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(url)
        .placeholder(placeHolder)
        .into(this)
}

/**
 * Same result as setUrl, including its centerCrop.
 */
fun ImageView.setLoadImage(url: String?, placeHolder: Int = R.mipmap.ic_place_holder) {
    setUrl(url,placeHolder)
}


/**
 * CenterCrop runs before CircleCrop, so the circle is cut from a square crop that fills the view.
 */
fun ImageView.setUrlAsCircle(url: String?, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), CircleCrop())
        .placeholder(placeHolder)
        .into(this)
}

fun ImageView.setUrlAsRound(
    url: String?,
    radius: Int = 0,
    cornerType: KZRoundedCornersTransform.CornerType = KZRoundedCornersTransform.CornerType.ALL,
    placeHolder: Int = R.mipmap.ic_place_holder
) {
    // A radius of 0 or less means no rounding, so the plain centerCrop load is used and the
    // rounding transform is skipped.
    if (radius <= 0) {
        setUrl(url, placeHolder)

        return
    }
    // The signature is keyed on this view's hashCode. This gives each view its own cache entry for
    // the rounded bitmap, so a result rounded for one view is not reused for another view that
    // loads the same url.
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions.bitmapTransform(
                KZRoundedCornersTransform(radius, cornerType)
            ).signature(ObjectKey(hashCode()))
        )
        .placeholder(placeHolder)
        .into(this)
}

/**
 * Loads a drawable resource id with centerCrop, the same way setUrl loads a url.
 */
fun ImageView.setResource(resId: Int, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(resId)
        .centerCrop()
        .placeholder(placeHolder)
        .into(this)
}


fun ImageView.setResourceAsCircle(resId: Int, placeHolder: Int = R.mipmap.ic_place_holder) {
    Glide.with(context)
        .load(resId)
        .transform(CenterCrop(), CircleCrop())
        .placeholder(placeHolder)
        .into(this)
}


fun ImageView.previewBigImage(bigUrl: String) {
    XPopup.Builder(context).asImageViewer(this, bigUrl, SmartGlideImageLoader()).show()
}


fun ImageView.previewBigImageList(position:Int, bigUrlList: List<String>?) {
    // A null or empty list opens no viewer.
    if(bigUrlList.isNullOrEmpty()){
        return
    }
    XPopup.Builder(context).asImageViewer(this,position, bigUrlList,
        false,
        false,
        -1,
        -1,
        -1,
        true,
        Color.BLACK,
        null,
        SmartGlideImageLoader(),
        null
    ).show()
}

/**
 * Builds the viewer directly so that mediaList can travel alongside the plain url list.
 */
fun ImageView.previewBigImage(position:Int,bigUrlList: List<EnterpriseMediaBean>?, viewUpdateListener: OnSrcViewUpdateListener?=null) {
    if(bigUrlList.isNullOrEmpty()){
        return
    }
    val urlList= mutableListOf<Any>().apply {
        bigUrlList.forEach {
            // A null imageUrl becomes an empty string. This keeps every media entry at its own
            // index in urlList, so position still points at the right item.
            val imageUrl=it.imageUrl.orEmpty()
            add(imageUrl)
        }
    }
    XPopupImageViewerWithIndicatorSource(context).apply {
        mediaList = bigUrlList
        // position is the index of the image shown first.
        setSrcView(this@previewBigImage,position);
        setImageUrls(urlList)
        isInfinite(false)
        isShowPlaceholder(false)
        isShowSaveButton(false)
        isShowIndicator(false)
        setPlaceholderColor(-1)
        setPlaceholderStrokeColor(-1)
        setPlaceholderRadius(-1)
        setXPopupImageLoader(SmartGlideImageLoader())
        // viewUpdateListener may be null.
        setSrcViewUpdateListener(viewUpdateListener)
    }.let {
        XPopup.Builder(context).asCustom(it).show()
    }

}
