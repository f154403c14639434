package player.callback;

import android.content.Context;

public interface ItemInitializer {
	void init(Context context, a7.f_2 view);
}
