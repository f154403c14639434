// The emoticon keyboard library (the maker's own, written from the app's calls): makes the view of one picker page.
package com.lordera.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface PageViewFactory<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
