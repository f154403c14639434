/*
 * Serializable interview method with an id, name and picture URL that can serve as an ITag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class InterviewMethod(
        var dataId: Int = 0,
        var name: String = "",
        var picUrl: String = ""
) : Serializable, ITag {
    /**
     * Reads name on each access.
     */
    override val tagName: String get() {
        return name
    }

}
