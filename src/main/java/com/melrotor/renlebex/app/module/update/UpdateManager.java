/*
 * Asks the server whether an update is required and shows either a skippable or a mandatory update
 * dialog, whose update button starts DownloadApkService with the download URL. The single shared
 * instance keeps an isSuccess flag that turns check into a no-op once a final answer has been
 * handled. The flag is set for update type 0, for unknown types and when a dialog is shown. It is
 * not set on HTTP failure, a null resp or a finishing activity, so those cases retry on the next
 * call. The last dialog shown is kept so dismissUpdateDialog can close it.
 */
package com.melrotor.renlebex.app.module.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.result.AppUpdateResult;

public class UpdateManager {

    private static UpdateManager updateManager = new UpdateManager();
    /**
     * Process-wide because the instance is created eagerly and is the only one.
     */
    private boolean isSuccess = false;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return updateManager;
    }


    /**
     * 强制检查更新
     */
    public void check(final Activity activity) {
        if (isSuccess) return;

        ApiClient client = ApiClient.getInstance();
        client.post("forceUpdate", null, new HttpCallBack<AppUpdateResult>() {
            @Override
            public void onHttpSuccess(AppUpdateResult obj) {
                if (obj.resp == null) return;

                // Type 1 gives a dialog whose second button quits the app, type 2 one whose second
                // button skips; any other value leaves the switch and is handled like 0.
                switch (obj.resp.updateType) {
                    case 0:
                        UpdateManager.this.isSuccess = true;
                        break;
                    case 1:
                        showUpdataDialog(false, obj.resp.updateUrl, activity);
                        return;
                    case 2:
                        showUpdataDialog(true, obj.resp.updateUrl, activity);
                        return;
                }
                UpdateManager.this.isSuccess = true;
            }

            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }


    /**
     * Holds the most recent dialog, replaced on each show and read by dismissUpdateDialog.
     */
    ConfirmDialog sweetAlertDialog;

    /**
     * 弹窗提示更新
     */
    private void showUpdataDialog(boolean cancelable, final String url, final Activity mainActivity) {
        // Returning before isSuccess is set leaves the check open for the next call.
        if (mainActivity == null || mainActivity.isFinishing()) return;
        isSuccess = true;
        sweetAlertDialog = ConfirmDialog.Companion.doubleButtonDialog();
        if (cancelable) {
            sweetAlertDialog.setNegativeButton("跳过", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            sweetAlertDialog.setNegativeButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes every activity and then ends the process, so the app cannot be used
                    // without updating.
                    ActivityUtils.finishAllActivities();
                    System.exit(0);
                }
            });
        }
        // The activity passed in must be a FragmentActivity; the cast in show throws otherwise.
        sweetAlertDialog
                .setTitle("更新提示")
                .setContent("检测到新版本,是否马上更新?")
                .setPositiveButton("更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The top activity, not the one passed in, starts the service, and the URL
                        // travels as the "url" extra.
                        Intent downloadservice = new Intent(ActivityUtils.getTopActivity(), DownloadApkService.class);
                        downloadservice.putExtra("url", url);
                        ActivityUtils.getTopActivity().startService(downloadservice);
                    }
                })
                .show(((FragmentActivity) mainActivity).getSupportFragmentManager());
    }

    /**
     * 关闭更新弹窗
     */
    public void dismissUpdateDialog() {
        if (sweetAlertDialog != null) {
            sweetAlertDialog.dismiss();
        }
    }


}
