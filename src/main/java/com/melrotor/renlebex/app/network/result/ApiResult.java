/*
 * Models the common response envelope: an int status code, a desc text, an ext text and a typed
 * payload in resp, plus the status constants that code is compared against. Subclasses such as
 * AppUpdateResult fix the payload type. The constants are not in numeric order and some share
 * values, so check for a clash before adding one.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {
    public final static int OK = 0;
    // 响应参数异常
    public final static int PARAM_ERROR = 1;
    // 命令执行失败
    public final static int COMMAND_FAIL = 2;
    // 访问太快
    public final static int SYS_REQUEST_TOO_FAST = 3;
    // 系统无响应
    public final static int SYS_NONE_RESPONSE = 4;


    public static final int PASSWORD_WRONG = 109;
    public static final int LOGIN_FAIL = 110;
    public static final int ACCOUNT_EXSIT = 111;//账号已存在
    public static final int APPLY_CODE_TOOMANY = 112;//申请验证码数量超过限制
    public static final int APPLY_CODE_TOOOFTEN = 113;//申请的太频繁
    public static final int LOGIN_ELSE_MODEL = 114;//已用另一种方式登录
    public static final int PHONE_ERROR = 125;//手机号正则校验异常
    public static final int INPUT_TRUE_CURRENT_PASSWORD = 115;//未填写正确事件密码
    public static final int EMAIL_BE_BIND = 116;//邮箱已经被绑定
    public static final int PASSWORD_FORMAT_ERROR = 124;//密码格式问题
    public static final int PHONE_NUMBER_UNREGISTER = 119;//用户未注册 (验证码登录)
    public static final int PHONE_IS_REGIST = 103;//手机号已注册
    /**
     * MAX_CLIENT_BUSINESS_CODE equals OK at 0, so a code of 0 matches both.
     */
    public static final int MAX_CLIENT_BUSINESS_CODE = 0;//客户端业务码最大值
    /**
     * The dialog band is bounded by 801 and 850; RESPONSE_DIALOG_CODE below has the same value as
     * the lower bound, so a comparison on 801 cannot tell them apart.
     */
    public static final int MIN_DIALOG_BUSINESS_CODE = 801;
    public static final int MAX_DIALOG_BUSINESS_CODE = 850;
    public static final int RESPONSE_DIALOG_CODE = 801;
    public static final int MIN_BUSINESS_CODE = 100;//客户端业务码最小值
    //发送验证码接口返回
    public static final int GET_ACTIVECODE_FAIL = 101;//获取手机验证码失败 (浮层)
    public static final int ACTIVECODE_NOT_MATCH = 102;//验证码不匹配或验证码过期(toast)
    public static final int REGIST_FAIL = 104;//注册失败
    public static final int CREATE_TICKET_FAIL = 105;//创建ticket失败 (toast)
    public static final int USER_FREEZED = 106;//用户已被冻结 (toast)
    public static final int CREATE_ACTIVECODE_FAIL = 107;//创建短信验证码失败 (浮层)
    public static final int ACCOUNT_NOT_EXSIT = 108;//账号不存在

    //weibo login
    public static final int USER_ACCOUNT_BLOCKED = 132;//用户被锁定，不能登录操作
    public static final int WEIBO_ACCESS_TOKEN_EXPIRE = 133;//微博access token过期
    public static final int WEIBO_BIND_KAZNHUN_OTHER = 134;//微博账号已被其它卡赞账号绑定
    //用户未登录
    public static final int NOT_LOGIN = 136;//该接口需要先行登录

    public static final int SUBSCRIBE_COMPANY_TO_MAX = 936; //订阅公司超上限

    public static final int RESOURCE_NOT_EXIST = 44; //资源不存在
    public static final int REPEAT_FOLLOW = 932;//重复订阅

    // answer
    public final static int UGC_FORBIDDEN_PUBLISH = 207;//版主禁止发言不可操作
    public final static int CHECK_UGC_FIRST = 206;//需先审核UGC
    public final static int ANSWER_CONTENT_SHORT = 204;
    public final static int PHOTO_AUDIT = 208; //上传的图片未审核通过
    //用户账号被冻结
    public static final int FROZEN_ACCOUNT = 611; // 用户账户被冻结

    //喜欢ceo
    public static final int SUPPORT_CEO_TWICE = 401;//重复1个人发送了多次喜欢


    /**
     * 非HTTP请求失败的错误码重新定义
     */
    public static final int NETWORK_ERROR = -1;

    /**
     * 阿里登录初始化失败
     */
    public static final int ALI_LOGIN_INIT_AUTH_ERROR = 130;

    /**
     * 阿里登录失败
     */
    public static final int ALI_LOGIN_AUTH_ERROR = 131;


    /**
     * code holds one of the status values, e.g. OK or PASSWORD_WRONG; desc, ext and resp stay null
     * until set.
     */
    public int code;
    public String desc;
    public String ext;
    public T resp;

    /**
     * desc and ext are wrapped in single quotes, while resp is printed bare through its own
     * toString; a null desc prints as 'null'.
     */
    @Override
    public String toString() {
        return "ApiResult{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", ext='" + ext + '\'' +
                ", resp=" + resp +
                '}';
    }
}
