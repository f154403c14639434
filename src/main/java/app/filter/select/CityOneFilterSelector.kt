/*
 * Opens the shared filter screen in the CITY_ONE mode with the current selection and an optional
 * default province, then passes the selection parsed from the returned Intent to callback.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class CityOneFilterSelector(var selectedList: List<CommonSelectBean>?,
                            var defaultProvince: CommonSelectBean? = null,
                                   var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // defaultProvince is passed as the screen's defaultCity argument, so a null default sends
        // null. A null selection is sent as an empty list.
        CompanyFilterActivityV2.launch(activity, SelectType.CITY_ONE, selectedList ?: emptyList(), defaultCity = defaultProvince)
    }
}
