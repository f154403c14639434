/*
 * Horizontal tab bar where each titled tab opens its own drop-down popup, and each tab shows an
 * arrow icon that flips with its popup's state. setup must run first. It stores the titles and
 * popups, prepares the two icons, and inflates one equal-width item per title, registering the bar
 * as each popup's dismiss listener. A tab click shows that tab's popup anchored to the bar, or
 * dismisses the one already open, with the open popup and its label tracked in shared fields. When
 * a popup is dismissed, onDismiss puts back the label's collapsed icon and normal color and clears
 * the open popup.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.views.pop.BasePopupWindow;

import java.util.List;

public class FilterBar extends LinearLayout implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * popupWindows
     */
    private List<BasePopupWindow> popups;
    /**
     * tabTitles
     */
    private List<String> titles;

    /**
     * The popup now showing, or null when none is open; onClick uses null to choose between
     * opening a popup and switching or closing one.
     */
    private BasePopupWindow currentPopup;
    /**
     * now selected textView
     */
    private TextView currentTextView;

    /**
     * Resolved at construction from the application context; selectedColor marks the open tab's
     * label and normalColor a closed one.
     */
    private int selectedColor = ContextCompat
            .getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_505050);

    private int normalColor = ContextCompat
            .getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_999999);

    /**
     * icons
     */
    private Drawable expandedIcon;
    /**
     * Every tab gets the collapsed arrow when created; expandedIcon replaces it only on the open
     * tab.
     */
    private Drawable collapsedIcon;

    public FilterBar(Context context) {
        super(context);
    }

    public FilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * initialize views
     * 初始化
     *
     * @param icons       icons
     * @param titles      titles
     * @param dropConvers dropConvers
     */
    public void setup(int[] icons, List<String> titles, List<BasePopupWindow> dropConvers) {
        // icons[0] is the expanded arrow and icons[1] the collapsed one; any other count is
        // rejected before any field is touched.
        if (icons == null || icons.length != 2) {
            throw new IllegalArgumentException("icons can not be null and its length must be 2");
        }
        setOrientation(LinearLayout.HORIZONTAL);
        this.titles = titles;
        this.popups = dropConvers;
        expandedIcon = ContextCompat.getDrawable(getContext(), icons[0]);
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // width and height.
        expandedIcon.setBounds(0, 0, expandedIcon.getMinimumWidth(), expandedIcon.getMinimumHeight());
        collapsedIcon = ContextCompat.getDrawable(getContext(), icons[1]);
        collapsedIcon.setBounds(0, 0, collapsedIcon.getMinimumWidth(), collapsedIcon.getMinimumHeight());
        addItems();
    }

    /**
     * Adds one item per title and tags item i with i so onClick can find its popup; popups needs
     * at least as many entries as titles, or popups.get(i) throws.
     */
    private void addItems() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return;
        for (int i = 0; i < titles.size(); i++) {
            View inflate = inflater.inflate(R.layout.filter_bar_item, this, false);
            // The last item hides its divider so no separator trails the final tab.
            if (i == titles.size() - 1) inflate.findViewById(R.id.filterDivider).setVisibility(View.GONE);
            TextView tv = inflate.findViewById(R.id.tvFilterName);
            tv.setText(titles.get(i));
            tv.setCompoundDrawables(null, null, collapsedIcon, null);
            // Width 0 with weight 1 splits the bar evenly; with three titles each tab gets a
            // third.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            inflate.setTag(i);
            inflate.setOnClickListener(this);
            addView(inflate, layoutParams);
            popups.get(i).setOnDismissListener(this);
        }
    }

    /**
     * update tab text
     *
     * @param position used to determine which item be updated
     * @param text     the new text
     */
    public void setItemText(int position, String text) {
        // Positions at or past the child count are ignored; only the label text changes, not its
        // color or icon.
        if (position >= getChildCount()) return;
        TextView textView = getChildAt(position).findViewById(R.id.tvFilterName);
        textView.setText(text);
    }


    @Override
    public void onClick(View v) {
        // The tag set in addItems gives the tab index.
        int position = (int) v.getTag();
        if (titles == null || position >= titles.size()) {
            return;
        }
        BasePopupWindow current = popups.get(position);
        // Three cases. With nothing open, this tab's popup is shown. Clicking the open tab again
        // dismisses it. Clicking another tab dismisses the open popup, then shows the new one.
        if (currentPopup == null) {
            currentPopup = current;
            currentPopup.show(this);
            currentTextView = v.findViewById(R.id.tvFilterName);
            updateSelected(true);
        } else {
            if (current == currentPopup) {
                currentPopup.dismissPopup();
            } else {
                // The old popup is dismissed before currentPopup and currentTextView are replaced,
                // so a dismiss callback still acts on the old tab's label.
                currentPopup.dismissPopup();
                currentPopup = current;
                currentPopup.show(this);
                currentTextView = v.findViewById(R.id.tvFilterName);
                updateSelected(true);
            }
        }
    }

    /**
     * update current tv drawables.
     *
     * @param selected change image and color in need
     */
    private void updateSelected(boolean selected) {
        // Always acts on currentTextView, so callers set it first; the icon goes in the end
        // (right) drawable slot.
        currentTextView.setCompoundDrawables(null, null, selected ? expandedIcon : collapsedIcon, null);
        currentTextView.setTextColor(selected ? selectedColor : normalColor);
    }


    @Override
    public void onDismiss() {
        // Guards a dismiss that arrives before any tab was opened, while currentTextView is still
        // null; afterwards it stays pointing at the last opened tab.
        if(currentTextView!=null){
            updateSelected(false);
            currentPopup = null;
        }
    }
}
