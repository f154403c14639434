/*
 * Receives the bottom and secondary visibility flags together in a single callback.
 */
package player.callback;

public interface ToggleListener {
	void onFlagsChanged(boolean bottomVisible, boolean secondaryVisible);
}
