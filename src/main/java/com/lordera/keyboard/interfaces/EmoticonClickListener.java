// The emoticon keyboard library (the maker's own, written from the app's calls): told when an emoticon cell or the delete cell of a picker is clicked.
package com.lordera.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T emoticon, int actionType, boolean isDelBtn);
}
