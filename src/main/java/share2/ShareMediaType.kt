/*
 * Kinds of shared content; ShareData stores one by its constant name.
 */
package share2

// 媒体类型
enum class ShareMediaType {
    NONE,
    WEB,
    IMAGE,
    MINIAPP,
}
