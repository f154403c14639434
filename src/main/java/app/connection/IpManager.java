/*
 * Chooses the server address and transport for the MQTT connection. It alternates between a
 * primary TCP endpoint and a secondary endpoint reached through HTTP-wrapped requests. A single
 * instance, created at class load, posts a DNS refresh to a background handler, which re-resolves
 * both endpoint hosts about once an hour. The connection code reads chooseTransport before each
 * connect, reports results through onConnectSuccess and onTimeOut, and calls updateTransport after
 * a failed connect. updateTransport and applyTransport flip httpEnabled, which chooseTransport
 * copies into useHttpNow for isUsingHttp and MessageStatistics.
 */
package app.connection;

import static app.lanlevik.ExceptionThrottle.reportThrottled;
import static app.lanlevik.MMSLog.debug;
import static app.lanlevik.MMSLog.debugFormatted;
import static app.lanlevik.MMSLog.errorFormatted;

import android.os.Message;
import android.os.SystemClock;

import com.lordera.mms.service.MMSServiceNative;

import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.util.List;

import org.eclipse.paho.client.mqttv3.internal.http.HttpRequest;

import app.messaging.HostResolver;
import app.messaging.ServerEndpoints;
import app.messaging.ServerEndpoints.EndpointInfo;
import app.lanlevik.MmsException;
import app.lanlevik.NetworkHelper;
import app.lanlevik.StringBuilderPool;
import app.lanlevik.ThreadManager;
import app.core.AppConfig;

class IpManager implements HttpRequest.IHttpDataWrapper {

    /**
     * Endpoint configuration shared by the instance and the static IpRefresher. Static fields
     * initialise in textual order, and this one is declared above instance, so it is set before
     * the constructor runs.
     */
    private static ServerEndpoints ipConfig = MMSServiceNative.getServerProfile().getServerEndpoints();

    /**
     * The transport most recently requested through applyTransport. It changes only when a
     * secondary endpoint exists.
     */
    private boolean httpEnabled = false;
    /**
     * Copied by chooseTransport, so isUsingHttp reflects the connection actually opened rather
     * than a later switch.
     */
    private boolean useHttpNow;
    /**
     * Address of the last successful socket. getIp reuses it for a first attempt, and
     * applyTransport clears it whenever the transport changes, because it belongs to the other
     * endpoint.
     */
    private String lastSuccessIp = null;
    /**
     * Header bytes for 4-byte payloads, held softly so memory pressure can drop them; getHttpHead
     * rebuilds them when get returns null.
     */
    private SoftReference<byte[]> cachedHead;

    private IpRefresher ipRefresher = new IpRefresher();

    /**
     * When true, updateTransport can switch to HTTP after a timeout even if the network-stability
     * and health checks fail.
     */
    private volatile boolean forceHttp = false;
    /**
     * Set by onTimeOut and cleared by chooseTransport, so only a timeout during the latest connect
     * attempt can enable the switch to HTTP.
     */
    private boolean timedOut = false;

    private static IpManager instance = new IpManager();

    private IpManager() {
        // The first DNS refresh runs on the sub looper, not on the thread that loads the class.
        ipRefresher.sendEmptyMessage(IpRefresher.MSG_RESOLVE_IP_ADDRESS);
    }

    /**
     * The port decides the endpoint: a port equal to the primary's selects the primary, and any
     * other port selects the secondary.
     */
    private EndpointInfo selectHost(int portNumber) {
        return portNumber == ipConfig.getPrimaryEndpoint().getPort() ?
                ipConfig.getPrimaryEndpoint() : ipConfig.getSecondaryEndpoint();
    }


    public static IpManager getInstance() {
        return instance;
    }

    /**
     * HTTP is usable only while online, on Wi-Fi, and with a secondary endpoint configured.
     */
    private boolean shouldUseHttp() {
        return AppConfig.online && !AppConfig.mobileNetwork && ipConfig.hasSecondaryEndpoint();
    }

