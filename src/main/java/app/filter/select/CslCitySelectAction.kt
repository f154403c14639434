/*
 * Works like the other list pickers, but with SelectType.CSL_CITY. startSelect opens
 * CompanyFilterActivityV2 with the current choices, and onActivityResult passes the list parsed
 * from the returned Intent to callback.
 */
package app.filter.select

import android.content.Intent

import com.melrotor.renlebex.app.kotlin.common.select.SelectType

import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class CslCitySelectAction(
        var selectedList: List<CommonSelectBean>?,
        var callback: (List<CommonSelectBean>) -> Unit) : SelectAction() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // Unlike the sibling pickers, this call passes an extra trailing argument of 1 to start. A
        // null selectedList still becomes an empty list.
        CompanyFilterActivityV2.start(activity, SelectType.CSL_CITY, selectedList ?: ArrayList(), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }
}
