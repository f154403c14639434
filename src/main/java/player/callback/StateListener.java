package player.callback;

public interface StateListener {
	void onStateChanged(a7.f_2 view);
}
