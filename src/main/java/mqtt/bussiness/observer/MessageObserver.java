/*
 * Callbacks for stages of a chat message, each receiving the ChatMessageBean involved;
 * MessageTransfer implements all six and forwards each call to its registered observers.
 */
package mqtt.bussiness.observer;

import mqtt.bussiness.model.ChatMessageBean;

public interface MessageObserver {

  void notifyAction(ChatMessageBean chatMessageBean);

  /*
   * 消息本地发送通知
   */
  void notifyMessageLoalSend(ChatMessageBean chatMessageBean);

  /*
   * 消息接收通知
   */
  void notifyMessageReceive(ChatMessageBean chatMessageBean);

  /*
   * 消息发送结果通知
   */
  void notifyMessageSendResult(ChatMessageBean chatMessageBean);

  /*
   * 消息ServerId生成通知
   */
  void notifyMessageServerId(ChatMessageBean chatMessageBean);

  /*
   * 服务器公告消息通知
   */
  void notifyNotifycationMessage(ChatMessageBean chatMessageBean);

}
