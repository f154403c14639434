// Stand-in for XPopup 2.x (not served): a popup anchored to the bottom edge, full width, at most getMaxHeight() tall.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void placeContent(View content) {
        ViewGroup.LayoutParams given = content.getLayoutParams();
        content.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                given == null ? LayoutParams.WRAP_CONTENT : given.height));
    }
}
