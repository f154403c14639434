/*
 * Shows the daily sign-in outcome and runs a scratch card flow on top of it. initView reads a
 * SignInBean from the launching intent and fills the title texts. It then either offers a start
 * button or shows a missed result right away. Pressing start reveals the scratch view over the
 * result area, and the first scratch calls the presenter's requestScratch. The presenter answers
 * through showScratchResult, which fills in either the prize or a missed message. The static start
 * method and finish pair their opening and closing animations, and finish also sends a tracking
 * call.
 */
package com.melrotor.renlebex.app.module.activity.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.SignView2;
import com.melrotor.renlebex.app.module.presenter.SignPresenter;
import com.melrotor.renlebex.app.module.webview.WebHelper;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.ScratchResult;
import com.melrotor.renlebex.app.network.result.SignInBean;
import com.melrotor.renlebex.app.views.scratch.ScratchView;
import com.melrotor.renlebex.utils.display.DensityUtils;

@Deprecated
public class SignResultActivity extends MvpBaseActivity implements SignView2 {
    @BindView(R.id.tvSignTitle)
    TextView tvSignTitle;
    @BindView(R.id.tvSignContent)
    TextView tvSignContent;
    @BindView(R.id.tvResultTitle)
    TextView tvResultTitle;
    @BindView(R.id.tvResultLink)
    TextView tvResultLink;
    @BindView(R.id.tvResultHint)
    TextView tvResultHint;
    @BindView(R.id.btResult)
    TextView btResult;
    @BindView(R.id.scratchView)
    ScratchView scratchView;
    @BindView(R.id.tvStartHint)
    TextView tvStartHint;
    @BindView(R.id.btStart)
    TextView btStart;
    @BindView(R.id.llStartLayout)
    LinearLayout llStartLayout;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.fakeCover)
    View fakeCover;

    /**
     * Set only in initView from the intent extra; stays null when the activity is opened without
     * it.
     */
    SignInBean signInBean;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sign_result;
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies the SignPresenter from createPresenter, which the scratch listener in initView
        // relies on when it casts presenter to SignPresenter.
        return createPresenter();
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    @Override
    public void initView() {
        signInBean = (SignInBean) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        // Without a bean the screen keeps its layout defaults and no scratch listeners are
        // attached, so scratching never reaches the presenter.
        if (signInBean == null) {
            return;
        }
        tvSignTitle.setText(signInBean.getTodayStr());
        tvSignContent.setText(signInBean.getTomorrowStr());

        // Only a value of exactly 1 keeps the start button, labelled with the scratch description;
        // any other value, such as 0, goes straight to the missed result with that same
        // description as the hint.
        if (signInBean.getIsScratch() == 1) {
            // 可以刮
            btStart.setText(signInBean.getScratchDesc());
        } else {
            showMissedResult(signInBean.getScratchDesc());
        }
        // Once the card is fully scratched it is hidden so the result area beneath it is exposed.
        scratchView.setOnCompleteListener(new ScratchView.ScratchCompleteListener() {
            @Override
            public void onComplete() {
                scratchView.setVisibility(View.GONE);
            }
        });
        // The request is sent when scratching starts, not when start is pressed, so the result is
        // requested while the user is still scratching.
        scratchView.setOnScratchListener(new ScratchView.ScratchStartListener() {
            @Override
            public void onScratchStart() {
                ((SignPresenter) presenter).requestScratch();
            }
        });

    }

    /**
     * Shared by the no-chance path in initView and the failure path in showScratchResult: hides
     * the card and start area, shows the result area with a fixed title and the given hint, and
     * hides both the link and the retry button.
     */
    private void showMissedResult(String text) {
        scratchView.setVisibility(View.GONE);
        llStartLayout.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        tvResultLink.setVisibility(View.GONE);
        tvResultTitle.setText("很遗憾");

        // The cast assumes the title sits inside a LinearLayout; the 55dp top margin is converted
        // to pixels for the current screen density.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvResultTitle.getLayoutParams();
        params.setMargins(0, DensityUtils.dp2px(55.0F), 0, 0);

        tvResultHint.setVisibility(View.VISIBLE);
        btResult.setVisibility(View.GONE);
        tvResultHint.setText(text);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ivClose,R.id.btStart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            // The card is shown over the result area together with the cover, which stays visible
            // until showScratchResult hides it.
            case R.id.btStart:
                scratchView.setVisibility(View.VISIBLE);
                llStartLayout.setVisibility(View.GONE);
                llResult.setVisibility(View.VISIBLE);
                fakeCover.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.default_in, R.anim.image_out);
        ActionTracker.track(189, null, null, null);
    }

    public static void start(SignInBean signInBean) {
        // Falls back to the application context when the first lookup returns null.
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }

        Intent intent = new Intent(context, SignResultActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", signInBean);
        boolean activity = context instanceof Activity;
        // A non-Activity context cannot start an activity without a new task, so the flag is added
        // only then; the entry animation likewise needs an Activity and is applied only in that
        // case.
        if (!activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (activity) {
            ((Activity) context).overridePendingTransition(R.anim.image_in, R.anim.default_out);
        }
    }

    @Override
    public void showScratchResult(ScratchResult result) {
        // Tracks the reported scratch count before branching, so both outcomes are recorded.
        ActionTracker.track(190, null, Integer.valueOf(result.scratchCount), null);
        fakeCover.setVisibility(View.GONE);
        // Any negative isScratch counts as failure and reuses the missed layout with scratchDesc
        // as the hint.
        if (result.isScratch < 0) {
            // 刮卡失败
            showMissedResult(result.scratchDesc);
        } else {
            tvResultTitle.setText(result.awardsName);
            // With an empty awardsUrl the content is shown as plain text; otherwise it is wrapped
            // in underline markup. The link row is hidden whenever awardsContent is empty,
            // whatever the URL.
            tvResultLink.setText(TextUtils.isEmpty(result.awardsUrl) ? result.awardsContent :
                    Html.fromHtml("<u>" + result.awardsContent + "></u>"));
            tvResultHint.setVisibility(View.GONE);
            tvResultLink.setOnClickListener(v -> {
                WebHelper.openUrl(result.awardsUrl);
            });
            tvResultLink.setVisibility(TextUtils.isEmpty(result.awardsContent) ? View.GONE : View.VISIBLE);
            btResult.setText(result.scratchDesc);
            // The retry button is enabled only when isScratch is exactly 1; a value of 0, for
            // example, still shows scratchDesc but leaves the button disabled. Pressing it shows
            // the card and cover again and resets the card.
            btResult.setEnabled(result.isScratch == 1);
            btResult.setOnClickListener(v -> {
                scratchView.setVisibility(View.VISIBLE);
                fakeCover.setVisibility(View.VISIBLE);
                scratchView.reset();
            });

        }
    }

    @Override
    public void onSignComplete() {

    }


    /**
     * Returns a new presenter on each call; initPresenter uses it to provide the activity's
     * presenter.
     */
    public SignPresenter createPresenter() {
        return new SignPresenter();
    }
}
