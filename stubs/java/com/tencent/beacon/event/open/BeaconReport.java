// Stand-in for Tencent Beacon analytics (host SDK, not served): events are queued in memory; nothing is sent, as there is no analytics server here.
package com.tencent.beacon.event.open;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private final List<BeaconEvent> queued = Collections.synchronizedList(new ArrayList<>());
    private boolean started;
    private long nextId = 1;

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setLogAble(boolean logAble) {
    }

    public void setCollectProcessInfo(boolean collect) {
    }

    public void start(Context context, String appKey, BeaconConfig config) {
        started = true;
    }

    public synchronized EventResult report(BeaconEvent event) {
        if (!started) {
            return new EventResult(1, -1, "BeaconReport not started");
        }
        if (event == null || event.getCode() == null) {
            return new EventResult(2, -1, "event code is missing");
        }
        queued.add(event);
        return new EventResult(0, nextId++, "");
    }

    public List<BeaconEvent> getQueuedEvents() {
        return new ArrayList<>(queued);
    }
}
