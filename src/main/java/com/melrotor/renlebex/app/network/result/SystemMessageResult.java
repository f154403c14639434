/*
 * Adds lastMessageId to the generic list payload, and the field stays 0 unless set.
 */
package com.melrotor.renlebex.app.network.result;

/**
 * 消息列表
 */

public class SystemMessageResult<T> extends ListData<T> {

    public long lastMessageId;
}
