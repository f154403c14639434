/*
 * Carries an integer event code plus an optional payload object, paired with a set of named codes
 * for app-wide notifications such as profile updates, payment results, share steps, tab scrolling
 * and list refreshes. A sender builds an instance with one of the constants and, where needed, an
 * attached object; whoever receives it tells events apart by reading type.
 */
package com.melrotor.renlebex.app.module.base;

public class BaseEvent {
    /**
     * Public and mutable; both constructors set it. Nothing checks it against the constants below,
     * so any int is accepted.
     */
    public int type;
    /**
     * Codes are plain ints, not an enum, so uniqueness is kept by hand. The values here run 1 to 9
     * and 11 to 76 with no repeats, and 10 is unused; a new code needs a free value such as 77.
     */
    public static final int EVENT_UPDATE_USER_AVATAR = 1; // 更新用户头像的event
    /**
     * Distinct from EVENT_UPDATE_EXPERIENCE (24) despite the similar description; code compares
     * the exact value, so the two are not interchangeable.
     */
    public static final int EVENT_UPDATE_USER_EXPERIENCE = 2; // 更新用户工作经历的event
    public static final int EVENT_LOGIN_IN_OTHER_PHONE = 3; // 账号在其他设备上登录
    public static final int EVENT_REFRESH_F2 = 4; // 刷新发现界面
    public static final int EVENT_REFRESH_ACCOUNT_INFO = 5; // 刷新用户的金额等信息
    public static final int EVENT_UPDATE_USER_NAME = 6; // 更新用户名
    public static final int EVENT_OPEN_F1 = 7; // 打开F1
    public static final int EVENT_OPEN_MAIN_NOVICE = 8; // 跳入新手
    public static final int EVENT_OPEN_MAIN_MY = 9; // 打开个人界面
    public static final int EVENT_UPDATE_SEARCH_HISTORY = 11; // 更新历史搜索
    public static final int EVENT_WX_SHARE_SUCCESS = 12; // 微信分享成功
    public static final int EVENT_OPEN_F2_QA = 13; // 跳入话题
    public static final int EVENT_OPEN_F2_PK = 14; // 跳入PK
    public static final int EVENT_REFRESH_F2_BANNER = 15; // 刷新话题banner
    public static final int UPDATE_NOTREAD_MESSAGE = 16; //更新未读消息数
    public static final int UPDATE_COMPANY_BROWSE_HISTORY = 17; // 跟新公司的浏览历史
    public static final int EVENT_TAKE_PART_IN_COMPANY_PK = 18; // 参与公司pk
    public static final int EVENT_F1_SCROLL_TO_TOP = 19; // 点击F1tab时, 使F1自动滑动到顶部
    public static final int EVENT_F2_SCROLL_TO_TOP = 20; // 点击F2tab时, 使F2自动滑动到顶部
    public static final int EVENT_CLOSE_USER_CENTER_AFTER_CHANGE_IDENTITY = 21;
    public static final int EVENT_QA_GURU_NUMBER = 22;

    public static final int EVENT_UPDATE_SIGNATURE = 23; // 更新签名

    public static final int EVENT_UPDATE_EXPERIENCE = 24; // 更新经历

    public static final int EVENT_CLAIM_SUCCESS = 25; // claim成功

    public static final int EVENT_WX_PAY_SUCCESS = 26; //微信支付成功
    public static final int EVENT_VERIFY_SUCCESS = 27; // 对企业身份认证成功
    public static final int EVENT_EDIT_POSITION = 28; // 编辑职位

    public static final int EVENT_WE_CHAT_BOUND = 29; // 微信账号绑定成功返回

    public static final int EVENT_BIND_PHONE = 30; // 绑定手机返回

    public static final int EVENT_REFRESH_HTTP_NOTIFY = 31;

    public static final int EVENT_MY_APPEAL_SELECT = 32; // 我的申诉 - 选择申诉理由

    public static final int EVENT_GD_LOCATION_CHANGE = 33; // 高德地图 - 任意拖动
    public static final int EVENT_SEARCH = 34; // 搜索 - 更新搜索history

    public static final int EVENT_ZHIMA_AUTH_SUCCESS = 35; // 芝麻认证成功

    public static final int EVENT_SHARE_TYPE = 36; // 分享类型
    public static final int EVENT_FAST_CHAT_SUCCESS = 37; // 直接发送消息成功

