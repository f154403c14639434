package player.callback;

public interface PlaybackListener extends ReadyListener, StateListener, SwitchListener {
	void onItemStarted(com.scwang.smart.refresh.layout.api.RefreshFooter item, boolean flag, float fraction, int i, int i2, int i3);
	void onItemPaused(com.scwang.smart.refresh.layout.api.RefreshFooter item, boolean flag);
	void onItemSeek(com.scwang.smart.refresh.layout.api.RefreshFooter item, int i, int i2);

	void onItemProgress(com.scwang.smart.refresh.layout.api.RefreshFooter item, int i, int i2);
	void onSecondaryStarted(com.scwang.smart.refresh.layout.api.RefreshHeader item, boolean flag, float fraction, int j, int k, int m);

	void onSecondaryPaused(com.scwang.smart.refresh.layout.api.RefreshHeader item, boolean flag);

	void onSecondaryProgress(com.scwang.smart.refresh.layout.api.RefreshHeader item, int current, int duration);

	void onSecondarySeek(com.scwang.smart.refresh.layout.api.RefreshHeader item, int current, int duration);
}
