/*
 * Wraps two Fresco image pipeline calls as companion functions. One fetches and decodes a URL and
 * hands the bitmap to a subscriber. The other warms the bitmap cache and returns nothing.
 */
package com.melrotor.renlebex.view.image

import android.content.Context
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class FrescoDownloadManager {
    companion object {
        /**
         * 用 Fresco 方式下载滴
         */
        fun downloadImgByFresco(url: String, callBack: BaseBitmapDataSubscriber?) {
            // FULL_FETCH lets the request go to the network, and progressive rendering is off, so
            // the subscriber receives one complete bitmap. CallerThreadExecutor runs callbacks on
            // whichever thread finishes the fetch.
            Fresco.getImagePipeline().fetchDecodedImage(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setProgressiveRenderingEnabled(false)
                    .build(), null
            ).subscribe(callBack, CallerThreadExecutor.getInstance())
        }

        fun preloadImgByFresco(url: String, context: Context) {
            // The Android Context is passed as Fresco's caller-context object.
            Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(url), context)
        }
    }
}
