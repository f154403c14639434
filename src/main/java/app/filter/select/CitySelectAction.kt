/*
 * Lets a filter screen pick cities. startSelect opens CompanyFilterActivityV2 with SelectType.CITY
 * and the current choices, and onActivityResult passes the list parsed from the returned Intent to
 * callback.
 */
package app.filter.select

import android.content.Intent

import com.melrotor.renlebex.app.kotlin.common.select.SelectType

import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class CitySelectAction(
        var selectedList: List<CommonSelectBean>?,
        var callback: (List<CommonSelectBean>) -> Unit) : SelectAction() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList is sent as an empty ArrayList, so the picker always starts from a
        // non-null selection.
        CompanyFilterActivityV2.start(activity, SelectType.CITY, selectedList ?: ArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }
}
