// Stand-in for the Tencent QIMEI device-id SDK (host SDK, not served): keeps the collection switches; gives no device id.
package com.tencent.qimei.sdk;

public class QimeiSDK {
    private static QimeiSDK instance;
    private final Strategy strategy = new Strategy();

    public static synchronized QimeiSDK getInstance(String appKey) {
        if (instance == null) {
            instance = new QimeiSDK();
        }
        return instance;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public static class Strategy {
        private boolean oaid = true;
        private boolean imei = true;
        private boolean imsi = true;
        private boolean androidId = true;
        private boolean mac = true;
        private boolean cid = true;
        private boolean processInfo = true;
        private boolean buildModel = true;

        public Strategy enableOAID(boolean b) { oaid = b; return this; }
        public Strategy enableIMEI(boolean b) { imei = b; return this; }
        public Strategy enableIMSI(boolean b) { imsi = b; return this; }
        public Strategy enableAndroidId(boolean b) { androidId = b; return this; }
        public Strategy enableMAC(boolean b) { mac = b; return this; }
        public Strategy enableCid(boolean b) { cid = b; return this; }
        public Strategy enableProcessInfo(boolean b) { processInfo = b; return this; }
        public Strategy enableBuildModel(boolean b) { buildModel = b; return this; }
    }
}
