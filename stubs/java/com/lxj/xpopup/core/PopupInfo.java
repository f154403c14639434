// Stand-in for XPopup 2.x (not served): the options a popup was built with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public PopupType popupType;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public float borderRadius = 15f;
    public int shadowBgColor = 0x7F000000;
    public int animationDuration = 250;
}
