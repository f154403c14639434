package com.melrotor.renlebex.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A filter menu over the list it filters: its filter bar, drop-down panel and list stack
 * vertically, the list taking the height that is left.
 */
public class DropDownMenu extends LinearLayout {

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The menu's tabs: their count, titles, and the panel each one drops down. */
    public interface MenuAdapter {
        int getMenuCount();

        String getMenuTitle(int position);

        View getView(int position, FrameLayout parentContainer);
    }

    private LinearLayout tabBar;
    private FrameLayout panel;
    private int currentTab = -1;

    /**
     * Puts a bar of the adapter's tabs and a (closed) panel above the list. Tapping a tab drops its
     * panel down; tapping the open tab again closes it.
     */
    public void setMenuAdapter(MenuAdapter adapter) {
        tabBar = new LinearLayout(getContext());
        panel = new FrameLayout(getContext());
        panel.setVisibility(GONE);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            final View content = adapter.getView(i, panel);
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setOnClickListener(v -> {
                if (currentTab == position) {
                    closeMenu();
                    return;
                }
                panel.removeAllViews();
                panel.addView(content);
                panel.setVisibility(VISIBLE);
                currentTab = position;
            });
            tabBar.addView(tab);
        }
        addView(tabBar, 0);
        addView(panel, 1);
    }

    /** Sets the open tab's title. */
    public void setTabText(String text) {
        if (currentTab >= 0) {
            ((TextView) tabBar.getChildAt(currentTab)).setText(text);
        }
    }

    public void closeMenu() {
        if (panel != null) {
            panel.setVisibility(GONE);
            panel.removeAllViews();
        }
        currentTab = -1;
    }
}
