/*
 * Shows download progress as a low-priority notification whose custom layout holds the app name, a
 * progress bar and a percent label. The constructor registers the channel on Android O and later,
 * fills the layout at 0%, and prepares the builder once. updateProgress edits the shared
 * RemoteViews and re-posts through show, and cancel removes the notification by the same id.
 */
package codes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melrotor.renlebex.app.R;

import java.util.Locale;

import util.AppUtils;

/**
 * 下载进度提示
 */
public final class UpgradeNotification {

    private final RemoteViews remoteViews;
    private final NotificationManagerCompat manager;
    private final NotificationCompat.Builder builder;

    public UpgradeNotification(final Context context) {
        manager = NotificationManagerCompat.from(context);

        // Channels exist only from Android O. The builder below names the same channel id string,
        // so the two must stay identical or the notification has no channel to post to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("boss_channel_id_download", "APP_DOWNLOAD", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);
        }
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.apm_view_progress_notification);
        remoteViews.setTextViewText(R.id.title, AppUtils.getAppName());
        remoteViews.setProgressBar(R.id.pb_progress, 100, 0, false);
        remoteViews.setTextViewText(R.id.tv_progress, "0%");

        builder = new NotificationCompat.Builder(context, "boss_channel_id_download")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCustomContentView(remoteViews);

    }

    public void cancel() {
        if (manager != null) {
            // Uses the same id as show, so it removes exactly the notification that show and
            // updateProgress posted.
            manager.cancel(4097);
        }
    }

    public void show() {
        if (manager != null) {
            manager.notify(4097, builder.build());
        }
    }

    public void updateProgress(int progress) {
        // Progress is drawn against a maximum of 100. For example, 42 sets the bar to 42 and the
        // label to "42 %", with a space that the initial "0%" does not have.
        remoteViews.setProgressBar(R.id.pb_progress, 100, progress, false);
        remoteViews.setTextViewText(R.id.tv_progress, String.format(Locale.getDefault(), "%d %%", progress));
        show();
    }
}
