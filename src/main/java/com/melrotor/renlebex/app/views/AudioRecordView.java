/*
 * Hold-to-record voice panel. It inflates its layout into this RelativeLayout, sizes the top area
 * to the keyboard height, and attaches an OnDownSoundTouchListener to the record button. That
 * listener's callbacks drive the wave view: mic updates set the timer text and level, stop resets
 * the wave, and completion forwards the file path and duration to the registered success listener.
 * isRecording reads the touch listener's flag.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.utils.KeyboardUtil;

import mqtt.bussiness.sound.OnDownSoundTouchListener;
import mqtt.bussiness.sound.OnRecordSoundCallback;

public class AudioRecordView extends RelativeLayout {

    public interface OnRecordSuccessListener {
        void onRecordSuccess(String path, int duration);
    }

    protected Context context;
    protected View rootView;
    Button recordButton;
    LinearLayout topContainer;
    LinearLayout bottomContainer;
    SoundWaveView waveView;
    OnDownSoundTouchListener touchListener;
    private OnRecordSuccessListener recordSuccessCallback;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.item_bottom_audio, this);
        recordButton = rootView.findViewById(R.id.im_bottom_start);
        topContainer = rootView.findViewById(R.id.im_audio_top_container);
        // Full width and as tall as KeyboardUtil reports for the keyboard.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, KeyboardUtil.getKeyboardHeight(context));
        topContainer.setLayoutParams(layoutParams);
        bottomContainer = rootView.findViewById(R.id.im_audio_bottom_container);
        waveView = rootView.findViewById(R.id.im_audio_wave_view);
        // Bars are set up once before any mic update can arrive.
        waveView.initBars();

        touchListener = new OnDownSoundTouchListener();
        touchListener.setOnRecordSoundCallback(new OnRecordSoundCallback() {
            @Override
            public void onRecordSoundStartCallback(int mode) {

            }

            @Override
            public void onRecordSoundStopCallback(String recordPath) {
                // A stop without completion only clears the wave; the success listener is not
                // called.
                if (waveView != null) {
                    waveView.reset();
                }
            }

            @Override
            public void onRecordSoundCompleteCallback(String recordPath, int recordDuration) {
                // Without a registered listener a finished recording is dropped silently.
                if (recordSuccessCallback != null) {
                    recordSuccessCallback.onRecordSuccess(recordPath, recordDuration);
                }
            }

            @Override
            public void onUpdateMicStatus(int mDBValue, int second) {
                // The elapsed seconds become m:ss timer text and the decibel value drives the wave
                // progress.
                waveView.setTimerText(formatDuration(second));
                waveView.updateProgress(mDBValue);
            }
        });
        recordButton.setOnTouchListener(touchListener);
    }

    /**
     * Minutes are unpadded and seconds are padded to two digits: 75 gives 1:15, 9 gives 0:09, 605
     * gives 10:05.
     */
    public static String formatDuration(int second) {
        StringBuilder sb = new StringBuilder();
        sb.append(second / 60);
        sb.append(":");
        if (second % 60 < 10) {
            sb.append("0");
        }
        sb.append((second % 60));
        return sb.toString();
    }

    public boolean isRecording() {
        if (null != touchListener) {
            // False when no touch listener exists.
            return touchListener.isRecording;
        }
        return false;
    }

    public void resetWave() {
        if (waveView != null) {
            waveView.reset();
        }
    }

    /**
     * Holds a single listener; a new call replaces the old one and null clears it.
     */
    public void setOnRecordSuccessCallBack(OnRecordSuccessListener callBack) {
        this.recordSuccessCallback = callBack;
    }
}
