package mqtt.bussiness.sound;

/**
 * The touch listener sends onOff 1 on press or when the finger is outside the button, 2 when
 * inside, and 0 on release.
 */
public interface OnRecordSoundCallback {

	/**
	 * 发送录音状态
	 * 
	 * @param onOff
	 *            发送状态，0为结束录音
	 */
	void onRecordSoundStartCallback(int onOff);

    /**
     * 设置录音音波
     *
     * @param decibel 音波分贝数
     * @param recordTime 录音时长
     */
	void onUpdateMicStatus(int decibel, int recordTime);

	/**
	 * 语音录制完成回调
	 * 
	 * @param path
	 *            文件路径
	 * @param time
	 *            录音时长
	 */
	void onRecordSoundCompleteCallback(String path, int time);

	/**
	 * 录音停止回调
	 * 
     * @param message
     *            NULL
     */
    void onRecordSoundStopCallback(String message);
}
