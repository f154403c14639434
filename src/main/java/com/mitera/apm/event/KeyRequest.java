/*
 * Describes the synchronous key fetch run before each encrypted batch upload. It targets the plain
 * pk URL, unlike sendEvent, which asks for the URL for its type. It also asks for the response to
 * be read as a SecApkRecord, whose id and key uploadStoredEvents then checks.
 */
package com.mitera.apm.event;

import java.util.Map;

import app.apm.net.ApmUrlProvider;
import app.apm.net.RequestDefaults;
import app.apm.net.RequestSpec;

import app.secapk.SecApkRecord;

class KeyRequest implements RequestSpec<SecApkRecord> {
    @Override
    public String getUrl() {
        return ApmUrlProvider.getInstance().getPkUrl();
    }

    @Override
    public Class<SecApkRecord> getRequestClass() {
        return SecApkRecord.class;
    }

    // The other options' defaults, as the SDK's Kotlin interfaces give them to Java implementers.
    @Override
    public Map<String, String> getParams() {
        return RequestDefaults.INSTANCE.defaultParams(this);
    }

    @Override
    public okhttp3.RequestBody getRequestBody() {
        return RequestDefaults.INSTANCE.defaultBody(this);
    }

    @Override
    public Map<String, String> requestHeaders() {
        return RequestDefaults.INSTANCE.defaultHeaders(this);
    }

    @Override
    public boolean isEnabled() {
        return RequestDefaults.INSTANCE.shouldCache(this);
    }

    @Override
    public boolean isRetryable() {
        return RequestDefaults.INSTANCE.shouldRetry(this);
    }
}