    /**
     * Makes the next attempt alternate transports. An HTTP attempt always falls back to TCP. A TCP
     * attempt moves to HTTP only after a timeout on Wi-Fi, and only with either a stable, ready
     * network and healthy TCP statistics, or forceHttp set.
     */
    public void updateTransport() {
        if (httpEnabled) {
            setHttpMode(false);
        } else if (AppConfig.online &&
                !AppConfig.mobileNetwork &&
                timedOut && (
                (AppConfig.isNetworkStable() &&
                        MessageStatistics.isHealthy() &&
                        AppConfig.isNetworkReady()) ||
                        forceHttp)) {
            setHttpMode(true);
        } else {
            setHttpMode(false);
        }
        if (shouldUseHttp()) {
            MessageStatistics.logStats();
        }
    }

    public String getPrimaryHost() {
        return ipConfig.getPrimaryEndpoint().getHost();
    }

    /**
     * With retry 0 and a remembered address, that address is returned. Otherwise the endpoint
     * matched by port picks a host for this retry number, so retries of 1 and up always bypass the
     * remembered address.
     */
    public String getIp(int portNumber, int retry) {
        String ip = lastSuccessIp;
        if (ip != null && retry == 0) {
            debugFormatted("IPManager", "Use mLastSuccessIp = [%s]", ip);
        } else {
            EndpointInfo endpoint = selectHost(portNumber);
            ip = endpoint.pickHost(retry);
        }

        return ip;
    }

    /**
     * Clears the timeout flag for the new attempt. Returns the secondary endpoint's formatted
     * address when HTTP is both enabled and currently usable, and the primary's otherwise.
     */
    public String chooseTransport() {
        timedOut = false;

        useHttpNow = httpEnabled;
        if (useHttpNow) {
            useHttpNow = shouldUseHttp();
        }

        return NetworkHelper.formatEndpoint(useHttpNow
                ? ipConfig.getSecondaryEndpoint()
                : ipConfig.getPrimaryEndpoint());
    }

    /**
     * Builds the HTTP/1.1 POST header sent before a wrapped payload, with Host set to the
     * secondary endpoint and Content-Length equal to cmd.length. A 4-byte payload always yields
     * the same header, so only that one is cached. For example, the first 4-byte call builds
     * "Content-Length: 4" and later 4-byte calls return the cached bytes.
     */
    @Override
    public byte[] getHttpHead(byte[] cmd, String addr, int port) {
        byte[] data = null;
        if (cmd.length == 4 && cachedHead != null) {
            data = cachedHead.get();
        }

        if (data == null) {
            // createBuilder below draws from the pool enabled for the calling thread.
            StringBuilderPool.enableForThread();
            String h1 = "POST / HTTP/1.1\r\n" + "Connection: Keep-Alive\r\n";
            String h2 =
                    "Host: " + ipConfig.getSecondaryEndpoint().getHost() + "\r\n" + "Accept: */*\r\n";
            String h3 = "User-Agent: Boss-Android-Client\r\n" +
                    "Content-Type: application/x-www-form-urlencoded\r\n";
            String h4 = "Content-Length: " + cmd.length + "\r\n\r\n";
            data = StringBuilderPool.createBuilder().append(h1).append(h2)
                    .append(h3).append(h4).toString().getBytes();
            if (cmd.length == 4) {
                cachedHead = new SoftReference<>(data);
            }
        }

        return data;
    }

    public boolean isUsingHttp() {
        return useHttpNow;
    }

    /**
     * The instanceof test also rejects null, which leaves the remembered address unchanged.
     */
    public void onConnectSuccess(InetAddress address) {
        if (address instanceof InetAddress) {
            lastSuccessIp = address.getHostAddress();
            debugFormatted("IPManager", "onConnectSuccess() mLastSuccessIp = [%s]", lastSuccessIp);
        }
    }

