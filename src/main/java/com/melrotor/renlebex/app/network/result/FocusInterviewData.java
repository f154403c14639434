/*
 * Holds one followed interview entry in public fields with no methods: company and interview ids
 * and URLs, job title, publish time in two forms, counts, and int result and status codes.
 */
package com.melrotor.renlebex.app.network.result;

public class FocusInterviewData {

    public String companyOpenUrl;
    public long commentCount;
    public long companyId;
    public String companyName;
    public long interviewId;
    public String interviewOpenUrl;
    public String jobTitle;
    public String logo;
    public String publishTime;
    public String publishTimeStr;
    public int result;
    public String rePublishUrl;
    public int status;
    public String title;
    public long usefulNum;
}
