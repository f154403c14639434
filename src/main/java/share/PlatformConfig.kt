/*
 * Holds a share channel with its app ID or key, compared and hashed by both values.
 */
package share

import app.share3.ShareChannel

/**
 * 第三方平台配置信息
 */
class PlatformConfig(val name: ShareChannel, var appIdOrKey: String? = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformConfig) return false
        if (name != other.name) return false
        if (appIdOrKey != other.appIdOrKey) return false
        return true
    }

    /**
     * appIdOrKey is mutable and part of the hash, so changing it while the object sits in a
     * hash-based collection breaks lookups.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (appIdOrKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KZPlatformConfig(name=$name, appIdOrKey=$appIdOrKey)"
    }
}
