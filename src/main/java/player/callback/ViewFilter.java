/*
 * Answers two yes-or-no questions about a view: whether it is pinned and whether it is expanded.
 */
package player.callback;

import android.view.View;

public interface ViewFilter {
	boolean isPinned(View view);
	boolean isExpanded(View view);
}
