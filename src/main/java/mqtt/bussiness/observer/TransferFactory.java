/*
 * Holds one eagerly created instance of each of the four transfers; every create method returns
 * that same shared instance, so producers and observers reach the same registration list.
 */
package mqtt.bussiness.observer;

public class TransferFactory {

  private static MessageTransfer messageTransfer = new MessageTransfer();

  private static MqttStatusTransfer mqttStatusTransfer = new MqttStatusTransfer();

  private static UnReadMessageTransfer unreadMessageTransfer = new UnReadMessageTransfer();

  private static ContactTransfer contactTransfer = new ContactTransfer();

  public static ContactTransfer createContactTransfer() {
    return contactTransfer;
  }

  public static MessageTransfer createMessageTransfer() {
    return messageTransfer;
  }

  public static MqttStatusTransfer createMqttStatusTransfer() {
    return mqttStatusTransfer;
  }

  public static UnReadMessageTransfer createUnReadMessageTransfer() {
    return unreadMessageTransfer;
  }
}
