/*
 * Opens the shared filter screen in the SINGLE_INDUSTRY mode with the current selection, then
 * gives the selection parsed from the returned Intent to callback.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SingleIndustryFilterSelector(var selectedList: List<CommonSelectBean>?, var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    /**
     * Runs when the screen returns, and parses each result it receives before calling callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selection is launched as an empty list, and selectedList itself keeps its null
        // value.
        val selected = selectedList ?: mutableListOf()
        CompanyFilterActivityV2.launch(activity, SelectType.SINGLE_INDUSTRY,selected,1 )
    }
}
