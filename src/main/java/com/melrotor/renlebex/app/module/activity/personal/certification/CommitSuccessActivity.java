/*
 * Shows the result screen after a certification submission, choosing one of three layouts from the
 * session's auth status and user info when the view is initialised. initView reads UserSession
 * once and fills the shared text views through showCommitSuccess, showAuthSuccess or
 * showAuthFailed. Each of these installs its own click handler on btnComplete. Every button
 * handler logs tracking event 177 with a distinct last argument (0, 2 or 1) before navigating, and
 * the back icon only closes the screen.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.home.SwitchTabEvent;
import com.melrotor.renlebex.app.module.activity.auth.AuthNavigator;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份提交成功，认证通过，认证失败
 */
public class CommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imgCommit)
    ImageView imgCommit;
    @BindView(R.id.btnComplete)
    TextView btnComplete;
    @BindView(R.id.tvAuthenticState)
    TextView tvAuthenticState;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;


    // 1 认证通过 2 认证中 3 认证失败
    int authStatus;

    /**
     * Review failure reason copied from the user info in initView; it is shown only on the failed
     * layout, in tvText3.
     */
    String caReason;


    @Override
    public void initView() {
        ivBack.setOnClickListener(this);
        // Status is read before the user info check. A missing user info closes the screen with no
        // layout chosen, and a status outside 1 to 3 leaves the layout's default texts and button
        // untouched.
        authStatus = UserSession.getAuthStatus();
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            finish();
            return;
        }
        caReason = userInfo.getCaReason();
        if (authStatus == 1) {
            // Status 1 alone does not give the success screen: when getCaIdCard returns 1 the
            // submitted layout is shown instead, so status 1 with caIdCard 1 looks the same as
            // status 2.
            if (userInfo.getCaIdCard() == 1) {
                showCommitSuccess();
            } else {
                showAuthSuccess();
            }
        } else if (authStatus == 2) {
            showCommitSuccess();
        } else if (authStatus == 3) {
            showAuthFailed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_commit_success;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    // 提交成功
    private void showCommitSuccess() {
        tvTitle.setText("提交成功");
        tvAuthenticState.setText(R.string.authentication_commit_success);
        tvText1.setText(R.string.authentication_commit_success_claim);
        tvText2.setText(R.string.authentication_commit_success_claim1);
        tvText3.setVisibility(View.GONE);
        btnComplete.setText("完成");
        // The back icon is hidden on this layout, so leaving it goes through the button, which
        // logs the event and opens MainActivity with 10 without finishing this screen.
        ivBack.setVisibility(View.GONE);
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(177, null, null, 0);
                MainActivity.launch(10);
            }
        });

    }

    // 认证失败
    private void showAuthFailed() {
        tvTitle.setText("认证失败");
        tvAuthenticState.setText("很抱歉，认证没有通过审核");
        tvText1.setVisibility(View.GONE);
        tvText2.setVisibility(View.GONE);
        tvText3.setText(caReason);
        btnComplete.setText("重新认证");
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(177, null, null, 2);
                // User info is read again at click time rather than reused from initView, so it
                // reflects the session at that moment. If id-card auth applies, the identity
                // screen opens; otherwise the position screen opens only when caPosition is 2. In
                // every branch this screen then finishes.
                int caIdCard = UserSession.getUserInfo().getCaIdCard();
                int caPosition = UserSession.getUserInfo().getCaPosition();
                if (AuthNavigator.isIdCardAuth(caIdCard)) {
                    AppNavigator.toIdentityAuth(v.getContext());
                } else {
                    if (caPosition == 2) {
                        AppNavigator.toPositionAuth(CommitSuccessActivity.this);
                    }
                }
                finish();
            }
        });
    }

    // 认证成功
    private void showAuthSuccess() {
        tvTitle.setText("认证成功");
        btnComplete.setText("认领求助");
        imgCommit.setImageResource(R.mipmap.authentication_sucess);
        tvAuthenticState.setText("恭喜您认证成功");
        tvText1.setText("快去认领菜鸟的求助，等待他们与你");
        tvText2.setText("付费开聊吧，祝您使用愉快~");
        btnComplete.setVisibility(View.VISIBLE);
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(177, null, null, 1);
                // The tab switch event is posted before MainActivity is launched, and navigate is
                // then called with 0 from the clicked view's context.
                EventBus.getDefault().post(new SwitchTabEvent(2));
                MainActivity.launch(10);
                AppNavigator.navigate(v.getContext(), 0);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only ivBack is registered with this listener; each btnComplete layout uses its own
        // anonymous listener.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

}
