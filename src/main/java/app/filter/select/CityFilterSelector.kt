/*
 * Opens the shared filter screen in the city mode, seeded with the current selection, and later
 * hands the selection parsed from the returned Intent to callback. startSelect launches the
 * screen, and onActivityResult receives its answer afterwards.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class CityFilterSelector(var selectedList: List<CommonSelectBean>?, var needAll: Boolean, var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selection becomes an empty list, so the screen opens with nothing preselected.
        val selected = selectedList ?: mutableListOf()
        CompanyFilterActivityV2.launch(activity, SelectType.CITY_RENLEBEX,selected,1, needAll = needAll )
    }
}
