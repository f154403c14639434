package mqtt.bussiness.sound;

import mqtt.bussiness.model.SoundMessage;

/**
 * Asked to play a sound message. Returns whether playback succeeded.
 */
public interface OnPlayerSoundCallback {

	/**
	 * 播放声音
	 * @param message 播放对象
	 * @return 是否播放成功
	 */
	boolean onPlayer(SoundMessage message);
}