    public static final int EVENT_HIDE_MY_CHAT_RED_POINT = 38; // 隐藏我的聊天中红点

    public static final int EVENT_REFRESH_CHAT_LIST_COMMENT = 39; // 插入评分item

    public static final int EVENT_NEW_CHAT_WAIT_APPRAISE = 40;

    public static final int EVENT_NEW_PHONE_REGION_CODE = 41; // new phone regionCode

    public static final int EVENT_REFRESH_CHAT_FRAGMENT = 42; // 刷新chat fragment

    public static final int EVENT_CLICK_INTEREST_ITEM = 43; // 单击了eventitem

    public static final int EVENT_REFRESH_INTEREST = 44; // 刷新eventlist

    public static final int EVENT_REFRESH_LOCATION= 45;

    public static final int EVENT_REFRESH_SELF_INTRO = 46; // 刷新个人简介

    public static final int EVENT_REFRESH_SKILL_COUNT = 47; // 刷新内页技能标签

    public static final int EVENT_SHOW_F4_POINT = 48; // 展示F4的小红点

    public static final int EVENT_UPDATE_USER_INFO_FAILED = 49; // 同步用户个人信息至server失败

    public static final int EVENT_UPDATE_USER_INFO_SUCCEED = 50; //同步用户个人信息至server成功

    public static final int EVENT_NEW_COMMENT_SUCCEED = 51;
    public static final int EVENT_ANSWER_PRAISE_SUCCEED = 52;

    public static final int EVENT_OPEN_F5 = 53; // 打开F5

    public static final int EVENT_WX_PAY_CANCEL = 54;
    public static final int EVENT_WX_PAY_FAIL = 55;

    /**
     * These share constants come in send/back pairs (56/57, 58/59) that differ only in value, so
     * using the wrong member of a pair reaches the other side of the exchange.
     */
    public static final int WHAT_NEED_SHOW_SHARE_BUTTON_SEND = 56; //是否显示分享按钮
    public static final int WHAT_NEED_SHOW_SHARE_BUTTON_BACK = 57; //是否显示分享按钮
    public static final int WHAT_GET_SHARE_MESSAGE_TEXT_SEND = 58; //获取分享信息
    public static final int WHAT_GET_SHARE_MESSAGE_TEXT_BACK = 59; //获取分享信息返回
    public static final int WHAT_SHARE_COMPLETE_MESSAGE_SEND = 60; // 分享完成的信息

    public static final int WHAT_GET_SHARE_MESSAGE_IMG_BACK = 61; //获取分享图片返回

    public static final int WHAT_START_WX_PAY = 62; //打开微信支付界面

    public static final int EVENT_WRITE_ANSWER_PUBLISH_SUCCESS = 63; //回答发布成功

    public static final int WEB_BACK_PRESS_ACTION_TEXT = 64; // 处理web复写的goback事件

    public static final int WEVENT_UPDATE_SOCIAL_HOME_TAB_COUNT = 65; //更新社交首页tab的讨论/点赞数

    public static final int CLEAN_SEARCH_DATA = 66; // 清除搜索数据

    public static final int COMPANY_REFRESH_UGC_TAG_UI =67; // 公司界面用户标签改变

    public static final int PUBLISH_LIST_REFRESH = 68; //刷新发布页面
    public static final int COMPANY_INFO_GURU_ICON_VISIBLE = 69;


    public static final int WEB_SAVE_IMAGE_TO_SDCARD = 70;

    public static final int PUBLISH_DYNAMIC_SUCCESS = 71;
    public static final int PUBLISH_INTERVIEW_SUCCESS = 72;
    public static final int PUBLISH_REVIEW_SUCCESS = 73;

    public static final int PUBLISH_ANSWER_SUCCESS = 74;
    public static final int PUBLISH_QUESTION_SUCCESS = 75;

    public static final int REFRESH_CEO_SUPPORT = 76;



    /**
     * Untyped payload, left null by the single-argument constructor. A receiver has to cast it to
     * whatever the given type implies.
     */
    public Object object;


    /**
     * Builds an event with no payload.
     */
    public BaseEvent(int type){
        this.type = type;
    }

    /**
     * The payload comes first and the code second, the reverse of the field order above.
     */
    public BaseEvent(Object object, int type){
        this.object = object;
        this.type = type;
    }
}
