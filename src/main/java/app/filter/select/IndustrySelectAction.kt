/*
 * Lets a filter screen pick industries. startSelect opens CompanyFilterActivityV2 with
 * SelectType.INDUSTRY and the current choices, and onActivityResult passes the list parsed from
 * the returned Intent to callback.
 */
package app.filter.select

import android.content.Intent

import com.melrotor.renlebex.app.kotlin.common.select.SelectType

import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class IndustrySelectAction(
        var selectedList: List<CommonSelectBean>?,
        var callback: (List<CommonSelectBean>) -> Unit) : SelectAction() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList is replaced by an empty ArrayList before the picker is opened, so
        // start never gets null.
        CompanyFilterActivityV2.start(activity, SelectType.INDUSTRY, selectedList ?: ArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }
}
