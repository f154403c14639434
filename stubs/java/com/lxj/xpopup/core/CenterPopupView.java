// Stand-in for XPopup 2.x (not served): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected ViewGroup getContentContainer() {
        return centerPopupContainer;
    }

    @Override
    protected void placeContent(View content) {
        ViewGroup.LayoutParams given = content.getLayoutParams();
        int width = given == null ? LayoutParams.WRAP_CONTENT : given.width;
        int max = getMaxWidth();
        if (max > 0 && width == LayoutParams.MATCH_PARENT) {
            width = max;
        }
        content.setLayoutParams(new FrameLayout.LayoutParams(width, given == null ? LayoutParams.WRAP_CONTENT : given.height));
    }
}
