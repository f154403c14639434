/*
 * Serializable wrapper around an optional SubscribeShowGuideData that defaults to null.
 */
package app.model

import java.io.Serializable

data class SubscribeShowGuideBean(
        val data: SubscribeShowGuideData? = null
): Serializable
