/*
 * One callback, onReady, that is handed the RefreshLayout it concerns.
 */
package player.callback;

public interface ReadyListener {
	void onReady(com.scwang.smart.refresh.layout.api.RefreshLayout view);
}
