package com.lordera.mms.client;

/**
 * 连接回馈监听接口
 */
public interface IConnectionListener {

    /**
     * 当mqtt 连接正在建立
     */
    void onConnectionConnecting();

    /**
     * 连接建立成功
     */
    void onConnectionConnected();

    /**
     * 当网络丢失时调用, 请等待网络恢复后再彻底连接mqtt. 请勿自行调用重连.
     *
     * @param errorCode 断开原因
     */
    void onConnectionDisconnected(int errorCode);


    /**
     * 连接失败 当mqtt尝试连接发生失败的时候调用
     */
    void onConnectionFailed();

    /**
     * mms业务自定义返回客户端数据
     * 请不要尝试在service端使用android的context相关接口，该接口返回的是service的context
     */
    byte[] getIdentifyData();
}
