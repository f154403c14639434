/*
 * Shows one company review in detail. The review body sits in an inflated header above a paged
 * list of comments, with a bottom bar for praising and an input row for posting comments or
 * replies. onCreate reads the review ID and tracking extras from the intent, then creates and
 * attaches RemarkDetailPresenter before super.onCreate, because createPresenter returns that
 * field. onRefresh asks the presenter for the detail and the first comment page, and the view
 * methods showDetail, showList, canLoadMore, stopRefreshOrLoadMore and onPostResult apply results
 * to the screen. showDetail stores the response in review, which click handlers, toggleFollow and
 * togglePraise later read and change after server calls succeed.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EntityType;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardHelper;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.kotlin.common.view.PraiseTargetType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.PraiseUser;
import com.melrotor.renlebex.app.module.adapter.MoreCommentAdapter;
import com.melrotor.renlebex.app.module.adapter.NewCommentAdapter;
import com.melrotor.renlebex.app.module.adapter.PicAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.view.CommentListView;
import com.melrotor.renlebex.app.module.view.CommentPostView;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.presenter.RemarkDetailPresenter;
import com.melrotor.renlebex.app.module.presenter.ReviewPresenter2;
import com.melrotor.renlebex.app.module.presenter.ShareHelper;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.CompanyReviewDetailRespData;
import com.melrotor.renlebex.app.network.result.RecommendReviewVO;
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO;
import com.melrotor.renlebex.app.views.frescoimageviewer.PhotoViewer;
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
import java.util.Map;

/**
 * The activity is its own click listener, comment-list view, comment-post view, comment long-click
 * listener and pull/auto-load listener, so all of these callbacks share the fields below.
 */
