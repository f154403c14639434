// Stand-in for SplitEditTextView (not served): told when the code is complete and when it changes.
package com.al.open;

public interface OnInputListener {
    void onInputFinished(String content);

    void onInputChanged(String text);
}
