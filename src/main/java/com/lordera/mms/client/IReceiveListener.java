/*
 * Callback that takes an incoming payload as a raw byte array.
 */
package com.lordera.mms.client;

/**
 * 收信人监听接口
 */
public interface IReceiveListener {

   void onReceive(byte[] data);
}
