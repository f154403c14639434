/*
 * Holds one action notice: an integer aid, a raw extend string, the ActionType it maps to, and an
 * ExtendInfo parsed from extend as JSON. Calling setExtend keeps extend and extendInfo in step, so
 * callers that set only the string still get the parsed form, while setExtendInfo can replace the
 * parsed form on its own. ActionType turns wire integers 1 to 10 into enum values through a lookup
 * table built once when the enum loads. The int constants at the end name raw codes 1 to 20 and 23
 * for code that works with plain numbers.
 */
package mqtt.bussiness.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import json.JsonHelper;

public class ActionMessage implements Serializable {

    private static final long serialVersionUID = 1392512910988381517L;
    private int aid;
    private String extend;
    private ActionType actionType;
    private ExtendInfo extendInfo;

    public ActionType getActionType() {
        return actionType;
    }

    public int getAid() {
        return aid;
    }

    public String getExtend() {
        return extend;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setExtend(String extend) {
        this.extend = extend;
        // If parsing throws, extendInfo is cleared, so it never describes data other than extend.
        try {
            extendInfo = JsonHelper.INSTANCE.fromJson(extend, ExtendInfo.class);
        } catch (Exception e) {
            extendInfo = null;
        }
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "ActionMessage{" +
                "aid=" + aid +
                ", extend='" + extend + '\'' +
                ", actionType=" + actionType +
                ", extendInfo=" + extendInfo +
                '}';
    }

    public enum ActionType {
        //对方踢出我
        KICK_OFF(1),
        //我问对方得问题数
        QUESTION_MARK_COUNT(2),
        //对方回复超时时长
        TIMEOUT_MARK_COUNT(3),
        PAYCHAT_MARK_COUNT(4),
        CHAT_FEE(5),
        NORMAL_RED(6),
        CHAT_FEE_REQ(7),
        CHAT_FEE_TIMEOUT(8),
        //求帮card
        HELP_CARD(9),
        //求帮对方引导
        HELP_GUIDE(10);

        private int type;

        /**
         * Filled by the static block below and keyed by each constant's type, so a lookup is one
         * hash access. If two constants shared a type value, only the one declared last would
         * remain in the map.
         */
        private static final Map<Integer, ActionType> dataMap = new HashMap<>();

        static {
            for (ActionType motionMode : ActionType.values()) {
                dataMap.put(motionMode.getType(), motionMode);
            }
        }

        ActionType(int type) {
            this.type = type;

        }

        /**
         * Returns null for any code that has no constant, such as 0 or 11. Callers must check for
         * null before switching on the result, because a switch on a null enum throws
         * NullPointerException.
         */
        public static ActionType getActionType(int type) {
            return dataMap.get(type);
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Raw codes that line up with ActionType for 1 to 10 and go on to 20 and 23. Codes 11 and
     * above have no ActionType, so getActionType(11) yields null.
     */
    public static final int ACTION_TYPE_KICK_OFF = 1;
    public static final int ACTION_TYPE_QUESTION_MARK_COUNT = 2;
    public static final int ACTION_TYPE_TIMEOUT_MARK_COUNT = 3;
    public static final int ACTION_TYPE_PAYCHAT_MARK_COUNT = 4;
    public static final int ACTION_TYPE_CONTACT_SUCCESS = 5;
    public static final int ACTION_TYPE_GET_RED_EVELOPE = 6;
    public static final int ACTION_TYPE_CHAT_FEE_REQ = 7;
    public static final int ACTION_TYPE_CHAT_FEE_TIMEOUT = 8;

    public static final int ACTION_TYPE_HELP_CARD = 9;
    public static final int ACTION_TYPE_HELP_GUIDE = 10;
    public static final int ACTION_TYPE_UPDATE_USER_INFO = 11;
    public static final int ACTION_TYPE_USER_CARD = 12;
    public static final int ACTION_TYPE_FAST_CHAT_SUCCESS = 13;
    public static final int ACTION_TYPE_RELOAD_CHAT = 14;
    public static final int ACTION_TYPE_GRAY_TIPS = 15;
    public static final int ACTION_TYPE_GRAY_TIPS_WITH_ICON = 16;
    public static final int ACTION_TYPE_SEPERATOR_WITH_TEXT = 17;
    public static final int ACTION_TYPE_TEXT_BUTTONS_CARD = 18;
    public static final int ACTION_TYPE_TEXT_LINK = 19;//带有链接的提示
    public static final int ACTION_TYPE_MY_CHAT_RED_POINT = 20;
    public static final int ACTION_TYPE_REVIEW_OR_INTERVIEW_INVITE = 23;
}
