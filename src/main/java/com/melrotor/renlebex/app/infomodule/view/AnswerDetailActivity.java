/*
 * Shows one answer as a scrolling list of rows (question title, the answer, a tap-to-comment row,
 * comments), with a praise heart, a comment box and a pinned copy of the title. The start methods
 * put ids and flags into intent extras, and initData reads them back under the same keys. initData
 * builds an AnswerDetailPresenter over an ObservableArrayList that the adapter also displays, and
 * registers it so later callbacks can find it with getPresenter. The presenter updates the screen
 * through the AnswerDetailView methods, and the list's pull-to-refresh and auto-load calls go back
 * to the presenter.
 */
package com.melrotor.renlebex.app.infomodule.view;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;
import com.mitera.view.library.scroll.listener.OnScrollChangeListener;
import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.ContentKind;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.databinding.ActivityAnswerDetailBinding;
import com.melrotor.renlebex.app.databinding.ItemAnswerCommentBinding;
import com.melrotor.renlebex.app.databinding.ItemAnswerShowBinding;
import com.melrotor.renlebex.app.databinding.ItemAnswerTitleBinding;
import com.melrotor.renlebex.app.databinding.KzFakeInputLayoutBinding;
import com.melrotor.renlebex.app.infomodule.presenter.AnswerDetailPresenter;
import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerDetailItem;
import com.melrotor.renlebex.app.infomodule.view.contract.AnswerDetailView;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.UserDetailActivity;
import com.melrotor.renlebex.app.kotlin.views.HeartPraisedSmallView;
import com.melrotor.renlebex.app.kotlin.views.HeartPraisedView;
import com.melrotor.renlebex.app.kotlin.views.PraiseTargetType;
import com.melrotor.renlebex.app.module.activity.qa.QuestionDetailActivity;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseListAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.callback.BindingCallbacks;
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog;
import com.melrotor.renlebex.app.module.dialog.report.ReportDialogCallbacks;
import com.melrotor.renlebex.app.module.dialog.report.ReportSubmitDialog;
import com.melrotor.renlebex.app.module.presenter.SharePresenter;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.user.UserManager;
import com.melrotor.renlebex.app.utils.display.DensityUtils2;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;
import com.lordera.keyboard.widget.SoftKeyboardSizeWatchLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailActivity extends BaseBindingActivity<ActivityAnswerDetailBinding> implements AnswerDetailView, OnAutoLoadListener, OnPullRefreshListener {

    /**
     * Rows of the list; one ObservableArrayList shared by the presenter, which fills it, and the
     * adapter, which shows it. Created in initData.
     */
    List<AnswerDetailItem> answerItems;
    BaseNiceDialog dialog;
    /**
     * Binding of the most recently bound inline title row; stays null until a title row binds, and
     * the scroll listener does nothing until then.
     */
    ItemAnswerTitleBinding titleBinding;
    /**
     * Ids read from intent extras in initData; each is 0 when its extra is absent.
     */
    long questionId;
    long replyId;
    long userId;
    long commentId;
    String kzLid;
    /**
     * Reused buffer for getLocationInWindow, so the scroll listener allocates no array on each
     * scroll event.
     */
    int[] location = new int[2];
    LottieAnimationView lottieView;

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved,
        // which can be the case by the time onDestroy runs.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        if (lottieView != null) {
            lottieView.e();
            // Clearing the field after the call lets the null check above skip this block on any
            // later pass.
            lottieView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void setupTitleBar(ViewTitlePresenter handler) {
        // The share id is read straight from the intent, while the callbacks below read the
        // replyId field only when clicked, after initData has filled it.
        handler.setShowShare(true)
                .setShowMore(true).setShareType(Integer.valueOf(9))
                .setTitleVisible(false)
                .setOnMoreClickListener(new BindingCallbacks.ClickAction() {
                    @Override
                    public void onAction(int code) {
                        showReportDialog();
                        EventTracker.builder().action("ugc_detail_touch")
                                .p1(replyId)
                                .p2(ContentKind.ANSWER.getValue())
                                .build()
                                .send();
                    }
                })
                .setShareId(getIntent().getLongExtra("com.melrotor.renlebex.bundle_reply_id", 0))
                .setShareTypeSelectListener(new SharePresenter.ShareTypeListener() {
                    @Override
                    public void onShareTypeSelected(int type) {
                        // Each known share type sends its own report code for this reply; any
                        // other type sends nothing.
                        switch (type) {
                            case 0:
                                ApiRequest.report(22, null, replyId, 13);
                                break;
                            case 1:
                                ApiRequest.report(21, null, replyId, 13);
                                break;
                            case 2:
                                ApiRequest.report(272, null, replyId, 13);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    protected void showReportDialog() {
        // The report menu has a single entry, so onItemSelected always opens the submit dialog
        // whatever position it gets.
        List<String> contents = new ArrayList<>();
        contents.add("举报");
        new ReportDialog(this, contents, new ReportDialogCallbacks.ReportDialogListener() {
            @Override
            public void onItemSelected(int position) {
                EventTracker.builder().action("ugc_touch_report")
                        .p1(replyId)
                        .p2(ContentKind.ANSWER.getValue())
                        .build()
                        .send();
                // ReportSubmitDialog gets the reply id and the content kind of an answer, matching
                // the tracking event sent just before it.
                new ReportSubmitDialog(AnswerDetailActivity.this, replyId, 5, ContentKind.ANSWER.getValue()).show();
            }

            @Override
            public void onCancel() {
                EventTracker.builder().action("ugc_touch_cancel")
                        .build()
                        .send();
            }
        }).show();
    }

    @Override
    public void initData() {
        // Fills the bottom avatar with the user's own picture until the presenter switches it to
        // the anonymous icon; setAnonymous checks binding for null.
        setAnonymous(false);
        questionId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_question_id", 0);
        replyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_reply_id", 0);
        userId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_USER_ID", 0);
        commentId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0);
        kzLid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        // Must be observable: the adapter is built over this same list, so changes the presenter
        // makes reach the list view.
        answerItems = new ObservableArrayList<>();
        final AnswerDetailPresenter presenter = new AnswerDetailPresenter(answerItems);
        presenter.setView(this);
        // The scrollToFirstComment extra is passed to setAutoRefresh, so opening with that flag
        // set changes how the presenter loads.
        presenter.setQuestionId(questionId).setReplyId(replyId)
                .setAutoRefresh(getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_scrollToFirstComment", false));
        binding.swipeRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        BaseListAdapter<AnswerDetailItem, ViewDataBinding> adapter = createAdapter(answerItems);
        // Footer is turned off; end of paging is signalled through setAutoLoadEnabled instead.
        adapter.setEnableFooter(false);
        binding.swipeRefreshLayout.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);
        binding.swipeRefreshLayout.setOnAutoLoadListener(this);
        binding.swipeRefreshLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));

        binding.setHandler(presenter);

        EventTracker.builder().action("ugc_detail_home")
                .param(0)
                .p1(replyId)
                .p2(ContentKind.ANSWER.getValue())
                .lid(kzLid)
                .build()
                .send();

        // Registration is what getPresenter(AnswerDetailPresenter.class) relies on in the
        // callbacks below; those that run later null-check its result.
        registerPresenters(presenter);
        initKeyboardWatcher();
        if (getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_show_key_board", false)) {
            // The 500 ms delay gives the layout time to settle before resetCommentInput runs and
            // the comment input is opened.
            App.get().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter(AnswerDetailPresenter.class).resetCommentInput();
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showPraise(long praiseNum, boolean commentPraised) {
        // The heart is keyed to this reply with target type ANSWER; praiseNum and commentPraised
        // come from the presenter.
        binding.hpvPraise.initData(replyId, PraiseTargetType.ANSWER, praiseNum, commentPraised, "");

        binding.hpvPraise.setOnPraiseClickListener(new HeartPraisedView.PraiseClickListener() {
            @Override
            public void onPraiseClick(long num, boolean praised) {
                // Sends report code 253 for this reply on every tap, whether the tap praises or
                // unpraises.
                ApiRequest.report(253, null, replyId, 13);
            }
        });
        binding.hpvPraise.setOnPraiseResultCallback(new HeartPraisedView.PraiseResultCallback() {
            @Override
            public void onPraiseResult(boolean isPraised) {
                if (isPraised) {
                    // Only a successful praise posts an EventMessage with the reply id; an
                    // unpraise posts nothing.
                    EventBus.getDefault().post(new EventMessage(Long.valueOf(replyId), 52));
                }
            }
        });
    }

    @Override
    public void setTitleText(final String title) {
        // Replaces any earlier scroll listener; the title string is captured, so the latest call
        // decides what the pinned bar shows.
        binding.swipeRefreshLayout.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ViewTitlePresenter titlePresenter = getPresenter(ViewTitlePresenter.class);
                if (titleBinding != null && titlePresenter != null) {
                    // Pin the question title once the inline one scrolls out of view
                    titleBinding.tvWriteAnswer.getLocationInWindow(location);
                    // location[1] is the window y in pixels of the inline write-answer button. At
                    // y=250 it is still well down the screen, so the pinned copy and the bar title
                    // are hidden; at y=40 it has reached the top, so both are shown with the
                    // title.
                    if (location[1] > 100) {
                        binding.llAnswerTitleContainer.setVisibility(View.GONE);
                        titlePresenter.setTitle("")
                                .setTitleVisible(false);
                    } else {
                        binding.llAnswerTitleContainer.setVisibility(View.VISIBLE);
                        titlePresenter.setTitle(title)
                                .setTitleVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public void scheduleReload() {
        if (binding != null) {
            // Waits 2000 ms after the call, then only hides the anonymity guide; the presenter may
            // be gone by then, hence the null check.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnswerDetailPresenter presenter = getPresenter(AnswerDetailPresenter.class);
                    if (presenter != null) {
                        presenter.setShowAnonymityGuide(false);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void setAnonymous(boolean anonymous) {
        if (binding != null) {
            if (anonymous) {
                // Anonymous mode shows a fixed local icon; otherwise the current user's avatar URL
                // is loaded.
                binding.ivHead.setResource(R.mipmap.anonymity);
            } else {
                binding.ivHead.setUrl(UserManager.getAvatar());
            }
        }
    }

    private void initKeyboardWatcher() {
        binding.keyboardWatchLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void onKeyboardShow(int height) {

            }

            @Override
            public void onKeyboardHide() {
                AnswerDetailPresenter presenter = getPresenter(AnswerDetailPresenter.class);
                if (presenter != null) {
                    presenter.setLoading(false);
                    presenter.setShowAnonymityGuide(false);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        Rect rect = new Rect();
        if (binding.swipeRefreshLayout == null) {
            return super.dispatchTouchEvent(ev);
        } else {
            binding.swipeRefreshLayout.getGlobalVisibleRect(rect);
            // A press that lands inside the list's visible area closes the keyboard; presses
            // elsewhere, such as on the comment box, leave it open.
            if (rect.contains(rawX, rawY) && ev.getAction() == MotionEvent.ACTION_DOWN) {
                DensityUtils2.hideSoftInput(this, binding.etWriteComment);
            }
            // The event is always passed on, so closing the keyboard never swallows the tap on the
            // list.
            return super.dispatchTouchEvent(ev);
        }
    }

    public static void start(long replyId, long questionId, boolean scrollToFirstComment, String kzLid) {
        // Defaults: keyboard not shown, userId and commentId 0.
        start(replyId, questionId, scrollToFirstComment, kzLid, false, 0, 0);
    }

    public static void start(long replyId, long questionId, boolean scrollToFirstComment, String kzLid, boolean showKeyboard) {
        start(replyId, questionId, scrollToFirstComment, kzLid, showKeyboard, 0, 0);
    }

    public static void start(long replyId, long questionId, boolean scrollToFirstComment, String kzLid, boolean showKeyboard, long userId, long commentId) {
        // Prefers the top activity as context; falls back to the application context when none is
        // tracked.
        Context context = ActivityStack.getInstance().getCurrentActivity();
        if (context == null) {
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        if (!(context instanceof android.app.Activity)) {
            // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
            // is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These keys must match the ones read in initData and setupTitleBar, or the extras fall
        // back to 0, null or false.
        intent.putExtra("com.melrotor.renlebex.bundle_reply_id", replyId);
        intent.putExtra("com.melrotor.renlebex.bundle_question_id", questionId);
        intent.putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid);
        intent.putExtra("com.melrotor.renlebex.bundle_scrollToFirstComment", scrollToFirstComment);
        intent.putExtra("com.melrotor.renlebex.bundle_show_key_board", showKeyboard);
        intent.putExtra("com.melrotor.renlebex.bundle_USER_ID", userId);
        intent.putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", commentId);
        context.startActivity(intent);
    }

    private BaseListAdapter<AnswerDetailItem, ViewDataBinding> createAdapter(List<AnswerDetailItem> answerItems) {
        return new BaseListAdapter<AnswerDetailItem, ViewDataBinding>(answerItems) {
            @Override
            public int getContentViewType(int position) {
                // The view type is the ordinal of the row's AnswerItemType, and getItemLayoutId
                // maps it back to a layout.
                return mDatas.get(position).getItemViewType().ordinal();
            }

            @Override
            public int getItemLayoutId(int viewType) {
                if (viewType == AnswerDetailItem.AnswerItemType.QUESTION_TITLE.ordinal()) {
                    return R.layout.item_answer_title;
                } else if (viewType == AnswerDetailItem.AnswerItemType.ANSWER_ITEM.ordinal()) {
                    return R.layout.item_answer_show;
                } else if (viewType == AnswerDetailItem.AnswerItemType.FAKE_INPUT.ordinal()) {
                    return R.layout.kz_fake_input_layout;
                }
                // Every other type, COMMENT included, uses the comment layout.
                return R.layout.item_answer_comment;
            }

            @Override
            protected void bindItem(ViewDataBinding binding, final AnswerDetailItem item) {
                // Each case casts binding to the class generated for the layout that
                // getItemLayoutId chose for the same type; any other type binds nothing.
                switch (item.getItemViewType()) {
                    case ANSWER_ITEM:
                        ItemAnswerShowBinding answerItemBinding = (ItemAnswerShowBinding) binding;
                        // Avatar, name and position only become clickable when the row should show
                        // the author's info.
                        if (item.isShowAnswerUserInfo()) {
                            View.OnClickListener clickListener =
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventTracker.builder().action("question_detail_img")
                                                    .p1(replyId)
                                                    .p2(item.getUserId())
                                                    .p4(1)
                                                    .build()
                                                    .send();
                                            // Anonymity here is the presenter's page-level flag,
                                            // while comment rows check each item's own field.
                                            if (getPresenter(AnswerDetailPresenter.class).isAnonymous()) {
                                                ToastUtils.showText("该用户已匿名，不可查看ta的个人主页。");
                                            } else {
                                                UserDetailActivity.start(item.getUserId(), item.getAnswerUserName(), 0, item.getOldBird() == 1);
                                            }
                                        }
                                    };
                            answerItemBinding.ivHead.setOnClickListener(clickListener);
                            answerItemBinding.tvUserName.setOnClickListener(clickListener);
                            answerItemBinding.tvUserPosition.setOnClickListener(clickListener);
                        }
                        answerItemBinding.setViewBean(item);
                        break;
                    case COMMENT:
                        bindComment(binding, item);
                        break;
                    case QUESTION_TITLE:
                        bindQuestionTitle(binding, item);
                        break;
                    case FAKE_INPUT:
                        KzFakeInputLayoutBinding fakeInputLayoutBinding = (KzFakeInputLayoutBinding) binding;
                        fakeInputLayoutBinding.setViewBean(item);
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.builder().action("ugc_comment_page")
                                        .p1(replyId)
                                        .p2(13)
                                        .build()
                                        .send();
                                getPresenter(AnswerDetailPresenter.class).resetCommentInput();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void bindComment(ViewDataBinding binding, final AnswerDetailItem item) {
        ItemAnswerCommentBinding commentBinding = (ItemAnswerCommentBinding) binding;
        commentBinding.setViewBean(item);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment whose author is anonymous (getAnswerNonymity() == 1) shows a toast
                // instead of opening the profile, and sends no tracking event.
                if (item.getAnswerNonymity() == 1) {
                    ToastUtils.showText("该用户已匿名，不可查看ta的个人主页。");
                } else {
                    UserDetailActivity.start(item.getUserId(), item.getAnswerUserName(), 0, item.getOldBird() == 1);
                    EventTracker.builder().action("question_detail_img")
                            .p1(replyId)
                            .p3(item.getUserId())
                            .p4(2)
                            .build()
                            .send();
                }
            }
        };
        commentBinding.ivHead.setOnClickListener(clickListener);
        commentBinding.tvUserName.setOnClickListener(clickListener);
        // The small heart is keyed to the comment id with target type ANSWER_COMMENT, separate
        // from the answer's heart.
        commentBinding.clPraise.initData(item.getCommentId(), PraiseTargetType.ANSWER_COMMENT,
                item.getPraiseNum(), item.isCommentPraised(), "");
        commentBinding.clPraise.setOnPraiseClickListener(new HeartPraisedSmallView.PraiseClickListener() {
            @Override
            public void onPraiseClick(long num, boolean praised) {
                // Writing the new count and state back into the item means a rebind of this row
                // shows them instead of the values loaded from the server.
                item.setPraiseNum(num);
                item.setCommentPraised(praised);
                ApiRequest.report(253, null, item.getCommentId(), 14);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row body hands the comment to the presenter; the true flag is passed
                // on unchanged.
                getPresenter(AnswerDetailPresenter.class).onItemClick(item, true);
            }
        });
        commentBinding.btPublishReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.builder().action("ugc_comment_bottom")
                        .p1(replyId)
                        .p2(13)
                        .build()
                        .send();
                getPresenter(AnswerDetailPresenter.class).resetCommentInput();
            }
        });
    }

    private void bindQuestionTitle(ViewDataBinding binding, final AnswerDetailItem item) {
        // Remembered so setTitleText's scroll listener can track where this inline row sits on
        // screen.
        titleBinding = (ItemAnswerTitleBinding) binding;
        titleBinding.setViewBean(item);
        // A second, detached copy of the title row becomes the pinned header above the list; it
        // shares the inline row's click listeners.
        ItemAnswerTitleBinding answerTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_answer_title, null, false);
        View.OnClickListener writeAnswerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequest.report(243, null, questionId, null);
                WriteAnswerActivity.start(item.getQuestionId(), item.getQuestionTitle());
            }
        };
        titleBinding.tvWriteAnswer.setOnClickListener(writeAnswerListener);
        View.OnClickListener allAnswerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequest.report(250, null, questionId, null);
                QuestionDetailActivity.start(item.getQuestionId(), kzLid);
            }
        };
        titleBinding.tvAllAnswer.setOnClickListener(allAnswerListener);
        answerTitleBinding.tvWriteAnswer.setOnClickListener(writeAnswerListener);
        answerTitleBinding.tvAllAnswer.setOnClickListener(allAnswerListener);
        // The pinned copy hides the question text, divider and tags, keeping only the buttons; the
        // question title goes to the title bar instead.
        answerTitleBinding.tvQuestionTitle.setVisibility(View.GONE);
        answerTitleBinding.vDivider.setVisibility(View.GONE);
        answerTitleBinding.tcvTags.setCanShow(false);
        answerTitleBinding.setViewBean(item);
        // Clearing first keeps the container to one copy even when the title row is bound again on
        // refresh or recycling.
        this.binding.llAnswerTitleContainer.removeAllViews();
        this.binding.llAnswerTitleContainer.addView(answerTitleBinding.getRoot());
    }

    @Override
    public void setAutoLoadEnabled(boolean enable) {
        if (binding != null) {
            binding.swipeRefreshLayout.setCanAutoLoad(enable);
        }
    }

    @Override
    public void finishRefresh(boolean allLoaded) {
        if (binding != null) {
            binding.swipeRefreshLayout.stopRefresh();
        }
    }

    @Override
    public void onRefresh() {
        AnswerDetailPresenter presenter = getPresenter(AnswerDetailPresenter.class);
        if (presenter != null) {
            // Pull-to-refresh reloads the whole detail through the presenter, passing false.
            presenter.loadAnswerDetail(false);
        }
    }

    @Override
    public void onAutoLoad() {
        AnswerDetailPresenter presenter = getPresenter(AnswerDetailPresenter.class);
        if (presenter != null) {
            // Auto-load, when enabled, asks the presenter for the next page of comments.
            presenter.loadNextCommentPage();
        }
    }

    @Override
    public void showCommentInput() {
        EditText etWriteComment = this.binding.etWriteComment;
        etWriteComment.setVisibility(View.VISIBLE);
        // Focus comes first so the soft keyboard opens for this field; setSelection reapplies the
        // field's own selection so the cursor stays where it was.
        etWriteComment.requestFocus();
        etWriteComment.setSelection(etWriteComment.getSelectionStart(), etWriteComment.getSelectionEnd());
        DensityUtils2.showSoftInput(this, etWriteComment);
    }

    @Override
    public void hideKeyboard() {
        DensityUtils2.hideSoftInput(this, binding.etWriteComment);
    }

    @Override
    public void scrollToPosition(int position) {
        // The cast holds because initData installs a LinearLayoutManager on this list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.swipeRefreshLayout.getLayoutManager();
        layoutManager.scrollToPosition(position);
    }
}
