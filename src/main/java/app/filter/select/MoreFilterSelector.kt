/*
 * Opens the shared filter screen in the MORE mode with the current picks. The selection parsed
 * from the returned Intent reaches the caller only through callback.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class MoreFilterSelector(var selectedList: List<CommonSelectBean>?, var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selection becomes an empty list, so the screen always receives a list.
        val selected =  selectedList ?: mutableListOf()
        CompanyFilterActivityV2.launch(activity, SelectType.MORE, selected, 1 )
    }
}
