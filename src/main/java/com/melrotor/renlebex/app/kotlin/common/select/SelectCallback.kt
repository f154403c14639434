/*
 * Receives a selection result; the intent-building hook does nothing by default.
 */
package com.melrotor.renlebex.app.kotlin.common.select

import android.content.Intent

interface SelectCallback {

    fun onSelectComplete(result: Any)

    fun onIntentParamsBuild(intent: Intent) {}
}
