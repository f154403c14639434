package app.share3

/**
 * type is joined by commas into the "type" request parameter and matched against
 * ShareConfigEntity.type.
 */
enum class ShareChannel2(val type: Int) {
    SHARE_WXMOMENT(1), // 微信朋友圈
    SHARE_WX(2), // 微信好友
    SHARE_WEIBO(3), // 微博
    SHARE_QQ(4)
}