public class RemarkDetailActivity extends AbsDetailActivity implements View.OnClickListener,
        NewCommentAdapter.CommentLongClickListener,
        CommentListView<ShortReviewAppBO>, CommentPostView,
        OnPullRefreshListener, OnAutoLoadListener {
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.selectLabel)
    ImageView selectLabel;
    @BindView(R.id.ivReport)
    View ivReport;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * This is the bottom-bar praise control. setupPraise keeps its count and state in step with
     * hpvPraise in the header. A click on this view is also routed through onClick to the report
     * dialog.
     */
    @BindView(R.id.tvBottomPraiseNum)
    HeartPraisedView tvBottomPraiseNum;
    /**
     * Posting starts anonymous. The ivUserHeader click flips anonymous and sets anonymousFlag to 1
     * for anonymous or 0 for named. Only the int is sent by postComment, so the two fields must
     * change together.
     */
    private boolean anonymous = true;
    private int anonymousFlag = 1;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.rlSendComment)
    RelativeLayout rlSendComment;
    @BindView(R.id.ivUserHeader)
    FastImageView ivUserHeader;

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.llBottomPraise)
    View llBottomPraise;
    NewCommentAdapter commentAdapter;

    /**
     * reviewId comes from the intent and is 0 when the extra is missing. companyId stays 0 until
     * showDetail sets it, so any tracking sent before the detail arrives carries 0.
     */
    private long reviewId;
    private long companyId;
    /**
     * Read from preferences in initView, with a default URL. It is shown on ivUserHeader only when
     * the user switches to named posting.
     */
    String userAvatar;
    MoreCommentAdapter moreCommentAdapter;

    /**
     * This is the trimmed input text, kept current by the TextWatcher. The tvSend handler sends
     * this value, not a fresh read of the field.
     */
    private String remarkText;
    /**
     * Created on the first share click and reused for later ones, so the share-type listener is
     * registered once.
     */
    private ShareHelper shareHelper;
    ViewHolder holder;
    RemarkDetailPresenter presenter;
    /**
     * Null until showDetail receives a non-null response. Click handlers check it before reading.
     * toggleFollow and togglePraise assume it is set.
     */
    CompanyReviewDetailRespData review;

    private Drawable praiseIcon;
    private Drawable praiseSelectIcon;

    /**
     * 被回复的评论id
     */
    private long replyId = 0;
    /**
     * 是否处于回复评论模式
     */
    private boolean replyMode = false;
    /**
     * A second presenter, attached in onCreate and detached in onDestroy. No other member here
     * calls it.
     */
    private ReviewPresenter2 replyPresenter;

    /**
     * Set only when the intent extra is a PointData. onPause sends the dwell-time event only when
     * it is present.
     */
    private PointData pointData;
    private long resumeTime;
    /**
     * Guards the ugc_detail_home event so it is sent once per activity, even though showDetail
     * runs again on every refresh.
     */
    private boolean tracked = false;
    private String lid;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Missing extras fall back to defaults: reviewId becomes 0 and lid becomes null.
        reviewId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        lid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        Serializable serializable = getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_point_data");
        // The instanceof test also covers a missing extra, because null is not an instance of
        // anything. pointData then stays null.
        if (serializable instanceof PointData) {
            pointData = (PointData) serializable;
        }
        // The presenter is bound to reviewId at construction, so reviewId must be read from the
        // intent before this line.
        presenter = new RemarkDetailPresenter(reviewId);
        presenter.attach(this);
        replyPresenter = new ReviewPresenter2();
        replyPresenter.attach(this);
        // super.onCreate runs only after both presenters exist, because createPresenter hands back
        // presenter.
        super.onCreate(savedInstanceState);
        praiseSelectIcon = ContextCompat.getDrawable(this, com.melrotor.renlebex.app.R.mipmap.praise_select_v2);
        praiseSelectIcon.setBounds(0, 0, praiseSelectIcon.getMinimumWidth(), praiseSelectIcon.getMinimumHeight());
        praiseIcon = ContextCompat.getDrawable(this, com.melrotor.renlebex.app.R.mipmap.praise_noselect_v2);
        praiseIcon.setBounds(0, 0, praiseIcon.getMinimumWidth(), praiseIcon.getMinimumHeight());
        // When the intent asks for the keyboard, input opens after a 500 ms delay on the main
        // handler. The reply ID is read at that moment. For example, an extra of 42 enters reply
        // mode for comment 42, while 0 or a missing extra opens a plain comment input.
        if (getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_show_key_board", false)) {
            App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    replyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_detail_reply_id", 0);
                    if (replyId > 0) {
                        replyToComment();
                    } else {
                        showCommentInput();
                    }
                }
            }, 500);
        }
        StatusBarUtil.setup(this);
        // The anonymity icon matches the default anonymous = true, so the avatar and anonymousFlag
        // agree from the start.
        ivUserHeader.setResource(com.melrotor.renlebex.app.R.mipmap.anonymity);
    }

    /**
     * Reloading after a network error fetches both the detail and the first comment page through
     * onRefresh.
     */
    @Override
    public void onNetReload(View v) {
        super.onNetReload(v);
        onRefresh();
    }


    @Override
    public int getLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_remark_detail;
    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    /**
     * Wires the title bar, the comment list with its header, the input row and the keyboard
     * listener. Many handlers below rely on holder and commentAdapter, which exist only after this
     * runs.
     */
    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText(com.melrotor.renlebex.app.R.string.remark_detail);
        ivShare.setVisibility(View.VISIBLE);
        ivAttention.setVisibility(View.VISIBLE);
        ivAttention.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        initTextWatcher();
        tvSend.setOnClickListener(this);
        ivUserHeader.setOnClickListener(this);
        // USER_AVATAR falls back to a default image URL when the preference is unset.
        userAvatar = PreferenceStore.getString("USER_AVATAR", "https://img.reviewsite.example/images/head_small.jpg");
        // The adapter is keyed by reviewId and the review entity type. That is why reviewId must
        // already be set when initView runs.
        commentAdapter = new NewCommentAdapter(reviewId, EntityType.REVIEW.getValue());
        refreshLayout.setAdapter(commentAdapter);
        // The adapter footer is turned off. Loading more is instead driven by canLoadMore through
        // the refresh layout.
        commentAdapter.setEnableFooter(false);
        commentAdapter.setOnLongClickListener(this);
        // The header is inflated with the RecyclerView as parent, so it gets matching layout
        // params, but attachToRoot is false. setHeaderView then places it in the list.
        View headerView = LayoutInflater.from(this).inflate(com.melrotor.renlebex.app.R.layout.comment_detail_head_layout, refreshLayout.getRecyclerView(), false);
        holder = new ViewHolder(headerView);
        holder.ivFakeUserHeader.setResource(com.melrotor.renlebex.app.R.mipmap.anonymity);
        holder.clMoreRemark.setFocusable(false);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        // onTouch fires for every MotionEvent, including down, move and up, so a single tap can
        // send event 66 more than once. Returning false lets the EditText handle the touch
        // normally.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ActionTracker.track(66, companyId, null, 2);
                return false;
            }
        });
        holder.rlFakeComment.setOnClickListener(this);
        llBottomPraise.setOnClickListener(this);
        tvBottomPraiseNum.setOnClickListener(this);
        ivReport.setOnClickListener(this);


        // While the keyboard is up, the praise bar is hidden. When the keyboard goes down, the
        // input row hides and reply mode is left: the hint is restored and replyId goes back to 0,
        // so the next send is a top-level comment.
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setKeyboardListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
                llBottomPraise.setVisibility(isShow ? View.GONE : View.VISIBLE);
                if (!isShow) {
                    rlSendComment.setVisibility(View.GONE);
                    if (replyMode) {
                        replyMode = false;
                        etRemark.setHint("少侠，你怎么看？");
                        replyId = 0;
                    }
                }
            }
        });
    }

    /**
     * afterTextChanged enables tvSend only for non-blank trimmed text and caps the input at 140
     * characters.
     */
    private void initTextWatcher() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                remarkText = etRemark.getText().toString().trim();
                if (TextUtils.isEmpty(remarkText)) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
                // For example, typing a 141st character at the end gives start = end = 141, and
                // delete(140, 141) trims it back to 140. That delete re-enters afterTextChanged,
                // which then refreshes remarkText for the trimmed text.
                int editStart = etRemark.getSelectionStart();
                int editEnd = etRemark.getSelectionEnd();
                if (s.length() > 140) {
                    s.delete(editStart - 1, editEnd);
                    showToast("评论最多140个字");
                }
            }
        });
    }

    /**
     * The ID switch uses R.id constants as case labels, which requires them to be compile-time
     * constants.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btPublishReview:
                showCommentInput();
                break;
            case R.id.ivBack:
                finish();
                break;
            // The report icon and the bottom praise control share one branch. Both send
            // ugc_detail_touch and open the report dialog for this review with 1 as its second
            // argument.
            case R.id.ivReport:
            case R.id.tvBottomPraiseNum:
                EventTracker.builder().action("ugc_detail_touch").p2(reviewId).p3(EntityType.REVIEW.getValue()).build().send();
                showReportDialog(reviewId, 1, EntityType.REVIEW.getValue());
                break;
            // The share request always carries shareFlag 4 and this reviewId.
            case R.id.ivShare:
                if (shareHelper == null) {
                    shareHelper = new ShareHelper() {
                        @Override
                        public Params<String, Object> getShareParams() {
                            Params<String, Object> params = new Params<>();
                            params.put("shareFlag", 4);
                            params.put("entityId", reviewId);
                            return params;
                        }
                    };
                    shareHelper.setOnShareTypeSelctListener(new ShareHelper.OnShareTypeSelectListener() {
                        @Override
                        public void onShareTypeSelect(int type) {
                            // Share types 0, 1 and 2 map to tracking codes 22, 21 and 272. Any
                            // other type is shown but not tracked.
                            switch (type) {
                                case 0:
                                    ActionTracker.track(22, null, reviewId, 2);
                                    break;
                                case 1:
                                    ActionTracker.track(21, null, reviewId, 2);
                                    break;
                                case 2:
                                    ActionTracker.track(272, null, reviewId, 2);
                                    break;
                            }
                        }
                    });
                }
                shareHelper.show(this);
                break;

            // The fake comment row and the bottom bar both open the input. They differ only in the
            // tracking action they send.
            case R.id.rlFakeComment:
                if (review != null) {
                    EventTracker.builder().action("ugc_comment_page").p1(Long.valueOf(review.getCompanyId())).p2(reviewId).p3(EntityType.REVIEW.getValue()).build().send();
                }
                showCommentInput();
                break;
            case R.id.llBottomPraise:
                if (review != null) {
                    EventTracker.builder().action("ugc_comment_bottom").p1(Long.valueOf(review.getCompanyId())).p2(reviewId).p3(EntityType.REVIEW.getValue()).build().send();
                }
                showCommentInput();
                break;
            // The blank check is repeated here because tvSend can be enabled while the field is
            // empty (see onPostResult). Send is disabled until onPostResult re-enables it. replyId
            // 0 means a top-level comment; any other value replies to that comment.
            case R.id.tvSend:
                if (review != null) {
                    EventTracker.builder().action("ugc_comment_commit").p1(Long.valueOf(review.getCompanyId())).p2(reviewId).p3(EntityType.REVIEW.getValue()).build().send();
                }
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    showToast("请输入评论内容");
                } else {
                    tvSend.setEnabled(false);
                    presenter.postComment(companyId, reviewId, remarkText, anonymousFlag, replyId);
                    KeyboardUtils.hideKeyboard(this, etRemark);
                }
                break;
            // Each tap flips between anonymous and named posting. The toast appears only when
            // switching to anonymous. The named avatar is userAvatar as read in initView.
            case R.id.ivUserHeader:
                anonymous = !anonymous;
                if (anonymous) {
                    ivUserHeader.setResource(com.melrotor.renlebex.app.R.mipmap.anonymity);
                    showToast("匿名发布");
                    anonymousFlag = 1;
                } else {
                    ivUserHeader.setUrl(userAvatar);
                    anonymousFlag = 0;
                }
                break;
            // A review follow flag of 0 means not collected. Collecting runs at once, while
            // uncollecting asks for confirmation first. The tracked third value is 1 when about to
            // collect and 0 when about to uncollect.
            case R.id.ivAttention:
                if (review == null) {
                    return;
                }
                ActionTracker.track(67, companyId, review.getReviewFollowFlag() == 0 ? 1 : 0, 2);
                if (review.getReviewFollowFlag() == 0) {
                    toggleFollow();
                } else {
                    // The dialog local is captured by both button listeners. Each one dismisses
                    // it, and only the positive button calls toggleFollow.
                    ConfirmDialog dialog = ConfirmDialog.create(this);
                    dialog.setNegativeText("手滑点错");
                    dialog.setTitle("确定要取消收藏吗？");
                    dialog.setContent("取消后将不再收到提醒");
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
                            toggleFollow();
                        }
                    });
                    dialog.show();
                }
                break;
            // Tapping an avatar only sends tracking with the current praise count. It opens
            // nothing.
            case R.id.ivPraiseAvatar1:
            case R.id.ivPraiseAvatar2:
            case R.id.ivPraiseAvatar3:
                if (review != null) {
                    EventTracker.builder().action("ugc_like_users").p1(review.getCompanyId()).p2(reviewId).p3(EntityType.REVIEW.getValue()).p4(review.getUsefulNum()).build().send();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The null check skips everything if the views are not bound. Otherwise the praise bar is
     * swapped for the input row and the keyboard is opened on etRemark.
     */
    public void showCommentInput() {
        if (llBottomPraise != null) {
            llBottomPraise.setVisibility(View.GONE);
            rlSendComment.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(this, etRemark);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of a visible period, which onPause turns into dwell time.
        resumeTime = System.currentTimeMillis();
    }

    /**
     * This runs on every pause, so each visible period sends its own event. For example, resume at
     * 10000 ms and pause at 25500 ms sends p10 = 15500.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (pointData != null) {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - resumeTime;
            EventTracker.builder().action("ugc-detail-time").p1(1).p2(reviewId).p3(pointData.getBelongId()).p4(pointData.getFromType()).p6(pointData.getRcmdUgcId()).p7(pointData.getRequestId()).p8(pointData.getExtParams()).p9(pointData.getRecSrc()).param("p10", time).build().send();
        }
    }

    /**
     * Detaches replyPresenter before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (replyPresenter != null) {
            replyPresenter.dettach();
        }
        super.onDestroy();
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    /**
     * Asks the server to toggle collection of this review: originType 4, and optionFlag 1 to
     * collect or 2 to uncollect. Precondition: review is non-null, which the ivAttention branch
     * checks.
     */
    private void toggleFollow() {
        Params<String, Object> params = new Params<>();
        params.put("originType", 4);
        params.put("originId", reviewId);
        params.put("optionFlag", review.getReviewFollowFlag() == 0 ? 1 : 2);
        ApiClient.getInstance().request("userFollow", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                // If the views are gone when the response arrives, the method returns before
                // touching anything, including review's flag.
                if (ivAttention == null) {
                    return;
                }
                // The toast is chosen from the flag before it flips. On failure nothing changes
                // locally, so the icon and flag keep their old state.
                showToast(review.getReviewFollowFlag() == 0 ? "收藏成功" : "取消收藏成功");
                review.setReviewFollowFlag(review.getReviewFollowFlag() == 0 ? 1 : 0);
                if (ivAttention != null)
                    ivAttention.setImageResource(
                            review.getReviewFollowFlag() == 0
                                    ? com.melrotor.renlebex.app.R.mipmap.ic_collection
                                    : com.melrotor.renlebex.app.R.mipmap.ic_collection_select);
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * A down touch outside the input row's visible rectangle hides the keyboard, which in turn
     * triggers the keyboard listener's reset. The event is always passed on, so taps still reach
     * their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        Rect dialogRect = new Rect();
        if (rlSendComment != null) { //获取评论输入区域的rect
            rlSendComment.getGlobalVisibleRect(dialogRect);
            if (!dialogRect.contains(x, y)) {//如果触摸位置不在输入区域中
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(this, etRemark);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void canLoadMore(boolean load) {
        refreshLayout.setCanAutoLoad(load);
    }

    @Override
    public void showList(List<ShortReviewAppBO> dataList, boolean end) {
        // The adapter receives the page along with the end flag.
        commentAdapter.updataData(dataList, end);
    }

    /**
     * Only the pull-refresh indicator is stopped. The end argument is not read here.
     */
    @Override
    public void stopRefreshOrLoadMore(boolean end) {
        refreshLayout.stopRefresh();
    }

    /**
     * Refreshing reloads the detail as well as the comments. refreshOrLoad(true) asks for the
     * first page, and onAutoLoad passes false for the next one.
     */
    @Override
    public void onRefresh() {
        presenter.loadDetail();
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    /**
     * createPresenter returns this field, so it is null until onCreate assigns it.
     */
    public RemarkDetailPresenter getPresenter() {
        return presenter;
    }


    /**
     * A null response is stored and nothing else happens: showSuccess is not called and the header
     * keeps its previous contents. Each non-null response rebinds the whole header, replacing
     * earlier listeners and adapters.
     */
    @Override
    public void showDetail(CompanyReviewDetailRespData reviewDetailRespData) {
        this.review = reviewDetailRespData;
        if (reviewDetailRespData != null) {
            showSuccess();
            companyId = reviewDetailRespData.getCompanyId();
            if (!tracked) {
                EventTracker.builder().action("ugc_detail_home").p1(companyId).p2(reviewId).p3(EntityType.REVIEW.getValue()).p8(lid).build().send();
                tracked = true;
            }
            ivAttention.setImageResource(reviewDetailRespData.getReviewFollowFlag() == 0 ? com.melrotor.renlebex.app.R.mipmap.ic_collection : com.melrotor.renlebex.app.R.mipmap.ic_collection_select);
            holder.ivLogo.setUrl(reviewDetailRespData.getCompanyLogo());
            holder.tvCompanyName.setText(reviewDetailRespData.getCompanyName());
            // Scores get a 分 suffix, so an average of 4.5 shows as 4.5分. tvScore below follows the
            // same rule.
            holder.tvRate.setText(reviewDetailRespData.getCompanyAvgScore() + "分");
            holder.tvIndustry.setText(reviewDetailRespData.getCompanyRatingCount() + "人点评");
            holder.tvRemarkTitle.setVisibility(TextUtils.isEmpty(reviewDetailRespData.getTitle()) ? View.GONE : View.VISIBLE);
            holder.tvRemarkTitle.setText(reviewDetailRespData.getTitle());
            // The author avatar is always the anonymity image, whatever the response holds.
            holder.ivHeader.getInnerImageView().setResource(com.melrotor.renlebex.app.R.mipmap.anonymity);
            holder.tvPublishTime.setText(reviewDetailRespData.getPublishTime());
            holder.rlRemarkCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyActivity.start(companyId, lid);
                }
            });
            holder.tvUserDesc.setText(buildWorkInfo(reviewDetailRespData));
            holder.tvScore.setText(reviewDetailRespData.getScore() + "分");
            List<Map<String, String>> questionAnswerList = reviewDetailRespData.getQuestionAnswer();
            // Types 0, 2, 3 and 4 show up to three question/answer rows. Type 1 shows a single
            // free answer taken from the first entry. Other types change neither block.
            switch (reviewDetailRespData.getType()) {
                case 0:
                case 2:
                case 3:
                case 4:
                    holder.tvRemarkCommonAnswer.setVisibility(View.GONE);
                    holder.tvRemarkQAnswer.setVisibility(View.VISIBLE);
                    int size = questionAnswerList.size();
                    Map<String, String> map1 = size > 0 ? questionAnswerList.get(0) : null;
                    Map<String, String> map2 = size > 1 ? questionAnswerList.get(1) : null;
                    Map<String, String> map3 = size > 2 ? questionAnswerList.get(2) : null;

                    // For example, two entries fill rows one and two and hide the third icon. A
                    // list of three fills all three rows.
                    if (size == 1) {
                        holder.tvQTitleOne.setText(map1.get("question"));
                        holder.tvAnswerOne.setText(map1.get("answer"));
                        holder.ivQIconThree.setVisibility(View.GONE);
                        holder.ivQIconTwo.setVisibility(View.GONE);
                    } else if (size == 2) {
                        holder.tvQTitleOne.setText(map1.get("question"));
                        holder.tvAnswerOne.setText(map1.get("answer"));
                        holder.tvQTitleTwo.setText(map2.get("question"));
                        holder.tvAnswerTwo.setText(map2.get("answer"));
                        holder.ivQIconThree.setVisibility(View.GONE);
                    } else if (size == 3) {
                        holder.tvQTitleOne.setText(map1.get("question"));
                        holder.tvAnswerOne.setText(map1.get("answer"));
                        holder.tvQTitleTwo.setText(map2.get("question"));
                        holder.tvAnswerTwo.setText(map2.get("answer"));
                        holder.tvQTitleThree.setText(map3.get("question"));
                        holder.tvAnswerThree.setText(map3.get("answer"));
                    }
                    break;
                case 1:
                    holder.tvRemarkCommonAnswer.setVisibility(View.VISIBLE);
                    holder.tvRemarkQAnswer.setVisibility(View.GONE);
                    Map<String, String> map = questionAnswerList.get(0);
                    if (map != null) {
                        holder.tvRemarkCommonAnswer.setText(map.get("answer"));
                    }
                    break;
            }
            // A count of 0 hides the label. Otherwise the count is formatted by NumberFormatter
            // after the 阅读 prefix.
            holder.tvViewNum.setVisibility(reviewDetailRespData.getViewNum() == 0 ? View.GONE : View.VISIBLE);
            holder.tvViewNum.setText("阅读 " + NumberFormatter.formatCount(reviewDetailRespData.getViewNum()));
            setupPraise(reviewDetailRespData);
            // A company follow status of 0 means not followed: the follow icon shows, with the
            // focus text, hollow green background and green text. Any other value means followed
            // and uses the focus_also text on a filled green background.
            int followStatus = reviewDetailRespData.getCompanyFollowStatus();
            holder.ivFocus.setVisibility(followStatus == 0 ? View.VISIBLE : View.GONE);
            holder.tvFocus.setText(followStatus == 0 ? com.melrotor.renlebex.app.R.string.focus : com.melrotor.renlebex.app.R.string.focus_also);
            holder.llFocus.setBackgroundResource(followStatus == 0 ? com.melrotor.renlebex.app.R.drawable.bg_hollow_green : com.melrotor.renlebex.app.R.drawable.button_green_style);
            holder.tvFocus.setTextColor(followStatus == 0 ? getResources().getColor(com.melrotor.renlebex.app.R.color.color_50d27d) : getResources().getColor(com.melrotor.renlebex.app.R.color.color_FFFFFF));
            // Toggles company follow with originType 2. Local state is flipped and restyled only
            // on success, and the server message is toasted on failure. The listener reads
            // reviewDetailRespData at click time, so it sees earlier toggles.
            holder.llFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionTracker.track(65, companyId, reviewDetailRespData.getCompanyFollowStatus() == 0 ? 1 : 0, 2);
                    Params<String, Object> params = new Params<>();
                    params.put("originType", 2);
                    params.put("originId", reviewDetailRespData.getCompanyId());
                    params.put("optionFlag", reviewDetailRespData.getCompanyFollowStatus() == 0 ? 1 : 2);
                    ApiClient.getInstance().request("userFollow", params, new ApiCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpSuccess(ApiResult<Object> result) {
                            showToast(reviewDetailRespData.getCompanyFollowStatus() == 0 ? "关注成功" : "取消关注成功");
                            reviewDetailRespData.setCompanyFollowStatus(reviewDetailRespData.getCompanyFollowStatus() == 0 ? 1 : 0);
                            holder.tvFocus.setText(reviewDetailRespData.getCompanyFollowStatus() == 0 ? "关注" : "已关注");
                            holder.llFocus.setBackgroundResource(reviewDetailRespData.getCompanyFollowStatus() == 0 ? com.melrotor.renlebex.app.R.drawable.bg_hollow_green : com.melrotor.renlebex.app.R.drawable.button_green_style);
                            holder.ivFocus.setVisibility(reviewDetailRespData.getCompanyFollowStatus() == 0 ? View.VISIBLE : View.GONE);
                            holder.tvFocus.setTextColor(reviewDetailRespData.getCompanyFollowStatus() == 0 ? getResources().getColor(com.melrotor.renlebex.app.R.color.color_50d27d) : getResources().getColor(com.melrotor.renlebex.app.R.color.color_FFFFFF));

                        }

                        @Override
                        public void onHttpFail(int errorCode, String errorMsg) {
                            ToastUtil.show(errorMsg);
                        }
                    });
                }
            });
            // Fills up to three tag views from the list when it is non-null. Every value of a map is
            // written to the same TextView, so the last one iterated is what shows.
            List<Map<String, String>> labels = reviewDetailRespData.getTagList();
            if (labels != null) {
                if (labels.size() > 0) {
                    for (String s : labels.get(0).values()) {
                        holder.tvTagOne.setText(s);
                    }
                }
                if (labels.size() > 1) {
                    for (String s : labels.get(1).values()) {
                        holder.tvTagTwo.setText(s);
                    }
                }
                if (labels.size() > 2) {
                    for (String s : labels.get(2).values()) {
                        holder.tvTagThree.setText(s);
                    }
                }
            }
            // The recommended section is hidden when the list is null or empty. Otherwise a new
            // adapter is built on every showDetail.
            List<RecommendReviewVO> recommendReviewVoList = reviewDetailRespData.getMoreReviewList();
            if (recommendReviewVoList == null || recommendReviewVoList.size() == 0) {
                holder.BTextView2.setVisibility(View.GONE);
            } else {
                holder.BTextView2.setVisibility(View.VISIBLE);
                moreCommentAdapter = new MoreCommentAdapter(recommendReviewVoList, companyId, lid);
                holder.clMoreRemark.setAdapter(moreCommentAdapter);
            }
            setupImages(reviewDetailRespData);
        }
    }

    /**
     * The image grid shows only when pics is non-empty. A tap opens the full-screen viewer at the
     * tapped position over the same list, with zoom and swipe-to-dismiss enabled.
     */
    private void setupImages(final CompanyReviewDetailRespData reviewDetailRespData) {
        if (reviewDetailRespData.getPics() != null && reviewDetailRespData.getPics().size() > 0) {
            holder.rvImages.setVisibility(View.VISIBLE);
            PicAdapter adapter = new PicAdapter();
            adapter.setData(reviewDetailRespData.getPics());
            holder.rvImages.setAdapter(adapter);
            holder.rvImages.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    new PhotoViewer.ImageViewerBuilder<>(holder.rvImages.getContext(), reviewDetailRespData.getPics())
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .setStartPosition(position)
                            .show();
                    // p3 is the literal 2 here, where the other detail events pass
                    // EntityType.REVIEW.getValue().
                    EventTracker.builder().action("ugc_detail_pic").p1(reviewDetailRespData.getCompanyId()).p2(reviewId).p3(2).build().send();
                }
            });
        } else {
            holder.rvImages.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the author line from employee status, work years and city. Status 1 gives 现员工 and any
     * other value gives 离职员工. For example, status 1 with 3 years and city X gives "现员工 - 3年 - X".
     * An empty city drops the last segment.
     */
    private String buildWorkInfo(CompanyReviewDetailRespData info) {
        StringBuilder sb = new StringBuilder();
        if (info.getEmployeeStatus() == 1) {
            sb.append("现员工 - ").append(info.getWorkYears()).append("年");
        } else {
            sb.append("离职员工 - ").append(info.getWorkYears()).append("年");
        }
        if (!TextUtils.isEmpty(info.getCity())) {
            sb.append(" - ").append(info.getCity());
        }
        return sb.toString();
    }

    /**
     * Both praise views get the same ID, count and state. Each callback calls togglePraise with
     * its own view's new state and ignores the success flag. setupPraise passes the field review
     * to setupPraiseAvatars rather than info; in both call paths these are the same object.
     */
    private void setupPraise(CompanyReviewDetailRespData info) {
        holder.hpvPraise.setData(reviewId, PraiseTargetType.REVIEW, info.getUsefulNum(), info.getUsefulFlag() == 1, "");
        tvBottomPraiseNum.setData(reviewId, PraiseTargetType.REVIEW, info.getUsefulNum(), info.getUsefulFlag() == 1, "");
        holder.hpvPraise.setOnPraiseResultCallback(new HeartPraisedView.PraiseResultCallback() {
            @Override
            public void onPraiseResult(boolean success) {
                togglePraise(holder.hpvPraise.isPraised());
            }
        });

        tvBottomPraiseNum.setOnPraiseResultCallback(new HeartPraisedView.PraiseResultCallback() {
            @Override
            public void onPraiseResult(boolean success) {
                togglePraise(tvBottomPraiseNum.isPraised());
            }
        });
        setupPraiseAvatars(review);
        // The avatar row is hidden when the count is 0 or below.
        holder.rlPraise.setVisibility(info.getUsefulNum() <= 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Updates local praise state after a praise view reports a result, then re-renders both views.
     * The flag and count flip from the stored flag: flag 0 and count 5 become 1 and 6, while flag
     * 1 and count 5 become 0 and 4. Precondition: review is non-null, which holds because only
     * setupPraise registers the callback and it runs after showDetail stores a response.
     */
    public void togglePraise(boolean isPraise) {
        int usefulFlag = review.getUsefulFlag();
        review.setUsefulFlag(usefulFlag == 0 ? 1 : 0);
        long usefulNum = review.getUsefulNum();
        review.setUsefulNum(usefulFlag == 0 ? usefulNum + 1 : usefulNum - 1);
        // When unpraised, the first entry with the current user's ID is removed from the avatar
        // list. When praised, a new entry for the current user is put at the front, so it shows as
        // the first avatar. A null list is replaced by a new one stored on review in both cases.
        if (!isPraise) {
            List<PraiseUser> avatarList = review.getProsUsers();
            if (avatarList == null) {
                avatarList = new ArrayList<>();
                review.setProsUsers(avatarList);
            }

            int removeIndex = -1;
            for (int i = 0; i < avatarList.size(); i++) {
                if (avatarList.get(i).getUserId() == UserSession.getUserId()) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex >= 0 && removeIndex < avatarList.size()) {
                avatarList.remove(removeIndex);
            }
        } else {
            List<PraiseUser> avatarList = review.getProsUsers();
            if (avatarList == null) {
                avatarList = new ArrayList<>();
                review.setProsUsers(avatarList);
            }
            PraiseUser praiseUser = new PraiseUser();
            praiseUser.setTiny(UserSession.getTinyAvatar());
            praiseUser.setNickName(UserSession.getNickName());
            praiseUser.setUserId(UserSession.getUserId());
            praiseUser.setVImg(UserSession.getVImg());
            avatarList.add(0, praiseUser);
        }
        // Re-running setupPraise pushes the new count to both views and re-registers their
        // callbacks.
        setupPraise(review);
    }

    /**
     * All three slots are reset to INVISIBLE first, so they keep their space and stale avatars
     * disappear. Then one slot is shown per praiser, up to three. For example, two praisers show
     * slots 1 and 2 and keep the more indicator hidden. Four or more praisers also show
     * ivMoreHeader.
     */
    public void setupPraiseAvatars(CompanyReviewDetailRespData info) {
        holder.ivPraiseAvatar1.setVisibility(View.INVISIBLE);
        holder.ivPraiseAvatar2.setVisibility(View.INVISIBLE);
        holder.ivPraiseAvatar3.setVisibility(View.INVISIBLE);
        holder.ivPraiseAvatar1.setOnClickListener(this);
        holder.ivPraiseAvatar2.setOnClickListener(this);
        holder.ivPraiseAvatar3.setOnClickListener(this);

        if (!CollectionUtils.isEmpty(info.getProsUsers())) {
            holder.ivPraiseAvatar1.setVisibility(View.VISIBLE);
            PraiseUser info1 = info.getProsUsers().get(0);
            holder.ivPraiseAvatar1.setAvatar(info1.getTiny(), info1.getVImg(), null);
            if (info.getProsUsers().size() > 1) {
                holder.ivPraiseAvatar2.setVisibility(View.VISIBLE);
                PraiseUser info2 = info.getProsUsers().get(1);
                holder.ivPraiseAvatar2.setAvatar(info2.getTiny(), info2.getVImg(), null);
            }
            if (info.getProsUsers().size() > 2) {
                holder.ivPraiseAvatar3.setVisibility(View.VISIBLE);
                PraiseUser info3 = info.getProsUsers().get(2);
                holder.ivPraiseAvatar3.setAvatar(info3.getTiny(), info3.getVImg(), null);
            }
            holder.ivMoreHeader.setVisibility(info.getProsUsers().size() > 3 ? View.VISIBLE : View.GONE);
        } else {
            holder.ivMoreHeader.setVisibility(View.GONE);
        }
    }


    /**
     * The first comment page is reloaded after success and after failure alike. Only success
     * clears the text and hides the keyboard.
     */
    @Override
    public void onPostResult(boolean succeed) {
        presenter.refreshOrLoad(true);
        showToast(succeed ? "评论成功" : "评论失败");
        if (succeed) {
            etRemark.setText("");
            KeyboardUtils.hideKeyboard(this, etRemark);
        }
        // Clearing the text runs the TextWatcher, which disables send. This line then re-enables
        // it even though the field is empty, so the blank check in the tvSend handler is what
        // blocks an empty post.
        tvSend.setEnabled(true);
    }

    /**
     * The tapped comment's ID becomes replyId before reply mode starts, so the next send goes to
     * that comment until the keyboard listener resets replyId.
     */
    @Override
    public void onReplyClick(int position, ShortReviewAppBO shortReviewBO) {
        replyId = shortReviewBO.getShortReviewId();
        replyToComment();
        EventTracker.builder().action("ugc_comment_reply").p1(companyId).p2(reviewId).p3(EntityType.SHORT_COMMENT).p4(shortReviewBO.getShortReviewId()).build().send();
    }

    /**
     * The caller must set replyId first. This method only moves focus, opens the input, swaps the
     * hint and sets replyMode.
     */
    private void replyToComment() {
        etRemark.requestFocus();
        showCommentInput();
        etRemark.setHint("回复评论");
        replyMode = true;
    }

    @Override
    public int getTitleLayoutId() {
        return com.melrotor.renlebex.app.R.layout.image_view_title_1;
    }


    /**
     * Every overload ends in the four-argument form, with defaults of an empty lid, no keyboard
     * and replyId 0.
     */
    public static void start(long remarkId, String lid, boolean showKeyBoard) {
        start(remarkId, lid, showKeyBoard, 0);
    }

    public static void start(long remarkId, String lid) {
        start(remarkId, lid, false);
    }

    public static void start(long remarkId) {
        start(remarkId, "", false);
    }

    public static void start(long remarkId, String lid, boolean showKeyBoard, long replyId) {
        // The navigator builds and launches the intent. The last argument passed is null.
        AppNavigator.openRemarkDetail(remarkId, replyId, showKeyBoard, lid, null);
    }

    /**
     * Holds the header views. The constructor binds them from the inflated header, and showDetail
     * and the praise methods fill them.
     */
    static class ViewHolder {
        @BindView(R.id.ivLogo)
        FastImageView ivLogo;

        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompanyName)
        TextView tvCompanyName;
        @BindView(R.id.tvRate)
        TextView tvRate;
        @BindView(R.id.tvIndustry)
        TextView tvIndustry;
        @BindView(R.id.ivFocus)
        ImageView ivFocus;
        @BindView(R.id.tvFocus)
        TextView tvFocus;
        @BindView(R.id.llFocus)
        LinearLayout llFocus;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rlRemarkCompany)
        RelativeLayout rlRemarkCompany;
        @BindView(R.id.tvRemarkTitle)
        TextView tvRemarkTitle;

        /**
         * This field is bound by a raw integer literal, the same one the generated binding uses
         * for ivHeader.
         */
        @BindView(2131297091)
        CircleAvatarView ivHeader;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvPublishTime)
        TextView tvPublishTime;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvUserDesc)
        TextView tvUserDesc;

        @BindView(R.id.llUserInfo)
        RelativeLayout llUserInfo;
        @BindView(R.id.tvRemarkCommonAnswer)
        TextView tvRemarkCommonAnswer;

        @BindView(com.melrotor.renlebex.app.R.id.ivQIconOne)
        ImageView ivQIconOne;
        @BindView(R.id.tvQTitleOne)
        TextView tvQTitleOne;
        @BindView(R.id.tvAnswerOne)
        TextView tvAnswerOne;
        @BindView(R.id.ivQIconTwo)
        ImageView ivQIconTwo;
        @BindView(R.id.tvQTitleTwo)
        TextView tvQTitleTwo;
        @BindView(R.id.tvAnswerTwo)
        TextView tvAnswerTwo;
        @BindView(R.id.ivQIconThree)
        ImageView ivQIconThree;
        @BindView(R.id.tvQTitleThree)
        TextView tvQTitleThree;
        @BindView(R.id.tvAnswerThree)
        TextView tvAnswerThree;
        @BindView(R.id.tvRemarkQAnswer)
        LinearLayout tvRemarkQAnswer;

        @BindView(R.id.tvTagOne)
        TextView tvTagOne;
        @BindView(R.id.tvTagTwo)
        TextView tvTagTwo;
        @BindView(R.id.tvTagThree)
        TextView tvTagThree;
        @BindView(R.id.tvViewNum)
        TextView tvViewNum;
        @BindView(R.id.hpvPraise)
        HeartPraisedView hpvPraise;

        @BindView(R.id.ivPraiseAvatar3)
        CircleAvatarView ivPraiseAvatar3;
        @BindView(R.id.ivPraiseAvatar2)
        CircleAvatarView ivPraiseAvatar2;
        @BindView(R.id.ivPraiseAvatar1)
        CircleAvatarView ivPraiseAvatar1;

        @BindView(R.id.rlPraise)
        RelativeLayout rlPraise;

        @BindView(R.id.BTextView2)
        LinearLayout BTextView2;
        @BindView(R.id.clMoreRemark)
        CListView clMoreRemark;
        @BindView(R.id.btPublishReview)
        Button btPublishReview;
        @BindView(R.id.rlFakeComment)
        View rlFakeComment;
        @BindView(R.id.rvImages)
        GridView rvImages;

        @BindView(R.id.ivMoreHeader)
        View ivMoreHeader;
        @BindView(R.id.ivFakeUserHeader)
        FastImageView ivFakeUserHeader;

        /**
         * Binding throws if the header layout lacks any of the IDs above. The Unbinder it returns
         * is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
