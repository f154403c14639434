/*
 * Maps a chat message to an integer row type and builds the matching BaseRow subclass for that
 * type. getItemType reads the message's media type; for action messages it also reads the action
 * id. getChatRow turns that id into a new row and attaches the contact. Ids run from 0 to 14, and
 * getItemTypeCount reports 15, so every id returned stays below the count, as a list adapter with
 * several view types needs.
 */
package mqtt.bussiness.chat.message;

import android.content.Context;

import mqtt.bussiness.chat.message.card.ArticleRow;
import mqtt.bussiness.chat.message.card.ButtonsCardRow;
import mqtt.bussiness.chat.message.card.HelpCardRow;
import mqtt.bussiness.chat.message.card.InviteCardRow;
import mqtt.bussiness.chat.message.card.UserCard;
import mqtt.bussiness.chat.message.error.ErrorRow;
import mqtt.bussiness.chat.message.hide.HideRow;
import mqtt.bussiness.chat.message.hint.GreenHintRow;
import mqtt.bussiness.chat.message.hint.LineHintRow;
import mqtt.bussiness.chat.message.hint.LinkHintRow;
import mqtt.bussiness.chat.message.hint.NoIconHintRow;
import mqtt.bussiness.chat.message.image.ImageRow;
import mqtt.bussiness.chat.message.sound.SoundRow;
import mqtt.bussiness.chat.message.text.HelpGuideRow;
import mqtt.bussiness.chat.message.text.TextChatRow;
import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.model.Message;
import mqtt.bussiness.sound.OnPlayerSoundCallback;

public class ChatRowProvider {


    /**
     * Returned for action messages whose action id matches no known case; those messages are drawn
     * by HideRow.
     */
    public static final int MESSAGE_TYPE_ACTION_HIDE = 13;


    /**
     * 0 未知消息类型 1 文本 2 语音 3 图片 4 名片
     */
    private static final int MESSAGE_TYPE_UNSUPPORT = 0;
    private static final int MESSAGE_TYPE_TEXT = 1;
    private static final int MESSAGE_TYPE_SOUND = 2;
    private static final int MESSAGE_TYPE_IMGAGE = 3;
    private static final int MESSAGE_TYPE_CARD = 4;
    /**
     * Ids 1, 2, 3 and 6 come from the media type. Ids 4, 5, 7 to 12 and 14 come from the action id
     * of an action message.
     */
    private static final int MESSAGE_TYPE_START_CONTACT_SUCCESS = 5;
    private static final int MESSAGE_TYPE_ARTICLE = 6;
    private static final int MESSAGE_TYPE_HELP_GUIDE = 7;
    private static final int MESSAGE_TYPE_USER_CARD = 8;
    private static final int MESSAGE_TYPE_TIPS_WITHOUT_ICON = 9;
    private static final int MESSAGE_TYPE_DIDIDER_TEXT = 10;
    private static final int MESSAGE_TYPE_BUTTONS_CARD = 11;
    private static final int MESSAGE_TYPE_LINK_HINT = 12;
    private static final int MESSAGE_TYPE_UGC_INVITE = 14;


    /**
     * Returns 15, one more than the highest id, 14.
     */
    public static int getItemTypeCount() {
        return MAX_TYPE;
    }

    /**
     * Any id without a case, including 0 for unsupported messages, gets an ErrorRow. Only sound
     * rows receive the player callback.
     */
    public static BaseRow getChatRow(Context context, int itemType, ContactBean contactBean, OnPlayerSoundCallback onPlayerSoundCallback) {
        BaseRow baseRow;
        switch (itemType) {
            case MESSAGE_TYPE_TEXT:
                baseRow = new TextChatRow(context);
                break;
            case MESSAGE_TYPE_SOUND:
                baseRow = new SoundRow(context);
                baseRow.setOnPlayerSoundCallback(onPlayerSoundCallback);
                break;
            case MESSAGE_TYPE_IMGAGE:
                baseRow = new ImageRow(context);
                break;
            case MESSAGE_TYPE_CARD:
                baseRow = new HelpCardRow(context);
                break;
            case MESSAGE_TYPE_START_CONTACT_SUCCESS:
                baseRow = new GreenHintRow(context);
                break;
            case MESSAGE_TYPE_ARTICLE:
                baseRow = new ArticleRow(context);
                break;
            case MESSAGE_TYPE_HELP_GUIDE://小助手自动回复  不通文本展示规则
                baseRow = new HelpGuideRow(context);
                break;
            case MESSAGE_TYPE_USER_CARD:
                baseRow = new UserCard(context);
                break;
            case MESSAGE_TYPE_TIPS_WITHOUT_ICON:
                baseRow = new NoIconHintRow(context);
                break;
            case MESSAGE_TYPE_DIDIDER_TEXT:
                baseRow = new LineHintRow(context);
                break;
            case MESSAGE_TYPE_BUTTONS_CARD:
                baseRow = new ButtonsCardRow(context);
                break;
            case MESSAGE_TYPE_LINK_HINT:
                baseRow = new LinkHintRow(context);
                break;
            case MESSAGE_TYPE_ACTION_HIDE:
                baseRow = new HideRow(context);
                break;
            case MESSAGE_TYPE_UGC_INVITE:
                baseRow = new InviteCardRow(context);
                break;
            default:
                baseRow = new ErrorRow(context);
                break;

        }
        // Runs for every row type, so each row gets its avatar click when it supplies a header
        // view.
        baseRow.setContactBean(contactBean);
        return baseRow;
    }



