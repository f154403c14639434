/*
 * Lets a filter screen pick years. startSelect opens CompanyFilterActivityV2 with SelectType.YEAR
 * and the current choices, and onActivityResult passes the list parsed from the returned Intent to
 * callback.
 */
package app.filter.select

import android.content.Intent

import com.melrotor.renlebex.app.kotlin.common.select.SelectType

import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class YearSelectAction(
        var selectedList: List<CommonSelectBean>?,
        var callback: (List<CommonSelectBean>) -> Unit) : SelectAction() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList is turned into an empty ArrayList, so the picker always gets a
        // non-null starting selection.
        CompanyFilterActivityV2.start(activity, SelectType.YEAR, selectedList ?: ArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }
}
