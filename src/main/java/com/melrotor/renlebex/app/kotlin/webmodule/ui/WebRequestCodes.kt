/*
 * Declares top-level constants for the web module: status values 0 for failure and 1 for success,
 * integer codes that each name one kind of web request, and two action strings. Every request code
 * below is distinct, so a new code must take a value not yet listed.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

// -----------------------web 请求code--------------------------

/**
 * 状态码——失败
 */
const val WEB_STATUS_CODE_FAIL = 0
/**
 * 状态码——成功
 */
const val WEB_STATUS_CODE_SUCCESS = 1

/**
 * 获取分享/打开分享面板
 */
const val WEB_REQUEST_CODE_GET_SHARE_DATA = 101


/**
 * 显示右上角分享按钮
 */
const val WEB_REQUEST_CODE_SHOW_SHARE_BUTTON = 100

/**
 * Sits between the share-data code 101 and the direct-share code 103.
 */
const val WEB_REQUEST_CODE_SHOW_DIALOG_SHARE = 102
const val WEB_REQUEST_CODE_SHARE_DIRECELY = 103
/**
 * No constant here takes 104, so the codes jump from 103 to 105.
 */
const val WEB_REQUEST_CODE_WECHAT_PAY = 105

/**
 * 设置页面暂停时要执行的脚本
 */
const val WEB_REQUEST_CODE_PAGE_PAUST = 107
/**
 * 设置页面恢复时要执行的脚本
 */
const val WEB_REQUEST_CODE_PAGE_RESUME = 106

/**
 * 关闭原页面
 */
const val WEB_REQUEST_CODE_CLOSE_PAGE = 108

/**
 * 关闭当前页面
 */
const val WEB_REQUEST_CODE_CLOSE_PAGE_ASK = 111
/**
 * 保存图片到sdcard
 */
const val WEB_REQUEST_CODE_SAVE_PICTURE_TO_SDCARD = 112

/**
 * 刷新我的发布页面
 */
const val WEB_REQUEST_CODE_REFRESH_MY_PUBLISH = 114
const val WEB_REQUEST_CODE_PLAY_VIDEO = 115
/**
 * 拍照/相册
 */
const val WEB_REQUEST_CODE_SELECT_PICTURE_FROM_GALARY = 116
/**
 * Separate from the gallery code 116 just above.
 */
const val WEB_REQUEST_CODE_TAKE_PICTURE = 117
const val WEB_REQUEST_CODE_LOGIN = 118
/**
 * 分享官网的面经中的面试片段获取--- 准备面试档案
 */
const val WEB_REQUEST_CODE_INTERVIEW_DRAFT = 119
/**
 * 分享官网的面经中的面试片段--- 删除草稿，并进入编辑器
 */
const val WEB_REQUEST_CODE_INTERVIEW_CONTENT = 120
const val WEB_REQUEST_CODE_OPEN_URL_BY_DEFAULT_BROWSER = 121
/**
 * 跳转系统权限设置
 */
const val WEB_REQUEST_CODE_USER_PERMISSION_SETTING = 122

const val WEB_REQUEST_CODE_REVIEW_CONTENT = 123

const val WEB_REQUEST_CODE_SELECT_POSITION = 124
/**
 * No constant here takes 125, so the codes jump from 124 to 126.
 */
const val WEB_REQUEST_CODE_PREVIEW_LOCAL_VIDEO = 126
const val WEB_REQUEST_CODE_CHANGE_INTERVIEW_EXAMPLE = 127
// request第一个参数
const val WEB_REQUEST_ACTION_QUERY = "query"
/**
 * The other value for the same first parameter that WEB_REQUEST_ACTION_QUERY fills.
 */
const val WEB_REQUEST_ACTION_SET = "set"
