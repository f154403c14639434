// Stand-in for XPopup 2.x (not served): a popup placed next to its anchor view, below it or above it (PopupPosition.Top, or when there is
// no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void onShow() {
        super.onShow();
        attachPopupContainer.post(this::placeAtAnchor);
    }

    private void placeAtAnchor() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int left = at[0] - self[0] + popupInfo.offsetX;
        int top = at[1] - self[1];
        int height = attachPopupContainer.getHeight();
        if (popupInfo.isCenterHorizontal) {
            left += (anchor.getWidth() - attachPopupContainer.getWidth()) / 2;
        }
        left = Math.max(0, Math.min(left, getWidth() - attachPopupContainer.getWidth()));
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && top + anchor.getHeight() + height > getHeight());
        int y = above ? top - height - popupInfo.offsetY : top + anchor.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationX(left);
        attachPopupContainer.setTranslationY(Math.max(0, y));
    }
}
