/*
 * Shows one help request in detail: a header with the poster, time, text, tags, solved icon and
 * claim button, above a pull-to-refresh list filled by AppealDetailPresenter through the IListView
 * callbacks. start puts the request id into an intent extra, and onCreate reads it before the base
 * class runs its setup, so newPresenter can build the presenter with that id. initView hides the
 * list, inflates the header into a ViewHolder and installs the adapter. Pull-refresh, auto-load
 * and reload all go back to the presenter. showDetail fills the header and wires its click
 * handlers, and onClaimSuccess or onClaimFailed report the outcome of a claim. The fields
 * appealId, helpDetail and claimed are shared between these callbacks and the click listeners.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.common.toast.ToastHelper;
import com.melrotor.renlebex.app.kotlin.common.UserManager;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZAlertDialog;
import com.melrotor.renlebex.app.manager.ChatManager;
import com.melrotor.renlebex.app.module.activity.auth.AuthLauncher;
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher;
import com.melrotor.renlebex.app.module.adapter.AppealDetailListAdapter;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.IListView;
import com.melrotor.renlebex.app.module.dialog.ClaimSuccessDialog;
import com.melrotor.renlebex.app.module.presenter.AppealDetailPresenter;
import com.melrotor.renlebex.app.module.presenter.SharePresenter;
import com.melrotor.renlebex.app.network.metrics.MetricsReporter;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.HelpDetailResult;
import com.melrotor.renlebex.app.network.result.UserHelp;
import com.melrotor.renlebex.app.views.UserInfoView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.utils.EmoticonUtils;

/**
 * Description: AppealDetailActivity 求助详情页
 **/
public class AppealDetailActivity extends OldMvpBaseActivity implements IListView<UserHelp>, OnPullRefreshListener, OnAutoLoadListener {

    /**
     * These title-bar fields are assigned by AppealDetailActivity_ViewBinding, which also routes
     * taps on ivBack and ivShare to onClick.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.btnDealWithAppealTop)
    TextView btnDealWithAppealTop;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.divider)
    View divider;
    /**
     * Holds both the list and the header view, and is the source of the pull-refresh and auto-load
     * callbacks.
     */
    @BindView(2131297588)
    KZRefreshRecyclerView refreshLayout;

