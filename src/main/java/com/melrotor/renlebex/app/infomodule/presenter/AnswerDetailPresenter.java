/*
 * Drives an answer detail screen. It fills a caller-supplied list of AnswerDetailItem rows and
 * manages the comment box beneath it. A full load sends one batch request for the question, the
 * reply and the first comment page, then clears and rebuilds the shared list: question header at
 * index 0, answer content rows, the comment count row, then comments. Later pages are appended by
 * loadNextCommentPage, which relies on pageIndex having been reset by the last full load. The
 * comment box state (replyTarget, commentText, canSubmit, submitting, anonymousMode) is shared by
 * the click listeners, and a successful submit triggers a full reload.
 */
package com.melrotor.renlebex.app.infomodule.presenter;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.ContentKind;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.infomodule.data.bean.AnswerContent;
import com.melrotor.renlebex.app.infomodule.data.bean.AnswerDetail;
import com.melrotor.renlebex.app.infomodule.data.bean.AnswerReply;
import com.melrotor.renlebex.app.infomodule.data.bean.CommentItem;
import com.melrotor.renlebex.app.infomodule.data.request.CommentSubmitter;
import com.melrotor.renlebex.app.infomodule.presenter.item.AnswerDetailItem;
import com.melrotor.renlebex.app.infomodule.view.contract.AnswerDetailView;
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionDetailBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionMark;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.BatchResult;
import com.melrotor.renlebex.app.network.result.ListData;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerDetailPresenter extends BaseBindingPresenter<AnswerDetailView> {

    private String title;
    /**
     * Set to 1 by every full load and incremented before each next-page request; it is not
     * restored when that request fails.
     */
    private int pageIndex;
    private long replyId;
    private long questionId;
    /**
     * Size of the list right after the answer rows are added, which is the index of the comment
     * count row. Example: header plus 3 content rows gives 4.
     */
    private int replyCount;
    /**
     * Copied from the last loaded reply; isAnonymous reads it and returns false before any load.
     */
    private int anonymity;
    private int isOldBird;
    private boolean loading;
    private boolean showAnonymityGuide;
    /**
     * Guards against double submission; true from dispatch until success, code 801, or another
     * failure.
     */
    private boolean submitting;
    /**
     * Written only by validateCommentText, so it stays false until the text property has changed
     * at least once.
     */
    private boolean canSubmit;
    private String commentText = "";
    private String commentHint;
    /**
     * Starting colour for an empty comment box; validateCommentText reuses it for zero-length
     * text.
     */
    private int buttonColor = R.color.color_AAAAAA;
    /**
     * The list passed to the constructor, not a copy; it is cleared and refilled in place, so
     * whoever holds it sees each rebuild.
     */
    private List<AnswerDetailItem> comments;
    /**
     * Created lazily on first use and removed again in release.
     */
    private OnPropertyChangedCallback propertyCallback;
    /**
     * Flipped by anonymityClick; submit sends mark 1 when true and 0 otherwise.
     */
    private boolean anonymousMode;
    /**
     * Passed to the first load, so a true value scrolls to the comment count row instead of the
     * top.
     */
    private boolean autoRefresh;
    /**
     * Null means a top-level comment on the answer; otherwise its user id and comment id become
     * the submit target.
     */
    private AnswerDetailItem replyTarget;

    /**
     * The list is kept by reference and mutated by every load.
     */
    public AnswerDetailPresenter(List<AnswerDetailItem> mAnswerList) {
        this.comments = mAnswerList;
    }

    @Override protected void onStart() {
        // The load starts before super.onStart, so replyId and questionId must already be set.
        loadAnswerDetail(autoRefresh);

        super.onStart();
    }

    @Override public void reload() {
        // A manual reload always scrolls back to the top.
        loadAnswerDetail(false);
    }

    /**
     * 加载回答详情
     */
    public void loadAnswerDetail(final boolean isFromCommentTrigger) {
        // Reset so the next loadNextCommentPage asks for page 2.
        pageIndex = 1;
        Params<String, Object> params = new Params<>();
        // Each sub-request is a map of its own arguments, keyed by the command name the batch
        // endpoint dispatches on.
        Map<String, Map<String, Object>> map = new HashMap<>(2);

        Map<String, Object> answerDetail = new HashMap<>(1);
        answerDetail.put("replyId", replyId);
        map.put("userQuestionReplyDetailCommand", answerDetail);

        Map<String, Object> questionDetail = new HashMap<>(1);
        questionDetail.put("questionId", questionId);
        map.put("question.detail.v2", questionDetail);

        Map<String, Object> commentList = new HashMap<>(2);
        commentList.put("pageIndex", pageIndex);
        commentList.put("replyId", replyId);
        map.put("questionReplyCommentList", commentList);

        // All three sub-requests are serialised into the single batchBiz parameter, so one
        // response carries question, reply and comment page together.
        params.put("batchBiz", ApiClient.BatchRequest.toJson(map));
        ApiClient.getInstance().request("batch-run", params,
                new ApiCallback<ApiResult<BatchResult<AnswerDetail>>>() {
                    @Override
                    public void onHttpFail(int errCode, String errMsg) {
                        // On failure the existing rows are left as they were; paging is switched
                        // off and the error view shown.
                        if (view != null) {
                            view.finishRefresh(true);
                            view.setAutoLoadEnabled(false);
                            view.showNetError();
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResult<BatchResult<AnswerDetail>> response) {
                        // If any link in the response chain is null, nothing happens at all,
                        // including finishRefresh.
                        if (view != null && response != null
                                && response.resp != null && response.resp.batchResp != null) {
                            // The rebuild order sets the row layout; addReply must run before
                            // addCommentCountItem so replyCount points at the count row.
                            comments.clear();
                            addQuestionHeader(response.resp.batchResp.getQuestion());
                            addReply(response.resp.batchResp.getReply());
                            addCommentCountItem(response.resp.batchResp.getCommentPage());
                            addCommentPage(response.resp.batchResp.getCommentPage());

                            view.showSuccess();
                            view.finishRefresh(true);

                            // Recomputed here although addCommentPage already set it; the result
                            // is the same hasNext value or false.
                            view.setAutoLoadEnabled(response.resp.batchResp.getCommentPage() != null
                                    && response.resp.batchResp.getCommentPage().hasNext);

                            if (isFromCommentTrigger) {
                                // After a comment-triggered load, the list scrolls to the comment
                                // count row at index replyCount.
                                view.scrollToPosition(replyCount);
                            } else {
                                view.scrollToPosition(0);
                            }
                        }
                    }
                });
    }

    /**
     * Adds the FAKE_INPUT row that sits between the answer and the comments; nothing is added when
     * the page is null.
     */
    private void addCommentCountItem(AnswerDetail.CommentPage data) {
        if (data != null) {
            AnswerDetailItem commentCount = new AnswerDetailItem();
            commentCount.setItemViewType(AnswerDetailItem.AnswerItemType.FAKE_INPUT);
            // The count is the total reported by the server. With no comments the plain label is
            // shown and the count is hidden.
            long count = data.getCount();
            // Example: a count of 5 is formatted into comment_count and shown; a count of 0 gives
            // the plain label.
            commentCount.setCommentCount(count > 0 ? String.format(
                    context.getString(R.string.comment_count), count) : "评论");
            commentCount.setShowCommentCount(count > 0);
            comments.add(commentCount);
        }
    }

    /**
     * Records the reply's anonymity flags, sends its praise count to the view, and liked state as
     * usefulFlag equal to 1, then adds its content rows.
     */
    private void addReply(AnswerReply data) {
        if (data != null) {
            anonymity = data.getAnonymity();
            isOldBird = data.getIsOldBird();

            if (view != null) {
                view.showPraise(data.getUsefulNum(), data.getUsefulFlag() == 1);
            }

            addAnswerContents(data.getReply(), data);
        }
    }

    /**
     * Uses view without a null check; it is called only from the success callback, which has
     * already checked it.
     */
    private void addCommentPage(AnswerDetail.CommentPage data) {
        if (data != null) {
            // The title is the raw comment count as text, for example "12".
            setTitle("" + data.getCount());
            view.setAutoLoadEnabled(data.hasNext);
            addComments(data);
        } else {
            view.setAutoLoadEnabled(false);
        }
    }

    /**
     * 加载更多评论
     */
    public void loadNextCommentPage() {
        // Incremented before the request; the batch load had fetched page 1.
        pageIndex++;
        Params<String, Object> params = new Params<>();
        params.put("pageIndex", pageIndex);
        params.put("replyId", replyId);
        ApiClient.getInstance().request("questionReplyCommentList", params,
                new ApiCallback<ApiResult<AnswerDetail.CommentPage>>() {
                    @Override
                    public void onHttpFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.finishRefresh(true);
                            view.setAutoLoadEnabled(false);
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResult<AnswerDetail.CommentPage> response) {
                        if (response != null) {
                            // The previous page's last comment had its divider turned off, so it
                            // is turned back on before the new page follows it.
                            AnswerDetailItem mLastComment = comments.get(comments.size() - 1);
                            mLastComment.setShowCommentDivider(true);
                            // A response with a null resp still reaches addComments and appends
                            // the no-comment row.
                            addComments(response.resp);
                        }

                        if (view != null) {
                            view.finishRefresh(true);
                            view.setAutoLoadEnabled(response != null
                                    && response.resp != null && response.resp.hasNext);
                        }
                    }
                });
    }

    /**
     * A null or empty page becomes one COMMENT row flagged as having no comments, with a count of
     * "0". Otherwise each item becomes one COMMENT row.
     */
    private void addComments(ListData<CommentItem> data) {
        if (data == null || data.list == null || data.list.size() == 0) {
            AnswerDetailItem mNoCommentItem = new AnswerDetailItem();
            mNoCommentItem.setNoneComment(true);
            mNoCommentItem.setShowCommentCount(true);
            mNoCommentItem.setCommentCount(String.format(
                    context.getString(R.string.comment_count), "0"));
            mNoCommentItem.setShowCommentDivider(false);
            mNoCommentItem.setItemViewType(AnswerDetailItem.AnswerItemType.COMMENT);
            comments.add(mNoCommentItem);
        } else {
            List<CommentItem> datas = data.list;
            for (int i = 0; i < datas.size(); i++) {
                CommentItem item = datas.get(i);
                AnswerDetailItem commentItem = new AnswerDetailItem();
                commentItem.setItemViewType(AnswerDetailItem.AnswerItemType.COMMENT);
                commentItem.setPraiseNum(item.getLikeNum());
                // Zero likes shows the plain label; otherwise the number as text, for example 12
                // gives "12".
                commentItem.setPraiseCount(item.getLikeNum() == 0 ? "赞" : "" + item.getLikeNum());
                commentItem.setCommentPraised(item.getLikeFlag() == 1);
                commentItem.setAnswerUserName(item.getUserNickName());
                commentItem.setAvatorUrl(item.getUserAvatar());
                // Status 2 replaces the content with a fixed placeholder; the same rule applies to
                // the quoted parent below.
                commentItem.setText(item.getStatus() == 2 ? "[已删除]" : item.getContent());
                commentItem.setCreateTime(item.getCreateTime());
                commentItem.setOldBird(item.getIsOldBird());
                commentItem.setUserId(item.getUserId());
                commentItem.setCommentId(item.getCommentId());
                commentItem.setAnswerUserPosition(item.getUserDesc());
                commentItem.setAnswerNonymity(item.getAnonymity());

                // A reply to another comment carries that comment as its father. Its author name
                // gets a trailing colon, or a fixed anonymous label when its anonymity is not 0.
                CommentItem referInfo = item.getFatherComment();
                if (referInfo != null) {
                    commentItem.setReferUserName(
                            referInfo.getAnonymity() == 0 ? referInfo.getUserNickName() + "：" : "匿名用户：");
                    commentItem.setReferContent(
                            referInfo.getStatus() == 2 ? "[已删除]" : referInfo.getContent());
                    commentItem.setShowReferContentDeleted(referInfo.getStatus() == 2);
                }

                commentItem.setShowReferContent(referInfo != null);

                // Name and position are blanked after being set. The avatar for anonymous rows is
                // swapped by setAvatarImage through the binding.
                if (item.getAnonymity() == 1) {
                    commentItem.setAnswerUserName("");
                    commentItem.setAnswerUserPosition("");
                }

                // The last comment of a page has no divider; loadNextCommentPage turns it back on
                // when more follow.
                if (i == datas.size() - 1) commentItem.setShowCommentDivider(false);
                comments.add(commentItem);
            }
        }
    }

    /**
     * Builds the QUESTION_TITLE row. The reply count is formatted into all_answer, and tags are
     * set only when at least one mark exists.
     */
    private void addQuestionHeader(QuestionDetailBean data) {
        if (data != null) {
            AnswerDetailItem questionItem = new AnswerDetailItem();
            questionItem.setItemViewType(AnswerDetailItem.AnswerItemType.QUESTION_TITLE);
            questionItem.setAnswerCount(
                    String.format(context.getString(R.string.all_answer), "" + data.getReplyNum()));
            questionItem.setQuestionTitle(data.getTitle());
            questionItem.setQuestionId(data.getQuestionId());

            List<QuestionMark> marks = data.getQuestionMarks();
            if (marks != null && marks.size() > 0) {
                List<String> tags = new ArrayList<>();
                for (QuestionMark tag : marks) tags.add(tag.getName());
                questionItem.setTagsArray(tags);
            }

            // Inserted at index 0 so it precedes the other rows. It also sets the screen title,
            // again without a view null check.
            comments.add(0, questionItem);
            view.setTitleText(data.getTitle());
        }
    }

    /**
     * Each AnswerContent becomes one ANSWER_ITEM row. The same content string is stored both as
     * image URL and as text, with its type alongside.
     */
    private void addAnswerContents(List<AnswerContent> list, AnswerReply reply) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AnswerContent content = list.get(i);
                AnswerDetailItem item = new AnswerDetailItem();
                item.setItemViewType(AnswerDetailItem.AnswerItemType.ANSWER_ITEM);
                item.setImageUrl(content.getContent());
                item.setText(content.getContent());
                item.setType(content.getType());

                // Author details go on the first row and the reply time on the last. A one-row
                // answer gets both.
                if (i == 0) {
                    item.setUserId(reply.getUserId());
                    item.setAvatorUrl(reply.getAvatar());
                    item.setAnswerUserName(reply.getNickname());
                    item.setAnswerUserPosition(reply.getUserDesc());
                    item.setAnswerNonymity(reply.getAnonymity());
                    item.setShowAnswerUserInfo(true);
                }

                if (i == list.size() - 1) {
                    item.setCreateTime(reply.getReplyTime());
                    item.setShowCreateTime(true);
                }

                comments.add(item);
            }

            // Left unchanged when the reply has no content rows, so it keeps its previous value.
            replyCount = comments.size();
        }
    }

    /**
     * Uses the default reply hint.
     */
    public void replyToComment(final AnswerDetailItem item, boolean trackable) {
        replyToComment(item, trackable, "回复评论：");
    }

    public void replyToComment(final AnswerDetailItem item, boolean trackable, String hint) {
        // Text is cleared only when no comment was targeted before; moving from one comment to
        // another keeps the draft. The default hint set here is immediately replaced by the given
        // one.
        if (replyTarget == null) {
            setCommentText("");
            setCommentHint(context.getString(R.string.write_comment_hint));
        }

        setCommentHint(hint);
        replyTarget = item;
        setLoading(true);
        view.showCommentInput();
        // Registers the text watcher so typing updates canSubmit and the button colour.
        observeCommentText();

        // When tracking is on, the event carries the reply id, the content kind and the target
        // comment id.
        if (trackable) {
            EventTracker.getInstance().action("ugc_comment_reply")
                    .param1(replyId)
                    .param2(ContentKind.ANSWER.getValue())
                    .param3(item.getCommentId())
                    .build()
                    .send();
        }
    }

    /**
     * Tracks the bottom-bar tap, then opens the input for a top-level comment.
     */
    public BindingCallbacks.ActionListener commentBottomClick() {
        return new BindingCallbacks.ActionListener() {
            @Override public void onAction(int position) {
                EventTracker.getInstance().action("ugc_comment_bottom")
                        .param1(replyId)
                        .param2(ContentKind.ANSWER.getValue())
                        .build()
                        .send();

                resetCommentInput();
            }
        };
    }

    public void resetCommentInput() {
        // A draft written for a comment reply is discarded. A draft for the answer itself is kept.
        if (replyTarget != null) setCommentText("");
        setCommentHint(context.getString(R.string.write_comment_hint));
        replyTarget = null;
        setLoading(true);
        view.showCommentInput();
        view.scheduleReload();
        // Shows the anonymity guide only while the preference flag is unset;
        // setShowAnonymityGuide(true) sets it, so the guide appears once.
        setShowAnonymityGuide(!PreferenceStore.getBoolean("com_melrotor_renlebex_SHOWED_ANONYMITY_GUIDE", false));
        observeCommentText();

        ApiRequest.report(252, null, questionId, replyId);
    }

    /**
     * The callback is created once and registered on each call; both replyToComment and
     * resetCommentInput call this.
     */
    private void observeCommentText() {
        if (propertyCallback == null) {
            propertyCallback = new OnPropertyChangedCallback() {
                @Override public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reacts only to this presenter's own notifications; setCommentText fires id
                    // 17.
                    if (sender instanceof AnswerDetailPresenter) {
                        // 17: comment text property
                        if (propertyId == 17) {
                            validateCommentText();
                        }
                    }
                }
            };
        }

        addOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * Length is measured after trimming. Example: "  ab " gives 2, which can be submitted; 1001
     * characters cannot and gets the third colour; whitespace alone counts as 0.
     */
    private void validateCommentText() {
        int textLength = commentText.trim().length();
        canSubmit = textLength > 0 && textLength <= 1000;
        setButtonColor(textLength > 0 ? textLength <= 1000 ? R.color.color_50d27d
                : R.color.color_f6524b : R.color.color_AAAAAA);
    }

    public BindingCallbacks.ActionListener submitClick() {
        return new BindingCallbacks.ActionListener() {
            @Override public void onAction(int position) {
                // Taps are ignored until validation passes. A second tap during a submit only
                // shows a toast.
                if (canSubmit) {
                    if (submitting) {
                        ToastUtil.show("发布中，请稍后");
                    } else {
                        submitting = true;
                        // Zero ids are sent when commenting on the answer rather than replying to
                        // a comment.
                        long targetId = 0, targetReplyId = 0;
                        if (replyTarget != null) {
                            targetId = replyTarget.getUserId();
                            targetReplyId = replyTarget.getCommentId();
                        }

                        int mark = anonymousMode ? 1 : 0;
                        new CommentSubmitter().submit(questionId, replyId, targetId, targetReplyId,
                                commentText.trim(), mark, new ApiCallback<ApiResult<Object>>() {
                                    // Code 801 is claimed here, and onHttpFail then handles it
                                    // exactly like success.
                                    @Override protected boolean handleErrorSub(int code) {
                                        return code == 801;
                                    }

                                    @Override public void onHttpFail(int errCode, String errMsg) {
                                        if (errCode == 801) {
                                            onSubmitSuccess();
                                        } else {
                                            submitting = false;
                                            ToastUtil.showError(errMsg);
                                        }
                                    }

                                    @Override public void onHttpSuccess(
                                            ApiResult<Object> response) {
                                        onSubmitSuccess();
                                    }
                                });

                        // Tracking and the report are sent right after dispatch, before the result
                        // is known. The report's last argument is the inverse of mark.
                        EventTracker.getInstance().action("ugc_comment_commit")
                                .param1(replyId)
                                .param2(ContentKind.ANSWER.getValue())
                                .build()
                                .send();

                        ApiRequest.report(275, null, questionId, replyId, anonymousMode ? 0 : 1);
                    }
                }
            }
        };
    }

    /**
     * Clearing the text fires property 17, so validation runs again and canSubmit becomes false.
     * The reload passes true, so the list scrolls to the comment count row.
     */
    private void onSubmitSuccess() {
        submitting = false;
        ToastUtil.dismiss();
        setCommentText("");
        setLoading(false);

        if (view != null) view.hideKeyboard();
        loadAnswerDetail(true);
        // Other listeners learn of the new comment through an EventBus message keyed by replyId.
        EventBus.getDefault().post(new EventMessage(replyId, BaseEvent.EVENT_NEW_COMMENT_SUCCEED));
    }

    /**
     * The view is updated from the current mode before the flip. The toast appears only when
     * switching to anonymous.
     */
    public BindingCallbacks.ActionListener anonymityClick() {
        return new BindingCallbacks.ActionListener() {
            @Override public void onAction(int position) {
                if (anonymousMode) {
                    view.setAnonymous(false);
                } else {
                    view.setAnonymous(true);
                    ToastUtil.showAtOffset(context.getString(R.string.anonymity), 0, -200);
                }

                anonymousMode = !anonymousMode;
            }
        };
    }

    public BindingCallbacks.ActionListener guideDismissClick() {
        return new BindingCallbacks.ActionListener() {
            @Override public void onAction(int position) {
                setShowAnonymityGuide(false);
            }
        };
    }

    /**
     * Static binding adapter used from layouts: anonymity 1 shows the local anonymous image
     * instead of loading the avatar URL.
     */
    @BindingAdapter("android:fivImgUrlWithAnonymity") public static void setAvatarImage(FastImageView view,
                                                                                        AnswerDetailItem item) {
        if (item.getAnswerNonymity() == 1) {
            view.setResource(R.mipmap.anonymity);
        } else {
            view.setUrl(item.getAvatorUrl());
        }
    }

    /**
     * The watcher is removed before the base release runs.
     */
    @Override protected void release() {
        if (propertyCallback != null) {
            removeOnPropertyChangedCallback(propertyCallback);
        }

        super.release();
    }

    /**
     * Fires property id 14 so bound views re-read the title.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(14);
    }

    @Bindable public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(65);
    }

    @Bindable public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
        notifyPropertyChanged(17);
    }

    @Bindable public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int mButtonColor) {
        this.buttonColor = mButtonColor;
        notifyPropertyChanged(47);
    }

    @Bindable public boolean isShowAnonymityGuide() {
        return showAnonymityGuide;
    }

    /**
     * Turning the guide on also records it in preferences, which stops resetCommentInput from
     * showing it again.
     */
    public void setShowAnonymityGuide(boolean showAnonymityGuide) {
        this.showAnonymityGuide = showAnonymityGuide;
        notifyPropertyChanged(60);

        if (showAnonymityGuide) PreferenceStore.putBoolean("com_melrotor_renlebex_SHOWED_ANONYMITY_GUIDE", true);
    }

    @Bindable public String getCommentHint() {
        return commentHint;
    }

    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
        notifyPropertyChanged(15);
    }

    /**
     * Chained setters; replyId and questionId must be set before onStart, because every request
     * reads them.
     */
    public AnswerDetailPresenter setReplyId(long replyId) {
        this.replyId = replyId;
        return this;
    }

    public AnswerDetailPresenter setQuestionId(long questionId) {
        this.questionId = questionId;
        return this;
    }

    public boolean isAnonymous() {
        return anonymity == 1;
    }

    public AnswerDetailPresenter setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }
}
