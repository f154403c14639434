/*
 * Holds one mutable, nullable ShortReviewAppBO that can be serialized as a result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import java.io.Serializable

class PublishCommentResultNew : Serializable {
    var comment: ShortReviewAppBO? = null
}
