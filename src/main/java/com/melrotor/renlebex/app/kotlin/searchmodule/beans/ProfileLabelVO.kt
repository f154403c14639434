/*
 * Serializable label text exposed as a tag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class ProfileLabelVO(var text: String? = "") : Serializable, ITag {
    /**
     * Null text gives an empty tag name.
     */
    override val tagName: String get() = text ?: ""
}
