/*
 * Chooses between the TCP endpoint and the HTTP endpoint of the server profile, hands out IP
 * addresses to connect to, and builds the HTTP request head used when HTTP is chosen. One instance
 * is created at class load, and its constructor posts a message to a handler on a sub-thread
 * looper; that handler resolves both endpoints' host names through DNS and reschedules itself
 * hourly. getServerUrl copies the requested transport into mCurrentUseHttp, which isCurrentUseHttp
 * and MessageStatistics read. checkHttp and onTypeChanage change the request for the next call,
 * and onConnectSuccess remembers the address that worked so getServerIP returns it first.
 */
package com.lordera.mms.service.mqtt;

import android.os.Message;
import android.os.SystemClock;

import com.lordera.mms.common.DNS;
import com.lordera.mms.common.EndpointInfo;
import com.lordera.mms.service.AppStatus;
import com.lordera.mms.service.MMSServiceNative;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.mms.utils.StringUtils;
import com.lordera.mms.utils.TWLException;
import com.lordera.mms.utils.ThreadManager;

import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.util.List;

import org.eclipse.paho.client.mqttv3.internal.http.HttpRequest;

/**
 * @Description： IP信息管理类
 */
class IPManager implements HttpRequest.IHttpDataWrapper {


    private static final String TAG = "IPManager";

    private static final int HANDLE_GET_IP = 1233;

    /**
     * One hour in milliseconds (1000*60*60 = 3,600,000). It is both the minimum spacing between
     * DNS refreshes and the delay of each rescheduled refresh.
     */
    private static final long MIN_UPDATE_TIME = 1000 * 60 * 60;

    /**
     * Body length in bytes for which the built HTTP head is cached; only bodies of exactly this
     * size reuse it.
     */
    private static final int CACHE_DATA_SIZE = 4;

    /**
     * Read once at class load; every method and the handler share this profile.
     */
    private static EndpointInfo sEndpointInfo = MMSServiceNative.getServerProfile().getServerInfo();

    /**
     * Declared after sEndpointInfo, so the profile is already assigned when this constructor runs.
     */
    private static IPManager gIpConfig = new IPManager();
    //是否使用http请求（实际使用时还需当前网络支持http）
    private boolean mIsUseHttp = false;

    /**
     * Address of the last successful connection. It is dropped whenever the transport switches,
     * because it came from the other endpoint's list.
     */
    private String mLastSuccessIp = null;

    /**
     * Transport picked by the latest getServerUrl. It can be false while mIsUseHttp is true when
     * the network does not support HTTP.
     */
    private boolean mCurrentUseHttp;
    /**
     * A soft reference lets the cached head be reclaimed under memory pressure; getHttpHead
     * rebuilds it when it has been cleared.
     */
    private SoftReference<byte[]> mHttpHeadCache;

    private IPManager() {
        // mIPHandler is set by its field initializer before this body runs, so posting here works.
        // The refresh runs on the handler's looper thread, not the caller's.
        mIPHandler.sendEmptyMessage(HANDLE_GET_IP);
    }

    public static IPManager getInstance() {
        return gIpConfig;
    }

    /**
     * Clears the timeout flag for the new attempt, then uses HTTP only if it was requested and
     * isSupportHttp still holds. For example, HTTP requested while on a mobile network yields the
     * TCP endpoint's URL.
     */
    public String getServerUrl() {
        mIsTimeOut = false;
        mCurrentUseHttp = mIsUseHttp;
        if (mCurrentUseHttp) {
            mCurrentUseHttp = isSupportHttp();
        }

        String url = MqttUtil.formatUrl(mCurrentUseHttp ? sEndpointInfo
                .getHttpEndpoint() : sEndpointInfo.getEndpoint());
        return url;
    }

    private boolean isSupportHttp() {
        return AppStatus.gIsOnline && !AppStatus.gIsMobileNet && sEndpointInfo.isSupportHttp();
    }

    public String getHost() {
        return sEndpointInfo.getEndpoint().getServerUrl();
    }

    /**
     * Sets the transport for the next getServerUrl. If HTTP was requested, it always reverts to
     * TCP. Otherwise HTTP is chosen only online, off mobile networks and after a timeout, and then
     * only if the network is stable, TCP statistics favour HTTP and the app is active, or if a
     * reconnect is flagged. Because && binds tighter than ||, isReconnect alone can satisfy the
     * last group.
     */
    public void checkHttp() {

        if (mIsUseHttp) {
            onTypeChanage(false);
        } else {
            if (AppStatus.gIsOnline && !AppStatus.gIsMobileNet && mIsTimeOut
                    && (AppStatus.isNetStable() && MessageStatistics.isUseHTTP() && AppStatus.isActive()
                    || isReconnect)) {
                onTypeChanage(true);
            } else {
                onTypeChanage(false);
            }
        }

        // Both statistic sets are logged only where HTTP is usable.
        if (isSupportHttp()) {
            MessageStatistics.printStatistics();
        }
    }

    public void setReconnect(boolean isReconnect) {
        this.isReconnect = isReconnect;
    }

    /**
     * volatile, so a value written by setReconnect from another thread is visible to checkHttp.
     */
    private volatile boolean isReconnect = false;

    /**
     * Set by onTimeOut and cleared by each getServerUrl, so checkHttp sees only timeouts since the
     * last URL was handed out.
     */
    private boolean mIsTimeOut = false;

    //在设置间隔期间有超时
    void onTimeOut() {
        BLog.d(TAG, "onTimeOut() called");
        mIsTimeOut = true;
    }

    public void onTypeChanage(boolean isHttp){
        onTypeChanage(false,isHttp);
    }

