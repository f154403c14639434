/*
 * Builds a RefreshFooter for a given context and RefreshLayout.
 */
package player.callback;

import android.content.Context;

public interface PlayerFactory {
	com.scwang.smart.refresh.layout.api.RefreshFooter create(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout view);
}
