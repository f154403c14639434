/*
 * Holds one education record as a Serializable bean: numeric ids for degree, school and major
 * beside the text names of the university and major, plus year data. The start and end year fields
 * and their getters are marked deprecated, while eduYearDesc carries year data as text. All three
 * are stored independently, and no value is derived from another.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class EduInfoV2 implements Serializable {

    /**
     * eduId is a long while schoolId and majorId are ints; none of them is checked against
     * university or major.
     */
    private long eduId;
    private int degree;
    private int schoolId;
    private String university;
    private int majorId;
    private String major;
    /**
     * Deprecated on the field and the getter but not on setEduBeginYear, so writing the value
     * gives no deprecation warning while reading it does.
     */
    @Deprecated
    private int eduBeginYear;
    @Deprecated
    private int eduEndYear;
    private String eduYearDesc;

    public int getDegree() {
        return degree;
    }

    @Deprecated
    public int getEduBeginYear() {
        return eduBeginYear;
    }

    @Deprecated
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

    public int getMajorId() {
        return majorId;
    }

    public int getSchoolId() {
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

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}
