// Stand-in for WMRouter (not served): a request to open a URI, with named fields and a completion listener.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import com.sankuai.waimai.router.Router;

import java.util.HashMap;

public class UriRequest {
    private final Context context;
    private Uri uri;
    private final HashMap<String, Object> fields = new HashMap<>();
    private OnCompleteListener onCompleteListener;
    private String errorMessage;

    public UriRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
    }

    public UriRequest(Context context, String uri) {
        this(context, uri == null ? Uri.EMPTY : Uri.parse(uri));
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public UriRequest putField(String key, Object value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
        return this;
    }

    public UriRequest putFieldIfAbsent(String key, Object value) {
        if (!fields.containsKey(key) && value != null) {
            fields.put(key, value);
        }
        return this;
    }

    public boolean hasField(String key) {
        return fields.containsKey(key);
    }

    public <T> T getField(Class<T> clazz, String key) {
        return getField(clazz, key, null);
    }

    public <T> T getField(Class<T> clazz, String key, T defaultValue) {
        Object value = fields.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
    }

    public String getStringField(String key) {
        return getField(String.class, key, null);
    }

    public int getIntField(String key, int defaultValue) {
        return getField(Integer.class, key, defaultValue);
    }

    public boolean getBooleanField(String key, boolean defaultValue) {
        return getField(Boolean.class, key, defaultValue);
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    public OnCompleteListener getOnCompleteListener() {
        return onCompleteListener;
    }

    public UriRequest setErrorMessage(String message) {
        this.errorMessage = message;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void start() {
        Router.startUri(this);
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
