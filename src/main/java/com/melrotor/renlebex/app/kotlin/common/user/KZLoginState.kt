package com.melrotor.renlebex.app.kotlin.common.user

/**
 * Codes are not contiguous: visitor login is 10, not 5.
 */
enum class KZLoginState(val value: Int) {
    STATE_NOT_LOGIN(-1),    //未登录
    STATE_LOGIN(0),         //普通登录
    STATE_REGISTER_NOT_COMPLETE(1),//注册完成后没有填写认证信息
    STATE_NOT_BIND_PHONE(2),  //没有绑定手机号
    STATE_ONE_KEY_COMPLETE(3),  //一键，认证信息填写完成
    STATE_ONE_KEY_BE_GURU(4),   //完成开通蓝v
    STATE_VISITOR_LOGIN(10),  //游客模式登陆
}
