/*
 * Creates the app's default notification channel on Android O and later. createDefaultChannel
 * moves the work onto TaskExecutor and first checks a created flag held by CategoryProvider. It
 * then reads the channel name from resources, falling back to a fixed name when that is empty, and
 * calls createChannel. It stores that call's boolean outcome back in CategoryProvider.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

import app.push.CategoryProvider;
import app.push.TaskExecutor;

public class NotificationHelper {

    @TargetApi(Build.VERSION_CODES.O)
    private boolean createChannel(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        // A missing context or notification service makes the method report false, and that result
        // is then stored as the flag.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        // The platform treats a repeat creation with the same id as an update, so it does not add
        // a duplicate channel.
        notificationManager.createNotificationChannel(notificationChannel);
        return true;
    }

    public void createDefaultChannel(final Context context) {
        // Notification channels exist only from API 26, the level createChannel is marked for, so
        // older devices return before any work is scheduled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (CategoryProvider.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                String channel = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(channel)) {
                    channel = "System Default Channel";
                }
                boolean result = createChannel(context, "Heytap PUSH", channel, NotificationManager.IMPORTANCE_DEFAULT);
                CategoryProvider.getInstance().setDefaultChannelCreated(result);
            }
        });
    }

}
