/*
 * Records wall-clock timestamps at three points of an OkHttp call: when it starts, when a connect
 * attempt finishes or fails, and when it ends. Each hook calls the base listener first and then
 * overwrites its field, so each field holds the latest such event for this listener instance.
 */
package metrics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

public class TimingEventListener extends EventListener {

    private long callStartTime;
    private long connectTime;
    private long callEndTime;

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        callStartTime = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectTime = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        connectTime = System.currentTimeMillis();
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        callEndTime = System.currentTimeMillis();
    }
}
