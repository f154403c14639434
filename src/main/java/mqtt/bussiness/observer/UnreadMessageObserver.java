/*
 * Argument-free callback, fanned out by UnReadMessageTransfer to registered observers.
 */
package mqtt.bussiness.observer;

/**
 * 未读消息变化通知
 */
public interface UnreadMessageObserver {

	void notifyUnReadMessage();
}
