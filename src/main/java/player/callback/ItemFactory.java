package player.callback;

import android.content.Context;

public interface ItemFactory {
	a7.d_2 create(Context context, a7.f_2 view);
}
