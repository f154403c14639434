/*
 * Shows a pending fast-chat request with a countdown and opens a chat once a matching acceptance
 * arrives. intent() starts the screen with the request id in an extra. initData reads that id,
 * shows a progress dialog and asks the presenter for the request's detail. showData fills in the
 * request text and then either starts the round progress bar or switches straight to the timed-out
 * look, and the bar's finish listener set in initView leads to the same setTimeOutUi. An event
 * with code 37 that carries the same request id launches the chat and closes this screen when the
 * launch succeeds.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.a_2;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.manager.ChatLauncher;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.HelpDetailView;
import com.melrotor.renlebex.app.module.presenter.FastChatPresenter;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.result.FastChatSuccessData;
import com.melrotor.renlebex.app.network.result.HelpDetailResult;
import com.melrotor.renlebex.app.views.RoundProgressBar;
import com.melrotor.renlebex.view.image.FastImageView;

import mqtt.bussiness.model.ActionMessage;

/**
 * Serves as the HelpDetailView for FastChatPresenter, typed to HelpDetailResult, which is the type
 * showData receives.
 */
public class FastChatActivity extends MvpBaseActivity<HelpDetailView<HelpDetailResult>, FastChatPresenter> implements HelpDetailView<HelpDetailResult> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivIcon)
    FastImageView ivIcon;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tvChat)
    TextView tvChat;
    @BindView(R.id.roundProgressBar1)
    RoundProgressBar roundProgressBar1;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAppealContent)
    TextView tvAppealContent;
    @BindView(R.id.tvLabel1)
    TextView tvLabel1;
    @BindView(R.id.tvLabel2)
    TextView tvLabel2;
    @BindView(R.id.llRoot)
    RelativeLayout llRoot;
    @BindView(R.id.tvEvelopeResult)
    TextView tvEvelopeResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Read from the launch intent in initData, and 0 when the extra is absent. It is used to load
     * the detail, to open comments when llRoot is tapped and to match incoming event payloads.
     */
    private long requestId;

    /**
     * One handler serves both bound clicks and tells them apart by view id. The back arrow leaves
     * the screen, and a tap on llRoot hands requestId to CommentNavigator.
     */
    @OnClick({R.id.iv_back, R.id.llRoot})
    public void back(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.llRoot:
                CommentNavigator.navigate(requestId);
                break;
        }
    }

    /**
     * Needs no caller Context: it takes one from a_2.b() and falls back to the application context
     * when that is null. FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because
     * Android requires a new task when an activity is started from outside an Activity.
     */
    public static void intent(long requestId) {
        Context mContext = a_2.b();
        if (mContext == null) {
            mContext = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(mContext, FastChatActivity.class);
        // The key must match the one initData reads, otherwise requestId falls back to 0.
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", requestId);
        if (!(mContext instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public FastChatPresenter initPresenter() {
        return new FastChatPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fast_chat;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown that showData started before the rest of the teardown runs.
        roundProgressBar1.stop();
        super.onDestroy();
    }

    @Override
    public void initData() {
        requestId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        // The dialog shown here is dismissed in both showData and getDataFail, so every load
        // outcome must reach one of those two methods.
        showPorgressDailog("", true);
        presenter.loadDetail(requestId);
    }

    @Override
    public void initView() {
        // The header shows the current user's avatar and name from UserInfoHolder, whatever the
        // loaded request is. setTimeOutUi is registered as the countdown's end action.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.fast_chat);
        ivIcon.setUrl(UserInfoHolder.INSTANCE.getAvatarUrl());
        tvUserName.setText(UserInfoHolder.INSTANCE.getUserName());
        roundProgressBar1.setOnProgressFinishListener(new RoundProgressBar.OnProgressFinishListener() {
            @Override
            public void onProgressFinish() {
                setTimeOutUi();
            }
        });
    }

    @Override
    public void showData(HelpDetailResult data) {
        dismissProgressDialog();
        tvEvelopeResult.setText(R.string.fast_chat_hint);
        tvAppealContent.setText(data.getContent());
        tvTime.setText(data.getTimeStr());
        // tvLabel1 shows the tags joined into a single string. tvLabel2 is bound but never set in
        // this class.
        tvLabel1.setText(NumberFormatter.join(data.getTags(), "", ""));
        // A positive limit time starts the countdown with that time and the total time. Zero or
        // negative means the request has already run out. For example, a limitTime of 0 skips the
        // bar and shows the timed-out UI at once.
        if (data.getLimitTime() > 0) {
            roundProgressBar1.start(data.getLimitTime(), data.getTotalTime());
        } else {
            setTimeOutUi();
        }
    }

    /**
     * Reached from the bar's finish listener or directly from showData. It hides the bar, puts the
     * ask_end icon on tvChat's left side and replaces the three texts with the no-reply and
     * money-return messages.
     */
    public void setTimeOutUi() {
        roundProgressBar1.setVisibility(View.GONE);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ask_end);
        // setCompoundDrawables draws using the bounds already on the drawable, so they are set to
        // its minimum size first. Without bounds the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvChat.setCompoundDrawables(drawable, null, null, null);
        tvChat.setText(R.string.no_guru_reply_hint);
        tvHint.setText(R.string.no_guru_reply_hint1);
        tvEvelopeResult.setText(R.string.chat_money_return);
    }

    @Override
    public void getDataFail() {
        dismissProgressDialog();
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
        // Only events whose what is 37 are handled. Their payload is an ActionMessage whose extend
        // string is JSON, parsed into FastChatSuccessData.
        switch (event.what) {
            case 37:
                ActionMessage actionMessage = (ActionMessage) event.obj;
                if (actionMessage != null) {
                    String extend = actionMessage.getExtend();
                    FastChatSuccessData successData = HttpClient.ApiClient.fromJson(extend, FastChatSuccessData.class);
                    // The chat opens only when the parsed request id equals this screen's
                    // requestId, so events for other requests are ignored.
                    if (successData != null && successData.getRequestId() == requestId) {
                        // The chat target is built from the success data's user id, avatar, auth
                        // and name. On success this screen finishes; on failure it stays open
                        // unchanged.
                        ChatLauncher.launch(FastChatActivity.this, ChatLauncher.create(successData.getUserId(), successData.getAvatar(),
                                successData.getAuth(), successData.getName()), new ChatLauncher.ChatLaunchCallback() {
                            @Override
                            public void onSuccess() {
                                finish();
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                }
                break;
        }
    }
}
