/*
 * Generic result holder pairing a code and message with an e_2 response and typed data.
 */
package com.renlebex.zpsdksupport.utils.businessutils.http.bean;

public class RetryResponse<T> {
    public int code;
    public String message;
    public okhttp3.e_2 response;

    public T data;
}
