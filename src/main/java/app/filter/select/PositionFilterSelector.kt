/*
 * Opens the shared filter screen in the position mode, seeded with the current selection plus
 * salaryId and positionName, and passes the selection parsed from the returned Intent to callback.
 */
package app.filter.select

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

/**
 * salaryId and positionName are read only when startSelect runs, so changing these vars before
 * then changes what the screen receives.
 */
class PositionFilterSelector(var selectedList: List<CommonSelectBean>?, var salaryId: Long,
                                   var positionName: String,
                                   var callback:(List<CommonSelectBean>)->Unit): SelectAction() {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callback(CompanyFilterActivityV2.parseResult(data))
    }

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selection is sent as an empty list.
        val selected =  selectedList ?: mutableListOf()
        CompanyFilterActivityV2.launch(activity, SelectType.POSITION, selected, salaryId = salaryId, positionName = positionName )
    }
}
