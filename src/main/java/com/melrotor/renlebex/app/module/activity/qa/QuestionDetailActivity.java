/*
 * Shows one question's detail page: a header with the picture, tags, title, expandable content,
 * counts and follow and reply buttons, above a paged list of replies. The presenter fetches the
 * data and calls back into showDetail, showList, canLoadMore and stopRefreshOrLoadMore, while
 * pull-to-refresh and auto-load drive it through onRefresh and onAutoLoad. The follow and reply
 * buttons exist twice, in the header and in a top bar that the scroll listener reveals, and
 * updateFollowState keeps both follow buttons the same. detailResult, stored by showDetail, is the
 * state that the click handlers and the follow callbacks read and change. Time on the page is
 * measured from onResume to onPause.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.infomodule.view.WriteAnswerActivity;
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.presenter.FollowPresenter;
import com.melrotor.renlebex.app.module.presenter.QuestionDetailPresenter;
import com.melrotor.renlebex.app.module.presenter.ShareHelper;
import com.melrotor.renlebex.app.module.view.QuestionDetailView;
import com.melrotor.renlebex.app.module.view.QuestionListView;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.QuestionDetailResult;
import com.melrotor.renlebex.app.network.result.QuestionReplyV2VO;
import com.melrotor.renlebex.app.network.result.UserQuestionAppTag;
import com.melrotor.renlebex.app.tracker.EntityType;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.views.ExtendLinkTextView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;
import com.melrotor.renlebex.view.scroll.listener.OnScrollListener;
import com.lordera.analysissdk.trace.aspect.AnalyticsTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 问题详情页
 *
 */
@Deprecated
public class QuestionDetailActivity extends OldMvpBaseActivity implements View.OnClickListener, QuestionListView, QuestionDetailView, OnPullRefreshListener, OnAutoLoadListener {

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

    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;

