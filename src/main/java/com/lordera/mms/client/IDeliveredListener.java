package com.lordera.mms.client;

/**
 * 消息是否已发送回调
 */
public interface IDeliveredListener {

    /**
     * @param id        msgId
     * @param delivered true 投递成功 false 投递失败
     */
    void onDelivered(int id, boolean delivered);

}