    /**
     * Does nothing unless the profile supports HTTP. Each call registers this object as the HTTP
     * head provider. A statistics-only report is posted every time HTTP is chosen, and also when
     * leaving HTTP for TCP on an online, non-mobile network, unless isEqual is true.
     */
    public void onTypeChanage(boolean isEqual, boolean isHttp) {
        //不支持http格式的情况下，此接口无意义
        if (sEndpointInfo.isSupportHttp()) {
            HttpRequest.setHttpDataWrapper(this);

            if (isHttp) {
                ExceptionUtils.postCatchedException(new TWLException(21006, new Exception(
                        "Use Http, Only for Statistics!")));
            } else {
                if (mIsUseHttp && !isEqual && AppStatus.gIsOnline && !AppStatus.gIsMobileNet)//由http切换到tcp
                {
                    ExceptionUtils.postCatchedException(new TWLException(21008, new Exception(
                            "Changed from http to tcp, Only for Statistics!")));
                }
            }

            if (mIsUseHttp != isHttp) {
                mLastSuccessIp = null;
            }

            mIsUseHttp = isHttp;
        }
    }

    public boolean isCurrentUseHttp() {
        return mCurrentUseHttp;
    }

    /**
     * For position 0 it returns the remembered address if there is one. Other positions, or no
     * remembered address, index into the endpoint that matches the port.
     */
    public String getServerIP(int port, int pos) {
        String ip = mLastSuccessIp;
        if (ip != null && pos == 0) {
            // last ip must be the first pos
            BLog.d(TAG, "Use mLastSuccessIp = [%s]", ip);
            return ip;
        }

        return getEndpoint(port).getIP(pos);
    }

    /**
     * Any port other than the TCP endpoint's port selects the HTTP endpoint, including ports that
     * match neither endpoint.
     */
    private EndpointInfo.Endpoint getEndpoint(int port) {
        if (port == sEndpointInfo.getEndpoint().getPort()) {
            return sEndpointInfo.getEndpoint();
        } else {
            return sEndpointInfo.getHttpEndpoint();
        }
    }

    public void onConnectSuccess(InetAddress inetAddress) {
        // instanceof also rejects null, so a null address leaves the remembered one unchanged.
        if (inetAddress instanceof InetAddress) {
            mLastSuccessIp = inetAddress.getHostAddress();
            BLog.d(TAG, "onConnectSuccess() mLastSuccessIp = [%s]", mLastSuccessIp);
        }
    }

    /**
     * Any exception from the endpoint is printed and reported as false.
     */
    public boolean removeIP(String ip, int port) {
        try {
            return getEndpoint(port).removeIP(ip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public byte[] getHttpHead(byte[] serializable, String url, int len) {
        byte[] data = null;
        if (serializable.length == CACHE_DATA_SIZE && mHttpHeadCache != null) {
            data = mHttpHeadCache.get();
        }

        if (data != null) {
            return data;
        }

        StringUtils.openCache();
        data = StringUtils.obtainStringBuilder().append("POST / HTTP/1.1\r\n")
                .append("Connection: Keep-Alive\r\n")
                .append("Host: ").append(sEndpointInfo.getHttpEndpoint().getServerUrl()).append
                        ("\r\n")
                .append("Accept: */*\r\n")
                .append("User-Agent: Boss-Android-Client").append("\r\n")
                .append("Content-Type: application/x-www-form-urlencoded\r\n")
                .append("Content-Length: ").append(serializable.length)
                .append("\r\n\r\n")
                .toString().getBytes();

        // only cache for constant size POST BODY
        if (serializable.length == CACHE_DATA_SIZE) {
            mHttpHeadCache = new SoftReference<byte[]>(data);
        }

        return data;
    }


    private IPHandler mIPHandler = new IPHandler();

    /**
     * Static, so it holds no reference to the manager; its messages run on the sub-thread looper.
     */
    private static class IPHandler extends ThreadManager.MMSHandler {

        /**
         * -1 means never refreshed, so the first message always refreshes.
         */
        private long mLastUpdateTime = -1;

        public IPHandler() {
            super(ThreadManager.getSubThreadLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_GET_IP: {
                    updateIPList();
                    break;
                }
                default:
                    break;
            }
        }

        private void updateIPList() {
            long currentTime = SystemClock.elapsedRealtime();
            // An extra message that arrives within the hour is ignored and does not reschedule, so
            // only one hourly chain continues. For example, a refresh at 0 followed by a message
            // at 30 minutes gives 1,800,000 < 3,600,000, which is ignored; the delayed message
            // from 0 then fires at 60 minutes.
            if (mLastUpdateTime < 0 || currentTime - mLastUpdateTime >= MIN_UPDATE_TIME) {
                DNS dns = sEndpointInfo.getDNSResolve();
                //通过域名更新ip列表
                updateEndpoint(dns, sEndpointInfo.getEndpoint());
                updateEndpoint(dns, sEndpointInfo.getHttpEndpoint());
                sendEmptyMessageDelayed(HANDLE_GET_IP, MIN_UPDATE_TIME);
                mLastUpdateTime = currentTime;
            }
        }

        /**
         * A null endpoint is skipped. A null or empty DNS result keeps the endpoint's existing IP
         * list instead of clearing it.
         */
        private static void updateEndpoint(DNS dns, EndpointInfo.Endpoint endpoint) {
            if (endpoint != null) {
                List<String> ipList = dns.dnsResolve(endpoint.getServerUrl(), sEndpointInfo
                        .isSupportIPV6());

                if (ipList != null && ipList.size() > 0) {
                    BLog.d(TAG, endpoint.getServerUrl());
                    for (String ip : ipList)
                        BLog.d(TAG, "dnsResolve ip = [%s]", ip);
                    endpoint.setIPList(ipList);
                } else {
                    BLog.e(TAG, "%s resolve return null", endpoint.getServerUrl());
                }
            }
        }

    }
}
