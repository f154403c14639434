package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class ProfileLabelVO(var text: String? = "") : Serializable, ITag {
    override fun getTagName(): String {
        // A null text gives an empty tag name, never null.
        return text ?: ""
    }
}
