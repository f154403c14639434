package app.wheel;

import com.melrotor.renlebex.view.wheel.widget.WheelView;

/**
 * Interface defining the callback for listeners interested in the start and end
 * of a scroll.
 */
public interface OnWheelScrollListener {
	/** Callback method to be invoked when scrolling started. */
	void onScrollingStarted(WheelView wheel);

	/** Callback method to be invoked when scrolling ended. */
	void onScrollingFinished(WheelView wheel);
}
