package player.callback;

public interface SwitchListener {
	void onSwitch(a7.f_2 view, b7.b_2 from, b7.b_2 to);
}