    /**
     * A null item or message, media type 0, an unknown media type, or an action message without an
     * action payload all give 0. Example: an action message whose aid is ACTION_TYPE_TEXT_LINK
     * returns 12, which getChatRow turns into a LinkHintRow.
     */
    public static int getItemType(ChatMessageBean item) {
        if (item != null && item.message != null) {
            if (item.message.getType() == 0) {
                return MESSAGE_TYPE_UNSUPPORT;
            }
            switch (item.message.getType()) {
                case Message.MESSAGE_MEDIA_TYPE_TEXT:
                    return MESSAGE_TYPE_TEXT;
                case Message.MESSAGE_MEDIA_TYPE_SOUND:
                    return MESSAGE_TYPE_SOUND;
                case Message.MESSAGE_MEDIA_TYPE_IMGAGE:
                    return MESSAGE_TYPE_IMGAGE;
                case Message.MESSAGE_MEDIA_TYPE_ARTICLE:
                    return MESSAGE_TYPE_ARTICLE;
                case Message.MESSAGE_MEDIA_TYPE_ACTION:
                    if (item.message.getActionMessage() != null) {
                        switch (item.message.getActionMessage().getAid()) {
                            case ActionMessage.ACTION_TYPE_CONTACT_SUCCESS:
                                return MESSAGE_TYPE_START_CONTACT_SUCCESS;
                            case ActionMessage.ACTION_TYPE_HELP_CARD:
                                return MESSAGE_TYPE_CARD;
                            case ActionMessage.ACTION_TYPE_HELP_GUIDE://小助手自动回复文本
                                return MESSAGE_TYPE_HELP_GUIDE;
                            case ActionMessage.ACTION_TYPE_USER_CARD://用户卡片消息
                                return MESSAGE_TYPE_USER_CARD;
                            case ActionMessage.ACTION_TYPE_GRAY_TIPS:
                                return MESSAGE_TYPE_TIPS_WITHOUT_ICON;
                            // Shares id 5 with contact success, so both are drawn as GreenHintRow.
                            case ActionMessage.ACTION_TYPE_GRAY_TIPS_WITH_ICON:
                                return MESSAGE_TYPE_START_CONTACT_SUCCESS;
                            case ActionMessage.ACTION_TYPE_SEPERATOR_WITH_TEXT:
                                return MESSAGE_TYPE_DIDIDER_TEXT;
                            case ActionMessage.ACTION_TYPE_TEXT_BUTTONS_CARD:
                                return MESSAGE_TYPE_BUTTONS_CARD;
                            case ActionMessage.ACTION_TYPE_TEXT_LINK:
                                return MESSAGE_TYPE_LINK_HINT;
                            case ActionMessage.ACTION_TYPE_REVIEW_OR_INTERVIEW_INVITE://ugc 邀请推荐
                                return MESSAGE_TYPE_UGC_INVITE;
                            default:
                                return MESSAGE_TYPE_ACTION_HIDE;
                        }

                    }
                    return MESSAGE_TYPE_UNSUPPORT;
                default:
                    return MESSAGE_TYPE_UNSUPPORT;
            }

        }
        return MESSAGE_TYPE_UNSUPPORT;

    }

    /**
     * Returned by getItemTypeCount; it must change when a row type is added.
     */
    public static final int MAX_TYPE = 15;
}
