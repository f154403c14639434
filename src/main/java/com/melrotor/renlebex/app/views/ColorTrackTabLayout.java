/*
 * Extends TabLayout so that each tab carries a ColorTrackView whose progress, from 0 to 1, decides
 * how much of its text takes the change color. setupWithViewPager reads TabLayout's private page
 * listener by reflection, removes it from the pager, and installs PageChangeListener in its place.
 * That listener still updates the tab strip through its superclass, and also blends the progress
 * of neighboring tabs while the user drags. setSelectedView gives full progress to one tab and
 * zero to all others, when tabs are added and when a page is selected. The last selected position
 * survives removeAllTabs, so rebuilt tabs keep the highlight.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrotor.renlebex.app.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * setting use setupWithViewPager，不要用 addOnTabSelectedListener
 */

@Deprecated
public class ColorTrackTabLayout extends TabLayout {
    /**
     * Attribute index 0; zero, as when attrs is null, makes createTabView build a bare
     * ColorTrackView instead of inflating a layout.
     */
    private int tabLayoutRes;
    private boolean showDivider;
    /**
     * Attribute index 2, default 2; used only to hide the divider on the last tab.
     */
    private int tabCount;

    private int textSize;
    private int textOriginColor;
    private int textChangeColor;

    private ViewPager viewPager;
    private PageChangeListener pageListener;


    public ColorTrackTabLayout(Context context) {
        this(context, null);
    }

    public ColorTrackTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTrackTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs every field keeps its Java default: no layout, no divider, text size 0 and
        // color 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorTrackTabLayout);
            try {
                tabLayoutRes = typedArray.getResourceId(0, R.layout.tab_layout_color_track_item);
                showDivider = typedArray.getBoolean(1, false);
                tabCount = typedArray.getInteger(2, 2);
                textSize = typedArray.getDimensionPixelSize(5, 0);
                textOriginColor = typedArray.getColor(4, 0);
                textChangeColor = typedArray.getColor(3, Color.BLACK);
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Holds the selection across removeAllTabs, and serves as the fallback for
     * getSelectedTabPosition when TabLayout reports -1.
     */
    private int lastSelectedPosition = -1;

    @Override
    public void removeAllTabs() {
        // Read before the tabs are removed, because afterwards the superclass reports no
        // selection.
        lastSelectedPosition = getSelectedTabPosition();
        super.removeAllTabs();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) viewPager.setCurrentItem(item);
    }

    private ColorTrackView createColorTrackView(boolean isSelectedTab, Tab that, int position) {
        ColorTrackView track = new ColorTrackView(getContext());
        track.setProgress(isSelectedTab ? 1 : 0);
        // The tab text is joined with an empty string, so a null text shows as the word null.
        track.setText(that.getText() + "");
        track.setTextSize(textSize);
        track.setTag(position);
        track.setId(R.id.color_track_view);
        track.setTextChangeColor(textChangeColor);
        track.setTextOriginColor(textOriginColor);
        track.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return track;
    }

    private View createTabView(Tab that, int position, boolean isSelectedTab) {
        // The inflated layout must contain color_track_view and divider; only the text is set
        // here, and progress comes later from setSelectedView. The divider shows on every tab but
        // the last of tabCount; with tabCount 3, positions 0 and 1 show it and position 2 hides
        // it.
        if (tabLayoutRes > 0) {
            View view = LayoutInflater.from(getContext()).inflate(tabLayoutRes, null);
            ColorTrackView textView = view.findViewById(R.id.color_track_view);
            textView.setText(that.getText() + "");
            view.findViewById(R.id.divider).setVisibility(showDivider && position != tabCount - 1 ? View.VISIBLE : View.GONE);
            return view;
        }
        return createColorTrackView(isSelectedTab, that, position);
    }

    @Override
    public void addTab(final Tab that, final int position, boolean isSelectedTab) {
        // The custom view is set before the superclass adds the tab, so the tab is built with it.
        that.setCustomView(createTabView(that, position, isSelectedTab));
        super.addTab(that, position, isSelectedTab);
        int selectPosition = getSelectedTabPosition();
        // Highlights the new tab when it matches the selection, including a position remembered
        // from before removeAllTabs, or when nothing is selected and this is the first tab.
        if (selectPosition == -1 && position == 0 || selectPosition == position) {
            setSelectedView(position);
        }
    }

