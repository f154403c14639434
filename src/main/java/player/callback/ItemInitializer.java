/*
 * A single setup callback that takes a context and a RefreshLayout.
 */
package player.callback;

import android.content.Context;

public interface ItemInitializer {
	void init(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout view);
}
