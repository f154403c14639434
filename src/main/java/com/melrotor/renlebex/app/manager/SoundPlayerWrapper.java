/*
 * Holds a SoundPlayer and offers an inner broadcast receiver that switches the player between
 * normal and headset or Bluetooth mode from a headset state extra. The sensor callbacks are empty,
 * so sensor events have no effect on playback.
 */
package com.melrotor.renlebex.app.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import mqtt.bussiness.chat.message.sound.SoundPlayer;

public class SoundPlayerWrapper implements SensorEventListener
{
    private SoundPlayer soundPlayer;

    public SoundPlayerWrapper(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Switches the play mode of the enclosing wrapper's sound player.
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {
        /**
         * Refers to the enclosing wrapper, so the receiver always acts on that wrapper's current
         * soundPlayer.
         */
        SoundPlayerWrapper wrapper = SoundPlayerWrapper.this;
        @Override
        public void onReceive(Context context, Intent intent)
        {
            SoundPlayer soundPlayer = wrapper.soundPlayer;
            // Broadcasts are ignored while no player is set.
            if (soundPlayer == null) {
                return;
            }
            // Intents without a state extra change nothing, and neither does any state other than
            // 0 or 1.
            if (intent.hasExtra("state"))
            {
                // 0: headset unplugged, 1: headset plugged in
                if (intent.getIntExtra("state", 0) == 0)
                    this.wrapper.soundPlayer.setNormalPlayMode();
                else if (intent.getIntExtra("state", 0) == 1)
                    this.wrapper.soundPlayer.setHeadSetOrBluetoothMode();
            }
        }
    }
}
