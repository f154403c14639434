// Stand-in for Tencent Beacon analytics (host SDK, not served): the outcome of queuing an event.
package com.tencent.beacon.event.open;

public class EventResult {
    public final int errorCode;
    public final long eventID;
    public final String errMsg;

    public EventResult(int errorCode, long eventID, String errMsg) {
        this.errorCode = errorCode;
        this.eventID = eventID;
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String toString() {
        return "EventResult{errorCode=" + errorCode + ", eventID=" + eventID + ", errMsg='" + errMsg + "'}";
    }
}
