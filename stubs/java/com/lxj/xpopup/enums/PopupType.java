// Stand-in for XPopup 2.x (not served): the kind of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
