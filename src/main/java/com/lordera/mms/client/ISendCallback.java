/*
 * Result callback for a send, with one method for success and one for failure.
 */
package com.lordera.mms.client;

/**
 * MQTT消息发送状态回调封装接口
 */
public interface ISendCallback {

    void onSuccess();

    void onFailure();
}
