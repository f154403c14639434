package common.config

/**
 * The hosts HostConfigManager can select; hostName is the display label.
 */
enum class HOST_TYPE(val hostName: String) {
    ON_LINE("线上环境"),
    ON_LINE_TEST("预发环境"),
    TEST("测试环境"),
    DEV("开发环境"),
    DEFINE("自定义")
}
