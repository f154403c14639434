/*
 * Holds one work-history entry as a Serializable bean: ids for the entry, company and position,
 * begin and end years, names, a year description, a department and two int flags. isCertified()
 * turns the certification flag into a boolean, and toString prints a short debug form of some of
 * the fields.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class WorkExperience implements Serializable{
    /**
     * Fixed rather than computed by the runtime, so adding methods leaves the serialized form's id
     * unchanged.
     */
    private static final long serialVersionUID = -9139341576605113419L;
    private long workId;
    /**
     * Years are plain ints, and no order between the begin and end years is enforced.
     */
    private int workBeginYear;
    private int workEndYear;
    private long companyId;
    private String companyName;
    private String jobTitle;
    private String positionName;
    private long positionId;
    /**
     * Stored as an int; only the value 1 counts as certified in isCertified().
     */
    private int isCertified;
    private String workYearDesc;
    private String department;
    /**
     * Plain int with no derived boolean; no value is given a meaning here.
     */
    private int hidden;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public int getWorkBeginYear() {
        return workBeginYear;
    }

    public void setWorkBeginYear(int workBeginYear) {
        this.workBeginYear = workBeginYear;
    }

    public int getWorkEndYear() {
        return workEndYear;
    }

    public void setWorkEndYear(int workEndYear) {
        this.workEndYear = workEndYear;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getIsCertified() {
        return isCertified;
    }
    /**
     * Example: 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isCertified(){
        return isCertified==1;
    }

    public void setIsCertified(int isCertified) {
        this.isCertified = isCertified;
    }

    public String getWorkYearDesc() {
        return workYearDesc;
    }

    public void setWorkYearDesc(String workYearDesc) {
        this.workYearDesc = workYearDesc;
    }

    /**
     * Labels the output WorkInfo and quotes jobTitle and positionName but not companyName. It
     * leaves out the certification flag, year description, department and hidden.
     */
    @Override
    public String toString() {
        return "WorkInfo{" +
                "workId=" + workId +
                ", workBeginYear=" + workBeginYear +
                ", workEndYear=" + workEndYear +
                ", companyId=" + companyId +
                ", companyName=" + companyName +
                ", jobTitle='" + jobTitle + '\'' +
                ", positionName='" + positionName + '\'' +
                ", positionId=" + positionId +
                '}';
    }
}