    /**
     * Taken from the intent extra, 0 when it is missing, and then replaced by the request id of
     * each loaded detail. It is used for claiming, the share parameters and the metrics reports.
     */
    long appealId;
    long pendingAppealId = -1;
    /**
     * Created in initView; showDetail and updateClaimState assume it already exists.
     */
    ViewHolder viewHolder;
    /**
     * Holds the latest detail, possibly null. The click listeners read this field at click time,
     * so they always see the most recent result.
     */
    HelpDetailResult helpDetail;
    AppealDetailListAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // Reads appealId at call time, so it gets the id only if onCreate has already stored the
        // extra.
        return newPresenter();
    }

    @Override
    public void onNetReload(View v) {
        // After the base class handles the reload tap, the data is requested again.
        super.onNetReload(v);
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before super.onCreate, so the id is set before the base setup creates the
        // presenter and views.
        appealId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        MetricsReporter.report(217, null, appealId, null);
        // The list stays hidden until the first non-null detail arrives; showDetail makes it
        // visible at its end.
        refreshLayout.getRecyclerView().setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.appeal_detail);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);

        // Passing the RecyclerView as parent gives correct layout params, but attachToRoot is
        // false because the header is installed through setHeaderView instead.
        View viewerHead = LayoutInflater.from(this).inflate(R.layout.appeal_detail_head_layout, refreshLayout.getRecyclerView(), false);
        viewHolder = new ViewHolder(viewerHead);
        refreshLayout.setHeaderView(viewerHead);
        adapter = new AppealDetailListAdapter();
        adapter.setEnableFooter(false);
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void onRefreshTriggered() {
        onRefresh();
    }

    @Override
    public void canLoadMore(boolean flag) {
        refreshLayout.setCanAutoLoad(flag);
    }

    @Override
    public void showList(List<UserHelp> data, boolean flag) {
        // The flag is passed through unchanged, so the adapter decides whether to replace or
        // append.
        adapter.updataData(data, flag);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        // isRefresh is not consulted; the same stop call runs after a refresh and after a
        // load-more.
        refreshLayout.stopRefresh();
    }

    @Override
    public void showDetail(HelpDetailResult helpDetailResult) {

        // Stored even when null, so later clicks on the header find null and do nothing.
        helpDetail = helpDetailResult;
        if (helpDetailResult != null) {
            showSuccess();
            // Set to true only when the signed-in user is the poster of this request.
            adapter.setChatPayable(UserManager.getUserId() == helpDetailResult.getUserId());
            adapter.setClaimCounts(helpDetailResult.getClaimNum(), helpDetailResult.getDetailNum());
            // From here on, claim and share use the server's request id rather than the id from
            // the intent.
            appealId = helpDetailResult.getRequestId();
            viewHolder.userInfoView.setAvatar(helpDetailResult.getTiny(), helpDetailResult.getvImg());
            viewHolder.userInfoView.setTitle(helpDetailResult.getName());
            viewHolder.userInfoView.setSubTitle(helpDetailResult.getDesc());
            viewHolder.tvTime.setText(helpDetailResult.getTimeStr());
            // Null or empty content is replaced by "" before the emoticon span is applied.
            EmoticonUtils.applyEmoticonSpan(viewHolder.tvAppealDetail, TextUtils.isEmpty(helpDetailResult.getContent()) ? "" : helpDetailResult.getContent());

            // The solved icon is enabled only when status is 0.
            viewHolder.ivIsSolved.setEnabled(helpDetailResult.getStatus() == 0);
            // Cleared first so repeated refreshes do not pile up tags; tags ["a","b"] give "#a #b
            // ".
            viewHolder.tvLabel.setText("");
            if (helpDetailResult.getTags() != null) {
                for (String tag : helpDetailResult.getTags()) {
                    viewHolder.tvLabel.append("#" + tag + " ");
                }
            }

            // 0 hides the button area, 1 shows it as claimable and 2 shows it in chat mode; any
            // other value leaves its visibility as it was.
            switch (helpDetailResult.getClaimButton()) {
                //显示无按钮
                case 0:
                    viewHolder.llDealButtonContent.setVisibility(View.GONE);
                    break;
                //可认领
                case 1:
                    showDealButtonContent();
                    // updateClaimState only acts on false, so passing true leaves the button and
                    // the claimed flag unchanged.
                    updateClaimState(true);
                    break;
                //已认领状态,主动开聊
                case 2:
                    showDealButtonContent();
                    updateClaimState(false);
                    break;
            }

            // Replaced on every showDetail; the handler reads the helpDetail field rather than the
            // argument.
            viewHolder.userInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (helpDetail != null) {
                        MetricsReporter.report(164, null, helpDetail.getUserId(), null, null);
                        PersonalPageLauncher.start(helpDetail.getUserId(), helpDetail.getAuth(), null);
                    }
                }
            });

            viewHolder.btnDealWithAppeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A certified user either opens a chat (already claimed) or sends a claim
                    // request; anyone else gets a toast or a certification prompt.
                    if (UserManager.isCertified()) {
                        if (claimed) {  //已认领
                            if (helpDetail != null) {
                                ContactBean bean = ChatManager.createContact(helpDetail.getUserId(), helpDetail.getTiny(), helpDetail.getAuth(), helpDetail.getName());
                                ChatManager.startChat(AppealDetailActivity.this, bean, null);
                                MetricsReporter.report(138, null, helpDetail.getRequestId(), 1, null);
                            }
                        } else { //未认领
                            ((AppealDetailPresenter) presenter).claim(appealId);
                            if (helpDetail != null) {
                                MetricsReporter.report(138, null, helpDetail.getRequestId(), 0, null);
                            }
                        }
                    } else {
                        // User type 2 only sees a toast; other uncertified users get a dialog
                        // whose positive button starts certification. Both dialog buttons report
                        // metric 129, with 1 or 0.
                        if (UserManager.getUserType() == 2) {
                            ToastHelper.show("职场人才能认证并认领求助哦");
                        } else {
                            KZAlertDialog.Companion.builder().setTitle("提示").setMessage((CharSequence) "成为认证老鸟才可以认领求助哦~").setPositiveButton("认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MetricsReporter.report(129, null, 1, null, null);
                                    AuthLauncher.launchCaAuth(AppealDetailActivity.this, UserManager.getCaId(), UserManager.getUserInfo().getCaIdCard(), UserManager.getUserInfo().getCaPosition());
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MetricsReporter.report(129, null, 0, null, null);
                                }
                            }).show(getSupportFragmentManager());
                        }
                    }
                }
            });

            // Shown only after the header is filled, matching the hiding step in initView.
            refreshLayout.getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts false and becomes true after claimButton 2 or a successful claim. It switches the
     * button from claiming to opening a chat. Nothing in this class sets it back to false.
     */
    boolean claimed = false;

    // 更新添加按钮状态，true 可以点击认领，false，主动开聊
    public void updateClaimState(boolean claimed) {
        // With false, this sets the flag, relabels the button and shows the success hint; with
        // true, nothing changes.
        if (!claimed) { // 已经认领了
            this.claimed = true;
            viewHolder.btnDealWithAppeal.setClickable(true);
            viewHolder.btnDealWithAppeal.setText("主动开聊");
            viewHolder.tvClaimSuccessHint.setVisibility(View.VISIBLE);
        }
    }

    // 显示按钮布局
    private void showDealButtonContent() {
        viewHolder.llDealButtonContent.setVisibility(View.VISIBLE);
    }

    /**
     * Built on the first share tap and reused for every later one.
     */
    private SharePresenter sharePresenter;

    @OnClick({R.id.ivBack, R.id.ivShare})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                if (sharePresenter == null) {
                    sharePresenter = new SharePresenter() {
                        @Override
                        public Params<String, Object> getShareParams() {
                            Params<String, Object> params = new Params<>();
                            // The params are built each time they are requested, so the share
                            // carries the current appealId with shareFlag 8.
                            params.put("shareFlag", 8);
                            params.put("entityId", appealId);
                            return params;
                        }
                    };

                    sharePresenter.setOnShareTypeSelctListener(new SharePresenter.OnShareTypeSelctListener() {
                        @Override
                        public void onShareTypeSelected(int type) {
                            // Types 0, 1 and 2 each report their own metric id with the request
                            // id; other types report nothing.
                            switch (type) {
                                case 0:
                                    MetricsReporter.report(22, null, appealId, 10);
                                    break;
                                case 1:
                                    MetricsReporter.report(21, null, appealId, 10);
                                    break;
                                case 2:
                                    MetricsReporter.report(272, null, appealId, 10);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                sharePresenter.share(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClaimSuccess() {
        // Depends on helpDetail being set, since the claim button only gets its handler inside
        // showDetail's non-null branch. The flag is set before the dialog appears, so a tap made
        // after this opens a chat.
        claimed = true;
        ContactBean bean = ChatManager.createContact(helpDetail.getUserId(), helpDetail.getTiny(), helpDetail.getAuth(), helpDetail.getName());
        // The contact carries the request id so the success dialog can refer to this request.
        bean.setRequestId(appealId);
        new ClaimSuccessDialog(this, bean).showDialog();
        updateClaimState(false);
        // Hands an EventMessage with the claimed detail and code 25 to the event bus call.
        org.greenrobot.eventbus.c_2.a().d(new EventMessage(helpDetail, 25));
        AuthLauncher.launch(this);
    }

    @Override
    public void onClaimFailed() {
        // A failed claim leaves claimed and the button unchanged, so the user can try again.
        showToast("认领失败");
    }

    /**
     * Pull-refresh, reload and onRefreshTriggered all end here.
     */
    @Override
    public void onRefresh() {
        ((AppealDetailPresenter) presenter).refresh();
    }

    /**
     * Auto-load passes false to refreshOrLoad, unlike the full refresh() above.
     */
    @Override
    public void onAutoLoad() {
        ((AppealDetailPresenter) presenter).refreshOrLoad(false);
    }

    /**
     * Events delivered to this screen are ignored.
     */
    @Override
    public void onEvent(EventMessage event) {

    }

    /**
     * Holds the inflated header views. ButterKnife.bind fills these fields through
     * AppealDetailActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(2131298746)
        UserInfoView userInfoView;
        @BindView(2131298509)
        TextView tvTime;
        @BindView(R.id.tvAppealDetail)
        TextView tvAppealDetail;
        @BindView(2131298229)
        TextView tvLabel;
        @BindView(R.id.ivIsSolved)
        ImageView ivIsSolved;
        @BindView(R.id.btnDealWithAppeal)
        TextView btnDealWithAppeal;
        @BindView(R.id.llDealButtonContent)
        LinearLayout llDealButtonContent;
        @BindView(R.id.tvClaimSuccessHint)
        View tvClaimSuccessHint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses whatever appealId holds at call time; it is 0 if called before onCreate reads the
     * extra.
     */
    public AppealDetailPresenter newPresenter() {
        return new AppealDetailPresenter(appealId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal_detail2;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.image_view_title;
    }

    /**
     * Prefers the context returned by the utility call and falls back to the application context.
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because Android will not start an
     * activity from outside an activity task without it.
     */
    public static void start(long appealId) {
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }

        Intent intent = new Intent(context, AppealDetailActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", appealId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
