package player.callback;

public interface PlaybackListener extends ReadyListener, StateListener, SwitchListener {
	void onItemStarted(a7.c_2 item, boolean flag, float fraction, int i, int i2, int i3);
	void onItemPaused(a7.c_2 item, boolean flag);
	void onItemSeek(a7.c_2 item, int i, int i2);

	void onItemProgress(a7.c_2 item, int i, int i2);
	void onSecondaryStarted(a7.d_2 item, boolean flag, float fraction, int j, int k, int m);

	void onSecondaryPaused(a7.d_2 item, boolean flag);

	void onSecondaryProgress(a7.d_2 item, int current, int duration);

	void onSecondarySeek(a7.d_2 item, int current, int duration);
}
