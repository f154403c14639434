package com.melrotor.renlebex.app.infomodule.data.bean;

import com.google.gson.annotations.SerializedName;
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionDetailBean;
import com.melrotor.renlebex.app.network.result.ListData;

import java.io.Serializable;

/**
 * The answer detail's batch-run answer: each part sits under its command's name and stays null when
 * the batch leaves it out.
 */
public class AnswerDetail implements Serializable {
    @SerializedName("userQuestionReplyDetailCommand")
    private AnswerReply reply;
    @SerializedName("question.detail.v2")
    private QuestionDetailBean question;
    @SerializedName("questionReplyCommentList")
    private CommentPage commentPage;

    public AnswerReply getReply() {
        return reply;
    }

    public QuestionDetailBean getQuestion() {
        return question;
    }

    public CommentPage getCommentPage() {
        return commentPage;
    }

    /** A page of an answer's comments; count is the number of all its comments. */
    public static class CommentPage extends ListData<CommentItem> {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
