/*
 * Shows one interview review: a header with the company, the author, result tags, questions and
 * answers, praise and related interviews, above a paged list of short comments, with a bottom bar
 * to comment, reply, favourite, share and report. initPresenter reads the intent extras and builds
 * an InterviewDetailPresenter. initView puts the header into the comment adapter. The presenter
 * then calls back into showDetail, showList, canLoadMore and onCommentPosted. The interview object
 * set by showDetail is the shared state: the follow, favourite and praise handlers change its
 * flags and counts after a server success and redraw from it. replyId, isReplying and
 * anonymousFlag hold the comment input state that tv_send passes to sendComment.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.stats.EntityType;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.utils.softinput.KeyboardHelper;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.kotlin.common.view.PraiseTargetType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.PraiseUser;
import com.melrotor.renlebex.app.module.adapter.MoreInterviewAdapter;
import com.melrotor.renlebex.app.module.adapter.NewCommentAdapter;
import com.melrotor.renlebex.app.module.adapter.UgcDetailHeadListAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.contract.CommentListView;
import com.melrotor.renlebex.app.module.contract.LoadMoreView;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.presenter.InterviewDetailPresenter;
import com.melrotor.renlebex.app.module.presenter.ShareHelper;
import com.melrotor.renlebex.app.module.presenter.ShortReviewPresenter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.InterviewCompanyAppBO;
import com.melrotor.renlebex.app.network.result.InterviewDetailRespData;
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;
import com.melrotor.renlebex.view.scroll.CListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 面试评价详情页
 */
