/*
 * Fetches a cursor-paged feed of mixed user posts from the "hot.ugc.list.v3" API and turns each
 * entry into a CompanyFeedItem row in a list that the caller supplies. Both initData and onRefresh
 * call requestList(false), which restarts the cursor at 0 and clears the rows once a response
 * succeeds. requestList(true) continues from the nextIndex saved from the previous response and
 * appends to the rows. buildItems dispatches on each entry's model type, and two helpers copy the
 * interview and review details into a row. Callbacks touch the view only while it is attached,
 * which means the view field is non-null.
 */
package com.melrotor.renlebex.app.homemodule.presenter;

import android.text.TextUtils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.data.bean.CursorPage;
import com.melrotor.renlebex.app.homemodule.data.bean.HotUgcItem;
import com.melrotor.renlebex.app.homemodule.data.bean.HotUgcReply;
import com.melrotor.renlebex.app.homemodule.data.bean.InterviewInfo;
import com.melrotor.renlebex.app.homemodule.data.bean.ReviewInfo;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.contract.ListView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import java.util.List;

public class HotCompanyReviewPresenter extends BaseBindingPresenter<ListView> {

    /**
     * Cursor sent as startIndex. It is reset to 0 for a fresh load and then replaced by the
     * server's nextIndex after each successful response, so a load-more request always depends on
     * the last success.
     */
    private long nextIndex = 0;

    /**
     * List owned by the caller. This presenter clears it and appends to it but never replaces the
     * reference, so the caller sees every change.
     */
    private List<CompanyFeedItem> items;

    public HotCompanyReviewPresenter(List<CompanyFeedItem> items) {
        this.items = items;
    }

    @Override
    protected void initData() {
        requestList(false);
    }

    @Override
    public void onRefresh() {
        requestList(false);
    }

    /**
     * Loads the hot UGC feed; with {@code refresh} false the cursor is reset and the list is replaced.
     */
    public void requestList(final boolean refresh) {
        if (!refresh) {
            nextIndex = 0L;
        }
        Params<String, Object> params = new Params<>();
        // Example: a fresh load sends startIndex 0. If the response carries nextIndex 20, a later
        // requestList(true) sends 20.
        params.put("startIndex", nextIndex);
        ApiClient.getInstance().request("hot.ugc.list.v3" , params, new ApiCallback<ApiResult<CursorPage<HotUgcItem>>>() {
            @Override
            public void onHttpFail(int error_code, String message) {
                // On failure hasMore is set to false, which stops further load-more requests. The
                // cursor and the existing rows stay as they were.
                if (view != null) {
                    view.finishLoading(true);
                    view.setHasMore(false);
                    view.showNetError();
                }

            }

            @Override
            public void onHttpSuccess(ApiResult<CursorPage<HotUgcItem>> listApiResult) {
                if (view != null && listApiResult != null && listApiResult.resp != null) {
                    // The cursor is stored before the list is checked, so it advances even when
                    // the page holds no entries.
                    nextIndex = listApiResult.resp.nextIndex;
                    view.setHasMore(listApiResult.resp.hasNext);
                    view.finishLoading(true);
                    view.showSuccess();
                    // Clearing waits for a successful response, so a failed fresh load keeps the
                    // old rows on screen.
                    if (!refresh) {
                        items.clear();
                    }

                    List<HotUgcItem> infos = listApiResult.resp.list;

                    // A null or empty page adds nothing; the empty state is shown only when no rows
                    // are listed.
                    if (infos == null || infos.size() <= 0) {
                        if (items.isEmpty()) {
                            view.showDefaultEmpty();
                        }
                    } else {
                        buildItems(listApiResult.resp.list);
                    }
                }

            }
        });
    }

