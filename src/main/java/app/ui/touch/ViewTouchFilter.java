package app.ui.touch;

import android.graphics.PointF;
import android.view.View;

import player.callback.ViewFilter;

import app.ui.scroll.ViewTouchUtils;

/**
 * Uses the delegate filter when one is set, otherwise checks the view against the anchor point.
 */
public class ViewTouchFilter implements ViewFilter {

    /**
     * When set, this decides both checks and anchorPoint and inclusive are ignored.
     */
    public ViewFilter delegate;
    public PointF anchorPoint;
    /**
     * Passed only to the expanded check, never to the pinned one.
     */
    public boolean inclusive = true;

    @Override
    public boolean isPinned(View view) {
        return null != delegate ? delegate.isPinned(view) : ViewTouchUtils.isPinned(view, anchorPoint);
    }

    @Override
    public boolean isExpanded(View view) {
        return null != delegate ? delegate.isExpanded(view) : ViewTouchUtils.isExpanded(view, anchorPoint, inclusive);
    }

}
