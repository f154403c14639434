/*
 * Drives press-and-hold voice recording on the view whose id is txt_send_sound. A press stops any
 * earlier recording, creates a fresh file, and starts SoundRecorder, a 61-second tick timer and a
 * 100 ms mic-level poll; moving reports through OnRecordSoundCallback whether the finger is still
 * inside the view. Releasing inside sends the file path and tick count through the callback, while
 * releasing outside, a cancel or stop() deletes the file. The timer's finish injects a release
 * inside the view, so reaching the limit sends rather than discards.
 */
package mqtt.bussiness.sound;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melrotor.renlebex.app.R;
import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

public class OnDownSoundTouchListener implements View.OnTouchListener {

    /**
     * Hit box in the view's own coordinates: the minimums stay 0 and the maximums take the view's
     * width and height on first touch; comparisons are strict, so a point exactly on an edge
     * counts as outside.
     */
    private float minXrang = 0f;
    private float maxXrang = 0f;
    private float minYrang = 0f;
    private float maxYrang = 0f;

    /**
     * True only from a handled ACTION_DOWN until the ACTION_UP or ACTION_CANCEL that ends it; MOVE
     * and UP without it change no recording state.
     */
    private boolean isNewSound = false;
    public boolean isRecording = false;

    /** 用于音频录制 */
    private SoundRecorder audioRecorder;
    /** 录音文件 */
    private File mRecorderFile;
    /** 录音进度计时器 */
    private CountDownTimer recorderCountDownTimer;
    /** 录音进度 */
    private int recorderTime;
    // 进入录音前初始化用
    private View view;
    private MotionEvent event;
    private float downY;
    private OnRecordSoundCallback mOnRecordSoundCallback;

    // 录音音波
    private Handler handlerRecorderSound = new Handler();
    /**
     * Lets the poll runnable repost itself; set by startTimer and cleared by stopTimer.
     */
    private boolean recorder = false;
    private Runnable runnableRecoderSound = new Runnable() {
        @Override
        public void run() {
            if ((recorder)) {
                updateMicStatus();
            }
        }
    };

