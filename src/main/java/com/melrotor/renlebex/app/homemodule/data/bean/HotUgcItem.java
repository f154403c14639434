package com.melrotor.renlebex.app.homemodule.data.bean;

import app.interview.UserFollowRecommend;
import java.util.List;

/** One entry of the "hot.ugc.list.v3" feed; modelType 0 review, 1 interview, 6 answer, 8 users to follow. */
public class HotUgcItem {
    private int modelType;
    private List<String> reasonList;
    private InterviewInfo interviewInfo;
    private ReviewInfo reviewInfo;
    private HotUgcReply hotUgcReplyVO;
    private List<UserFollowRecommend> userFollowRecommendVOs;

    public int getModelType() {
        return modelType;
    }

    public List<String> getReasonList() {
        return reasonList;
    }

    public InterviewInfo getInterviewInfo() {
        return interviewInfo;
    }

    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }

    public HotUgcReply getHotUgcReplyVO() {
        return hotUgcReplyVO;
    }

    public List<UserFollowRecommend> getUserFollowRecommendVOs() {
        return userFollowRecommendVOs;
    }
}
