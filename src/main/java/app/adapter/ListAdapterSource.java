/*
 * Supplies a list's item count, each position's type and title, an item loader, and views built
 * for each type.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface ListAdapterSource {
	int getItemType(int position);
	loader.ItemLoader getLoader();
	int getCount();
	String getTitle(int position);
	View createView(int viewType, FrameLayout parent);
}
