package com.lordera.mms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.RemoteException;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.wrapper.DefaultServerProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.messaging.MmsFactory;
import app.messaging.ServerEndpoints;
import chatbroker.ChatBroker;
import mqtt.bussiness.model.ChatProtocol;

/**
 * The chat service (ServiceStub over paho) against the chat broker stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatServiceTest {
    private final ChatBroker broker = new ChatBroker();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    private ServiceStub stub;

    @Before
    public void setUp() throws Exception {
        broker.start("127.0.0.1", ChatBroker.PORT);
        // The app's profile reads the chat host from the host settings; here it is this machine.
        MMSServiceNative.setServerProfile(new DefaultServerProfile() {
            @Override
            public ServerEndpoints getServerEndpoints() {
                return new ServerEndpoints("127.0.0.1", ChatBroker.PORT, Collections.emptyList());
            }
        });
        // The socket spaces its connect attempts by the clock since boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    @After
    public void tearDown() throws Exception {
        stub.disconnect();
        events.poll(5, TimeUnit.SECONDS);
        broker.stop();
    }

    private void connect(String user, String ticket) throws RemoteException {
        stub = MMSServiceNative.getServiceStub(RuntimeEnvironment.getApplication());
        stub.setPushFilter(new IMMServicePushFilter.Stub() {
            @Override
            public void onConnected(int result) {
                events.add("connected " + result);
            }

            @Override
            public void onPush(MMSMessage message) {
                pushes.add(message.getData());
            }

            @Override
            public byte[] getIdentifyData() {
                return null;
            }

            @Override
            public void onDelivered(int messageId, boolean delivered) {
                events.add("delivered " + messageId + " " + delivered);
            }

            @Override
            public void onConnectionLost(int reason) {
                events.add("lost " + reason);
            }
        });
        stub.setUserInfo("client-" + user, user, ticket);
    }

    private String next() throws InterruptedException {
        String event = events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no event from the chat service", event);
        return event;
    }

    @Test
    public void sentChatMessageIsRoutedAndItsServerIdComesBack() throws Exception {
        connect("1001", "ticket-1001");
        assertEquals("connected 0", next());
        assertEquals("connected 2", next());

        ChatProtocol.MelrotorChatProtocol packet = ChatProtocol.MelrotorChatProtocol.newBuilder()
                .setType(1).setVersion("1.0")
                .addMessages(ChatProtocol.MelrotorMessage.newBuilder()
                        .setFromUser(ChatProtocol.MelrotorUser.newBuilder().setUid(1001))
                        .setToUser(ChatProtocol.MelrotorUser.newBuilder().setUid(1002))
                        .setCmid(77).setType(1)
                        .setBody(ChatProtocol.MelrotorMessageBody.newBuilder().setType(1).setText("hello")))
                .build();
        MMSMessage message = MmsFactory.create(packet.toByteArray());
        stub.sendMessage(message);
        assertEquals("delivered " + message.getMessageId() + " true", next());

        byte[] pushed = pushes.poll(20, TimeUnit.SECONDS);
        assertNotNull("no answer from the broker", pushed);
        ChatProtocol.MelrotorChatProtocol sync = ChatProtocol.MelrotorChatProtocol.parseFrom(pushed);
        assertEquals(5, sync.getType());
        assertEquals(77, sync.getMessageSync(0).getClientMid());
        ChatProtocol.MelrotorMessage held = broker.heldMessages().get(0);
        assertEquals(held.getMid(), sync.getMessageSync(0).getServerMid());
        assertEquals(1002, held.getToUser().getUid());
        assertEquals("hello", held.getBody().getText());
    }

    @Test
    public void rejectedTicketEndsTheConnectionAsAnAccountError() throws Exception {
        connect("1001", "");
        assertEquals("connected 0", next());
        assertEquals("connected 1", next());
        assertEquals("lost 1", next());
    }
}