    /** 准备发送，录音文件封装等 */
    private void sendSoundMessage() {
        // recorderTime counts timer ticks, so 0 or 1 ticks is rejected as too short and
        // stopRecorder deletes the file.
        if (recorderTime <= 1) {
            ToastUtils.show("语音录制时间过短");
            stopRecorder();
            return;
        }
        if (mRecorderFile == null || !mRecorderFile.exists()) {
            ToastUtils.show("语音录制失败");
            return;
        }
        FileInputStream is = null;
        int audioSize = 0;
        try {
            is = new FileInputStream(mRecorderFile);
            // For a file stream, available() gives the bytes left to read, here the whole file
            // size; an IOException leaves 0.
            audioSize = is.available();
        } catch (IOException e) {
            // 读取失败按空文件处理
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.printStackTrace(e);
                }
            }
        }
        // An empty file is taken as a denied microphone permission.
        if (audioSize <= 0) {
            ToastUtils.show("您的设备可能未开启录音权限，无法录制语音");
            stopRecorder();
            return;
        }

        // mRecorderFile stays set after a send, so the next ACTION_DOWN's stopRecorder or a call
        // to stop() deletes it; the receiver of the path must be done with it by then.
        if (mOnRecordSoundCallback != null) {
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            mOnRecordSoundCallback.onRecordSoundCompleteCallback(mRecorderFile.getPath(), recorderTime);
        }
    }

    /**
     * 启动录音程序
     */
    private void startRecorder() throws IOException, NullPointerException {
        // Raises the priority of the calling thread, which here is the one delivering touch
        // events.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

        if (audioRecorder == null) {
            audioRecorder = new SoundRecorder();
        }

        // On the ACTION_DOWN path stopRecorder has just nulled this, so a new file is always made
        // there.
        if (mRecorderFile != null) {
            return;
        }

        mRecorderFile = new File(audioRecorder.getParentName(), audioRecorder.getFileName());
        // create the parent directory if it does not exist
        if (!mRecorderFile.getParentFile().exists()) {
            mRecorderFile.getParentFile().mkdirs();
        }

        // Deleting first makes createNewFile start from an empty file.
        if (mRecorderFile.exists()) {
            mRecorderFile.delete();
        }

        try {
            mRecorderFile.createNewFile();
        } catch (Exception e) {
            mRecorderFile = null;
        }
        // A failed create leaves null here, so this throws NullPointerException with the message,
        // which ACTION_DOWN catches and answers with false.
        Objects.requireNonNull(mRecorderFile, "创建录音文件失败");
        audioRecorder.start(mRecorderFile.getPath());

        startTimer();
        // Starts the 100 ms level poll, which keeps reposting while recorder is true.
        updateMicStatus();
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        recorderTime = 0;
        if (recorderCountDownTimer != null) {
            stopTimer();
        }
        // 61000 ms with 1000 ms ticks: onFinish fires once 61 seconds pass without a release.
        recorderCountDownTimer = new CountDownTimer(61000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                recorderTime++;
            }

            @Override
            public void onFinish() {
                ToastUtils.show("单次语音时长最长1分钟");
                // 模拟在按钮内抬起，结束并发送录音
                // Builds a new up event with a point 4 px inside the far corner, so the bounds
                // check sends the recording instead of cancelling it.
                long now = SystemClock.uptimeMillis();
                MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                        maxXrang - 4f, maxYrang - 4f, 0);
                onTouch(view, up);
                up.recycle();
            }
        }.start();
        recorder = true;
    }

    /**
     * 停止录音程序
     */
    private void stopRecorder() {
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        // Deletes the partial or last-sent file and forgets it, so the next startRecorder creates
        // a new one.
        if (mRecorderFile != null) {
            if (mRecorderFile.exists()) {
                mRecorderFile.delete();
            }
            mRecorderFile = null;
        }
        if (mOnRecordSoundCallback != null) {
            // Fires on every stop, including the one at the start of each press, so the callback
            // sees a stop before each start.
            mOnRecordSoundCallback.onRecordSoundStopCallback(null);
        }
        // Drops any queued poll; stopTimer clears recorder, so a poll already running does not
        // repost.
        handlerRecorderSound.removeCallbacks(runnableRecoderSound);
    }

    /**
     * 结束计时
     */
    private void stopTimer() {
        if (recorderCountDownTimer != null) {
            recorderCountDownTimer.cancel();
        }
        recorderCountDownTimer = null;
        recorder = false;
    }

    /**
     * 音波
     */
    private void updateMicStatus() {
        // Without a recorder or a callback no poll is posted, so the level loop never starts.
        int db = 0; // 分贝
        if (audioRecorder != null) {
            if (mOnRecordSoundCallback != null) {
                db = audioRecorder.getMicStatus();
                mOnRecordSoundCallback.onUpdateMicStatus(db, recorderTime);
                handlerRecorderSound.postDelayed(runnableRecoderSound, 100);
            }
        }
    }

    /**
     *
     * @param v 传入view
     * @param event 获取当前触摸位置
     * @return 是否消费该事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view = v;
        this.event = event;

        // Captured once; while the view has not been laid out its width is 0, and this retries on
        // the next touch.
        if (maxXrang == 0f) {
            maxXrang = v.getWidth();
            maxYrang = v.getHeight();
        }
        v.getX();

        if (view == null || event == null) {
            return false;
        }

        // Touches on other views are not consumed.
        if (v.getId() == R.id.txt_send_sound) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isRecording = true;
                    v.setBackgroundResource(R.drawable.btn_sound_recording);

                    isNewSound = true;
                    downY = event.getY();

                    // 启动录音
                    stopRecorder();
                    // stopRecorder before startRecorder discards any earlier file; an exception
                    // from startRecorder makes the press return false.
                    try {
                        startRecorder();
                        if (mOnRecordSoundCallback != null) {
                            mOnRecordSoundCallback.onRecordSoundStartCallback(1);
                        }
                    } catch (Exception e) {
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!isNewSound) {
                        return false;
                    }

                    if (mOnRecordSoundCallback != null) {
                        float x = event.getX();
                        float y = event.getY();
                        // Example: on a 200x100 view a move to (50, -10) fails y > 0, so the
                        // callback gets 1 and the cancel background shows; a move to (50, 40) gets
                        // 2.
                        if (x > minXrang && x < maxXrang
                                && y > minYrang && y < maxYrang) {
                            mOnRecordSoundCallback.onRecordSoundStartCallback(2);
                            v.setBackgroundResource(R.drawable.btn_sound_recording);
                        } else {
                            // 松开取消
                            mOnRecordSoundCallback.onRecordSoundStartCallback(1);
                            v.setBackgroundResource(R.drawable.btn_sound_cancal_sending);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setBackgroundResource(R.drawable.btn_sound_normal);

                    // Called without a null check, so a callback must be set before the first
                    // release.
                    mOnRecordSoundCallback.onRecordSoundStartCallback(0);

                    if (isNewSound) {
                        isNewSound = false;

                        float x = event.getX();
                        float y = event.getY();
                        // The timer's injected release lands at (maxXrang - 4, maxYrang - 4), e.g.
                        // (196, 96) on a 200x100 view, which passes this check and sends.
                        if (x > minXrang && x < maxXrang
                                && y > minYrang && y < maxYrang) {
                            sendSoundMessage();
                        } else {
                            stopRecorder();
                        }
                        // Stops counting and clears recorder; sendSoundMessage has already read
                        // the tick count.
                        stopTimer();
                        isRecording = false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.setBackgroundResource(R.drawable.btn_sound_normal);
                    if (isNewSound) {
                        isNewSound = false;
                        if (mOnRecordSoundCallback != null) {
                            mOnRecordSoundCallback.onRecordSoundStartCallback(0);
                        }
                        // A cancel always discards, whatever the finger position.
                        stopRecorder();
                        stopTimer();
                        isRecording = false;
                    }
                    return true;
                default:
                    // Other actions are consumed without changing state.
                    return true;
            }
        }

        return false;
    }

    public void setOnRecordSoundCallback(OnRecordSoundCallback callback) {
        mOnRecordSoundCallback = callback;
    }

    /**
     * 停止所有正在后台运行的操作
     */
    public void stop() {
        // Teardown for the owner: stops the timer and recording, deletes the current or last-sent
        // file, and fires the stop callback.
        stopTimer();
        stopRecorder();
    }
}
