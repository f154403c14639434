/*
 * Opens the shared filter screen in the industry mode, seeded with the current selection, then
 * passes the selection parsed from the returned Intent to callback. needAll is forwarded unchanged
 * to the screen's parameter of that name.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class IndustryFilterSelector(var selectedList: List<CommonSelectBean>?, var needAll: Boolean, var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selection is replaced by an empty list before launching.
        val selected = selectedList ?: mutableListOf()
        CompanyFilterActivityV2.launch(activity, SelectType.INDUSTRY_RENLEBEX,selected,1, needAll = needAll )
    }
}
