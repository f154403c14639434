/*
 * Supplies the MQTT client's server profile: host, port and backup IPs, login credentials taken
 * from the current user, a client id derived from the device id, and fixed chat settings. Host and
 * backup list are fetched from HostConfigManager on first use and cached in static fields.
 * getUserInfo returns null until both a user id and a ticket exist, and the connection listener
 * forwards push payloads to MqttPushManager.
 */
package mqtt.config;

import android.text.TextUtils;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;
import com.lordera.mms.wrapper.DefaultServerProfile;

import app.crypto.EncryptUtils;
import app.messaging.ChatConfig;
import app.messaging.EmptyConnectionListener;
import app.messaging.ServerEndpoints;
import app.messaging.UserInfo;

import common.config.HostConfigManager;

import java.util.List;

import com.melrotor.renlebex.app.utils.string.LText;
import mqtt.push.MqttPushManager;

public class MqttConfig extends DefaultServerProfile {

    public static final String PROTOCOL_VERSION = "1.0";

    public static final int CHAT_TYPE_MESSAGE = 1;// 消息类型1消息类型2在线状态、3消息类型3IQ、4消息类型4IQ 应答、5消息类型5同步IQ
    public static final int CHAT_TYPE_PRESENCE = 2;
    public static final int CHAT_TYPE_IQ = 3;
    public static final int CHAT_TYPE_IQ_RESPONSE = 4;
    public static final int CHAT_TYPE_MESSAGE_SYNC = 5;
    public static final int CHAT_TYPE_MESSAGE_READ = 6;

    public static final int CHAT_TYPE_PRESENCE_ON_LINE = 1;
    public static final int CHAT_TYPE_PRESENCE_IN_BACKGROUND = 4;
    public static final int CHAT_TYPE_PRESENCE_IN_FOREGROUND = 5;

    /**
     * These presence values are powers of two, unlike the 1, 4 and 5 above, so they can be OR'ed
     * without overlapping bits.
     */
    public static final int CHAT_TYPE_PRESENCE_PULL = 256;
    public static final int CHAT_TYPE_PRESENCE_ONLINE = 512;
    public static final int CHAT_TYPE_PRESENCE_OFFLINE = 1024;

    public static final String CHAT_SYNC = "/message/sync";//IQ消息同步
    public static final String CHAT_HISTORY = "/message/history";//历史消息加载
    public static final String CHAT_RECOMMEND_HISTORY = "/message/share";//推荐历史消息加载

    public static final String TOPIC_CHAT = "chat";

    // 1000反馈ID
    public static final int CHAT_FEEDBACK_USER_ID = 1000;
    public static final int CHAT_SYSTEM_MESSAGE_USER_ID = 899;

    private static final int MQTT_CONNECT_TIMEOUT = 30;
    private static final int MQTT_PING_TIME = 60;
    public static final int MQTT_QUALITY_OF_SERVICE = 2;// 保证消息被传递到服务端1次、QoS=0也就是AtMostOnce（消息最多只传输一次，发送了就认为OK，不需要服务端回复，MQTT本身的机制也能保证这个特权），QoS=1也就是AtLeastOnce（每条消息至少发送一次，确保对方收到，如果对方没有回应，或回应本身丢失，就会重发，所以消息可能重复发生），QoS=2也就是ExactlyOnce（每条消息只能确保发生一次，即不丢失，也不重复，这是机制最为复杂的）

    /**
     * Static caches shared by all instances; nothing in this class resets them once filled.
     */
    static String host;
    static List<String> backupIpList;

    public static String getMqttUrl() {
        // A null or empty host triggers a lookup on each call, so an empty result is retried next
        // time.
        if (TextUtils.isEmpty(host)){
            host = HostConfigManager.INSTANCE.getHost().getChatHost();
        }
        return host;
    }

    public static List<String> getMqttBackupIpLis() {
        // Only null triggers the lookup, so an empty list returned once stays cached.
        if (null==backupIpList) {
            backupIpList = HostConfigManager.INSTANCE.getHost().getChatBackUpIpList();
        }
        return backupIpList;
    }

    private EmptyConnectionListener mConnectionLifecycleCallback = new EmptyConnectionListener() {
        @Override
        public byte[] getAuthData() {

            // Calls the parent's onConnectSuccess, then returns no identify data.
            super.onConnectSuccess();
            return null;
        }

        @Override
        public void onPush(byte[] topicString) {
            // Exceptions from showing a push are printed and swallowed so they do not leave the
            // callback.
            try {
                MqttPushManager.showPush(topicString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    public static String getUsername() {
        // A user id of -1 or lower yields an empty name, which getUserInfo treats as no
        // credentials.
        if (UserManagerV2.INSTANCE.getUserId() <= -1) {
            return "";
        } else {
            return String.valueOf(UserManagerV2.INSTANCE.getUserId());
        }
    }

    public static String getPassword() {
        return UserManagerV2.INSTANCE.getTicket();
    }

    public static String getClientId() {
        String did = MobileUtil.getDid();
        // Without a device id the username is hashed instead, so the client id then depends on who
        // is logged in.
        if (LText.empty(did)) {
            did = getUsername();
        }
        // Keeps 16 characters of the hash, indexes 8 through 23.
        return EncryptUtils.hash(did, null).substring(8, 24);
    }

    @Override
    public ServerEndpoints getServerEndpoints() {
        // Port 6628 is fixed; only the host and backups come from host config.
        return new ServerEndpoints(getMqttUrl(), 6628, getMqttBackupIpLis());
    }

    @Override
    public UserInfo getUserInfo() {
        String username = getUsername();
        // A missing username or password returns null rather than partial credentials.
        if (LText.empty(username)) {
            return null;
        }
        String password = getPassword();
        if (LText.empty(password)) {
            return null;
        }

        return new UserInfo(getClientId(), username, password);
    }

    @Override
    public EmptyConnectionListener getListener() {
        return mConnectionLifecycleCallback;
    }

    @Override
    public ChatConfig getChatConfig() {
        // Builds a new config on each call from the chat topic, the 30 timeout, the 60 ping
        // interval and QoS 2.
        return new ChatConfig(TOPIC_CHAT,MQTT_CONNECT_TIMEOUT,MQTT_PING_TIME,true,MQTT_QUALITY_OF_SERVICE);
    }


}
