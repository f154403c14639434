/*
 * Serializable holder for one Float score, which defaults to zero.
 */
package app.model

import java.io.Serializable

data class BalaSimpleBean(
        var score: Float = 0F
) : Serializable
