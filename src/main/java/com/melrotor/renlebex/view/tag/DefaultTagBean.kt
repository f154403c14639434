/*
 * Adapts nullable text into an ITag; a null text gives an empty tagName.
 */
package com.melrotor.renlebex.view.tag

/**
 * @Description: 默认Tag
 */
data class DefaultTagBean(val text: String? = "") : ITag {
    override val tagName: String
        get() = text ?: ""
}
