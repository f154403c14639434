/*
 * Callback receiving each successfully parsed chat protocol packet.
 */
package mqtt.server.receive;

import mqtt.bussiness.model.ChatProtocol;

public interface IReceiveCallback {

    void onReceiveMessage(ChatProtocol.MelrotorChatProtocol chatMsg);
}
