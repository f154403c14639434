/*
 * Both handlers are empty, so routing a callback here discards the call's outcome.
 */
package app.apm.net;

import java.io.IOException;

import okhttp3.Response;

public final class RequestCallbackDefaults {
    public static void onFailure(CallbackRequest2 request, okhttp3.Call call, IOException e) {

    }

    public static void onResponse(CallbackRequest2 request, okhttp3.Call call, Response response) {

    }
}
