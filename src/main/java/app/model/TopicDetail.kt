/*
 * Serializable wrapper holding one company info object, which defaults to a new instance and is
 * never null.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import java.io.Serializable

data class TopicDetail(
    var vo: CompanyBalaInfoVO = CompanyBalaInfoVO()
) : Serializable {
    override fun toString(): String {
        return "TopicDetailResp(vo=$vo)"
    }
}
