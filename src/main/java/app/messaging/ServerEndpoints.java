package app.messaging;

import app.lanlevik.MMSLog;

import java.util.List;

/**
 * prime server  endpoint
 */

public class ServerEndpoints {

    private boolean flagged = false;

    private EndpointInfo primaryEndpoint = null;

    /**
     * The constructor leaves this null, so hasSecondaryEndpoint reports false for a freshly built
     * object.
     */
    private EndpointInfo secondaryEndpoint = null;

    private HostResolver resolver = null;

    public ServerEndpoints(String host, int port, List<String> fallback) {
        primaryEndpoint = new EndpointInfo("tcp://", host, port, fallback);
    }

    /**
     * Creates a default HostResolver on the first call and stores it for later calls.
     */
    public HostResolver getResolver() {
        HostResolver localResolver = resolver;
        if (localResolver == null) {
            localResolver = new HostResolver();
            setResolver(localResolver);
        }
        return localResolver;
    }

    public EndpointInfo getPrimaryEndpoint() {
        return primaryEndpoint;
    }

    public EndpointInfo getSecondaryEndpoint() {
        return secondaryEndpoint;
    }

    public boolean hasSecondaryEndpoint() {
        return secondaryEndpoint != null;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * setter
     **/

    public void setResolver(HostResolver resolver) {
        this.resolver = resolver;
    }

    public static class EndpointInfo {

        private String scheme;
        private String host;
        private int port;
        /**
         * Resolved addresses, null until setIpList is called; pickHost prefers them over the
         * fallback list.
         */
        private List<String> ipList;
        private List<String> fallbackIps;

        public EndpointInfo(String scheme, String host, int port, List<String> fallbackIps) {
            this.scheme = scheme;
            this.host = host;
            this.port = port;
            this.fallbackIps = fallbackIps;
        }

        public List<String> getFallbackIps() {
            return fallbackIps;
        }

        public synchronized String pickHost(int index) {
            String addr = null;
            // 优先使用域名解析的IP
            if (ipList != null && !ipList.isEmpty()) {
                // Wraps the index around the list: with three IPs, index 4 gives entry 1.
                index = index % ipList.size();
                addr = ipList.get(index);
            }
            // 如果为空则使用备用地址或原域名
            if (addr == null) {
                // 随机选取一个备用地址
                if (fallbackIps != null && fallbackIps.size() > 0) {
                    // Chooses by current time modulo list size: a time value of 1000 with three
                    // fallbacks gives 1000 % 3 = 1.
                    int random = (int) (System.currentTimeMillis() % fallbackIps.size());
                    addr = fallbackIps.get(random);
                } else {
                    addr = host;
                }
            }
            return addr;
        }

        public int getPort() {
            return port;
        }

        public String getScheme() {
            return scheme;
        }

        public String getHost() {
            return host;
        }

        public synchronized boolean removeErrorIp(String url) {
            boolean flag = true;
            if (ipList != null && !ipList.isEmpty()) {
                // The removal runs inside the log call's arguments, so deleting this log line
                // would stop the IP from being removed. The method returns true whenever the list
                // is non-empty, even if url was not in it.
                MMSLog.debugFormatted("EndpointInfo", "removeErrorIP() called with: url = [%s], result = [%b]", url, ipList.remove(url));
            } else {
                MMSLog.error("EndpointInfo", "IPList is null!");
                flag = false;
            }
            return flag;
        }

        public synchronized void setIpList(List<String> list) {
            // Stores the caller's list itself, so removeErrorIp later edits that same list.
            ipList = list;
        }
    }

}
