/*
 * Picks a position for an interview. startSelect routes to the position picker with source
 * "interview" and pageTitle as its title. onActivityResult then reads the chosen position id and
 * name from the returned Intent and reports both through callback. The class is open, so
 * subclasses can override either step.
 */
package app.filter.select

import android.content.Intent
import android.text.TextUtils

import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity

open class InterviewSelectAction(
        var hintText: String? = "",
        var sourceType: String? = "",
        var pageTitle: String = "",
        var callback: (Long, String) -> Unit
) : SelectAction() {
    override fun startSelect(activity: SelectDelegateActivity) {
        RouteNavigator.startPositionSelect(activity, 1, source = "interview", title = pageTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // If the id extra is missing, getLongExtra yields 0, so callback then receives 0 as the
        // id.
        val positionId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0)
        var positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME") ?: ""
        // Fall back to the category name when no position name was returned
        if (TextUtils.isEmpty(positionName)) {
            // For example, an empty name extra and a category extra of "Sales" give callback(id,
            // "Sales"). If both extras are absent, the name passed on is an empty string.
            positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
        }
        callback.invoke(positionId, positionName)
    }

}
