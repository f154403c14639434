package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * Work entry of a user's history, beside EduInfoV2: the company, the job title and the years text.
 */
public class WorkInfoV2 implements Serializable {

    private String companyName;
    private String jobTitle;
    private String workYearDesc;

    public String getCompanyName() {
        return companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getWorkYearDesc() {
        return workYearDesc;
    }
}
