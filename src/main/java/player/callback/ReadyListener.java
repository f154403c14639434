package player.callback;

public interface ReadyListener {
	void onReady(a7.f_2 view);
}
