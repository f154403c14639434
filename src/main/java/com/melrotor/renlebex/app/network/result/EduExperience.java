/*
 * Serializable bean for one education entry: degree, begin and end years, a year description,
 * school and major names with their ids, and the entry's own id. Every field has a plain getter
 * and setter.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class EduExperience implements Serializable{
    /**
     * A fixed serialVersionUID lets earlier serialized entries still be read after compatible
     * changes.
     */
    private static final long serialVersionUID = 526980801781180403L;

    /**
     * degree is an int code whose meaning is not defined in this class.
     */
    private int degree;
    /**
     * The begin and end years are plain ints with no check that begin comes before end.
     */
    private int eduBeginYear;
    private int eduEndYear;
    private long eduId;
    private String eduYearDesc;
    private String major;
    private long majorId;
    private long schoolId;
    private String university;

    public int getDegree() {
        return degree;
    }

    public int getEduBeginYear() {
        return eduBeginYear;
    }

    public int getEduEndYear() {
        return eduEndYear;
    }

    public long getEduId() {
        return eduId;
    }

    public String getEduYearDesc() {
        return eduYearDesc;
    }

    public String getMajor() {
        return major;
    }

    public long getMajorId() {
        return majorId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public String getUniversity() {
        return university;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setEduBeginYear(int eduBeginYear) {
        this.eduBeginYear = eduBeginYear;
    }

    public void setEduEndYear(int eduEndYear) {
        this.eduEndYear = eduEndYear;
    }

    public void setEduId(long eduId) {
        this.eduId = eduId;
    }

    public void setEduYearDesc(String eduYearDesc) {
        this.eduYearDesc = eduYearDesc;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    /**
     * Labels its output "EduInfo" rather than the class name and leaves out eduYearDesc. String
     * fields are wrapped in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "EduInfo{" +
                "eduId=" + eduId +
                ", eduBeginYear=" + eduBeginYear +
                ", eduEndYear=" + eduEndYear +
                ", schoolId=" + schoolId +
                ", majorId=" + majorId +
                ", university='" + university + '\'' +
                ", major='" + major + '\'' +
                ", degree=" + degree +
                '}';
    }
}
