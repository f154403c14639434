/*
 * Carries a processed batch payload and its key record id for the synchronous encrypted upload, in
 * mode 1, the same mode sendEvent uses.
 */
package com.mitera.apm.event;

import app.apm.net.ObjectRequest;

class EncryptedReportRequest extends ObjectRequest {
    private final String payload;
    private final long pkId;

    EncryptedReportRequest(String payload, long pkId) {
        this.payload = payload;
        this.pkId = pkId;
    }

    @Override
    public String getPkId() {
        return String.valueOf(pkId);
    }

    @Override
    public String getBa() {
        return payload;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
