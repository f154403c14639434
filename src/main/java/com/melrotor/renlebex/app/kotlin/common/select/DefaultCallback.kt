/*
 * No-op SelectCallback: both hooks ignore their argument and do nothing.
 */
package com.melrotor.renlebex.app.kotlin.common.select

import android.content.Intent

class DefaultCallback : SelectCallback {

    override fun onSelectComplete(result: Any) {}
    override fun onIntentParamsBuild(intent: Intent) {}
}
