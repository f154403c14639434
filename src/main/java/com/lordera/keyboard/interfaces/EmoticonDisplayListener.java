// The emoticon keyboard library (the maker's own, written from the app's calls): binds one picker cell (an emoticon, or the delete cell with isDelBtn).
package com.lordera.keyboard.interfaces;

import android.view.ViewGroup;

import com.lordera.keyboard.adpater.EmoticonsAdapter;

public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T t, boolean isDelBtn);
}
