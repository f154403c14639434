/*
 * Declares a class with no members.
 */
package mqtt.server.init;

public class MqttInitDispatcher {
}
