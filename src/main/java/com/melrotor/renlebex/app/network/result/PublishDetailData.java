/*
 * Plain data holder with six public integer counters for published content of different kinds,
 * carrying no behaviour.
 */
package com.melrotor.renlebex.app.network.result;

public class PublishDetailData {

    /**
     * interviewCount : 0
     * salaryCount : 0
     * reviewCount : 0
     * draftCount : 0
     */

    public int interviewCount;
    public int salaryCount;
    public int reviewCount;
    public int draftCount;
    public int picCount;
    public int helpCount;
}
