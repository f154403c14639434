/*
 * Extends the ready, state and switch callbacks with four callbacks that take a RefreshFooter and
 * four that take a RefreshHeader. The started variants carry a flag, a fraction, an offset, a
 * height and a maximum drag height. The paused variants carry only a flag, and the progress and
 * seek variants carry a height and a maximum drag height.
 */
package player.callback;

public interface PlaybackListener extends ReadyListener, StateListener, SwitchListener {
	void onItemStarted(com.scwang.smart.refresh.layout.api.RefreshFooter item, boolean flag, float fraction, int offset, int footerHeight, int maxDragHeight);
	void onItemPaused(com.scwang.smart.refresh.layout.api.RefreshFooter item, boolean flag);
	void onItemSeek(com.scwang.smart.refresh.layout.api.RefreshFooter item, int footerHeight, int maxDragHeight);

	void onItemProgress(com.scwang.smart.refresh.layout.api.RefreshFooter item, int footerHeight, int maxDragHeight);
	void onSecondaryStarted(com.scwang.smart.refresh.layout.api.RefreshHeader item, boolean flag, float fraction, int offset, int headerHeight, int maxDragHeight);

	void onSecondaryPaused(com.scwang.smart.refresh.layout.api.RefreshHeader item, boolean flag);

	void onSecondaryProgress(com.scwang.smart.refresh.layout.api.RefreshHeader item, int headerHeight, int maxDragHeight);

	void onSecondarySeek(com.scwang.smart.refresh.layout.api.RefreshHeader item, int headerHeight, int maxDragHeight);
}
