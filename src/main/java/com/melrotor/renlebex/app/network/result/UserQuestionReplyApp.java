package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A question on the company page, with the company it belongs to.
 */
public class UserQuestionReplyApp implements Serializable {
    private boolean needShowCompany;
    private String companyLogo;
    private String companyName;
    private int questionCount;
    private long companyId;

    public void setNeedShowCompany(boolean needShowCompany) {
        this.needShowCompany = needShowCompany;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
}
