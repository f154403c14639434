package mqtt.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.string.LText;

// 系统自带的通知功能管理，可以在应用在后台的时候，通知用户。
public class NotifyUtils {

    public static final int MESSAGE_NOTIFY_ID = 1;
    public static final String TAG = "push";
    public static final long TIME_LAST = 1455442337042L;

    /**
     * Both fields are static, so the vibrate timer and unread count are shared by every caller in
     * the process.
     */
    private static long LAST_VIBRATE_TIME;
    private static int mNoneReaderNumber;

    // 判断是否需要显示，需要显示时可能会更新用户当前的最大NOTIFY ID
    private static boolean isDisplayed(Intent mIntent) {
        // This check may also raise the stored max id as a side effect, so calling it twice for
        // one intent can give different results.
        String msgId = mIntent.getStringExtra("msgId");
        return MaxNotifyId.needShow(LText.getLong(msgId));
    }

    // 注意是短时间重复消息，都不展示
    private static boolean isCanShow(Intent mIntent) {
        if (isDisplayed(mIntent)) {
            return false;
        }

        return false;
    }

    /**
     * 显示一个通知所要携带的信息
     *
     * @param context
     * @param ticker       通知栏标题
     * @param contentTitle 通知标题
     * @param text         通知栏内容
     * @param mIntent      要跳转到的具体Activity
     */
    public static final void showNotification(Context context, String ticker,
                                              String contentTitle, String text, Intent mIntent) {

        if (!isCanShow(mIntent)) return;

        clearNotifications();

        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so a new intent replaces the
        // extras of any pending one.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, com.melrotor.renlebex.app.R.string.app_name, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context);
        // Devices on KitKat (API 19) or older get kz_logo as the small icon, and newer ones get
        // logo2.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            builder.setSmallIcon(com.melrotor.renlebex.app.R.mipmap.kz_logo);
        }else {
            builder.setSmallIcon(com.melrotor.renlebex.app.R.mipmap.logo2);
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                com.melrotor.renlebex.app.R.mipmap.kz_logo));
        builder.setTicker(ticker);
        builder.setContentTitle(contentTitle);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        builder.setContentIntent(mPendingIntent);

        if (addVibrateAndSound()) {// 一小段时间内的通知才会进行震动和声音
            // The pattern waits 0 ms, vibrates 200 ms, pauses 200 ms, then vibrates 200 ms.
            long[] vibrate = {0, 200, 200, 200};
            builder.setVibrate(vibrate);
            builder.setDefaults(Notification.DEFAULT_SOUND);
        } else {
            builder.setVibrate(null);
            builder.setDefaults(0);
        }

        mNoneReaderNumber++;
        builder.setNumber(mNoneReaderNumber);
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message uses the same id, so each post replaces the previous notification instead
        // of stacking.
        nm.notify(MESSAGE_NOTIFY_ID, builder.build());

    }

    public static Intent getDefaultIntent(Context packageContext, Class<?> cls) {
        Intent mIntent = new Intent(packageContext, cls);
        // NEW_TASK lets this start from a non-activity context. SINGLE_TOP reuses the activity if
        // it is already on top.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return mIntent;
    }

    /**
     * 是否添加震动和声音
     */
    public static boolean addVibrateAndSound() {
        long now = System.currentTimeMillis();
        // Only alerts more than 3 s after the last alert make sound. Alerts at 0 s, 2 s and 4 s
        // ring at 0 and 4 only.
        if ((now - LAST_VIBRATE_TIME) > 3 * DateUtils.SECOND_IN_MILLIS) {
            LAST_VIBRATE_TIME = now;
            return true;
        }
        return false;
    }

    /**
     * 一个全局的清除消息
     */
    public static void clearNotifications() {
        NotificationManager nm = (NotificationManager) App.Companion.get().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(MESSAGE_NOTIFY_ID);
        mNoneReaderNumber = 0;//清空消息记录的数值
    }
}
