// Stand-in for the Huawei HMS SDK (host SDK, not served): the error HMS calls throw; here HMS Core is never available.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
