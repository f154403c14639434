/*
 * Serializable option with id, name and picture URL that fulfils TagBean by exposing its name.
 */
package app.model

import app.tag.TagBean
import java.io.Serializable

/**
 * 面谈方式
 */
data class InterviewMethod(
        var dataId: Int = 0,
        var name: String = "",
        var picUrl: String = ""
) : Serializable, TagBean {
    /**
     * Read on each access, so it follows later changes to name.
     */
    override val tagName: String get() {
        return this.name
    }

    override fun toString(): String {
        return "InterviewMethod(dataId=$dataId, name=$name, picUrl=$picUrl)"
    }
}
