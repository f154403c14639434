/*
 * One balance record for the wallet list (id, description, time, signed amount, fee); getItemType
 * always returns 0.
 */
package app.wallet.balance

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BalanceListActivityListBean(
    var recordId: Long = 0,
    var typeDesc: String? = null,
    var dateTime: String? = null,
    var amount:Int = 0,
    var fee:Int = 0
) : MultiItemEntity,Serializable {

    override fun getItemType(): Int {
        return 0
    }

}
