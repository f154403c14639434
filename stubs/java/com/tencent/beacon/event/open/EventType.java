// Stand-in for Tencent Beacon analytics (host SDK, not served): event kinds.
package com.tencent.beacon.event.open;

public enum EventType {
    NORMAL, REALTIME
}
