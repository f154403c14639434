/*
 * Receives the raw payload bytes of each pushed message.
 */
package mms.proxy;

public interface PushListener {
    void onPush(byte[] data);
}
