/*
 * Typed request that describes a call and also receives the parsed ApmResponse subclass. The
 * client cannot enqueue it directly, so getCallback converts it into a CallbackRequest2.
 */
package app.apm.net;

import java.io.IOException;
import java.util.Map;

import log.Logger;
import okhttp3.Call;
import okhttp3.RequestBody;

public interface ObjectCallbackRequest<R extends ApmResponse> extends RequestSpec<R>, ResponseCallback<R> {
    String TAG = Logger.createTag("ObjectRequestCallbackSpec");

    /**
     * Each call builds a new wrapper that snapshots the current URL, headers, body and params; the
     * wrapper parses responses into the class given by getRequestClass.
     */
    default CallbackRequest2 getCallback() {
        return RequestCallbackAdapter.wrap(this);
    }

    // The other members' defaults, as the SDK's Kotlin interfaces give them to Java implementers.
    @Override
    default Class<R> getRequestClass() {
        return RequestTypeResolver.INSTANCE.getRequestClass(this);
    }

    @Override
    default void onFailure(Call call, IOException e) {
        RequestCallbacks.INSTANCE.notifyFailure(this, call, e);
    }

    @Override
    default RequestBody getRequestBody() {
        return RequestDefaults.INSTANCE.defaultBody(this);
    }

    @Override
    default Map<String, String> requestHeaders() {
        return RequestDefaults.INSTANCE.defaultHeaders(this);
    }

    @Override
    default Map<String, String> getParams() {
        return RequestDefaults.INSTANCE.defaultParams(this);
    }

    @Override
    default boolean isEnabled() {
        return RequestDefaults.INSTANCE.shouldCache(this);
    }

    @Override
    default boolean isRetryable() {
        return RequestDefaults.INSTANCE.shouldRetry(this);
    }
}
