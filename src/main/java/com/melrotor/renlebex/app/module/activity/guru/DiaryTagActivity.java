/*
 * Shows a full-screen image for a DaysignInfo passed in through the launching intent, and lets the
 * user close it, share it or open EditSignActivity. start() puts the info into an intent extra
 * under the same key that initView() reads back, and if that extra is missing the screen closes at
 * once. Clicks on the three bound views go to onClick, which wraps each call in an AspectJ join
 * point and hands it to AnalyticsTracker in a finally block. The join point is built from a static
 * part prepared when the class loads. The enter and exit animations are set as a pair, by start()
 * and by finish().
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.activity.signin.EditSignActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.DaysignInfo;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.wxapi.WxShareUtils;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.analysissdk.tracker.aspect.AnalyticsTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiaryTagActivity extends BaseActivity {
    /**
     * Filled once by initJoinPoints from the static initializer, so it is ready before any click.
     * onClick reads it to build the join point for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Set by initView from the intent extra. The share branch of onClick reads the share image
     * from it.
     */
    DaysignInfo signInfo;
    @BindView(2131297101)
    FastImageView ivImage;
    @BindView(2131297158)
    ImageView ivShare;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory ties each join point to this file name and class. The method signature
        // describes onClick as taking a View and returning void, which matches its declaration.
        Factory factory = new Factory("DiaryTagActivity.java", DiaryTagActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.guru.DiaryTagActivity", "android.view.View", "", "", "void"), 45);
    }

    @Override
    public int getContentLayoutId() {
        // The same bit is passed as both the flags and the mask, so it is switched on for this
        // window and every other window flag is left as it was.
        getWindow().setFlags(1024, 1024);
        return R.layout.activity_diary_tag;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The key must match the one start() uses when it puts the extra.
        DaysignInfo daysignInfo = (DaysignInfo) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        this.signInfo = daysignInfo;
        if (daysignInfo == null) {
            // Without the info there is nothing to show, so the screen closes right away and
            // ivImage is never given a URL.
            finish();
        } else {
            this.ivImage.setUrl(daysignInfo.getBgImg());
        }
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish(), so it replaces the default exit
        // animation. It pairs with the image_in and default_out pair that start() sets.
        super.finish();
        overridePendingTransition(R.anim.default_in, R.anim.image_out);
    }

    @Override
    public void handleEventOnMainThread(BaseEvent baseEvent) {
        // Only event code 12 is acted on. Every other code is ignored.
        int i = baseEvent.code;
        if (i == 12) {
            AppLogger.log("");
            showToast("");
        }
    }

    @OnClick({R.id.ivImage, R.id.ivShare, R.id.ivContribute})
    public void onClick(View view) {
        try {
            // The join point is built before the click is handled, so the finally block can report
            // it whether the handler returns or throws.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                int id = view.getId();
                // Branches by view id. ivContribute opens EditSignActivity, the id bound to
                // ivImage closes the screen, and the id bound to ivShare opens the share dialog.
                // Any other id does nothing but is still reported.
                if (id != R.id.ivContribute) {
                    if (id != 2131297101) {
                        if (id == 2131297158) {
                            ActionTracker.track(74, null, null, null);
                            WxShareUtils wxutils = new WxShareUtils();
                            // The dialog gets the share image from signInfo, and the listener
                            // decides what is actually shared once the user picks a position.
                            wxutils.showShareDialog(this, this.signInfo.getShareImg(), new WxShareUtils.OnSelectListener() {
                                @Override
                                public void onSelect(int position) {
                                    // Position 2 shares a capture of this activity's screen
                                    // through wxutils. Every other position is passed unchanged to
                                    // shareToChannel. For example, picking position 0 calls
                                    // shareToChannel(0, this) and then tracks event 22.
                                    if (position == 2) {
                                        wxutils.shareImage(KeyboardUtils.capture(DiaryTagActivity.this), DiaryTagActivity.this);
                                    } else {
                                        wxutils.shareToChannel(position, DiaryTagActivity.this);
                                    }
                                    // Tracking runs after the share call and only for positions 0
                                    // and 1, so other positions record nothing.
                                    switch (position) {
                                        case 0:
                                            ActionTracker.track(22, null, null, Integer.valueOf(11));
                                            return;
                                        case 1:
                                            ActionTracker.track(21, null, null, Integer.valueOf(11));
                                            return;
                                    }
                                }
                            });
                        }
                    } else {
                        finish();
                    }
                } else {
                    ActionTracker.track(239, null, null, null);
                    startActivity(new Intent(this, EditSignActivity.class));
                }
            } finally {
                // Runs on every path, including when a branch throws, so each click is reported
                // exactly once.
                AnalyticsTracker.getInstance().report(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged rather than wrapping it, so callers see
            // the same exception type.
            throw sneakyThrow(throwable);
        }
    }

    public static void start(DaysignInfo signInfo) {
        // Prefers the context returned by a_2.a(). When that is null, it falls back to the
        // application's context.
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, DiaryTagActivity.class);
        // Uses the key that initView() reads back. If signInfo is null, the opened screen finishes
        // immediately.
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", signInfo);
        // The flag is added only when the context is not an Activity, for example when the
        // application-context fallback above was used.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so when started from the application
        // context the default transition is used.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.image_in, R.anim.default_out);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
