/*
 * Wraps one batch payload of any type in batchResp.
 */
package com.melrotor.renlebex.app.network.result;

public class BatchResult<T> {
    public T batchResp;
}
