/*
 * Wraps one MediaPlayer for voice-message playback and switches audio between the speaker and the
 * earpiece through AudioManager. player() uses the cached file from SoundFile when it exists and
 * streams the URL otherwise. Both paths first go through configMedia, which discards the previous
 * MediaPlayer and installs listeners. Preparation is asynchronous: onPrepared queues message 0,
 * and the handler starts playback 100 ms later and fires onPlayerStart. Completion or an error
 * calls stop(), which releases the player, restores normal mode with the speaker on, and passes
 * the finished message to the completion callback.
 */
package mqtt.bussiness.chat.message.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.melrotor.renlebex.app.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import mqtt.bussiness.model.SoundMessage;
import mqtt.bussiness.sound.OnPlayerSoundCompleteCallback;

public class SoundPlayer {

    /**
     * Null before the first playback and after stop(); each method that uses it checks for null
     * first.
     */
    private MediaPlayer mMediaPlayer;
    private AudioManager am;
    private boolean playing = false;
    /**
     * True only between pause() and resume(); resume() does nothing unless it is set.
     */
    private boolean isPsuse = false;
    /**
     * The message being played, passed back to the callback on start, completion and error.
     */
    private SoundMessage currentBean;
    /**
     * Bound to the Looper of the thread that built this player. Message 0 comes only from
     * onPrepared; it turns looping off and starts playback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setLoop(false);
            start();
            playing = true;
            return true;
        }
    });

    private OnPlayerSoundCompleteCallback mOnPlayerSoundCompleteCallback;

    /**
     * Raises the music stream to its maximum as soon as the player is built, with FLAG_PLAY_SOUND
     * giving an audible volume tick.
     */
    public SoundPlayer(Context context) {
        am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, max, AudioManager.FLAG_PLAY_SOUND);
    }

    private void configMedia() {
        // Drops any pending delayed start, so a clip prepared earlier cannot start after a new one
        // has been set up.
        handler.removeMessages(0);
        if (mMediaPlayer != null) {
            // Releases the old native player so only one exists at a time.
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                stop();
                playing = false;
                if (mOnPlayerSoundCompleteCallback != null) {
                    mOnPlayerSoundCompleteCallback.onPlayerSoundCompleteCallback(currentBean);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                playing = false;
                if (mOnPlayerSoundCompleteCallback != null) {
                    mOnPlayerSoundCompleteCallback.onPlayerSoundCompleteCallback(currentBean);
                }
                return false;
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer arg0) {
                // start playback shortly after preparation finishes
                handler.removeMessages(0);
                Message toMsg = handler.obtainMessage(0);
                handler.sendMessageDelayed(toMsg, 100);
            }
        });
    }

    /**
     * Streams a remote URL. If setDataSource or prepareAsync throws, only a toast is shown and no
     * completion callback fires.
     */
    private void play(String url) {

        configMedia();

        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                Toast.makeText(App.Companion.getInstance(), "语音播放失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void addVolume() {
        if (isPlaying()) {
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Duration in milliseconds as reported by MediaPlayer, or 0 when there is no player.
     */
    public long duration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }


    public AudioManager getAm() {
        return am;
    }

    public SoundMessage getCurrentBean() {
        return currentBean;
    }

    public boolean isPausing() {
        return isPsuse;
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    public void lowerVolume() {
        if (isPlaying()) {
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPsuse = true;
        }
    }

    /**
     * Returns true when the cached file was used and false when it falls back to streaming. For
     * example, after addNewTaskDownloadFile has finished for this URL the file exists, so true is
     * returned. The result does not say whether playback will succeed.
     */
    public boolean player(SoundMessage bean) {

        this.currentBean = bean;

        String filePath = SoundFile.getInstance().getFileParent();
        String fileName = SoundFile.getInstance().getFileName(bean.getUrl());

        File file = new File(filePath, fileName);

        if (file.exists()) {
            configMedia();
            // configMedia must run first because a data source can only be set on a freshly
            // created player.
            setDataSource(file);
            return true;
        } else {
            play(bean.getUrl());
            if (mMediaPlayer != null) {
                // Full relative volume on both channels, applied only to the streamed player.
                mMediaPlayer.setVolume(1.0f, 1.0f);
            }
            return false;
        }
    }

    public void resume() {
        if (mMediaPlayer != null && isPsuse) {
            mMediaPlayer.start();
            isPsuse = false;
        }
    }

    public void setAm(AudioManager am) {
        this.am = am;
    }

    public void setDataSource(File file) {
        if (mMediaPlayer != null) {
            FileInputStream fin = null;
            try {
                if (file.exists()) {
                    fin = new FileInputStream(file);
                    // Passing the descriptor allows the stream to be closed in finally right after
                    // this call, which MediaPlayer permits.
                    mMediaPlayer.setDataSource(fin.getFD());
                    mMediaPlayer.prepareAsync();
                } else {
                    ToastUtils.show("语音播放失败");
                }
            } catch (Exception e) {
                ToastUtils.show("语音播放失败");
                Logger.exception(e);
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Sets normal mode for wired or Bluetooth output and ignores any exception.
     */
    public void setHeadSetOrBluetoothMode() {
        if (am != null) {
            try {
                am.setMode(AudioManager.MODE_NORMAL);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Switches to the earpiece only when the speakerphone is currently on, and raises the
     * voice-call stream to its maximum. From API 21 it uses MODE_IN_COMMUNICATION; below that it
     * uses MODE_IN_CALL.
     */
    public void setInCallPlayMode() {
        if (am != null && am.isSpeakerphoneOn()) {
            am.setSpeakerphoneOn(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            } else {
                am.setMode(AudioManager.MODE_IN_CALL);
                am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        }
    }

    public void setLoop(boolean loop) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(loop);
        }
    }

    /**
     * Acts only when the speaker is off. It turns the speaker back on in normal mode and sets the
     * music stream to its current level, so the volume stays the same.
     */
    public void setNormalPlayMode() {
        if (am != null) {
            try {
                if (!am.isSpeakerphoneOn()) {
                    am.setSpeakerphoneOn(true);
                    am.setMode(AudioManager.MODE_NORMAL);
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    public void setOnPlayerSoundCompleteCallback(OnPlayerSoundCompleteCallback callback) {
        mOnPlayerSoundCompleteCallback = callback;
    }

    /**
     * Called by the handler once preparation is done; onPlayerStart receives the current message.
     */
    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            playing = true;
            if (mOnPlayerSoundCompleteCallback != null) {
                mOnPlayerSoundCompleteCallback.onPlayerStart(currentBean);
            }
        }
    }

    /**
     * pause and stop sit inside the try because either can throw IllegalStateException in some
     * player states. reset and release then run in every case.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        playing = false;
        // Puts audio back in normal mode on the speaker, undoing any earlier setInCallPlayMode.
        am.setMode(AudioManager.MODE_NORMAL);
        setNormalPlayMode();
    }
}
