/*
 * Holds a link's text, URL and style for LinkInfo and TagBean, turning null text or link into an
 * empty string.
 */
package app.velvovo

import app.tag.TagBean
import link.LinkInfo
import java.io.Serializable

data class LinkTextBean(
        var text: String? = "",
        var link: String? = "",
        var style: Int = 0,
        var tagId: String = "",
        var exts: List<String>? = null,
        var imageRes: Int = -1,
        var localExtroInfo: Any? = ""
) : Serializable, LinkInfo, TagBean {

    override fun getLinkText(): String {
        return text ?: ""
    }

    override fun getLinkUrl(): String {
        return link ?: ""
    }

    override fun getLinkStyle(): Int {
        return style
    }

    /**
     * Tag name is the link text itself.
     */
    override val tagName: String get() {
        return text ?: ""
    }
}
