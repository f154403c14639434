/*
 * Shows download progress as a notification built from a custom RemoteViews layout with a bar and
 * a percent label. showProgress must run first: isDisplaying turns repeat calls to it into no-ops
 * and makes updateProgress ignore calls made before it. cancelProgress clears the flag so the
 * cycle can start again.
 */
package com.melrotor.renlebex.app.module.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.melrotor.renlebex.app.R;

public class ProgressNotification {
    /**
     * Fixed id shared by notify and cancel, so each post replaces the previous entry instead of
     * adding a new one.
     */
    private static final int PROGRESS_NOTIFICATION_ID = 4097;
    private boolean isDisplaying = false;

    private Context ctx;
    private NotificationManager nm;
    private NotificationCompat.Builder builder;
    private Notification notification;
    /**
     * A bar maximum of 100 lets the progress value double as the percent text.
     */
    private int maxProgress = 100;
    private RemoteViews remoteView;


    public ProgressNotification(Context ctx) {
        this.ctx = ctx;
        nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showProgress() {
        if (isDisplaying) return;

        remoteView = new RemoteViews(ctx.getPackageName(), R.layout.view_progress_notification);
        remoteView.setProgressBar(R.id.pb_progress, maxProgress, 0, false);
        remoteView.setImageViewResource(R.id.iv_image, R.mipmap.kz_logo);
        remoteView.setTextViewText(R.id.tv_progress, "0%");

        builder = new NotificationCompat.Builder(ctx, "1")
                .setTicker("开始下载更新")
                .setAutoCancel(false);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            builder.setSmallIcon(R.mipmap.kz_logo);
        } else {
            builder.setSmallIcon(R.mipmap.logo2);
        }
        builder.setContent(remoteView);
        notification = builder.build();
        // Without a NotificationManager the flag stays false, so later updates and cancels do
        // nothing.
        if (nm != null) {
            nm.notify(PROGRESS_NOTIFICATION_ID, notification);
            isDisplaying = true;
        }

    }

    public void updateProgress(int progress) {
        if (nm == null || !isDisplaying) return;
        // Values above the maximum are clamped, so 130 shows a full bar and "100%".
        if (progress > maxProgress) progress = maxProgress;
        remoteView.setProgressBar(R.id.pb_progress, maxProgress, progress, false);
        remoteView.setTextViewText(R.id.tv_progress, progress + "%");
        // The same RemoteViews and Notification are reused; reassigning contentView and reposting
        // under the same id redraws the entry in place.
        notification.contentView = remoteView;
        nm.notify(PROGRESS_NOTIFICATION_ID, notification);
    }

    public void cancelProgress() {
        if (nm != null && isDisplaying) {
            nm.cancel(PROGRESS_NOTIFICATION_ID);
            isDisplaying = false;
        }
    }
}
