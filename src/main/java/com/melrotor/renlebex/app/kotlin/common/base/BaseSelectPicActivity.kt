/*
 * Activity base that passes every activity result, after the default handling, to the
 * SelectPicDelegate's onActivityResultDelegate.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate

abstract class BaseSelectPicActivity : BaseActivity(),
    SelectPicDelegate {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }
}
