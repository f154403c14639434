/*
 * Adds a lastMsgId to ListData; it stays 0 until set.
 */
package com.melrotor.renlebex.app.network.result;

public class BirdMessageResult<T> extends ListData<T> {

    public long lastMsgId;
}
