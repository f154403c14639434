/*
 * Holds one piece of linked text and exposes it through ILinkSpan and ITag, turning a null text or
 * link into an empty string.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home

import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.ILinkSpan
import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class LinkTextBean (
    var text: String? = "",
    var link: String? = "",
    var style: Int = 0,
    var tagId: String = "",
    var exts: MutableList<String>? = null,
    var imageRes: Int = -1,
    var localExtroInfo: Any? = ""
) : Serializable, ILinkSpan, ITag {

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
     * The tag name is the same text that is shown as the link text.
     */
    override val tagName: String get() {
        return text ?: ""
    }

}
