// Stand-in for the Huawei HMS agent (host SDK, not served): every call answers that HMS is not available.
package com.huawei.android.hms.agent;

import android.app.Activity;

public final class HMSAgent {
    public static final int AGENT_RESULT_NOT_AVAILABLE = -1005;

    public interface ResultHandler {
        void onResult(int rst);
    }

    private HMSAgent() {
    }

    public static void connect(Activity activity, ResultHandler handler) {
        if (handler != null) {
            handler.onResult(AGENT_RESULT_NOT_AVAILABLE);
        }
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(ResultHandler handler) {
            if (handler != null) {
                handler.onResult(AGENT_RESULT_NOT_AVAILABLE);
            }
        }

        public static void enableReceiveNotifyMsg(boolean enable, ResultHandler handler) {
            if (handler != null) {
                handler.onResult(AGENT_RESULT_NOT_AVAILABLE);
            }
        }
    }
}
