/*
 * Base for select models: startSelect opens a picker from SelectDelegateActivity, and
 * onActivityResult turns the returned Intent into a callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import java.io.Serializable

abstract class ISelectModel : Serializable {

    abstract fun startSelect(activity: SelectDelegateActivity)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
}
