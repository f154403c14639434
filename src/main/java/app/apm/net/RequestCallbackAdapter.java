/*
 * Adapts a typed ObjectCallbackRequest into the untyped CallbackRequest2 the client enqueues,
 * parsing each raw response into the request's class before handing it on.
 */
package app.apm.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;

public final class RequestCallbackAdapter<R extends ApmResponse> {
    /**
     * URL, headers, body and params are read once here, so the call never sees later changes on
     * the original request.
     */
    public static CallbackRequest2 wrap(ObjectCallbackRequest request) {
        String url = request.getUrl();
        Map headers = request.requestHeaders();
        RequestBody body = request.getRequestBody();
        Map params = request.getParams();
        return new CallbackRequest2() {
            // Computed for the wrapper, not the wrapped request, so overrides of isEnabled or
            // isRetryable on the original are not consulted.
            @Override
            public boolean isEnabled() {
                return RequestDefaults.INSTANCE.shouldCache(this);
            }

            @Override
            public boolean isRetryable() {
                return RequestDefaults.INSTANCE.shouldRetry(this);
            }

            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public RequestBody getRequestBody() {
                return body;
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                ((ResponseCallback) request).onFailure(call, e);
            }

            // The parsed result handed on may be null when parsing fails.
            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                ((ResponseCallback) request).onResponse(call, ApmHttpClient.parseResponse(response, request.getRequestClass()));
            }

            @Override
            public Map<String, String> requestHeaders() {
                return headers;
            }
        };
    }
}