@Deprecated
public class InterviewDetailActivity extends AbsDetailActivity implements View.OnClickListener, NewCommentAdapter.CommentLongClickListener, LoadMoreView, CommentListView<ShortReviewAppBO>,
        OnPullRefreshListener, OnAutoLoadListener {

    /**
     * Id of the comment being answered; 0 means a top-level comment, and that 0 is what
     * sendComment receives when the user is not replying.
     */
    private long replyId = 0;
    /**
     * Set by startReply; the keyboard listener clears it together with replyId and the hint when
     * the keyboard closes.
     */
    private boolean isReplying = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_user_header)
    FastImageView ivUserHeader;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_bottom_praise)
    View llBottomPraise;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rl_send_comment)
    RelativeLayout rlSendComment;
    @BindView(R.id.refresh_layout)
    KZRefreshRecyclerView refreshLayout;
    @BindView(R.id.tv_bottom_praise_num)
    HeartPraisedView tvBottomPraiseNum;
    @BindView(R.id.iv_report)
    View ivReport;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(com.huawei.android.hms.base.R.id.divider)
    View divider;
    @BindView(R.id.selectLabel)
    ImageView selectLabel;
    MoreInterviewAdapter moreInterviewAdapter;
    /**
     * Avatar shown in the input bar when the user posts under their own name; read from
     * preferences with a fixed default URL.
     */
    String userAvatarUrl;
    /**
     * Filled by showDetail; null until the first load returns one, and most click handlers return
     * early while it is null.
     */
    InterviewCompanyAppBO interview;
    ViewHolder viewHolder;
    NewCommentAdapter commentAdapter;
    /**
     * contentId comes from the intent; companyId is copied from the loaded interview in showDetail
     * and is 0 before that.
     */
    private long contentId, companyId;
    private Drawable praiseSelectedIcon;
    private Drawable praiseUnselectedIcon;
    /**
     * Trimmed text of the input field, kept current by the text watcher; tv_send refuses to post
     * when it is empty.
     */
    private String remarkText;
    private boolean isAnonymous;
    /**
     * Sent with every comment: 1 for anonymous, 0 otherwise; toggled by tapping the input bar
     * avatar.
     */
    private int anonymousFlag;
    private ShortReviewPresenter shortReviewPresenter;
    private ShareHelper shareHelper;
    private long interviewId;
    private PointData pointData;
    /**
     * Time of the last onResume, used by onPause to work out how long the page was on screen.
     */
    private long resumeTime = 0;
    private String kzLid;
    /**
     * Makes the ugc_detail_home event fire once per activity, although showDetail runs again on
     * every refresh.
     */
    private boolean homeTracked;

    /**
     * 面试评价详情页
     *
     * @param contentId 内容id
     */
    public static void launch(long contentId, String kzLid) {
        // Shorter overloads fill in defaults: no keyboard and reply id 0.
        launch(contentId, kzLid, false);
    }

    /**
     * 全局带键盘弹起的跳转
     *
     * @param contentId
     * @param showKeyBoard
     */
    public static void launch(long contentId, String kzLid, boolean showKeyBoard) {
        launch(contentId, kzLid, showKeyBoard, 0);
    }

    /**
     * 面试评价详情页
     *
     * @param contentId    面试评价id
     * @param showKeyBoard 弹出键盘
     * @param replyId      回复评论id
     */
    public static void launch(long contentId, String kzLid, boolean showKeyBoard, long replyId) {
        // Every launch overload ends here, so navigation to this page is handled by AppNavigator
        // rather than an Intent built in this class.
        AppNavigator.openInterviewDetail(contentId, replyId, showKeyBoard, kzLid, null);
    }

    public static void launch(long contentId) {
        // Called without a tracking id, so kzLid is passed as an empty string.
        launch(contentId, "", false);
    }

    @Override
    public BasePresenter createPresenter() {
        // Both the base class hook and initPresenter return the same presenter; the setup work all
        // happens in initPresenter.
        return initPresenter();
    }

    /***
     * 初始化Presenter
     */
    public InterviewDetailPresenter initPresenter() {
        praiseSelectedIcon = ContextCompat.getDrawable(this, R.mipmap.praise_select_v2);
        praiseSelectedIcon.setBounds(0, 0, praiseSelectedIcon.getMinimumWidth(),
                praiseSelectedIcon.getMinimumHeight());
        praiseUnselectedIcon = ContextCompat.getDrawable(this, R.mipmap.praise_noselect_v2);
        praiseUnselectedIcon.setBounds(0, 0, praiseUnselectedIcon.getMinimumWidth(),
                praiseUnselectedIcon.getMinimumHeight());
        // Missing extra gives contentId 0, and the presenter is then built for id 0.
        contentId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        kzLid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        Serializable serializable = getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_point_data");
        // instanceof also rejects null, so pointData stays null without the extra, and onPause
        // then sends no dwell time event.
        if (serializable instanceof PointData) {
            pointData = (PointData) serializable;
        }
        // This second presenter is attached here and detached in onDestroy, separately from the
        // main presenter's lifecycle.
        shortReviewPresenter = new ShortReviewPresenter();
        shortReviewPresenter.attach(this);
        // With the keyboard flag set, the input is opened 500 ms later on the main handler: as a
        // reply if a reply id was passed, else as a plain comment.
        if (getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_show_key_board", false)) {
            App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // replyId is read only inside this runnable, so it takes the intent value only
                    // on the keyboard path; a positive id opens the input in reply mode.
                    replyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_detail_reply_id", 0);
                    if (replyId > 0) {
                        startReply();
                    } else {
                        showCommentInput();
                    }
                }
            }, 500);
        }
        // The presenter is keyed by contentId alone; company and interview ids are learned later
        // from showDetail.
        return new InterviewDetailPresenter(contentId);
    }

    @Override
    protected void onDestroy() {
        // Detach pairs with the attach in initPresenter.
        if (shortReviewPresenter != null)
            shortReviewPresenter.dettach();
        super.onDestroy();
    }

    /**
     * 点击网络异常重载重新刷新数据
     *
     * @param view the view
     */
    @Override
    public void onNetReload(View view) {
        super.onNetReload(view);
        // Retry after a network error reloads both the detail and the first comment page, the same
        // as pull to refresh.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so each pause reports only the latest visible span.
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pointData != null) {
            // Example: resumed at 10000 ms and paused at 13500 ms gives p10 = 3500, the time on
            // screen in milliseconds.
            long time = System.currentTimeMillis() - resumeTime;
            EventTracker.newEvent()
                    .action("ugc-detail-time").p1(2).p2(contentId).p3(pointData.getBelongId())
                    .p4(pointData.getFromType()).p6(pointData.getRcmdUgcId()).p7(pointData.getRequestId())
                    .p8(pointData.getExtParams()).p9(pointData.getRecSrc())
                    .param("p10", time).build().send();
        }
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // One click listener, this activity, is registered for every view whose id appears in
        // onClick.
        StatusBarUtil.init(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText(R.string.interview_detail);
        ivShare.setVisibility(View.VISIBLE);
        ivAttention.setVisibility(View.VISIBLE);
        ivAttention.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        initRemarkWatcher();
        tvSend.setOnClickListener(this);
        ivUserHeader.setOnClickListener(this);
        // The default URL is used when no avatar has been stored for the user.
        userAvatarUrl = PreferenceStore.getString("USER_AVATAR", "https://img.appvendor.example/images/head_small.jpg");
        // Comments are loaded for this contentId under the interview entity type; the footer is
        // turned off.
        commentAdapter = new NewCommentAdapter(contentId, EntityType.INTERVIEW.getValue());
        commentAdapter.setEnableFooter(false);
        commentAdapter.setOnLongClickListener(this);
        // The header is inflated with the recycler view as parent for layout params but not
        // attached to it; the adapter adds it as its header row.
        View headView = LayoutInflater.from(InterviewDetailActivity.this).inflate(R.layout.interview_detail_head_layout, refreshLayout.getRecyclerView(), false);
        // ViewHolder binds all header fields through ButterKnife, so viewHolder must exist before
        // showDetail runs.
        viewHolder = new ViewHolder(headView);
        commentAdapter.setHeaderView(headView);
        refreshLayout.setAdapter(commentAdapter);
        // The comment count in the header's fake input row is hidden, and tapping that row opens
        // the real input bar.
        viewHolder.tvFakeCommentCount.setVisibility(View.GONE);
        viewHolder.rlFakeComment.setOnClickListener(this);
        llBottomPraise.setOnClickListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        viewHolder.clMoreRemark.setFocusable(false);
        viewHolder.clQA.setFocusable(false);
        ivReport.setOnClickListener(this);
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ActionTracker.track(66, companyId, null, 3);
                return false;
            }
        });
        // Keeps the bottom bar and input row in step with the keyboard: the praise bar shows only
        // while the keyboard is closed.
        new KeyboardHelper(this).setListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isOpen, int heightDiff) {
                llBottomPraise.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                // Closing the keyboard hides the input row and leaves reply mode, so the next send
                // is a top-level comment with replyId 0.
                if (!isOpen) {
                    rlSendComment.setVisibility(View.GONE);
                    if (isReplying) {
                        isReplying = false;
                        etRemark.setHint("少侠，你怎么看？");
                        replyId = 0;
                    }
                }
            }
        });
        // Both avatars start as the anonymity icon; showDetail later replaces the input bar avatar
        // with the user's URL, and anonymousFlag starts at 0.
        ivUserHeader.setResource(R.mipmap.anonymity);
        viewHolder.ivFakeUserHeader.setResource(R.mipmap.anonymity);
    }

    /**
     * 点击重试重新刷新数据
     */
    @Override
    public void onRetry() {
        // Retry does the same as pull to refresh.
        onRefresh();
    }

    @Override
    public void canLoadMore(boolean canLoadMoreData) {
        // Turns auto-loading of the next comment page on or off, as the presenter decides.
        refreshLayout.setCanAutoLoad(canLoadMoreData);
    }

    @Override
    public void showList(List<ShortReviewAppBO> remarks, boolean isRefresh) {
        // isRefresh tells the adapter whether to replace the list or append to it.
        commentAdapter.updataData(remarks, isRefresh);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        // Both refresh and load-more are ended with stopRefresh; the flag is not checked.
        refreshLayout.stopRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.iv_share://分享
                // The share helper is built once on first tap and reused; its params mark the
                // share with flag 5 and this contentId.
                if (shareHelper == null) {
                    shareHelper = new ShareHelper() {
                        @Override
                        public Params<String, Object> getShareParams() {
                            Params<String, Object> params = new Params<>();
                            params.put("shareFlag", 5);
                            params.put("entityId", contentId);
                            return params;
                        }
                    };
                    shareHelper.setOnShareTypeSelctListener(new ShareHelper.OnShareTypeSelectListener() {
                        @Override
                        public void onShareTypeSelected(int bizType) {
                            // Share choices are not tracked until the detail has loaded.
                            if (interview == null) {
                                return;
                            }
                            // bizType 0, 1 and 2 map to tracking codes 22, 21 and 272, each with
                            // the interview id; other values are not tracked.
                            switch (bizType) {
                                case 0:
                                    ActionTracker.track(22, null, interview.getInterviewId(), 3);
                                    break;
                                case 1:
                                    ActionTracker.track(21, null, interview.getInterviewId(), 3);
                                    break;
                                case 2:
                                    ActionTracker.track(272, null, interview.getInterviewId(), 3);
                                default:
                                    break;
                            }
                        }
                    });
                }
                shareHelper.show(InterviewDetailActivity.this);
                break;
            case R.id.tv_send://发布评论
                if (interview != null) {
                    // The commit event is sent before validation, so it is also sent for an empty
                    // input.
                    EventTracker.newEvent().action("ugc_comment_commit")
                            .p1(interview.getCompanyId()).p2(contentId).p3(EntityType.INTERVIEW.getValue())
                            .build().send();
                }
                if (TextUtils.isEmpty(remarkText)) {
                    showToast("请输入评论内容");
                    return;
                }
                // Send stays disabled until onCommentPosted runs, which blocks double posting
                // while a request is in flight.
                tvSend.setEnabled(false);
                ((InterviewDetailPresenter) presenter).sendComment(companyId, interviewId, remarkText, anonymousFlag, replyId);
                KeyboardUtils.hide(this, etRemark);
                break;
            case R.id.rl_fake_comment:
                if (interview != null) {
                    EventTracker.newEvent().action("ugc_comment_page")
                            .p1(interview.getCompanyId()).p2(contentId).p3(EntityType.INTERVIEW.getValue())
                            .build().send();
                }
                showCommentInput();
                break;
            case R.id.ugc_detail_send_comment:
                showCommentInput();
                break;
            case R.id.iv_user_header:
                // isAnonymous starts false, so the first tap switches to anonymous (flag 1), the
                // second back to the user's avatar (flag 0).
                isAnonymous = !isAnonymous;
                if (isAnonymous) {
                    ivUserHeader.setResource(R.mipmap.anonymity);
                    showToast("匿名发布");
                    anonymousFlag = 1;
                } else {
                    ivUserHeader.setUrl(userAvatarUrl);
                    anonymousFlag = 0;
                }
                break;
            case R.id.ll_bottom_praise:
                if (interview != null) {
                    EventTracker.newEvent().action("ugc_comment_bottom")
                            .p1(interview.getCompanyId()).p2(contentId).p3(EntityType.INTERVIEW.getValue())
                            .build().send();
                }
                showCommentInput();
                break;
            // The report icon opens the report dialog for this content.
            case R.id.iv_report:
                EventTracker.newEvent().action("ugc_detail_touch")
                        .p2(contentId).p3(EntityType.INTERVIEW.getValue())
                        .build().send();
                showReportDialog(contentId, 2, EntityType.INTERVIEW.getValue());
                break;
            // Tapping a praise avatar only sends a tracking event with the current praise count.
            case R.id.iv_praise_avatar_1:
            case R.id.iv_praise_avatar_2:
            case R.id.iv_praise_avatar_3:
                if (interview != null) {
                    EventTracker.newEvent().action("ugc_like_users").p1(interview.getCompanyId())
                            .p2(contentId).p3(EntityType.INTERVIEW.getValue()).p4(interview.getUsefulNum())
                            .build().send();
                }
                break;
            case R.id.iv_attention:
                if (interview == null) {
                    return;
                }
                // favouriteFlag 0 means not favourited: adding goes straight through, while
                // removing asks for confirmation first.
                if (interview.getFavouriteFlag() == 0) {
                    toggleFavourite();
                } else {
                    ConfirmDialog dialog = ConfirmDialog.create(this);
                    dialog.setNegativeText("手滑点错");
                    dialog.setTitle("确定要取消收藏吗？");
                    dialog.setMessage("取消后将不再收到提醒");
                    dialog.setPositiveText("确认取消");
                    dialog.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            toggleFavourite();
                        }
                    });
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        ((InterviewDetailPresenter) presenter).loadDetail();
        ((InterviewDetailPresenter) presenter).refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        ((InterviewDetailPresenter) presenter).refreshOrLoad(false);
    }

    /**
     * 点击收藏
     */
    private void toggleFavourite() {
        if (interview == null) {
            return;
        }
        // The tracked value is 1 when adding a favourite and 0 when removing one.
        ActionTracker.track(67, companyId, interview.getFavouriteFlag() == 0 ? 1 : 0, 3);
        Params<String, Object> params = new Params<>();
        params.put("originType", 5);
        params.put("originId", contentId);
        // optionFlag 1 adds and 2 removes; originType 5 with contentId marks this interview as the
        // favourited item.
        params.put("optionFlag", interview.getFavouriteFlag() == 0 ? 1 : 2);
        ApiClient.getInstance().request("userFollow", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                // With ivAttention null the callback stops before the flag changes, so the
                // interview keeps its old state.
                if (ivAttention == null) {
                    return;
                }
                // The toast reads the flag before it is flipped: with flag 0 it says the add
                // succeeded, then the flag becomes 1 and the selected icon is shown.
                showToast(interview.getFavouriteFlag() == 0 ? "收藏成功" : "取消收藏成功");
                interview.setFavouriteFlag(interview.getFavouriteFlag() == 0 ? 1 : 0);
                ivAttention.setImageResource(interview.getFavouriteFlag() == 0 ? R.mipmap.ic_collection : R.mipmap.ic_collection_select);
            }

            @Override
            public void onHttpFail(int code, String errorMsg) {

            }
        });
    }

    /**
     * 显示数据
     *
     * @param data 面试评价详情
     */
    @Override
    public void showDetail(InterviewDetailRespData data) {
        // A response without an interview leaves the page as it was; showSuccess and every binding
        // below run only when one is present.
        interview = data.getInterview();
        if (interview != null) {
            showSuccess();
            companyId = interview.getCompanyId();
            interviewId = interview.getInterviewId();
            // The favourite icon is set from the server flag on each load, so it overrides any
            // local toggle made since.
            ivAttention.setImageResource(interview.getFavouriteFlag() == 0 ? R.mipmap.ic_collection : R.mipmap.ic_collection_select);
            if (!homeTracked) {
                EventTracker.newEvent().action("ugc_detail_home").p1(companyId).p2(contentId).p3(EntityType.INTERVIEW.getValue()).p8(kzLid).build().send();
                homeTracked = true;
            }
            ivUserHeader.setUrl(userAvatarUrl);
            viewHolder.ivLogo.setUrl(interview.getLogo());
            viewHolder.tvCompanyName.setText(interview.getCompanyName());
            // Score is shown with the 分 suffix; the interview count is shown through
            // NumberFormatter.formatCount.
            viewHolder.tvRate.setText(interview.getScore() + "分");
            viewHolder.tvIndustry.setText(NumberFormatter.formatCount(interview.getInterviewCount()) + "条真实面经");
            viewHolder.tvRemarkTitle.setText(interview.getTitle());
            // An empty title hides its view instead of leaving a blank line.
            viewHolder.tvRemarkTitle.setVisibility(TextUtils.isEmpty(interview.getTitle()) ? View.GONE : View.VISIBLE);
            viewHolder.tvUserName.setText(interview.getNickname());
            viewHolder.ivHeader.setAvatar(interview.getAvatar(), interview.getvImg(), null);
            viewHolder.tvPublishTime.setText(interview.getPublishTimeStr());
            viewHolder.tvUserDesc.setText(interview.getJobTitle() + "的面试");
            int resId;
            // Result code 2 or 3 uses the pass image, 4 the general image, and 1 or any other
            // value the no-pass image.
            switch (interview.getResult()) {
                case 2:
                case 3:
                    resId = R.mipmap.interview_pass;
                    break;
                case 1:
                default:
                    resId = R.mipmap.interview_nopass;
                    break;
                case 4:
                    resId = R.mipmap.interview_general;
                    break;
            }
            viewHolder.tvScore.setBackgroundResource(resId);
            viewHolder.tvRemarkCommonAnswer.setText(interview.getProcess());
            viewHolder.tvTagOne.setText(interview.getResultStr());
            viewHolder.tvTagTwo.setText(interview.getDifficultyStr());
            viewHolder.tvTagThree.setText(interview.getExperienceStr());
            // The questions list and its heading are shown only when the interview has question
            // and answer items; the adapter is set either way.
            viewHolder.clQA.setVisibility(CollectionUtils.isEmpty(interview.getQuestionAnswer()) ? View.GONE : View.VISIBLE);
            viewHolder.tvEmployeeQuestion.setVisibility(CollectionUtils.isEmpty(interview.getQuestionAnswer()) ? View.GONE : View.VISIBLE);
            viewHolder.clQA.setAdapter(new UgcDetailHeadListAdapter(interview.getQuestionAnswer()));
            viewHolder.rlRemarkCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyActivity.launch(companyId, kzLid);
                }
            });
            // followFlag 0 means the user does not follow the company: the plus icon, hollow green
            // background and green text are shown.
            int attentionStatus = interview.getFollowFlag();
            viewHolder.ivFocus.setVisibility(attentionStatus == 0 ? View.VISIBLE : View.GONE);
            viewHolder.tvFocus.setText(attentionStatus == 0 ? R.string.focus : R.string.focus_also);
            viewHolder.llFocus.setBackgroundResource(attentionStatus == 0 ? R.drawable.bg_hollow_green : R.drawable.button_green_style);
            viewHolder.tvFocus.setTextColor(attentionStatus == 0 ? getResources().getColor(R.color.color_50d27d) : getResources().getColor(R.color.color_FFFFFF));
            viewHolder.llFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request uses originType 2 with the company id; optionFlag 1 follows and
                    // 2 unfollows, chosen from the current flag.
                    ActionTracker.track(65, companyId, interview.getFollowFlag() == 0 ? 1 : 0, 3);
                    Params<String, Object> params = new Params<>();
                    params.put("originType", 2);
                    params.put("originId", interview.getCompanyId());
                    params.put("optionFlag", interview.getFollowFlag() == 0 ? 1 : 2);
                    ApiClient.getInstance().request("userFollow", params, new ApiCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpSuccess(ApiResult<Object> result) {
                            // The flag is flipped only after the server accepts, then the four
                            // focus views are redrawn from the new value; a failure just shows the
                            // error text.
                            interview.setFollowFlag(interview.getFollowFlag() == 0 ? 1 : 0);
                            viewHolder.tvFocus.setText(interview.getFollowFlag() == 0 ? "关注" : "已关注");
                            viewHolder.llFocus.setBackgroundResource(interview.getFollowFlag() == 0 ? R.drawable.bg_hollow_green : R.drawable.button_green_style);
                            viewHolder.ivFocus.setVisibility(interview.getFollowFlag() == 0 ? View.VISIBLE : View.GONE);
                            viewHolder.tvFocus.setTextColor(interview.getFollowFlag() == 0 ? getResources().getColor(R.color.color_50d27d) : getResources().getColor(R.color.color_FFFFFF));
                        }

                        @Override
                        public void onHttpFail(int code, String errorMsg) {
                            ToastUtil.show(errorMsg);
                        }
                    });
                }
            });
            // A view count of 0 hides the read counter; otherwise it is shown formatted as 阅读 plus
            // the count.
            viewHolder.tvViewNum.setVisibility(interview.getViewNum() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tvViewNum.setText("阅读 " + NumberFormatter.formatCount(interview.getViewNum()));
            bindPraise(interview);
            List<InterviewCompanyAppBO> moreRemark = data.getMoreInterview();
            // A null or empty related list hides the whole section; otherwise a new adapter is
            // built for it on each load.
            if (moreRemark == null || moreRemark.size() == 0) {
                viewHolder.BTextView2.setVisibility(View.GONE);
            } else {
                viewHolder.BTextView2.setVisibility(View.VISIBLE);
                moreInterviewAdapter = new MoreInterviewAdapter(data.getMoreInterview(), companyId);
                moreInterviewAdapter.setKzLid(kzLid);
                viewHolder.clMoreRemark.setAdapter(moreInterviewAdapter);
            }
        }
    }

    /**
     * Both praise views show the same count and state. A successful callback goes through togglePraise,
     * which rebinds both and keeps them in step; a failed one rebinds them from the unchanged interview.
     */
    private void bindPraise(InterviewCompanyAppBO interviewBo) {
        if (viewHolder.hpvPraise != null) {
            // usefulFlag 1 means the current user has praised; both views get the same count and
            // state from the interview.
            viewHolder.hpvPraise.bind(contentId, PraiseTargetType.INTERVIEW, interviewBo.getUsefulNum(), interviewBo.getUsefulFlag() == 1, "");
            viewHolder.hpvPraise.setOnPraiseResultCallback(new HeartPraisedView.PraiseResultCallback() {
                @Override
                public void onPraiseResult(boolean isSucc) {
                    if (isSucc) {
                        // On success the view's new praised state is passed to togglePraise, which
                        // updates the interview and rebinds.
                        togglePraise(viewHolder.hpvPraise.isPraised());
                    } else {
                        bindPraise(interview);
                    }
                }
            });
        }
        if (tvBottomPraiseNum != null) {
            tvBottomPraiseNum.bind(contentId, PraiseTargetType.INTERVIEW, interviewBo.getUsefulNum(), interviewBo.getUsefulFlag() == 1, "");
            tvBottomPraiseNum.setOnPraiseResultCallback(new HeartPraisedView.PraiseResultCallback() {
                @Override
                public void onPraiseResult(boolean isSucc) {
                    if (isSucc) {
                        togglePraise(tvBottomPraiseNum.isPraised());
                    } else {
                        bindPraise(interview);
                    }
                }
            });
        }
        bindPraiseAvatars(interviewBo);
        // The praise row is hidden when the count is 0 or below.
        viewHolder.rlPraise.setVisibility(interviewBo.getUsefulNum() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 先隐藏点赞头像，再按点赞用户数显示前三个
     */
    public void bindPraiseAvatars(InterviewCompanyAppBO interview) {
        // INVISIBLE rather than GONE keeps the three avatar slots in place; any slot beyond the
        // number of praise users stays blank.
        viewHolder.ivPraiseAvatar1.setVisibility(View.INVISIBLE);
        viewHolder.ivPraiseAvatar2.setVisibility(View.INVISIBLE);
        viewHolder.ivPraiseAvatar3.setVisibility(View.INVISIBLE);
        viewHolder.ivPraiseAvatar1.setOnClickListener(this);
        viewHolder.ivPraiseAvatar2.setOnClickListener(this);
        viewHolder.ivPraiseAvatar3.setOnClickListener(this);
        // With no praise users all avatars stay hidden and the more marker is removed.
        if (CollectionUtils.isEmpty(interview.getProsUsers())) {
            viewHolder.ivMoreHeader.setVisibility(View.GONE);
            return;
        }
        viewHolder.ivPraiseAvatar1.setVisibility(View.VISIBLE);
        PraiseUser user1 = interview.getProsUsers().get(0);
        viewHolder.ivPraiseAvatar1.setAvatar(user1.getTiny(), user1.getVImg(), null);
        if (interview.getProsUsers().size() > 1) {
            viewHolder.ivPraiseAvatar2.setVisibility(View.VISIBLE);
            PraiseUser user2 = interview.getProsUsers().get(1);
            viewHolder.ivPraiseAvatar2.setAvatar(user2.getTiny(), user2.getVImg(), null);
        }
        if (interview.getProsUsers().size() > 2) {
            viewHolder.ivPraiseAvatar3.setVisibility(View.VISIBLE);
            PraiseUser user3 = interview.getProsUsers().get(2);
            viewHolder.ivPraiseAvatar3.setAvatar(user3.getTiny(), user3.getVImg(), null);
        }
        // Example: 5 praise users fill all three avatars and show the more marker; 2 users fill
        // two and hide it.
        viewHolder.ivMoreHeader.setVisibility(interview.getProsUsers().size() > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 评论
     *
     * @param isSuccess 是否成功
     */
    @Override
    public void onCommentPosted(boolean isSuccess) {
        ((InterviewDetailPresenter) presenter).refreshOrLoad(true);
        // The comment list is reloaded whatever the result; the input is cleared and the keyboard
        // hidden only on success.
        showToast(isSuccess ? "评论成功" : "评论失败");
        if (isSuccess) {
            etRemark.setText("");
            KeyboardUtils.hide(this, etRemark);
        }
        // Re-enables send, which tv_send disabled before posting.
        tvSend.setEnabled(true);
    }

    /**
     * 监听文本改变事件
     */
    private void initRemarkWatcher() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is saved, so input of only spaces counts as empty and keeps
                // send disabled.
                remarkText = etRemark.getText().toString().trim();
                if (TextUtils.isEmpty(remarkText)) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
                //软件控制字符数
                int selectionStart = etRemark.getSelectionStart();
                int selectionEnd = etRemark.getSelectionEnd();
                // Input is limited to 140 characters: above that, the text from the character
                // before the cursor to the selection end is removed and a toast is shown.
                if (s.length() > 140) {
                    s.delete(selectionStart - 1, selectionEnd);
                    showToast("评论最多140个字");
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used because they are compared with the input row's global
        // visible rectangle.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        Rect etRemarkRect = new Rect();
        rlSendComment.getGlobalVisibleRect(etRemarkRect);
        // Only a press that starts outside the input row hides the keyboard; moves and releases
        // are ignored.
        if (!etRemarkRect.contains(x, y) && ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hide(this, etRemark);
        }
        // The event is always passed on, so touches outside the input row still reach their views.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onReplyClick(int position, ShortReviewAppBO comment) {
        // The tapped comment's id becomes replyId, which the next send passes to sendComment.
        replyId = comment.getShortReviewId();
        startReply();
        EventTracker.newEvent().action("ugc_comment_reply").p1(companyId).p2(contentId).p3(EntityType.SHORT_COMMENT).p4(comment.getShortReviewId()).build().send();
    }

    /**
     * 开始回复
     */
    private void startReply() {
        // Focus is requested before the keyboard is shown so the input field receives it.
        etRemark.requestFocus();
        showCommentInput();
        etRemark.setHint("回复评论");
        // Marks reply mode so the keyboard listener can restore the hint and clear replyId on
        // close.
        isReplying = true;
    }

    /**
     * 展示评论键盘
     */
    public void showCommentInput() {
        // The praise bar and input row swap places; the keyboard listener swaps them back when the
        // keyboard closes.
        llBottomPraise.setVisibility(View.GONE);
        rlSendComment.setVisibility(View.VISIBLE);
        KeyboardUtils.show(InterviewDetailActivity.this, etRemark);
    }

    public void togglePraise(boolean praise) {
        // Flips the flag and moves the count with it: flag 0 and count 5 become flag 1 and count
        // 6; flag 1 and count 5 become flag 0 and count 4.
        int usefulFlag = interview.getUsefulFlag();
        interview.setUsefulFlag(usefulFlag == 0 ? 1 : 0);
        long usefulNum = interview.getUsefulNum();
        interview.setUsefulNum(usefulFlag == 0 ? usefulNum + 1 : usefulNum - 1);
        // praise false means the user removed the praise, so the first entry with the current user
        // id is taken out of the list.
        if (!praise) {
            List<PraiseUser> prosUsers = interview.getProsUsers();
            if (prosUsers == null) {
                // A missing list is created and stored on the interview so later binds see the
                // same list.
                prosUsers = new ArrayList<>();
                interview.setProsUsers(prosUsers);
            }
            int index = -1;
            for (int i = 0; i < prosUsers.size(); i++) {
                if (prosUsers.get(i).getUserId() == UserSession.getUserId()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                prosUsers.remove(index);
            }
        } else {
            List<PraiseUser> prosUsers = interview.getProsUsers();
            if (prosUsers == null) {
                prosUsers = new ArrayList<>();
                interview.setProsUsers(prosUsers);
            }
            PraiseUser user = new PraiseUser();
            user.setTiny(UserSession.getTinyAvatar());
            user.setNickName(UserSession.getNickName());
            user.setUserId(UserSession.getUserId());
            user.setVImg(UserSession.getVImg());
            // Inserted at the front, so the user's avatar appears in the first slot after
            // rebinding.
            prosUsers.add(0, user);
        }
        // Rebinds both praise views, the avatars and the praise row from the updated interview.
        bindPraise(interview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_detail;
    }

    @Override
    public void attachView(BaseEvent event) {

    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.image_view_title_1;
    }

    /**
     * 详情页头部的视图
     */
    static class ViewHolder {
        /**
         * Each field is bound to the header layout id in its annotation by
         * InterviewDetailActivity$ViewHolder_ViewBinding.
         */
        @BindView(R.id.iv_logo)
        FastImageView ivLogo;
        @BindView(R.id.fl_header)
        FrameLayout flHeader;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.iv_focus)
        ImageView ivFocus;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rl_remark_company)
        RelativeLayout rlRemarkCompany;
        @BindView(R.id.tv_remark_title)
        TextView tvRemarkTitle;
        @BindView(R.id.iv_header)
        CircleAvatarView ivHeader;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_publish_time)
        TextView tvPublishTime;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_user_desc)
        TextView tvUserDesc;
        @BindView(R.id.ll_user_info)
        RelativeLayout llUserInfo;
        @BindView(R.id.tv_remark_common_answer)
        TextView tvRemarkCommonAnswer;
        @BindView(R.id.tv_tag1)
        TextView tvTagOne;
        @BindView(R.id.tv_tag2)
        TextView tvTagTwo;
        @BindView(R.id.tv_tag3)
        TextView tvTagThree;
        @BindView(R.id.tv_view_num)
        TextView tvViewNum;
        @BindView(R.id.hpv_praise)
        HeartPraisedView hpvPraise;
        @BindView(R.id.iv_praise_avatar_3)
        CircleAvatarView ivPraiseAvatar3;
        @BindView(R.id.iv_praise_avatar_2)
        CircleAvatarView ivPraiseAvatar2;
        @BindView(R.id.iv_praise_avatar_1)
        CircleAvatarView ivPraiseAvatar1;
        @BindView(R.id.rl_praise)
        RelativeLayout rlPraise;
        @BindView(R.id.BTextView2)
        LinearLayout BTextView2;
        @BindView(R.id.cl_more_remark)
        CListView clMoreRemark;
        @BindView(R.id.iv_fake_user_header)
        FastImageView ivFakeUserHeader;
        @BindView(R.id.selectFakeLabel)
        ImageView selectFakeLabel;
        @BindView(R.id.etFakeRemark)
        TextView etFakeRemark;
        @BindView(R.id.rl_fake_comment)
        RelativeLayout rlFakeComment;
        @BindView(R.id.tv_comment_count)
        TextView tvFakeCommentCount;
        @BindView(R.id.view_item_interview_remark_qa)
        ListView clQA;
        @BindView(R.id.view_item_interview_remark_employee_question)
        View tvEmployeeQuestion;
        @BindView(R.id.view_item_interview_more_header)
        View ivMoreHeader;

        ViewHolder(View view) {
            // ButterKnife finds the binding class for this holder and fills every annotated field
            // from the header view; a missing id throws.
            ButterKnife.bind(this, view);
        }
    }
}
