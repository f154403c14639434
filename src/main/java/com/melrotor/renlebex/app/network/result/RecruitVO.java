package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A job opening of a company's recruitment list: its id, title, city, education, experience,
 * salary text, source (jobFrom), whether it expired (1) and the page it opens, with the company's
 * name and logo in the similar-positions list.
 */
public class RecruitVO implements Serializable {

    private long jobId;
    private String title;
    private String city;
    private String education;
    private String experience;
    private String salary;
    private int jobFrom;
    private int expired;
    private String url;
    private String companyName;
    private String companyLogo;

    public long getJobId() {
        return jobId;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getSalary() {
        return salary;
    }

    public int getJobFrom() {
        return jobFrom;
    }

    public int getExpired() {
        return expired;
    }

    public String getUrl() {
        return url;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }
}
