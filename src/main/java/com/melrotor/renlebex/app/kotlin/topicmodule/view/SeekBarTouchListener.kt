/*
 * Posts ForbidScrollEvent(true) to the default EventBus when a seek bar drag starts, and
 * ForbidScrollEvent(false) when it ends. Progress changes are ignored.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.widget.SeekBar
import com.melrotor.renlebex.app.kotlin.common.ForbidScrollEvent
import org.greenrobot.eventbus.EventBus

class SeekBarTouchListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        EventBus.getDefault().post(ForbidScrollEvent(true))
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        EventBus.getDefault().post(ForbidScrollEvent(false))
    }

}
