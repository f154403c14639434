/*
 * Builds a RefreshHeader for a given context and RefreshLayout.
 */
package player.callback;

import android.content.Context;

public interface ItemFactory {
	com.scwang.smart.refresh.layout.api.RefreshHeader create(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout view);
}
