/*
 * Tab strip whose tabs are inflated from a custom item layout and titled from a ViewPager
 * adapter's page titles. The item layout comes from the first KZTabLayout attribute, or
 * widget_default_tab if that is unset. bindViewPager needs a pager that already has an adapter. It
 * builds the tabs, then links both ways: page changes move the selected tab, and tab selection
 * changes the page.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrotor.renlebex.app.R;

public class KZTabLayout extends TabLayout {

    private int defaultItemLayoutId = R.layout.widget_default_tab;
    private int itemLayoutId;

    public KZTabLayout(Context context) {
        this(context, null);
    }

    public KZTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KZTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KZTabLayout);
        // Index 0 of the KZTabLayout styleable holds the item layout reference.
        itemLayoutId = a.getResourceId(0, defaultItemLayoutId);
        a.recycle();
    }

    public void bindViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            throw new IllegalArgumentException("viewPager can not be null!");
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalArgumentException("You must set adapter to viewpager before attach to viewpager!");
        }
        populateTabs(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Appends one tab per adapter page and keeps any tabs already present, so a second call adds a
     * second set.
     */
    public void populateTabs(PagerAdapter adapter) {

        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = newTab();

            // Not attached here; setCustomView and addTab place the item.
            View item = LayoutInflater.from(getContext()).inflate(itemLayoutId, this, false);
            tab.setCustomView(item);
            TextView titleTextView = item.findViewById(R.id.text_view);
            // Every item layout must contain text_view, or this throws on the first page.
            if (titleTextView == null) {
                throw new IllegalArgumentException(getClass().getName() + "exception. The textView who shows title must have id R.id.text_view");
            }
            titleTextView.setText(adapter.getPageTitle(i));
            addTab(tab);
        }
    }
}
