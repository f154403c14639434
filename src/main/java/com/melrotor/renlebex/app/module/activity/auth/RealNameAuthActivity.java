/*
 * Collects a real name and an ID number, enables the submit control only when both trimmed values
 * are non-empty, and sends them through the "tencent.cloud.cert" request. On success it copies the
 * returned auth state into the session user, hands off to AuthNavigator and closes. When the
 * session user's getBossSyncBirdStatus() is 1, initView first shows a dialog whose two buttons
 * call OneKeyModel.syncBirdStatus, and the model's sync-result LiveData then drives a success
 * dialog; otherwise the soft keyboard is opened. A scroll listener fades the title bar in as the
 * form scrolls.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodel.OneKeyModel;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.home.SwitchTabEvent;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.dialog.CommonDialog;
import com.melrotor.renlebex.app.module.webview.WebPages;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.AuthStateResult;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

public class RealNameAuthActivity extends BaseActivity {
    /**
     * Trimmed text of the name input, refreshed on every edit by the watcher in initView;
     * submitRealName sends this copy instead of reading the view, and it stays null until the
     * field is first edited.
     */
    private String realName;
    private String idCard;
    /**
     * Created only on the sync-status branch of initView, so it stays null on the keyboard branch.
     */
    private OneKeyModel viewModel;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIDCard)
    EditText etIDCard;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * This id comes from com.lordera.mms.R, not the app's R. The binding class looks it up the same
     * way.
     */
    @BindView(com.lordera.mms.R.id.scrollView)
    CScrollView scrollView;
    /**
     * Scroll offset in pixels (70 dp) below which the title style comes from the fade ratio;
     * assigned in initView before the scroll listener is attached.
     */
    int alphaThreshold;
    @BindView(R.id.title_divider)
    View titleDivider;
    /**
     * Divisor in pixels (50 dp) for the fade ratio, so any offset past it gives a ratio above 1.
     */
    int titleHeight;
    @BindView(R.id.title_bg)
    View titleBg;

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // White back icon and white title match the alpha-at-most-1 branch of the scroll listener,
        // so the header at offset 0 looks the same before any scroll event arrives.
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.return_white);
        tvTitle.setText("实名认证");
        tvTitle.setTextColor(Color.WHITE);
        // tvOtherAuthWays is a bound field declared near the end of the class; like the other
        // views it must already be bound when initView runs.
        tvOtherAuthWays.setText(Html.fromHtml("<u>更换其他实名认证方式</u>"));
        etIDCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces counts as empty in updateNextButton.
                idCard = etIDCard.getText().toString().trim();
                updateNextButton();
            }
        });
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                realName = etRealName.getText().toString().trim();
                updateNextButton();
            }
        });
        // The short-circuit keeps the status read from running on a null user, and this check is
        // also what showBecomeGuruDialog relies on, since it reads the user without checking.
        if (UserSession.getUserInfo() != null && UserSession.getUserInfo().getBossSyncBirdStatus() == 1) {
            // Guards against registering a second observer if initView runs again on the same
            // instance.
            if (viewModel == null) {
                viewModel = ViewModelProviders.of(this).get(OneKeyModel.class);
                // A raw Observer hands onChanged an Object that is cast to
                // ApiResult<AuthStateResult>; a value of another type would throw
                // ClassCastException there.
                viewModel.getSyncResult().observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        handleAuthResult((ApiResult<AuthStateResult>) o);
                    }

                    public void handleAuthResult(ApiResult<AuthStateResult> result) {
                        // BaseEvent(24) goes through EventBus for every result, including null or
                        // failed ones; only code 0 goes on to the success dialog.
                        EventBus.getDefault().d(new BaseEvent(24));
                        if (result != null && result.code == 0) {
                            showAuthSuccessDialog();
                        }
                    }
                });
            }

            // Shown after the model and observer exist, so the dialog's buttons have a model to
            // call and a listener for its result.
            showBecomeGuruDialog();
        } else {
            KeyboardUtils.showKeyboard(this);
        }
        alphaThreshold = DensityUtils.dp2px(70.0F);
        titleHeight = DensityUtils.dp2px(50.0F);
        scrollView.setOnScrollChangedListener(new ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Offsets below alphaThreshold fade the title. Larger offsets, including a fling
                // that jumps past it, apply the opaque style.
                if (t < alphaThreshold) {
                    // Divides the offset by titleHeight to 8 decimal places, rounding HALF_UP.
                    // Example: with titleHeight 100 px and alphaThreshold 140 px, t = 50 gives 0.5
                    // and a half-transparent background, while t = 120 gives 1.2 and takes the
                    // opaque branch.
                    BigDecimal alpha = BigDecimal.valueOf(t).divide(new BigDecimal(titleHeight), 8, RoundingMode.HALF_UP);
                    if (alpha.floatValue() <= 1) {
                        titleDivider.setVisibility(View.GONE);
                        titleBg.setAlpha(alpha.floatValue());
                        ivBack.setImageResource(R.mipmap.return_white);
                        tvTitle.setTextColor(Color.WHITE);
                    } else {
                        ivBack.setImageResource(R.mipmap.ic_return);
                        tvTitle.setTextColor(Color.parseColor("#666666"));
                        titleDivider.setVisibility(View.VISIBLE);
                        titleBg.setAlpha(1);
                    }
                } else {
                    ivBack.setImageResource(R.mipmap.ic_return);
                    tvTitle.setTextColor(Color.parseColor("#666666"));
                    titleDivider.setVisibility(View.VISIBLE);
                    titleBg.setAlpha(1);
                }
            }
        });
    }

    /**
     * The positive button sets pending action 10 on MainActivity, posts SwitchTabEvent(2) and
     * opens the claim page with 0, without finishing this activity; only the close listener calls
     * finish().
     */
    private void showAuthSuccessDialog() {
        new CommonDialog.Builder(this)
                .imageStyle()
                .setImage(R.mipmap.ic_boss_auth_success)
                .setTitle(R.string.auth_success)
                .setMessage(R.string.one_key_lighten_guru)
                .setCancelable(true, true)
                .setPositiveButton(R.string.go_to_claim, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.setPendingAction(10);
                        EventBus.getDefault().d(new SwitchTabEvent(2));
                        AppNavigator.toClaimPage(v.getContext(), 0);
                    }
                })
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    /**
     * Reads company and position names from the session user without a null check, so callers must
     * ensure getUserInfo() is non-null, as initView does. The "bird_cert_boss" event is reported
     * after show(), once for each display.
     */
    public void showBecomeGuruDialog() {
        new CommonDialog.Builder(this)
                .imageStyle()
                .setTitle(R.string.one_key_become_guru)
                .setMessage(R.string.one_key_become_guru_desc)
                .setDetailText("认证公司：" + UserSession.getUserInfo().getBossBCompanyName())
                .setExtraText("认证职位：" + UserSession.getUserInfo().getBossBPositionName())
                .setTextStyle(R.id.tv_extra_text, new CommonDialog.SpanStyle(ContextCompat.getColor(this, R.color.color_999999), 1, 15L, true))
                .setCancelable(false, false)
                .setImage(R.mipmap.ic_white_guru)
                .setPositiveButton(R.string.one_key_become_guru, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the accept event, then syncs with (0, 2); the outcome comes back
                        // through the sync-result observer registered in initView.
                        EventTracker.getInstance().event("bird_cert_boss_c").build().report();
                        if (viewModel != null) {
                            viewModel.syncBirdStatus(0, 2); //实名认证中点击成为大神页面，成为新的身份
                        }
                    }
                })
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the decline event, then syncs with (0, 3), which also reaches
                        // the sync-result observer.
                        EventTracker.getInstance().event("bird_cert_boss_n").build().report();
                        viewModel.syncBirdStatus(0, 3); //实名认证同步页面，点击暂不成为大神
                    }
                })
                .build().show();
        EventTracker.getInstance().event("bird_cert_boss").build().report();
    }

    /**
     * Empty covers both null and "", so a field that was never edited keeps the button disabled.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard)) {
            tvNext.setEnabled(false);
        } else {
            tvNext.setEnabled(true);
        }
    }

    /**
     * One handler serves four ids; the binding class forwards clicks from each of these views
     * here.
     */
    @OnClick({R.id.iv_back, R.id.tvNext, R.id.tvOtherAuthWays, R.id.tvGuruServiceProtol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOtherAuthWays:
                // Each branch reports its own numeric action code through ActionTracker before it
                // acts.
                ActionTracker.track(170, null, null, null);
                AppNavigator.toOtherAuthWays(this);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tvNext:
                ActionTracker.track(169,null,null,null);
                submitRealName();
                break;
            case R.id.tvGuruServiceProtol:
                ActionTracker.track(171,null,null,null);
                // Opens the service-protocol page with false and two zero longs as its extra
                // arguments.
                AppNavigator.openWebPage(WebPages.GURU_SERVICE_PROTOCOL, false, 0L, 0L);
                break;
        }
    }

    private void submitRealName() {
        // The progress dialog opened here is dismissed in both callbacks, but only while the
        // activity is not finishing.
        showPorgressDailog("", true);
        Params<String, Object> param = new Params<>();
        // The server keys are "userName" and "identityNo"; the values are the trimmed copies kept
        // by the text watchers.
        param.put("userName", realName);
        param.put("identityNo", idCard);
        ApiClient.getInstance().request("tencent.cloud.cert", param,
                new ApiCallback<ApiResult<AuthStateResult>>() {
                    @Override
                    public void onHttpSuccess(ApiResult<AuthStateResult> apiResult) {
                        // The response can arrive after the activity has begun closing; in that
                        // case the dialog, the session update and the navigation are all skipped.
                        if (!isFinishing()) {
                            dismissProgressDialog();
                            // Auth, CA ID card and CA position are written onto the session user
                            // and stored back; AuthNavigator then picks the next screen from the
                            // same three values, and finish() closes this form behind it.
                            UserInfo user = UserSession.getUserInfo();
                            user.setAuth(apiResult.resp.getAuth());
                            user.setCaIdCard(apiResult.resp.getCaIdCard());
                            user.setCaPosition(apiResult.resp.getCaPosition());
                            UserSession.setUserInfo(user);
                            AuthNavigator.openByAuthState(RealNameAuthActivity.this, apiResult.resp.getAuth(),
                                    apiResult.resp.getCaIdCard(), apiResult.resp.getCaPosition());
                            finish();
                        }
                    }
                    @Override
                    public void onHttpFail(int code, String msg) {
                        if (!isFinishing()){
                            dismissProgressDialog();
                        }
                        // Only code 304 shows the server message as a toast; any other failure
                        // just dismisses the progress dialog.
                        if (code == 304) {
                            showToast(msg);
                        }
                    }
                });
    }
    /**
     * Bound by the binding class like the fields above, and cleared again in its unbind.
     */
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvGuruServiceProtol)
    TextView tvGuruServiceProtol;
    @BindView(R.id.tvOtherAuthWays)
    TextView tvOtherAuthWays;

    /**
     * No events are handled on this screen.
     */
    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    /**
     * Layout that has to contain every id bound by the binding class, or binding fails.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_real_name_auth;
    }

}
