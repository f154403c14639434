/*
 * Lists the selectable server environments, each with a display label that HostManager copies into
 * HostBean.hostName.
 */
package app.host

enum class HostEnv(
    private val hostName: String
) {
    /**
     * 线上正式环境
     */
    ON_LINE("线上环境"),

    /**
     * 预发布环境
     */
    ON_LINE_TEST("预发环境"),

    /**
     * 测试环境
     */
    TEST("测试环境"),

    /**
     * 开发环境
     */
    DEV("开发环境"),

    /**
     * 自定义环境
     */
    DEFINE("自定义");

    fun getHostName(): String {
        return hostName
    }

}