    // Model types: 1 interview, 0 review, 6 question reply, 8 follow recommendations
    private void buildItems(List<HotUgcItem> list) {

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                HotUgcItem feedItem = list.get(i);

                // Entries whose model type matches none of the four branches are skipped and add
                // no row.
                if (feedItem.getModelType() == 1) {
                    InterviewInfo interviewInfo = feedItem.getInterviewInfo();

                    CompanyFeedItem item = new CompanyFeedItem();
                    item.setType(feedItem.getModelType());
                    item.setFeedbackReason(feedItem.getReasonList());
                    fillInterviewItem(item, interviewInfo);


                    items.add(item);
                } else if (feedItem.getModelType() == 0) {
                    ReviewInfo reviewInfo = feedItem.getReviewInfo();
                    CompanyFeedItem reviewItem = new CompanyFeedItem();
                    reviewItem.setType(feedItem.getModelType());
                    reviewItem.setFeedbackReason(feedItem.getReasonList());
                    fillReviewItem(reviewItem, reviewInfo);
                    items.add(reviewItem);

                } else if (feedItem.getModelType() == 6) {

                    HotUgcReply reply = feedItem.getHotUgcReplyVO();
    
                    // A type-6 entry with no reply object adds no row.
                    if (reply != null) {
    
                        CompanyFeedItem replyItem = new CompanyFeedItem();
                        replyItem.setType(feedItem.getModelType());
                        replyItem.setAvatar(reply.getAvatar());
                        replyItem.setCreateTimeDesc(reply.getCreateTimeDesc());
                        replyItem.setNickname(reply.getNickname());
                        replyItem.setReply(reply.getReply());
                        replyItem.setReplyId(reply.getReplyId());
                        String replyNumDesc = reply.getReplyNumDesc();
                        // A null or empty count description is replaced by a fixed placeholder
                        // text, so the row never shows a blank count.
                        if (TextUtils.isEmpty(replyNumDesc)) {
                            replyNumDesc = "暂无回答";
                        }
                        replyItem.setReplyNumDesc(replyNumDesc);
                        replyItem.setTitle(reply.getTitle());
                        // Only a usefulFlag of exactly 1 counts as praised here. The interview and
                        // review helpers instead treat any non-zero flag as praised.
                        replyItem.setPraised(reply.getUsefulFlag() == 1);
                        replyItem.setPraiseCount(reply.getUsefulNumDesc());
                        replyItem.setQuestionId(reply.getQuestionId());
    
                        items.add(replyItem);
                    }


                } else if (feedItem.getModelType() == 8) {

                    CompanyFeedItem followedItem = new CompanyFeedItem();
                    followedItem.setType(feedItem.getModelType());
                    // The recommendation list is passed through unchanged as the row's only
                    // content.
                    followedItem.setList(feedItem.getUserFollowRecommendVOs());
                    items.add(followedItem);
                }
            }
        }

    }

    /**
     * Copies the interview fields into the row and sets a fixed descriptive suffix. The interview
     * result chooses the grade image.
     */
    private void fillInterviewItem(CompanyFeedItem item, InterviewInfo interviewInfo) {
        item.setCompanyName(interviewInfo.getCompanyName());
        item.setContent(interviewInfo.getProcess());
        item.setTitle(interviewInfo.getTitle());
        item.setPosition(interviewInfo.getJobTitle());
        item.setDesc("的面试");
        item.setLogoUrl(interviewInfo.getLogo());
        item.setCommentCount(interviewInfo.getCommentCountStr());
        item.setPraiseCount(interviewInfo.getUsefulNumStr());
        item.setPraiseNum(interviewInfo.getUsefulNum());
        item.setPraised(interviewInfo.getUsefulFlag() != 0);
        item.setInterviewId(interviewInfo.getInterviewId());
        item.setCompanyId(interviewInfo.getCompanyId());
        item.setComLid(interviewInfo.getComLid());
        item.setUgcLid(interviewInfo.getUgcLid());

        int result = interviewInfo.getResult();
        int gradeRes;
        // Result 2 or 3 gives the pass image and 4 gives the general image. Any other value falls
        // to the no-pass image, for example 0 or 5.
        if (result == 2 || result == 3) {
            gradeRes = R.mipmap.interview_pass;
        } else if (result == 4) {
            gradeRes = R.mipmap.interview_general;
        } else {
            gradeRes = R.mipmap.interview_nopass;
        }

        item.setGradeRes(gradeRes);

    }

    /**
     * Copies the review fields into the row and sets a fixed descriptive suffix. The star rating
     * chooses the grade image.
     */
    private void fillReviewItem(CompanyFeedItem item, ReviewInfo reviewInfo) {
        item.setCompanyName(reviewInfo.getCompanyName());
        item.setContent(reviewInfo.getReviewContent());
        item.setTitle(reviewInfo.getReviewTitle());
        item.setPosition(reviewInfo.getEmployDesc());
        item.setDesc("的点评");
        item.setLogoUrl(reviewInfo.getLogo());
        item.setReViewOpenUrl(reviewInfo.getReviewOpenUrl());
        item.setReViewId(reviewInfo.getReviewId());
        item.setCommentCount(reviewInfo.getAnswerNumStr());
        item.setCompanyId(reviewInfo.getCompanyId());
        item.setPraiseCount(reviewInfo.getReviewUsefulCountStr());
        item.setPraiseNum(reviewInfo.getReviewUsefulCount());
        item.setPraised(reviewInfo.getUsefulFlag() != 0);
        int gradeRes;
        // Ratings 0 to 5 map to the matching images. Any value outside that range, such as -1 or
        // 6, falls back to the zero image.
        switch (reviewInfo.getReviewRating()) {
            case 0:
                gradeRes = R.mipmap.zero;
                break;
            case 1:
                gradeRes = R.mipmap.one;
                break;
            case 2:
                gradeRes = R.mipmap.two;
                break;
            case 3:
                gradeRes = R.mipmap.three;
                break;
            case 4:
                gradeRes = R.mipmap.four;
                break;
            case 5:
                gradeRes = R.mipmap.five;
                break;
            default:
                gradeRes = R.mipmap.zero;
                break;
        }

        item.setGradeRes(gradeRes);

        item.setUgcLid(reviewInfo.getUgcLid());
        item.setComLid(reviewInfo.getComLid());
    }

}
