/*
 * Static permission and settings helpers built on the app instance. They check a runtime
 * permission, notification enablement and an app-op result, and build or start intents for the
 * app's details page or the system settings. They also show a notification prompt at most once per
 * day. Both prompt buttons stamp the current time under one preference key, and
 * showNotificationPrompt reads that key to stay quiet for the rest of that day.
 */
package com.melrotor.renlebex.app.utils.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

import app.prefs.PreferenceStore;
import android.text.format.DateUtils;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog;

/**
 * <p>
 * 发通知权限工具类
 */
public class PermissionUtils {

    /** Whether the app holds the given runtime permission. */
    public static boolean hasPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(App.Companion.getInstance(), permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 项目中是否拥有发送通知权限
     */
    public static boolean isNotificationEnabled() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(App.Companion.getInstance().getBaseContext());
        return notification.areNotificationsEnabled();
    }

    /**
     * 判断某操作msg是否被"允许"
     *
     * @param context
     * @return 出错时返回false
     */
    public static boolean isOpNoThrowAllowed(Context context) {
        // Starts false, so any failure in the reflective call reports not allowed.
        boolean isOk = false;
        int op = 10021;
        AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> appClass = opsManager.getClass();
            // Resolves checkOpNoThrow(int, int, String) by reflection and calls it with this
            // process's uid and package name.
            Method opMethod = appClass.getMethod("checkOpNoThrow",
                    new Class[]{int.class, int.class, String.class});
            Object object = opMethod.invoke(opsManager, op, Process.myUid(), context.getPackageName());
            // A null result fails the unboxing and is caught below, leaving false.
            int opResult = (int) object;
            // 0 即 AppOpsManager.MODE_ALLOWED
            isOk = opResult == 0 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOk;
    }

    /**
     * Unlike openAppSettings, adds NEW_TASK so the intent can be started from a non-activity
     * context.
     */
    public static Intent buildAppSettingsIntent() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + App.Companion.getInstance().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Starts from the given activity with no extra flags.
     */
    public static void openAppSettings(Activity context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return (!activity.isDestroyed() && !activity.isFinishing());
        }
        return !activity.isFinishing();
    }

    /**
     * Stamping the time on cancel also counts as answered for today.
     */
    private static void onNotificationCancel(@NonNull View v) {
        PreferenceStore.putLong2("com.melrotor.renlebex.bundle_" +
                "show_notification_dialog_for_ugc", System.currentTimeMillis());
    }

    /**
     * Stamps the same key as cancel, then opens the app's details settings.
     */
    private static void onNotificationConfirm(@NonNull Activity activity, @NonNull View v) {
        PreferenceStore.putLong2("com.melrotor.renlebex.bundle_" +
                "show_notification_dialog_for_ugc", System.currentTimeMillis());
        openAppSettings(activity);
    }

    public static void openSystemSettings(@NonNull Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public static void showNotificationPrompt() {
        // Needs a FragmentActivity on top because the dialog goes through its support fragment
        // manager.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity)) return;

        // Defaults to 0 when the key was never stamped; a prompt already answered today is not
        // shown again.
        boolean isRecent = DateUtils.isToday(PreferenceStore.getLong("com.melrotor.renlebex.bundle_" +
                "show_notification_dialog_for_ugc", 0));
        // Skipped when notifications are already on.
        if (PermissionUtils.isNotificationEnabled() || isRecent) return;

        // Neither back nor an outside touch closes it, so one of the two stamping buttons is
        // always the way out.
        ConfirmDialog.Companion.newInstance().setMessage("示例应用想给您发送通知\n打开推送通知,不错过互动消息～")
                .cancelable(false).setOutCancel(false).setMessageGravity(Gravity.LEFT)
                .setFirstButton("不允许", PermissionUtils::onNotificationCancel)
                .setSecondButton("允许", v -> onNotificationConfirm(activity, v))
                .show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static void startActivitySafely(@NonNull Intent intent) {
        // Prefers the top activity; with none, falls back to the application context.
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (null == context) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        // A non-activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
