/*
 * Bundles a request builder with its callback, the latest RetryResponse and a count of
 * signature-auth retries, all kept as public mutable fields that callers read and write directly.
 */
package com.renlebex.zpsdksupport.utils.businessutils.http.bean;

import com.renlebex.zpsdksupport.utils.SigAuthRequired;
import com.renlebex.zpsdksupport.utils.businessutils.http.RequestCallback;
import com.renlebex.zpsdksupport.utils.businessutils.http.ZpOkHttpRequestBuilder;

public class RequestInfo {
    @SigAuthRequired()
    public ZpOkHttpRequestBuilder requestBuilder;
    public RequestCallback callback;
    public RetryResponse lastRetryResponse; // 最后一次请求结果
    public int sigAuthRequestTime; // 鉴权时的重试次数

    /**
     * The printed labels use m-prefixed names that differ from the real field names; the builder,
     * callback and last response print through their own toString.
     */
    @Override
    public String toString() {
        return "RequestInfo{" +
                "mZpOkHttpRequestBuilder=" + requestBuilder +
                ", mCallback=" + callback +
                ", mSigAuthRequestTime=" + sigAuthRequestTime +
                ", mLastRetryResponse=" + lastRetryResponse +
                '}';
    }
}
