package mqtt.bussiness.sound;

import mqtt.bussiness.model.SoundMessage;

/**
 * Playback listener that is told when a sound message starts and when it finishes.
 */
public interface OnPlayerSoundCompleteCallback {

    /**
     * 语音播放完成回调
     * @param message 播放对象
     */
    void onPlayerSoundCompleteCallback(SoundMessage message);

    /**
     * 开始播放回调
     * @param message 播放对象
     */
    void onPlayerStart(SoundMessage message);
}
