/*
 * Defines one pick step. startSelect opens a picker from a SelectDelegateActivity, and
 * onActivityResult later gets the Intent that the picker returns. The base type implements
 * Serializable.
 */
package app.filter.select

import android.content.Intent

import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity

import java.io.Serializable

abstract class SelectAction : Serializable {
    abstract fun startSelect(activity: SelectDelegateActivity)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
}
