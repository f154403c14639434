/*
 * Holds the TCP endpoint and, when an HTTP URL is given, a second HTTP endpoint. Each endpoint
 * keeps a host, a port, a list of backup IPs and a resolved IP list that can be set later. getIP
 * chooses which address to use. The DNS resolver is created the first time it is asked for, unless
 * one was set first.
 */
package com.lordera.mms.common;

import com.lordera.mms.utils.BLog;

import java.util.List;

public class EndpointInfo {
    private static final String TAG = "EndpointInfo";
    private static final String PROCOTOL_TCP = "tcp://";
    private static final String PROCOTOL_HTTP = "http://";
    private Endpoint mEndpoint = null;
    private Endpoint mHttpEndpoint = null;
    private boolean mIsSupportIPV6 = false;
    private DNS mDNSResolve = null;

    public EndpointInfo(String serverUrl, int serverPort, List<String> backupIPList) {
        mEndpoint = new Endpoint(PROCOTOL_TCP, serverUrl, serverPort, backupIPList);
    }

    /**
     * A null httpUrl leaves mHttpEndpoint null, so isSupportHttp returns false and getHttpEndpoint
     * returns null.
     */
    public EndpointInfo(String serverUrl, int serverPort, List<String> backupIPList,
                        String httpUrl, int httpPort, List<String> httpBackupIPList) {
        mEndpoint = new Endpoint(PROCOTOL_TCP, serverUrl, serverPort, backupIPList);
        if (httpUrl != null) {
            mHttpEndpoint = new Endpoint(PROCOTOL_HTTP, httpUrl, httpPort, httpBackupIPList);
        }
    }

    public Endpoint getEndpoint() {
        return mEndpoint;
    }

    public Endpoint getHttpEndpoint() {
        return mHttpEndpoint;
    }

    public boolean isSupportHttp() {
        return mHttpEndpoint != null;
    }

    public boolean isSupportIPV6() {
        return mIsSupportIPV6;
    }

    public void setDNSResolve(DNS dnsResolve) {
        mDNSResolve = dnsResolve;
    }

    /**
     * Creates a default DNS once and keeps it, so later calls return the same instance.
     */
    public DNS getDNSResolve() {
        if (mDNSResolve == null) {
            DNS dns = new DNS();
            setDNSResolve(dns);
        }
        return mDNSResolve;
    }

    public static class Endpoint {
        private String mProcotol;
        private String mServerUrl;
        private int mPort;
        private List<String> mBackupIPList;

        /**
         * Set through setIPList and preferred over the backup IPs and the server URL whenever it
         * is non-empty.
         */
        private List<String> mIPList;

        public Endpoint(String procotol, String mServerUrl, int mPort, List<String> backupIPList) {
            this.mProcotol = procotol;
            this.mServerUrl = mServerUrl;
            this.mPort = mPort;
            this.mBackupIPList = backupIPList;
        }

        public String getProcotol() {
            return mProcotol;
        }

        public String getServerUrl() {
            return mServerUrl;
        }

        public int getPort() {
            return mPort;
        }

        public List<String> getBackupIPList() {
            return mBackupIPList;
        }


        /**
         * Walks the resolved list round-robin by index. For example, with 3 IPs, index 4 picks
         * element 1. With 2 backup IPs, the fallback picks by whether the current millisecond is
         * even or odd.
         */
        public synchronized String getIP(int index) {
            String ip = null;
            if (mIPList != null && !mIPList.isEmpty()) {
                ip = mIPList.get(index % mIPList.size());
            }
            // 没有可用IP时，随机取备用IP，再退回服务器地址
            if (ip == null) {
                if (mBackupIPList != null && mBackupIPList.size() > 0) {
                    ip = mBackupIPList.get((int) (System.currentTimeMillis() % mBackupIPList.size()));
                } else {
                    ip = mServerUrl;
                }
            }
            return ip;
        }

        /**
         * Keeps the caller's list object itself, so removeIP removes from that same list.
         */
        public synchronized void setIPList(List<String> mIPList) {
            this.mIPList = mIPList;
        }

        /**
         * Returns true whenever the list is non-empty, even if url was not in it. Whether the
         * removal happened is only logged.
         */
        public synchronized boolean removeIP(String url) {
            boolean result;
            if (mIPList != null && !mIPList.isEmpty()) {
                result = true;
                BLog.d(TAG, "removeErrorIP() called with: url = [%s], result = [%b]", url, mIPList.remove(url));
            } else {
                result = false;
                BLog.e(TAG, "IPList is null!");
            }
            return result;
        }
    }
}
