/*
 * Builds outgoing ChatMessageBean objects ready for encoding. The text, sound and image builders
 * each set messageType 1 and call getMessage to fill the sender, receiver and protocol fields from
 * the current user and the ContactBean. Each then attaches one typed payload and copies the
 * contact's pay type onto the message. createPresenceMessage instead sets messageType 2 and builds
 * a presence node carrying the highest known message id, the current time, and device details from
 * getClientInfo. All methods are static, and the singleton instance holds no state.
 */
package mqtt.bussiness.model;

import android.os.Build;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import app.ui.text.TextFormatUtils;

import java.util.HashMap;

import mqtt.bussiness.manager.ChatMessageBeanManager;

import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;
import mqtt.config.MaxMessageId;

public class ChatMessageFactory {
    private static ChatMessageFactory instance = new ChatMessageFactory();

    public static ChatMessageFactory getInstance() {
        return instance;
    }

    public static ChatMessageBean createTextMessage(ContactBean contactBean, String text) {
        ChatMessageBean chatBean = new ChatMessageBean();
        chatBean.messageType = 1;
        Message node = getMessage(contactBean, chatBean);
        node.setType(Message.MESSAGE_MEDIA_TYPE_TEXT);
        TextMessage textMessage = new TextMessage();
        textMessage.setText(text);
        node.setTextMessage(textMessage);
        node.setPayStatus(contactBean.getPayType());
        chatBean.message = node;
        return chatBean;
    }

    public static ChatMessageBean createSoundMessage(ContactBean contactBean, String url, String localUrl, int duration) {
        ChatMessageBean chatBean = new ChatMessageBean();
        chatBean.messageType = 1;
        Message node = getMessage(contactBean, chatBean);
        node.setType(Message.MESSAGE_MEDIA_TYPE_SOUND);
        SoundMessage message = new SoundMessage();
        message.setDuration(duration);
        message.setLocalUrl(localUrl);
        message.setUrl(url);
        node.setSoundMessage(message);
        node.setPayStatus(contactBean.getPayType());
        chatBean.message = node;
        return chatBean;
    }

    /**
     * map supplies the tiny image (keys with a t prefix) and the origin image (keys with an o
     * prefix): url, width and height. A size is set only when isNumeric accepts the text, so a
     * value like "auto" leaves the ImageInfo default. map must be non-null, because get is called
     * on it directly.
     */
    public static ChatMessageBean createImgMessage(ContactBean contactBean, String imgPath, HashMap<String, String> map) {
        ChatMessageBean chatBean = new ChatMessageBean();
        chatBean.messageType = 1;
        Message node = getMessage(contactBean, chatBean);
        node.setType(Message.MESSAGE_MEDIA_TYPE_IMGAGE);

        ImageMessage message = new ImageMessage();
        ImageInfo tImageInfo = new ImageInfo();
        tImageInfo.setUrl(map.get("turl"));
        if (TextFormatUtils.isNumeric(map.get("twidth"))) {
            tImageInfo.setWidth(Integer.parseInt(map.get("twidth")));
        }

        if (TextFormatUtils.isNumeric(map.get("theight"))) {

            tImageInfo.setHeight(Integer.parseInt(map.get("theight")));
        }
        ImageInfo oImageInfo = new ImageInfo();
        oImageInfo.setUrl(map.get("ourl"));
        if (TextFormatUtils.isNumeric(map.get("owidth"))) {
            oImageInfo.setWidth(Integer.parseInt(map.get("owidth")));
        }
        if (TextFormatUtils.isNumeric(map.get("oheight"))) {
            oImageInfo.setHeight(Integer.parseInt(map.get("oheight")));
        }
        message.setTinyImage(tImageInfo);
        message.setOriginImage(oImageInfo);
        message.setPath(imgPath);
        node.setImageMessage(message);
        node.setPayStatus(contactBean.getPayType());
        chatBean.message = node;
        return chatBean;
    }

    public static ChatMessageBean createPresenceMessage(int eventType) {
        ChatMessageBean chatBean = new ChatMessageBean();
        chatBean.messageType = 2;
        chatBean.protocolVersion = "1.0";
        MessagePresence node = new MessagePresence();
        node.type = 1;
        node.uid = UserManagerV2.INSTANCE.getUserId();

        // Starts from the largest id in the local message store. When the stored boolean
        // preference is true, a larger id saved by MaxMessageId wins. For example, 120 in the
        // store and 150 saved gives 150, while 180 in the store and 150 saved keeps 180.
        long maxid = ChatMessageBeanManager.getInstance().queryMaxMessageIdExcludeTimeStamp();
        if (PreferenceStore.getBoolean("com_renlebex_APP_BE_USED_KEY", false)) {
            long storedMaxId = MaxMessageId.getMaxMessageId();
            if (storedMaxId > maxid) {
                maxid = storedMaxId;
            }
        }
        node.maxMessageId = maxid;
        // startTime and resumeTime come from two separate clock reads, so they can differ by a
        // millisecond.
        node.startTime = System.currentTimeMillis();
        node.resumeTime = System.currentTimeMillis();
        node.clientInfo = getClientInfo();
        chatBean.presence = node;
        return chatBean;
    }

    /**
     * Collects the device and app details sent with a presence message. appId is fixed at 1001,
     * and the channel value is converted to a string.
     */
    private static MessageClientInfo getClientInfo() {
        MessageClientInfo node = new MessageClientInfo();
        node.appId = 1001;
        node.channel = String.valueOf(MobileUtil.getChannel());
        node.deviceId = MobileUtil.getDid();
        node.model = MobileUtil.getDeviceType();

        node.network = MobileUtil.getNetworkState();
        node.system = "Android";
        node.systemVersion = Build.VERSION.RELEASE;
        node.system = Build.VERSION.SDK;
        node.version = MobileUtil.getVersion();
        return node;
    }

    /**
     * Writes the sender, receiver, owner and protocol fields onto b as a side effect. It returns a
     * Message whose from is built from the current user and whose to comes from
     * contactBean.toChatUser. The caller must still set the type, the payload and the pay status.
     */
    private static Message getMessage(ContactBean contactBean, ChatMessageBean b) {
        Message node = new Message();
        UserManagerV2 userManager = UserManagerV2.INSTANCE;
        b.myUserId = userManager.getUserId();
        b.fromUserId = userManager.getUserId();
        b.toUserId = contactBean.getUserId();
        b.protocolVersion = "1.0";
        ChatUser from = new ChatUser();
        from.setUid(userManager.getUserId());
        from.setName(userManager.getNickName());
        from.setAvatar(userManager.getAvatarUrl());
        from.setAuth(userManager.getAuthType());
        node.setFrom(from);
        node.setTo(contactBean.toChatUser());
        return node;
    }

}
