// Stand-in for WMRouter (not served): may stop a request before its activity starts.
package com.sankuai.waimai.router.core;

public interface UriInterceptor {
    /** Returns false to stop the request (the interceptor reports its own result). */
    boolean intercept(UriRequest request);
}
