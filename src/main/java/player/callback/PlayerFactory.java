package player.callback;

import android.content.Context;

public interface PlayerFactory {
	a7.c_2 create(Context context, a7.f_2 view);
}
