/*
 * Serializable wrapper around one optional publish item, imported under the alias PublishItemVO,
 * whose data defaults to null.
 */
package app.interview

import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPublishContentItemBean as PublishItemVO
import java.io.Serializable

data class SingleUserPublishUgcResp(
    var data: PublishItemVO? = null
): Serializable {
    override fun toString(): String {
        return "SingleUserPublishUgcResp(data=$data)"
    }
}
