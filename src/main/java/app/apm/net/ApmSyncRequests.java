/*
 * Thin entry points into the unsigned client path. The two blocking methods are static
 * synchronized, so at most one runs at a time.
 */
package app.apm.net;

public final class ApmSyncRequests {
    public static void enqueueAsyncRequest(CallbackRequest request) {
        ApmHttpClient.enqueueUnsigned(request);
    }

    public static synchronized ApmResponse requestUrl(String url) {
        return executeSync(new ObjectRequest() {
            @Override
            public String getBa() {
                return url;
            }
        });
    }

    public static synchronized ApmResponse executeSync(ObjectRequest request) {
        return ApmHttpClient.executeUnsignedObject(request);
    }
}
