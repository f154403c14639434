/*
 * Receives a RefreshLayout together with the RefreshState it left and the one it entered.
 */
package player.callback;

public interface SwitchListener {
	void onSwitch(com.scwang.smart.refresh.layout.api.RefreshLayout view, com.scwang.smart.refresh.layout.constant.RefreshState from, com.scwang.smart.refresh.layout.constant.RefreshState to);
}
