/*
 * Receives an integer connection status, forwarded by MqttStatusTransfer to registered observers.
 */
package mqtt.bussiness.observer;

public interface MqttStatusObserver  {

  void notifyMqttConnectionStatus(int mqttConnectionStatus);

}
