/*
 * Pairs one RequestInfo with a list of RequestDimension entries through plain accessors.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class SeekHelpResult {
    private RequestInfo requestInfo;
    private List<RequestDimension> helpDimensions;

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public List<RequestDimension> getHelpDimensions() {
        return helpDimensions;
    }

    public void setHelpDimensions(List<RequestDimension> helpDimensions) {
        this.helpDimensions = helpDimensions;
    }

    /**
     * The output depends on RequestInfo's and each RequestDimension's own toString, and a null
     * field or list prints as null.
     */
    @Override
    public String toString() {
        return "SeekHelpResult{" +
                "requestInfo=" + requestInfo +
                ", helpDimensions=" + helpDimensions +
                '}';
    }
}
