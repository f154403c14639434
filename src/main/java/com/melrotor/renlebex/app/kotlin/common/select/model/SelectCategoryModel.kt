/*
 * Position category picker: opens the category screen through KzRouter, then reads the chosen
 * category id and name from the result Intent and passes both to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import android.text.TextUtils
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity

/**
 * 职位分类选择
 */
open class SelectCategoryModel(
    var hintText: String? = "",
    var sourceType: String? = "",
    var pageTitle: String = "",
    var callback: (Long, String) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // Sends request code 1 and the fixed source type "interview" along with pageTitle.
        KzRouter.intentPositionCategory(
            activity, 1,
            sourceType = "interview", pageTitle = pageTitle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // A missing id extra yields 0L.
        val positionCategoryId =
            data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L)
        var positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME")
        if (positionName == null) {
            positionName = ""
        }
        // The name falls back to the POSITION_CATEGORY extra, then to empty: for example, name ""
        // and category "Java" gives "Java".
        if (TextUtils.isEmpty(positionName)) {
            positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
        }
        callback(positionCategoryId, positionName)
    }
}
