/*
 * Posts a system notification for a push message, optionally with a large icon fetched through
 * Fresco. The PushData entry point either posts at once or starts an image fetch. Both the success
 * and failure callbacks of that fetch post the same title and content, and only success adds the
 * bitmap. Every post takes a fresh id under a lock on this object and wraps the caller's intent in
 * a PendingIntent. It then builds the notification and, on Android O and later, registers the
 * channel before notifying.
 */
package com.melrotor.renlebex.app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.result.PushData

object NotifyManager {
    /**
     * Serves as both the PendingIntent request code and the notification id, and is bumped on
     * being taken for every post, so each push gets its own notification and its own intent.
     */
    private var NOTIFICATION_ID = 1
    private const val NOTIFICATION_CHANNEL = "com.melrotor.renlebex.app"
    private const val NOTIFICATION_CHANNEL_NAME = "看准"

    fun showNotificationV2(intent: Intent, pushData: PushData?) {
        // Null push data posts nothing.
        pushData ?: return
        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty imgUrl starts a
        // fetch.
        if (!TextUtils.isEmpty(pushData.imgUrl)) {
            downloadImgByFresco(pushData, intent)
        } else {
            showNotificationV2(intent, pushData.title, pushData.content, null)
        }
    }

    private fun downloadImgByFresco(pushData: PushData, intent: Intent) {
        val uri = Uri.parse(pushData.imgUrl)
        // FULL_FETCH lets the pipeline go past its caches to the network. With progressive
        // rendering off, the subscriber gets the final decoded image rather than partial scans.
        val imageRequest =
            ImageRequestBuilder.newBuilderWithSource(uri).setLowestPermittedRequestLevel(
                ImageRequest.RequestLevel.FULL_FETCH
            ).setProgressiveRenderingEnabled(false).build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result, so the
        // posting method may run off the main thread. Its synchronized id step covers such
        // concurrent calls.
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            // The bitmap may be null; the builder then simply skips the large icon.
            override fun onNewResultImpl(bitmap: Bitmap?) {
                showNotificationV2(intent, pushData.title, pushData.content, bitmap)
            }

            // A failed fetch, such as a bad URL, still posts the text-only notification, so the
            // push is not dropped.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                showNotificationV2(intent, pushData.title, pushData.content, null)
            }
        }, CallerThreadExecutor.getInstance())
    }

    fun showNotificationV2(
        intent: Intent,
        notifyTitle: String?,
        notifyContent: String?,
        bitmap: Bitmap?
    ) {
        // Post-increment hands out the current value before bumping it, so the first post gets 1
        // and the next gets 2.
        val notificationId = synchronized(this) { NOTIFICATION_ID++ }
        // The distinct request code keeps each post's PendingIntent separate. FLAG_CANCEL_CURRENT
        // replaces any matching one, so this intent's extras are the ones delivered.
        val pushIntent = PendingIntent.getActivity(
            App.get(),
            notificationId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val mBuilder: Notification.Builder
        // The channel-id constructor exists only from O on; older versions use the plain builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = Notification.Builder(App.get(), NOTIFICATION_CHANNEL)
        } else {
            mBuilder = Notification.Builder(App.get())
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            mBuilder.setSmallIcon(R.mipmap.kz_logo)
        } else {
            mBuilder.setSmallIcon(R.mipmap.logo2)
        }
        mBuilder.setAutoCancel(true)
        if (null != bitmap) mBuilder.setLargeIcon(bitmap)
        // Null content becomes "" and is used for both the ticker and the body text.
        val ticker = notifyContent ?: ""
        mBuilder.setTicker(ticker)
        mBuilder.setContentTitle(notifyTitle ?: "")
        mBuilder.setContentText(ticker)
        mBuilder.setContentIntent(pushIntent) //执行intent   
        val notifManager = App.get().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // On O and later a notification needs an existing channel to be shown. Recreating an
        // existing channel id only updates its name and description, so later changes to
        // importance or lights here won't reach existing installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.lightColor = 702317
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notifManager.createNotificationChannel(channel)
        }
        val notification = mBuilder.build()
        // The same id that served as the request code, so each push appears as its own
        // notification.
        notifManager.notify(notificationId, notification)
    }
}
