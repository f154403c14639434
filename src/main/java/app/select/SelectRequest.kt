/*
 * Launches SelectDelegateActivity for a selection, handing its SelectAction over through a shared
 * map instead of the Intent. The builder uses the calling Activity's or Fragment's hashCode as the
 * code, and start stores the model in modelMap under it, passing only the code as the
 * SELECTED_CODE_KEY extra.
 */
package app.select

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.filter.select.SelectAction
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity

class SelectRequest private constructor(private val requestCode: Int, private val model: SelectAction) {
    fun start() {
        // A second request from the same Activity or Fragment has the same code, so it replaces
        // the earlier model.
        modelMap[requestCode] = model

        val intent = Intent(ActivityUtils.getTopActivity(), SelectDelegateActivity::class.java)
        intent.putExtra("SELECTED_CODE_KEY", requestCode)
        ActivityUtils.startActivity(intent)
    }

    companion object {

        val modelMap: MutableMap<Int, SelectAction> = LinkedHashMap()

        fun from(activity: Activity): Builder {
            return Builder(activity.hashCode())
        }

        fun from(fragment: Fragment): Builder {
            return Builder(fragment.hashCode())
        }
    }

    class Builder(private val requestCode: Int) {

        private var model: SelectAction? = null

        fun setModel(model: SelectAction): Builder {
            this.model = model
            return this
        }

        fun build(): SelectRequest {
            // build throws IllegalArgumentException if setModel was never called.
            if (this.model == null) {
                throw IllegalArgumentException("mModel can't be null")
            } else {
                return SelectRequest(this.requestCode, model!!)
            }
        }
    }
}