    public void setLastSelectedTabPosition(int position) {
        lastSelectedPosition = position;
    }

    @Override
    public int getSelectedTabPosition() {
        int selectedPosition = super.getSelectedTabPosition();
        return selectedPosition == -1 ? lastSelectedPosition : selectedPosition;
    }

    protected void setSelectedView(int position) {
        int count = getTabCount();
        // Positions at or beyond the tab count are ignored. Otherwise every tab is set, with 1 for
        // the chosen one and 0 for the rest.
        if (position < count) {
            for (int i = 0; i < count; i++) {
                ColorTrackView colorTrackView = getColorTrackView(i);
                colorTrackView.setProgress(i == position ? 1 : 0);
            }
        }
    }

    /**
     * Returns null when the tab, its custom view or a ColorTrackView with id color_track_view is
     * missing.
     */
    public ColorTrackView getColorTrackView(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                View target = view.findViewById(R.id.color_track_view);
                if (target != null && target instanceof ColorTrackView) {
                    return (ColorTrackView) target;
                }
            }
        }
        return null;
    }

    /**
     * An offset of 0 means the pager rests on a page, so nothing is blended. For example, position
     * 1 with offset 0.3 gives tab 1 progress 0.7 with direction 1, and tab 2 progress 0.3 with
     * direction 0.
     */
    public void updateTrackProgress(int position, float positionOffset) {
        if (positionOffset == 0) return;
        ColorTrackView leftTrackView = getColorTrackView(position);
        ColorTrackView rightTrackView = getColorTrackView(position + 1);
        leftTrackView.setDirection(1);
        leftTrackView.setProgress(1 - positionOffset);
        rightTrackView.setDirection(0);
        rightTrackView.setProgress(positionOffset);
    }

    /**
     * Only a weak reference to the layout is kept, so the ViewPager holding this listener does not
     * keep the layout alive. The constructor casts its argument, so it must be a
     * ColorTrackTabLayout.
     */
    public static class PageChangeListener extends TabLayoutOnPageChangeListener {

        private final WeakReference<ColorTrackTabLayout> layoutRef;
        private int scrollState;
        private int previousState;

        public PageChangeListener(TabLayout that) {
            super(that);
            layoutRef = new WeakReference<>((ColorTrackTabLayout) that);
        }

        void reset() {
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            previousState = ViewPager.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Keeps the state before the latest change, so onPageScrolled can tell a settle that
            // follows a drag from one started by code.
            previousState = scrollState;
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            final ColorTrackTabLayout layout = layoutRef.get();

            // Blending runs while idle or dragging, and while settling only right after a drag. A
            // settle started from idle, as by setCurrentItem, does not sweep colors across the
            // tabs in between.
            final boolean updateText = scrollState != ViewPager.SCROLL_STATE_SETTLING ||
                    previousState == ViewPager.SCROLL_STATE_DRAGGING;

            if (layout != null && updateText) {
                layout.updateTrackProgress(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            ColorTrackTabLayout layout = layoutRef.get();
            // Marking the previous state as settling stops the blending for the rest of this
            // settle; the final colors come from setSelectedView instead.
            previousState = ViewPager.SCROLL_STATE_SETTLING;
            layout.setSelectedView(position);
        }

    }


    @Override
    public void setupWithViewPager(final ViewPager viewPager, final boolean autoRefresh) {
        // Detaches the listener from any earlier pager before the superclass wires the new one.
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        super.setupWithViewPager(viewPager, autoRefresh);
        try {
            // A null pager leaves the stored pager unchanged.
            if (viewPager != null)
                this.viewPager = viewPager;
            // Reads TabLayout's private listener field. If the lookup or the cast fails, the
            // exception is printed and the superclass listener stays in place.
            Field field = TabLayout.class.getDeclaredField("mPageChangeListener");
            field.setAccessible(true);
            TabLayoutOnPageChangeListener current = (TabLayoutOnPageChangeListener) field.get(this);
            if (current != null) {
                viewPager.removeOnPageChangeListener(current);
                pageListener = new PageChangeListener(this);
                pageListener.reset();
                viewPager.addOnPageChangeListener(pageListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
