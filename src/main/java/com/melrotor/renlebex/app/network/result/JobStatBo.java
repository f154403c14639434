/*
 * Pairs a job title and id with a count as a Serializable bean, used as the element type of the
 * report's position list.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class JobStatBo implements Serializable{

    /**
     * Fixed here rather than computed from the class shape by the runtime.
     */
    private static final long serialVersionUID = -1714147265837422673L;

    private String jobTitle;

    private int statCount;

    private long id;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getStatCount() {
        return statCount;
    }

    public void setStatCount(int statCount) {
        this.statCount = statCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


}
