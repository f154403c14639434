/*
 * Shows a splash screen, asks for any missing runtime permissions, then after a delay chooses the
 * next screen from the login state. onCreate calls requestPermissions, which either starts the
 * splash timer directly or leaves onRequestPermissionsResult to start it; startSplashTimer
 * initialises push and posts a delayed message to handler, whose handleMessage navigates and
 * finishes this activity. The canNavigate flag lets that navigation happen at most once.
 */
package com.melrotor.renlebex.app.module.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.LoginState;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.module.activity.login.LoginRegisterActivity;
import com.melrotor.renlebex.app.module.activity.register.SelectUserIdentityActivity;
import com.melrotor.renlebex.app.push.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页
 */
public class WelcomeActivity extends AppCompatActivity {

    /**
     * Milliseconds to wait before navigating: 3000 when no permission had to be asked, lowered to
     * 1000 once a permission result arrives.
     */
    private int splashDelay = 3000;
    /**
     * Set to false after the first navigating message, so a later message with arg1 1 does
     * nothing.
     */
    Boolean canNavigate = true;

    /**
     * handler
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Intent intent;
            // Only arg1 1 triggers navigation; startSplashTimer sends exactly that.
            switch (msg.arg1) {
                case 1:
                    if (canNavigate) {
                        // State -1 goes to the guide on first use or to login afterwards, 0 to the
                        // main screen and 1 to identity selection for an unfinished registration;
                        // any other value starts nothing and leaves this activity open, yet still
                        // clears canNavigate.
                        switch (LoginState.getState()) {
                            case -1:
                                // The flag defaults to false, so a fresh install lands on
                                // GuideActivity, whose start button sets the same key to true.
                                if (!PreferenceStore.getBoolean("com_renlebex_APP_BE_USED_KEY", false)) {
                                    intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                                } else {
                                    // 账号密码登陆
                                    intent = new Intent(WelcomeActivity.this, LoginRegisterActivity.class);
                                }
                                startActivity(intent);
                                finish();
                                break;
                            case 0:
                                intent = new Intent(WelcomeActivity.this, com.melrotor.renlebex.app.module.activity.main.MainActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            case 1:
                                //这个状态为没注册完成
                                intent = new Intent(WelcomeActivity.this, SelectUserIdentityActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                        }
                        canNavigate = false;
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcom);
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 matches the call in requestPermissions; the timer starts whether the user
        // granted or denied, since grantResults is not inspected.
        if(requestCode == 0){
            splashDelay = 1000;
            startSplashTimer();
        }
    }

    /**
     * 初始化推送并延时跳转
     */
    public void startSplashTimer() {
        PushManager.init();
        // The delay runs on a separate Handler, and the message then goes through handler so
        // navigation happens in handleMessage.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                android.os.Message message = new android.os.Message();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        }, splashDelay);
    }

    public void requestPermissions(){
        List<String> permissionToRequests = new ArrayList<String>();
        // A permission is added only when it is not held and no rationale is due, so one the user
        // has already denied, for which a rationale is due, is not requested here.
        if (!PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            permissionToRequests.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            permissionToRequests.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            permissionToRequests.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.GET_TASKS) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_TASKS)) {
            permissionToRequests.add(Manifest.permission.GET_TASKS);
        }
        // READ_EXTERNAL_STORAGE is only checked on API level 16 or higher.
        if (Build.VERSION.SDK_INT >= 16) {
            if (!PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionToRequests.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        String[] permissionsToRequest = permissionToRequests.toArray(new String[permissionToRequests.size()]);
        // With nothing to ask, the timer starts at once with the 3000 ms delay and
        // onRequestPermissionsResult is not involved.
        if (permissionsToRequest.length > 0) {
            ActivityCompat.requestPermissions(this, permissionsToRequest, 0);
        }else{
            startSplashTimer();
        }
    }
}
