/*
 * Starts a selection flow for a fragment or activity. with() keys a Builder by the caller's
 * hashCode, setModel supplies the ISelectModel, and build checks that it was set. starSelect then
 * records the model in the shared callbackMaps under that key and launches SelectDelegateActivity
 * with the key as an extra.
 */
package com.melrotor.renlebex.app.kotlin.common.select

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.select.model.ISelectModel

class SelectManager private constructor(var callerHashCode: Int, var model: ISelectModel) {

    fun starSelect() {
        // A later start from a caller with the same hash replaces the model stored earlier.
        callbackMaps[callerHashCode] = model
        val intent = Intent(ActivityUtils.getTopActivity(), SelectDelegateActivity::class.java)
        intent.putExtra("SELECTED_CODE_KEY", callerHashCode)
        ActivityUtils.startActivity(intent)
    }

    class Builder(private var callerHashCode: Int) {
        private var mModel: ISelectModel? = null
        fun setModel(model: ISelectModel): Builder {
            this.mModel = model
            return this
        }

        fun build(): SelectManager {
            // Calling build before setModel throws here.
            if (mModel == null) {
                throw IllegalArgumentException("mModel can't be null")
            }
            return SelectManager(callerHashCode, mModel!!)
        }
    }


    companion object {
        val callbackMaps = mutableMapOf<Int, ISelectModel>()

        fun with(fragment: Fragment): Builder {
            return Builder(fragment.hashCode())
        }

        fun with(activity: Activity): Builder {
            return Builder(activity.hashCode())
        }
    }
}
