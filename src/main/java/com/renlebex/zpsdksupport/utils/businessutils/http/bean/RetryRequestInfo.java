/*
 * Extends RequestInfo with retry bookkeeping: a total fixed at construction, a current attempt
 * counter starting at 1, a category label, a RetryCondition and a cancel flag.
 */
package com.renlebex.zpsdksupport.utils.businessutils.http.bean;

import retry.RetryCondition;

public class RetryRequestInfo extends RequestInfo {
    public final int retryTime; // 总共重试的次数
    public int currentRetryTime = 1; // 当前重试的次数
    public String category;
    public RetryCondition retryCondition;

    public boolean canceled = false; // 该请求是否已取消

    public RetryRequestInfo(int retryTime) {
        this.retryTime = retryTime;
    }

    /**
     * Only the retry fields are printed here, not the inherited builder, callback or last
     * response.
     */
    @Override
    public String toString() {
        return "RetryRequestInfo{" +
                "mRetryTime=" + retryTime +
                ", mCurrentRetryTime=" + currentRetryTime +
                ", mCategory='" + category + '\'' +
                ", mIRetryCondition=" + retryCondition +
                ", isCanceled=" + canceled +
                '}';
    }
}
