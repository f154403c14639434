// Stand-in for XPopup 2.x (not served): told when the image viewer moves to another image, so the caller can point it at that image's view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
