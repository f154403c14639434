package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A company recommended on the company page, with some of its questions.
 */
public class RecommendQuestionV2VO implements Serializable {
    private List<UserQuestionReplyApp> questionList;
    private String companyLogo;
    private String companyName;
    private int questionCount;
    private long companyId;

    public List<UserQuestionReplyApp> getQuestionList() {
        return questionList;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public long getCompanyId() {
        return companyId;
    }
}
