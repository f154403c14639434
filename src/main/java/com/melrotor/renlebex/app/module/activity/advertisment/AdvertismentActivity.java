/*
 * Shows a full-screen ad built from a BannerBean passed in the launching intent, then moves on to
 * MainActivity. It leaves on one of three paths: the three-second countdown ends, the user taps
 * skip, or the user taps the ad, which also passes the banner's page_url. The static intent()
 * launcher stores the banner under the same extra key that initView reads back. The countdown
 * field is shared by the click handlers and onDestroy, and each of them cancels it before the
 * screen goes away.
 */
package com.melrotor.renlebex.app.module.activity.advertisment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import ea.CountDownHelper;
import com.melrotor.renlebex.app.network.result.BannerBean;

public class AdvertismentActivity extends BaseActivity {

    /**
     * Created only in initView after a banner is found, so it stays null when the screen exits
     * early; the click handlers and onDestroy check for null for that reason.
     */
    CountDownHelper countDownTimer;

    @BindView(R.id.ad_image)
    SimpleDraweeView adImage;

    @BindView(R.id.tvAdSkip)
    TextView tvAdSkip;

    private BannerBean banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //打开广告页
        EventTracker.track(75, null, null, null);
    }

    @Override
    public int getContentLayoutId() {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_advertisment;
    }

    @Override
    public void initView() {

        // This key must match the one intent() uses when it starts this screen.
        banner = (BannerBean) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        // With no banner there is nothing to show, so go straight to the main screen; the return
        // keeps the timer and listeners from being set up.
        if (banner == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        // The suffix check matches only all-lowercase or all-uppercase, so a URL ending in "Gif"
        // goes to setImageURI; GIF URLs get a controller with auto-play so the animation runs.
        if (banner.big_img.endsWith("gif") || banner.big_img.endsWith("GIF")) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(banner.big_img))
                    .setAutoPlayAnimations(true)  // 开启动画
                    .build();
            adImage.setController(controller);
        } else {
            adImage.setImageURI(banner.big_img);
        }

        // Runs for 3000 ms in total and reports every 1000 ms; its finish callback takes the same
        // exit path as the skip button.
        countDownTimer = new CountDownHelper(3 * 1000, 1000, new CountDownHelper.Callback() {
            @Override
            public void timeCallback(long millisUntilFinished) {
                // Guards against a tick arriving after the bound view is cleared, since unbind
                // sets this field to null.
                if (tvAdSkip == null) {
                    return;
                }
                // Integer division truncates, so 2500 ms left shows as 2 and 999 ms shows as 0.
                tvAdSkip.setText("跳过（" + millisUntilFinished / 1000 + "）");
            }

            @Override
            public void finishClaaBack() {
                goMainAcitvity();
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                //点击关屏启动页
                EventTracker.builder().action("begin_splash_f2").param("begin_splash_f2.lid.index").build().send();
                // Only the ad tap forwards page_url, under the string extra key; the skip and
                // timeout paths open MainActivity without it.
                Intent intent = new Intent(AdvertismentActivity.this, MainActivity.class);
                intent.putExtra("com.melrotor.renlebex.bundle_STRING", banner.page_url);
                startActivity(intent);
                finish();
            }
        });

        // Started only after the ad tap listener exists, so the ad can be tapped for the whole
        // countdown.
        countDownTimer.start();

        tvAdSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                //跳过启动广告
                EventTracker.track(77, null, null, null);
                goMainAcitvity();
            }
        });

    }

    /**
     * Shared by the countdown finish and the skip tap; finish() removes the ad so back does not
     * return to it.
     */
    public void goMainAcitvity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Cancel so the countdown cannot open MainActivity after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Opens the ad page from any caller. Without a top activity the application context is used
     * instead.
     */
    public static void intent(BannerBean object) {
        // Prefers the top activity so the ad opens in the current task.
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, AdvertismentActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", object);
        // The application context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
    }

}
