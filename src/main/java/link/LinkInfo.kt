package link

import java.io.Serializable

/**
 * Serializable, so implementing classes must keep all their fields serializable as well.
 */
interface LinkInfo : Serializable {
    fun getLinkText(): String?

    fun getLinkStyle(): Int

    fun getLinkUrl(): String?
}
