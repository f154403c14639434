/*
 * Shows a phone-binding screen. Its views are injected by field binding, and clicks on the back,
 * voice-code, send-code and next views all go to onClick. Only the back view does anything: it
 * opens a BackConfirmDialog. Clicks on the other three views are wrapped and reported but
 * otherwise ignored. Each click is wrapped in an AspectJ join point, built from the static part
 * prepared by the class initializer, and passed to AnalyticsTracker in a finally block.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.manager.BackConfirmDialog;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.lordera.analysissdk.tracker.aspect.AnalyticsTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class BindMobilePhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once in the static initializer. onClick needs it to create the join point for each
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.IvCodeIcon)
    ImageView IvCodeIcon;
    @BindView(R.id.IvPhoneIcon)
    ImageView IvPhoneIcon;
    @BindView(R.id.LLVoiceCode)
    LinearLayout LLVoiceCode;
    @BindView(R.id.RlCode)
    RelativeLayout RlCode;
    @BindView(R.id.RlPhone)
    RelativeLayout RlPhone;
    /**
     * This id comes from the HMS base R class rather than the app's own R class.
     */
    @BindView(com.huawei.android.hms.base.R.id.divider)
    View divider;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvGetVoiceCode)
    TextView tvGetVoiceCode;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BindMobilePhoneActivity.java", BindMobilePhoneActivity.class);
        // The signature describes onClick as taking a View and returning void, which matches its
        // declaration.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.login.BindMobilePhoneActivity", "android.view.View", "", "", "void"), 80);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The activity itself listens to all four views, so every click lands in onClick and is
        // told apart there by view id.
        this.ivBack.setOnClickListener(this);
        this.tvGetVoiceCode.setOnClickListener(this);
        this.tvSendCode.setOnClickListener(this);
        this.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                if (view.getId() == R.id.ivBack) {
                    new BackConfirmDialog(this).show();
                }
            } finally {
                // Called in finally, so the join point is passed on even if showing the dialog
                // throws. This class calls finish on the tracker, while DiaryTagActivity calls
                // report.
                AnalyticsTracker.getInstance().finish(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_mobile_phone;
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(BaseEvent baseEvent) {
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
