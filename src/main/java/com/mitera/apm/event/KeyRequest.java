package com.mitera.apm.event;

import app.apm.net.ApmUrlProvider;
import app.apm.net.RequestSpec;

import app.secapk.SecApkRecord;

/**
 * Fetches a SecApkRecord from the general URL, unlike the type-specific URL used in sendEvent.
 */
class KeyRequest implements RequestSpec<SecApkRecord> {
    @Override
    public String getUrl() {
        return ApmUrlProvider.getInstance().getPkUrl();
    }

    @Override
    public Class<SecApkRecord> getResponseClass() {
        return SecApkRecord.class;
    }
}
