// Chat server stand-in: an MQTT broker (moquette) on this machine that routes the app's chat packets to their recipients and answers presence with the messages it holds.
package chatbroker;

import com.google.protobuf.InvalidProtocolBufferException;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import mqtt.bussiness.model.ChatProtocol;

/**
 * Every client publishes its packets to and subscribes to the topic "chat", as the real chat server
 * expects. The broker moves each client's "chat" subscription to its own topic "chat/&lt;user id&gt;",
 * so a packet reaches only the user it is meant for: a chat message goes to its recipient and the
 * sender gets the server id back (type 5), and a presence packet is answered with the held
 * messages for that user above its last message id.
 */
public class ChatBroker {
    /** The port the app's MqttConfig connects to. */
    public static final int PORT = 6628;
    static final String TOPIC = "chat";

    private final Server server = new Server();
    private final List<ChatProtocol.MelrotorMessage> messages = Collections.synchronizedList(new ArrayList<>());
    private ISubscriptionsDirectory subscriptions;
    private long lastId;

    public void start(String host, int port) throws IOException {
        Properties props = new Properties();
        props.setProperty(BrokerConstants.HOST_PROPERTY_NAME, host);
        props.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        props.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        props.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        props.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "false");
        // One interceptor thread keeps a client's subscribe and its later packets in order.
        props.setProperty(BrokerConstants.BROKER_INTERCEPTOR_THREAD_POOL_SIZE, "1");
        List<InterceptHandler> handlers = Collections.singletonList(new Router());
        // A client signs in with its user id and ticket; both must be given.
        server.startServer(new MemoryConfig(props), handlers, null,
                (clientId, username, password) -> username != null && !username.isEmpty() && password != null && password.length > 0,
                null);
        subscriptions = subscriptionsOf(server);
    }

    public void stop() {
        server.stopServer();
    }

    /** The messages the broker holds, oldest first. */
    public List<ChatProtocol.MelrotorMessage> heldMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /**
     * moquette routes by topic only and has no public way to subscribe a client on its behalf, so
     * the broker reaches its subscription directory through its fields.
     */
    private static ISubscriptionsDirectory subscriptionsOf(Server server) {
        try {
            Field dispatcher = Server.class.getDeclaredField("dispatcher");
            dispatcher.setAccessible(true);
            Object postOffice = dispatcher.get(server);
            Field directory = postOffice.getClass().getDeclaredField("subscriptions");
            directory.setAccessible(true);
            return (ISubscriptionsDirectory) directory.get(postOffice);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("moquette subscription directory not found", e);
        }
    }

    static String userTopic(long uid) {
        return TOPIC + "/" + uid;
    }

    private synchronized long nextId() {
        return ++lastId;
    }

    private void publish(long uid, ChatProtocol.MelrotorChatProtocol packet) {
        MqttPublishMessage message = MqttMessageBuilders.publish()
                .topicName(userTopic(uid))
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.wrappedBuffer(packet.toByteArray()))
                .build();
        server.internalPublish(message, "chat-server");
    }

    void onPacket(long sender, ChatProtocol.MelrotorChatProtocol packet) {
        switch (packet.getType()) {
            case 1:
                for (ChatProtocol.MelrotorMessage sent : packet.getMessagesList()) {
                    ChatProtocol.MelrotorMessage held = sent.toBuilder()
                            .setMid(nextId())
                            .setTime(System.currentTimeMillis())
                            .build();
                    messages.add(held);
                    publish(held.getToUser().getUid(), ChatProtocol.MelrotorChatProtocol.newBuilder()
                            .setType(1).setVersion(packet.getVersion()).addMessages(held).build());
                    publish(sender, ChatProtocol.MelrotorChatProtocol.newBuilder()
                            .setType(5).setVersion(packet.getVersion())
                            .addMessageSync(ChatProtocol.MelrotorMessageSync.newBuilder()
                                    .setClientMid(sent.getCmid()).setServerMid(held.getMid()))
                            .build());
                }
                break;
            case 2:
                long last = packet.getPresence().getLastMessageId();
                ChatProtocol.MelrotorChatProtocol.Builder missed = ChatProtocol.MelrotorChatProtocol.newBuilder()
                        .setType(1).setVersion(packet.getVersion());
                for (ChatProtocol.MelrotorMessage held : heldMessages()) {
                    if (held.getToUser().getUid() == sender && held.getMid() > last) {
                        missed.addMessages(held.toBuilder().setOffline(true));
                    }
                }
                if (missed.getMessagesCount() > 0) {
                    publish(sender, missed.build());
                }
                break;
            default:
                break;
        }
    }

    private class Router extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "chat-router";
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            if (TOPIC.equals(msg.getTopicFilter())) {
                subscriptions.removeSubscription(new Topic(TOPIC), msg.getClientID());
                subscriptions.add(new Subscription(msg.getClientID(),
                        new Topic(userTopic(Long.parseLong(msg.getUsername()))), MqttQoS.AT_LEAST_ONCE));
            }
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            try {
                if (TOPIC.equals(msg.getTopicName())) {
                    onPacket(Long.parseLong(msg.getUsername()),
                            ChatProtocol.MelrotorChatProtocol.parseFrom(ByteBufUtil.getBytes(msg.getPayload())));
                }
            } catch (InvalidProtocolBufferException | NumberFormatException e) {
                System.err.println("chat broker: dropped packet from " + msg.getUsername() + ": " + e);
            } finally {
                super.onPublish(msg);
            }
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            System.err.println("chat broker: " + error);
        }
    }

    /** Starts the broker on the given host (default 127.0.0.1) and port 6628. */
    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        ChatBroker broker = new ChatBroker();
        broker.start(host, PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stop));
        System.out.println("chat broker on tcp://" + host + ":" + PORT);
    }
}
