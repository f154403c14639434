/*
 * One callback, onStateChanged, that is handed the RefreshLayout it concerns.
 */
package player.callback;

public interface StateListener {
	void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout view);
}
