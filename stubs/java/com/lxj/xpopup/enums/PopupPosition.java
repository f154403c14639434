// Stand-in for XPopup 2.x (not served): where a popup sits (relative to its anchor for attached popups).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom, Center, AttachView
}