    @BindView(R.id.centerDivider)
    View centerDivider;

    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.tvReply)
    TextView tvReply;

    @BindView(R.id.ctlTopOperate)
    View ctlTopOperate;

    @BindView(R.id.id_coordinatorlayout)
    LinearLayout idCoordinatorlayout;

    /**
     * Last result passed to showDetail; the follow and reply clicks do nothing while it is null.
     */
    QuestionDetailResult detailResult;
    /**
     * Reused buffer for getLocationInWindow in the scroll listener; index 1 receives the y
     * coordinate.
     */
    int[] location = new int[2];

    private QuestionDetailAdapter adapter;
    /**
     * Holds the header views inflated in initView; every viewHolder access assumes initView has
     * already run.
     */
    private ViewHolder viewHolder;
    /**
     * Taken from the intent extra; 0 when the extra is absent.
     */
    private long questionId;
    private String lid;
    /**
     * Stays null unless the intent carries a PointData, and while it is null onPause sends no
     * stay-time event.
     */
    private PointData pointData;

    /**
     * Created and attached on the first follow click, then detached in onDestroy.
     */
    private FollowPresenter followPresenter;

    /**
     * focusedIcon and focusIcon are loaded together on the first applyFollowState call and reused
     * afterwards.
     */
    private Drawable focusedIcon;
    private Drawable focusIcon;

    private int focusedTextColor;
    private int questionTextColor;

    /**
     * Built on the first share click and reused for later clicks.
     */
    private ShareHelper shareHelper;

    /**
     * Delegates to newDetailPresenter; the casts to QuestionDetailPresenter in reloadData,
     * onRefresh and onAutoLoad rely on this type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newDetailPresenter();
    }

    public QuestionDetailPresenter newDetailPresenter(){
        return new QuestionDetailPresenter();
    }

    /**
     * Redraws the visible list rows whenever the page comes back to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        RecyclerView.LayoutManager layout = refreshLayout.getLayoutManager();
        if (layout != null && layout instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
            //获取第一个可见view的位置
            int firstItemPosition = linearLayoutManager.q() + 1;
            //获取最后一个可见view的位置
            int lastItemPosition = linearLayoutManager.s();

            // Skips the redraw when there is no adapter, the first position is not positive, or
            // the range is empty.
            if (adapter != null && firstItemPosition > 0 && lastItemPosition >= firstItemPosition) {
                // Example: with firstItemPosition 3 and lastItemPosition 6, the count is 6 - 3 + 1
                // = 4, so rows 3 to 6 are notified.
                adapter.notifyItemRangeChanged(firstItemPosition, lastItemPosition - firstItemPosition + 1);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.image_view_title;
    }

    /**
     * Handles only event types 51 and 52 and passes event.data to the adapter as a Long; any other
     * data type makes the cast throw ClassCastException, and all other event types are ignored.
     */
    @Override
    public void onEventMessage(BaseEvent event) {
        switch (event.type) {
            case 51:
                if (adapter != null) {
                    adapter.onUpEvent((Long) event.data);
                }
                break;
            case 52:
                if (adapter != null) {
                    adapter.onDownEvent((Long) event.data);
                }
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        // questionId falls back to 0 when the extra is missing.
        questionId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        lid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        Serializable serializable = getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_point_data");
        // The instanceof check also rejects null, so a missing extra leaves pointData null.
        if (serializable instanceof PointData) {
            pointData = (PointData)serializable;
        }

        // Records the page view with the question id and the lid as extra parameters.
        EventTracker.getInstance()
                .page("ugc_detail_home")
                .position(0)
                .entityId(questionId)
                .entityType(EntityType.QUESTION.getValue())
                .extParams(lid)
                .build()
                .send();

        refreshLayout.setOnPullRefreshListener(this);
        // The list stays invisible until showDetail gets a non-null result.
        refreshLayout.getRecyclerView().setVisibility(View.INVISIBLE);
        refreshLayout.setOnAutoLoadListener(this);
        adapter=new QuestionDetailAdapter(questionId);
        adapter.setQuestionId(questionId);
        // The header is inflated against the recycler for its layout params but not attached to
        // it; setHeaderView adds it.
        View headerView = getLayoutInflater().inflate(R.layout.question_detail_head_layout, refreshLayout.getRecyclerView(), false);
        viewHolder = new ViewHolder(headerView);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAdapter(adapter);
        // Both copies of each button have the same id, so the single tvFocus and tvReply cases in
        // onClick serve the header and the top bar alike.
        viewHolder.tvFocus.setOnClickListener(this);
        viewHolder.tvContent.setOnTextStateChangedListener(new ExtendLinkTextView.OnTextStateChangedListener() {
            @Override
            public void onTextStateChanged(boolean isExpand) {
            }
        });

        tvFocus.setOnClickListener(this);
        viewHolder.tvReply.setOnClickListener(this);
        tvReply.setOnClickListener(this);

        ivShare.setOnClickListener(this);

        // Shows the top bar only once the header's follow button has scrolled near the top of the
        // window.
        refreshLayout.setOnScrollChangeListener(new OnScrollListener() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                viewHolder.tvFocus.getLocationInWindow(location);
                // Example: a window y of 250 hides the bar and clears the title, while a y of 40
                // shows the bar with the question title.
                if (location[1] > 100) {
                    ctlTopOperate.setVisibility(View.GONE);
                    tvTitle.setText("");
                } else {
                    ctlTopOperate.setVisibility(View.VISIBLE);
                    // Before any detail has arrived, the bar can appear without a title.
                    if (detailResult != null) {
                        tvTitle.setText(detailResult.getTitle());
                    }
                }
            }

        });
    }

    /**
     * Gives the presenter the id before it refreshes, since onRefresh sends no id of its own.
     */
    @Override
    public void reloadData() {
        ((QuestionDetailPresenter) presenter).setQuestionId(questionId);
        onRefresh();
    }

    @Override
    public void canLoadMore(boolean canAutoLoad) {
        refreshLayout.setCanAutoLoad(canAutoLoad);
    }

    /**
     * The adapter gets the list first; the empty view shows when the list is null or has no items.
     */
    @Override
    public void showList(List<QuestionReplyV2VO> list, boolean canAutoLoad) {
        adapter.updataData(list, canAutoLoad);
        viewHolder.clEmpty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean refresh) {
        refreshLayout.stopRefreshOrLoad();
    }

    /**
     * A null result is stored but changes nothing else, so on a first load the list stays hidden.
     */
    @Override
    public void showDetail(QuestionDetailResult result) {
        detailResult = result;
        if (result != null) {
            showSuccess();
            // The share icon shows only when showShare equals 1.
            ivShare.setVisibility(result.getShowShare() == 1 ? View.VISIBLE : View.GONE);
            // The picture view is hidden when the url is null or empty.
            viewHolder.ivCompanyBg.setVisibility(TextUtils.isEmpty(result.getPic()) ? View.GONE : View.VISIBLE);
            viewHolder.ivCompanyBg.setUrl(result.getPic());

            Map<String, String> wordLinkMap = result.getUserQuestionWordLink();
            // A link is applied only when the map has a non-empty "text"; "link" and "id" may be
            // null and are passed through as they are.
            if (wordLinkMap != null && !wordLinkMap.isEmpty()) {
                String word = wordLinkMap.get("text");
                String url = wordLinkMap.get("link");
                String id = wordLinkMap.get("id");
                if (!TextUtils.isEmpty(word)) {
                    viewHolder.tvContent.setLink(word, url, null, new ExtendLinkTextView.OnLinkClickListener() {
                        @Override
                        public void onLinkClick(String w) {
                            // The link click is tracked with the map's "id" as the entity type.
                            EventTracker.getInstance()
                                    .page("question_detail_link")
                                    .entityId(questionId)
                                    .entityType(id)
                                    .build()
                                    .send();
                        }
                    });
                }
            }

            List<UserQuestionAppTag> list = result.getQuestionMarks();
            // An empty or null tag list hides the tag row.
            if (CollectionUtils.isEmpty(list)) {
                viewHolder.flexboxLayout.setVisibility(View.GONE);
            } else {
                viewHolder.flexboxLayout.setVisibility(View.VISIBLE);
                // Clears the old tags first so that a repeated showDetail does not duplicate them.
                viewHolder.flexboxLayout.removeAllViews();
                List<View> childList = new ArrayList<>();
                for (UserQuestionAppTag askTag : list) {
                    TextView tvSign = (TextView) getLayoutInflater().inflate(R.layout.question_head_tag_item, viewHolder.flexboxLayout, false);
                    tvSign.setText(askTag.getName());
                    viewHolder.flexboxLayout.addView(tvSign);
                }
            }

            viewHolder.tvContentTitle.setText(result.getTitle());
            viewHolder.tvContent.setContentText(result.getContent());
            // Builds the counts line in the order followers, answers and views, each passed
            // through NumberFormatter.formatCount.
            viewHolder.tvNum.setText(NumberFormatter.formatCount(result.getFollowCount()) + "人关注·" + NumberFormatter.formatCount(result.getReplyNum()) + "个回答·" + NumberFormatter.formatCount(result.getViewCount()) + "人查看");
            updateFollowState(result.getFollowFlag());
            // Makes the list visible only after the header has been filled.
            refreshLayout.getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same follow state to the header and the top-bar follow buttons.
     */
    private void updateFollowState(int followFlag) {
        applyFollowState(followFlag, viewHolder.tvFocus);
        applyFollowState(followFlag, tvFocus);
    }

    /**
     * On the first call it loads both icons and both colours.
     */
    private void applyFollowState(int followFlag, TextView tvFollow) {
        if (focusIcon == null){
            focusIcon = ContextCompat.getDrawable(this,R.mipmap.focus_question);
            // setBounds is needed because setCompoundDrawables draws with the bounds already set
            // on the drawable.
            focusIcon.setBounds(0, 0, focusIcon.getMinimumWidth(), focusIcon.getMinimumHeight());
            focusedIcon = ContextCompat.getDrawable(this,R.mipmap.focused_question);
            focusedIcon.setBounds(0, 0, focusedIcon.getMinimumWidth(), focusedIcon.getMinimumHeight());

            focusedTextColor = ContextCompat.getColor(this,R.color.color_AAAAAA);
            questionTextColor = ContextCompat.getColor(this,R.color.color_666666);
        }

        // Only flags 0 and 1 are handled; any other value leaves the button as it is.
        if (followFlag == 0) {
            tvFollow.setText(R.string.focus_question);
            tvFollow.setTextColor(questionTextColor);
            tvFollow.setCompoundDrawables(focusIcon, null, null, null);
        } else if (followFlag == 1) {
            tvFollow.setText(R.string.focused);
            tvFollow.setTextColor(focusedTextColor);
            tvFollow.setCompoundDrawables(focusedIcon, null, null, null);
        }
    }

    /**
     * Resets the presenter state before asking for the first page.
     */
    @Override
    public void onRefresh() {
        ((QuestionDetailPresenter) presenter).resetState();
        ((QuestionDetailPresenter) presenter).refreshOrLoad(true);
    }

    /**
     * Passing false asks the presenter for the next page instead of a fresh one.
     */
    @Override
    public void onAutoLoad() {
        ((QuestionDetailPresenter) presenter).refreshOrLoad(false);
    }

    /**
     * Re-enables both follow buttons that onClick disabled, then updates the local count and flag
     * without a new request.
     */
    @Override
    public void onFollowChanged(boolean success) {
        tvFocus.setEnabled(true);
        viewHolder.tvFocus.setEnabled(true);
        if (detailResult != null) {
            long followCount = detailResult.getFollowCount();
            // true means now following: a count of 10 becomes 11 with flag 1, while false turns 10
            // into 9 with flag 0.
            followCount = success ? (followCount + 1) : (followCount - 1);
            detailResult.setFollowCount(followCount);
            detailResult.setFollowFlag(success ? 1 : 0);
            viewHolder.tvNum.setText(NumberFormatter.format(detailResult.getFollowCount()) + "人关注·" + NumberFormatter.format(detailResult.getReplyNum()) + "个回答·" + NumberFormatter.format(detailResult.getViewCount()) + "人查看");
            updateFollowState(detailResult.getFollowFlag());
        }
    }

    /**
     * Only re-enables the follow buttons and leaves the count and the flag unchanged.
     */
    @Override
    public void onFollowDone(boolean success, int errorCode) {
        tvFocus.setEnabled(true);
        viewHolder.tvFocus.setEnabled(true);
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoint();
    }

    // static join point of onClick, used by the analytics aspect
    private static void initJoinPoint() {
        Factory factory = new Factory("QuestionDetailActivity.java", QuestionDetailActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.qa.QuestionDetailActivity", "android.view.View", "v", "", "void"), 363);
    }

    @Override
    public void onClick(View v) {
        // Builds the join point for this click; the finally block releases it to the analytics
        // tracker even if a handler throws.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.tvFocus:
                    if (detailResult != null) {
                        // Both follow buttons stay disabled until onFollowChanged or onFollowDone
                        // re-enables them, so further taps are ignored while a request is pending.
                        tvFocus.setEnabled(false);
                        viewHolder.tvFocus.setEnabled(false);
                        if (followPresenter == null) {
                            followPresenter = new FollowPresenter();
                            followPresenter.attach(this);
                        }
                        // The tracked value is 1 when the tap is about to follow (current flag 0)
                        // and 0 otherwise.
                        ActionTracker.track(242, null, questionId,
                                detailResult.getFollowFlag() == 0 ? 1 : 0);
                        // The last argument is true when the question is not yet followed, so each
                        // tap toggles the current state.
                        followPresenter.follow(questionId, 1, detailResult.getFollowFlag() == 0);
                    }
                    break;
                case R.id.tvReply:
                    if (detailResult != null) {
                        // Opens the answer editor with the question id and title.
                        WriteAnswerActivity.Companion.start(questionId, detailResult.getTitle());
                        ActionTracker.track(63, null, questionId, null);
                    }
                    break;
                case R.id.ivShare:
                    if (shareHelper == null) {
                        shareHelper = new ShareHelper() {
                            @Override
                            public Params<String, Object> getShareParams() {
                                // Share requests carry shareFlag 2 and the question id.
                                Params<String, Object> params = new Params<>();
                                params.put("shareFlag", 2);
                                params.put("entityId", questionId);
                                return params;
                            }
                        };
                        shareHelper.setOnShareTypeSelctListener(new ShareHelper.OnShareTypeSelectListener() {
                            @Override
                            public void onShareTypeSelect(int type) {
                                // Share types 0, 1 and 2 each log a different action code; other
                                // types are not logged.
                                switch (type) {
                                    case 0:
                                        ActionTracker.track(22, null, questionId, 1);
                                        break;
                                    case 1:
                                        ActionTracker.track(21, null, questionId, 1);
                                        break;
                                    case 2:
                                        ActionTracker.track(272, null, questionId, 1);
                                        break;
                                }
                            }
                        });
                    }
                    // Runs on every share click, including the first one that built the helper.
                    shareHelper.show(this);
                    break;
            }
        } finally {
            AnalyticsTracker.getInstance().release(makeJP);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // followPresenter exists only if follow was tapped, hence the null check.
        if (followPresenter != null) {
            followPresenter.dettach();
        }
    }

    /**
     * A network retry reloads through the same path as pull-to-refresh.
     */
    @Override
    public void onNetReload(View view) {
        super.onNetReload(view);
        onRefresh();
    }

    /**
     * Set in onResume; onPause subtracts it to get the stay time.
     */
    private long resumeTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pointData != null){
            // Example: resumed at 10 000 ms and paused at 25 000 ms gives 15 000, sent as
            // parameter p10.
            long stayTime = System.currentTimeMillis() - resumeTime;
            EventTracker.getInstance()
                    .page("ugc-detail-time")
                    .position(4)
                    .entityId(questionId)
                    .entityType(pointData.getBelongId())
                    .source(pointData.getFromType())
                    .rcmdUgcId(pointData.getRcmdUgcId())
                    .requestId(pointData.getRequestId())
                    .extParams(pointData.getExtParams())
                    .recSrc(pointData.getRecSrc())
                    .param("p10",stayTime)
                    .build()
                    .send();
        }
    }

    /**
     * Holds the views of the header layout; the constructor fills them through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.ivCompanyBg)
        FastImageView ivCompanyBg;
        @BindView(R.id.tcvTag)
        FlexboxLayout flexboxLayout;
        @BindView(R.id.tvContentTitle)
        TextView tvContentTitle;
        @BindView(R.id.tvContent)
        ExtendLinkTextView tvContent;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.centerDivider)
        View centerDivider;
        @BindView(R.id.tvFocus)
        TextView tvFocus;
        @BindView(R.id.tvReply)
        TextView tvReply;
        @BindView(R.id.ctlSign)
        ConstraintLayout ctlSign;
        @BindView(R.id.clEmpty)
        ConstraintLayout clEmpty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
