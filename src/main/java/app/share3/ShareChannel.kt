/*
 * Enumerates the channels a share can be sent through, including NONE.
 */
package app.share3

/**
 * 分享方式
 */
enum class ShareChannel {
    NONE,
    WECHAT,
    WECHAT_MOMENT,
    SINA_WEIBO;
}
