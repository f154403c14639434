/*
 * Pairs one main interview record with a list of further records. Both fields start null and are
 * returned by reference as set, and no check ties the list to the main record.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class InterviewDetailRespData {
    private InterviewCompanyAppBO interview;
    private List<InterviewCompanyAppBO>  moreInterview;

    public InterviewCompanyAppBO getInterview() {
        return interview;
    }

    public void setInterview(InterviewCompanyAppBO interview) {
        this.interview = interview;
    }

    public List<InterviewCompanyAppBO> getMoreInterview() {
        return moreInterview;
    }

    public void setMoreInterview(List<InterviewCompanyAppBO> moreInterview) {
        this.moreInterview = moreInterview;
    }
}
