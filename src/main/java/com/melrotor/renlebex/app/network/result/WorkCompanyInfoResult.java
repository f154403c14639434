package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user.work.company: whether the question is linked to a company (1) and the companies
 * the user worked at, which the answer editor offers to tag.
 */
public class WorkCompanyInfoResult implements Serializable {
    private int answerLinkCompany;
    private List<WorkCompanyInfoBean> workCompanyInfos;

    public int getAnswerLinkCompany() {
        return answerLinkCompany;
    }

    public List<WorkCompanyInfoBean> getWorkCompanyInfos() {
        return workCompanyInfos;
    }

    public static class WorkCompanyInfoBean implements Serializable {
        private long id;
        private String name;
        private String fullLogo;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFullLogo() {
            return fullLogo;
        }
    }
}
