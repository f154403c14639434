/*
 * One object both describes an OkHttp call and receives its outcome.
 */
package app.apm.net;

public interface CallbackRequest2 extends okhttp3.Callback, RequestOptions {
}
