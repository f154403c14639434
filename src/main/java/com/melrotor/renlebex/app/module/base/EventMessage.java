/*
 * Payload for EventBus posts: code tells receivers which event it is, and data carries an optional
 * value that the code-only constructor leaves null.
 */
package com.melrotor.renlebex.app.module.base;

/**
 * 事件通知消息类
 */
public class EventMessage {

    public int code;

    public Object data;

    public EventMessage(Object data, int code) {
        this.data = data;
        this.code = code;
    }

    public EventMessage(int code) {
        this.code = code;
    }

}
