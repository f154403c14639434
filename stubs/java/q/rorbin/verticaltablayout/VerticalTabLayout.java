// Stand-in for VerticalTabLayout (not served): a vertical, scrolling list of tabs from an adapter with one selected tab and listeners.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private TabAdapter adapter;
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        container.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i), adapter.getSelectedColor(i), adapter.getNormalColor(i));
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            tab.setOnClickListener(v -> setTabSelected(position));
            container.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) {
            setTabSelected(0, false);
        }
    }

    public TabAdapter getTabAdapter() {
        return adapter;
    }

    public int getTabCount() {
        return container.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) container.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void setTabSelected(int position) {
        setTabSelected(position, true);
    }

    private void setTabSelected(int position, boolean notify) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        boolean reselect = position == selected;
        if (!reselect && selected >= 0) {
            getTabAt(selected).setSelected(false);
        }
        selected = position;
        TabView tab = getTabAt(position);
        tab.setSelected(true);
        post(() -> smoothScrollTo(0, Math.max(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2)));
        if (notify) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                if (reselect) {
                    listener.onTabReselected(tab, position);
                } else {
                    listener.onTabSelected(tab, position);
                }
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }
}