    void onTimeOut() {
        debug("IPManager", "onTimeOut() called");
        timedOut = true;
    }

    public void setHttpMode(boolean switchIt) {
        applyTransport(false, switchIt);
    }

    /**
     * Acts only when a secondary endpoint exists. It registers this object as the HTTP data
     * wrapper and reports a statistics event for each switch to HTTP. It also reports leaving HTTP
     * while online on Wi-Fi, unless generatedbyFlush is true. Any change of mode clears the
     * remembered address.
     */
    public void applyTransport(boolean generatedbyFlush, boolean switchIt) {
        if (ipConfig.hasSecondaryEndpoint()) {
            HttpRequest.setHttpDataWrapper(this);
            if (switchIt) {
                reportThrottled(new MmsException(21006,
                        new Exception("Use Http, Only for Statistics!")), false);
            } else if (httpEnabled && !generatedbyFlush && AppConfig.online && !AppConfig.mobileNetwork) {
                reportThrottled(new MmsException(21008,
                        new Exception("Changed from http to tcp, Only for Statistics!")), false);
            }

            if (httpEnabled != switchIt) {
                lastSuccessIp = null;
            }

            httpEnabled = switchIt;
        }
    }

    /**
     * Removes badHost from the endpoint selected by checkTag, treated as a port as in selectHost,
     * and returns whether it was removed. Any exception is printed and yields false.
     */
    public boolean checkHost(String badHost, int checkTag) {
        boolean removed = false;
        try {
            EndpointInfo hostConfig = selectHost(checkTag);
            removed = hostConfig.removeErrorIp(badHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removed;
    }

    public void setForceHttp(boolean flag) {
        this.forceHttp = flag;
    }

    /**
     * Handler on the sub looper that runs the DNS refresh; as a static class it reaches the
     * endpoints only through ipConfig.
     */
    private static class IpRefresher extends ThreadManager.SafeHandler {
        private static final int MSG_RESOLVE_IP_ADDRESS = 1233;

        /**
         * -1 means no refresh has happened yet, so the first refresh passes the interval check.
         */
        private long lastRefreshTime = -1;

        public IpRefresher() {
            super(ThreadManager.getSubLooper());
        }

        /**
         * A null or empty answer keeps the endpoint's existing IP list, so a failed lookup here
         * never clears known addresses.
         */
        private static void resolveHost(HostResolver dnsResolver, EndpointInfo hostConfig) {
            if (hostConfig != null) {
                List<String> ips = dnsResolver.resolve(hostConfig.getHost(), ipConfig.isFlagged());
                if (ips != null && ips.size() > 0) {
                    debug("IPManager", hostConfig.getHost());
                    for (String ip : ips) {
                        debugFormatted("IPManager", "dnsResolve ip = [%s]", ip);
                    }
                    hostConfig.setIpList(ips);
                } else {
                    errorFormatted("IPManager", "%s resolve return null", hostConfig.getHost());
                }
            }
        }

        private static final long ONE_HOUR = 60 * 60 * 1000;

        /**
         * Refreshes at most once an hour by elapsed realtime. The first call always runs because
         * lastRefreshTime starts at -1. Each refresh schedules the next one.
         */
        private void refreshIps() {
            long now = SystemClock.elapsedRealtime();
            // For example, a message handled 30 minutes after the last refresh returns here
            // without scheduling another.
            if (lastRefreshTime >= 0 && now - lastRefreshTime < ONE_HOUR) {
                return;
            }
            HostResolver dnsResolver = ipConfig.getResolver();
            resolveHost(dnsResolver, ipConfig.getPrimaryEndpoint());
            resolveHost(dnsResolver, ipConfig.getSecondaryEndpoint());
            sendEmptyMessageDelayed(MSG_RESOLVE_IP_ADDRESS, ONE_HOUR);
            lastRefreshTime = now;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RESOLVE_IP_ADDRESS) {
                refreshIps();
            }
        }
    }
}
