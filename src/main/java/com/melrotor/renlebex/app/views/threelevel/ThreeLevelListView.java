/*
 * Shows a three-level list: a first ListView plus a panel view that, by its ids, holds the second
 * and third lists. One shared click handler records the chosen first- and second-level rows in
 * firstSelected and secondSelected. The three inner BaseAdapters read those two fields to ask the
 * ThreeLevelAdapter for the right rows, so each click refreshes the lower lists. A click in the
 * first list slides the panel in with a translation and fade, and a click on the overlay slides it
 * back out; the animating flag drops requests made while a slide runs. setAdapter registers this
 * view as the data observer, and onDateChanged refreshes all three lists.
 */
package com.melrotor.renlebex.app.views.threelevel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.melrotor.renlebex.app.R;

public class ThreeLevelListView extends FrameLayout implements View.OnClickListener {

    private ThreeLevelAdapter adapter;

    private ListView levelOneList;
    private ListView levelTwoList;
    private ListView levelThreeList;
    private ViewGroup panel;
    private int pendingOffset = 0;
    private View overlay;
    /**
     * The overlay's translucent colour is maskColor with its alpha byte replaced by maskAlpha.
     * With the defaults, withAlpha gives 0x88000000.
     */
    private int maskAlpha = 0x88, maskColor = 0xFF000000;

    /**
     * These two fields are the current path into the adapter's data. Both start at 0, so the lower
     * lists show group 0 before any click.
     */
    private int firstSelected = 0;
    private int secondSelected = 0;

    private final ItemClickHandler itemClickHandler = new ItemClickHandler();

    /**
     * Tells the three lists apart by view id, so one instance serves as the item listener for all
     * of them.
     */
    private class ItemClickHandler implements AdapterView.OnItemClickListener {

        private ThreeLevelItemClickListener listener;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                case R.id.level_1_list:
                    if (listener != null) {
                        listener.onFirstLevelItemClick(parent, view, position);
                    }
                    // If the row recorded as firstSelected is no longer checked, the new
                    // first-level row starts its second level at row 0 rather than at the old
                    // index.
                    if (!levelOneList.isItemChecked(firstSelected)) {
                        secondSelected = 0;
                    }
                    firstSelected = position;
                    // firstSelected must be updated before these refreshes, because the lower
                    // adapters read it in getCount and getView.
                    levelTwoAdapter.notifyDataSetChanged();
                    levelThreeAdapter.notifyDataSetChanged();

                    levelOneList.setItemChecked(firstSelected, true);
                    // The old second index is checked only if the new group has that many rows.
                    // For example, with secondSelected 3 in a two-row group, nothing is checked.
                    if (levelTwoAdapter.getCount() > secondSelected) {
                        levelTwoList.setItemChecked(secondSelected, true);
                    }

                    // Every first-level click opens the panel, even if it is already showing.
                    setPanelVisible(true);

                    break;
                case R.id.level_2_list:
                    if (listener != null) {
                        listener.onSecondLevelItemClick(parent, view, firstSelected, position);
                    }
                    secondSelected = position;
                    levelThreeAdapter.notifyDataSetChanged();

                    levelTwoList.setItemChecked(secondSelected, true);
                    break;
                case R.id.level_3_list:
                    if (listener != null) {
                        listener.onThirdLevelItemClick(parent, view, firstSelected, secondSelected, position);
                    }
                    levelThreeList.setItemChecked(position, true);
                    break;
            }
        }
    }


    public ThreeLevelListView(Context context) {
        this(context, null);
    }

    public ThreeLevelListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeLevelListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Showing starts the panel at the right edge of the first list and animates translationX to 0.
     * Hiding animates it back out to that edge. When the first list has not been laid out yet,
     * getRight() is 0, so hiding just sets the panel GONE with no animation. In that case the
     * overlay keeps its visibility.
     */
    private void setPanelVisible(boolean visible) {
        int offset = 0;
        if (visible) {
            overlay.setVisibility(VISIBLE);
            panel.setVisibility(VISIBLE);
            // Start beside the first list and slide in to offset 0
            panel.setTranslationX(levelOneList.getRight());
        } else {
            // The view's own background is cleared only while it is exactly the mask colour that
            // init set, so any other background survives.
            if (getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) getBackground()).getColor() == withAlpha(maskAlpha)) {
                setBackgroundColor(Color.TRANSPARENT);
            }
            offset = levelOneList.getRight();
            if (offset == 0) {
                panel.setVisibility(GONE);
                return;
            }
        }
        // ViewPropertyAnimator.setUpdateListener needs API 19. Older devices drive the fade with a
        // separate ValueAnimator instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animatePanel(visible, offset);
        } else {
            animatePanelCompat(visible, offset);
        }
    }

    /**
     * Both animation paths feed this listener a fraction running from 0 to 1. While showing, it is
     * the panel alpha. While hiding, it is inverted, and the overlay goes GONE on the final frame
     * at value 1.
     */
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator
            .AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            if (showing) {
                panel.setAlpha(value);
            } else {
                panel.setAlpha(1 - value);
                if (value == 1) {
                    overlay.setVisibility(GONE);
                }
            }

        }
    };

    /**
     * While a slide runs, any further show or hide request is dropped. For example, a second tap
     * on a first-level row during the slide-in changes the selection but does not restart the
     * animation.
     */
    private boolean animating = false;

    /**
     * Tells the shared update listener which direction to fade, because the listener has no
     * parameter for it.
     */
    private boolean showing = true;

    /**
     * A single ViewPropertyAnimator moves the panel and, through the update listener, sets its
     * alpha. Its end callback clears animating.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void animatePanel(boolean show, int offset) {
        if (animating) {
            return;
        }
        animating = true;
        showing = show;
        ViewPropertyAnimator animator = panel.animate().translationX(offset)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setUpdateListener(animatorUpdateListener)
                .setListener(animatorListener);
        animator.start();

    }

    /**
     * Translation and fade run as two animators with the same medium duration. Only the
     * ValueAnimator has the end listener, so it alone clears animating.
     */
    private void animatePanelCompat(boolean show, int offset) {
        if (animating) {
            return;
        }
        animating = true;
        showing = show;
        ViewPropertyAnimator animator = panel.animate().translationX(offset)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animator.start();
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        alphaAnimator.addUpdateListener(animatorUpdateListener);
        alphaAnimator.addListener(animatorListener);
        alphaAnimator.start();
    }

    /**
     * Clearing the flag here is what lets the next setPanelVisible call animate again.
     */
    private AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            animating = false;
        }

    };

    /**
     * Both ids close the panel; init registers this listener only on the overlay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.panel:
                setPanelVisible(false);
                break;
            case R.id.overlay:
                setPanelVisible(false);
                break;
        }
    }

    /**
     * Keeps the RGB bits of maskColor and puts alpha in the top byte. For example, alpha 0x88 with
     * maskColor 0xFF336699 gives 0x88336699.
     */
    private int withAlpha(int alpha) {
        return (alpha << 24) | (maskColor & 0xffffff);
    }


    private BaseAdapter levelOneAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Returns 0 rows until setAdapter is called, so the list can be attached in init
            // before any data exists.
            return adapter == null ? 0 : adapter.getFirstLevelItemCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getFirstLevelItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row identity is by position only.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getFirstLevelView(position, convertView, parent);
        }
    };

    private BaseAdapter levelTwoAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Returns 0 when there is no adapter or firstSelected is past the end. For example, if
            // the data shrinks to 3 first-level items while firstSelected is 5, the second list
            // shows nothing.
            return adapter == null || adapter.getFirstLevelItemCount() <= firstSelected ? 0 : adapter.getSecondLevelItemCount(firstSelected);
        }

        @Override
        public Object getItem(int position) {
            return adapter.getSecondLevelItem(firstSelected, position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getSecondLevelView(firstSelected, position, convertView, parent);
        }
    };
    private BaseAdapter levelThreeAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Uses levelTwoAdapter's count, so the third list is empty whenever the second-level
            // path is out of range or the first-level guard already gave 0.
            return adapter == null || levelTwoAdapter.getCount() <= secondSelected ? 0 : adapter.getThirdLevelItemCount(firstSelected, secondSelected);
        }

        @Override
        public Object getItem(int position) {
            return adapter.getThirdLevelItem(firstSelected, secondSelected, position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getThirdLevelView(firstSelected, secondSelected, position, convertView, parent);
        }
    };

    /**
     * Wires listeners and adapters before the styled attributes are read, so attribute 8 can call
     * setPanelVisible on fully found views.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.three_level_list_view, this, true);
        levelOneList = (ListView) root.findViewById(R.id.level_1_list);
        panel = (ViewGroup) root.findViewById(R.id.panel);
        levelTwoList = (ListView) root.findViewById(R.id.level_2_list);
        levelThreeList = (ListView) root.findViewById(R.id.level_3_list);
        overlay = root.findViewById(R.id.overlay);
        View divider = root.findViewById(R.id.divider);

        levelOneList.setOnItemClickListener(itemClickHandler);
        levelTwoList.setOnItemClickListener(itemClickHandler);
        levelThreeList.setOnItemClickListener(itemClickHandler);
        overlay.setOnClickListener(this);

        levelOneList.setAdapter(levelOneAdapter);
        levelTwoList.setAdapter(levelTwoAdapter);
        levelThreeList.setAdapter(levelThreeAdapter);

        // Attribute indices within R.styleable.ThreeLevelListView
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThreeLevelListView);
        try {
            int dividerHeight = getResources().getDimensionPixelSize(R.dimen.one_px);
            // Attributes 0, 2 and 6 give the divider drawables. The one-pixel height is applied
            // only when a drawable is set.
            Drawable divider1 = a.getDrawable(0);
            levelOneList.setDivider(divider1);
            if (divider1 != null) {
                levelOneList.setDividerHeight(dividerHeight);
            }
            Drawable divider2 = a.getDrawable(2);
            levelTwoList.setDivider(divider2);
            if (divider2 != null) {
                levelTwoList.setDividerHeight(dividerHeight);
            }
            Drawable divider3 = a.getDrawable(6);
            levelThreeList.setDivider(divider3);
            if (divider3 != null) {
                levelThreeList.setDividerHeight(dividerHeight);
            }

            // Only attributes actually given in XML are visited, so unset ones keep the list and
            // field defaults.
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int index = a.getIndex(i);
                if (index == 1) {
                    int backgroundColor = a.getColor(index, Color.TRANSPARENT);
                    levelOneList.setBackgroundColor(backgroundColor);
                } else if (index == 3) {
                    int backgroundColor = a.getColor(index, Color.TRANSPARENT);
                    levelTwoList.setBackgroundColor(backgroundColor);
                } else if (index == 7) {
                    int backgroundColor = a.getColor(index, Color.TRANSPARENT);
                    levelThreeList.setBackgroundColor(backgroundColor);
                } else if (index == 5) {
                    // Attribute 5 sets the divider view's width, falling back to the panel_width
                    // dimension.
                    ViewGroup.LayoutParams lp = divider.getLayoutParams();
                    int width = a.getDimensionPixelSize(index, getResources().getDimensionPixelSize
                            (R.dimen
                                    .panel_width));
                    lp.width = width;
                    divider.invalidate();
                } else if (index == 4) {
                    // Attribute 4 replaces maskColor, and that value also feeds withAlpha for the
                    // background set below.
                    maskColor = a.getColor(index, maskColor);
                    overlay.setBackgroundColor(maskColor);
                } else if (index == 8) {
                    // During init the first list has no layout, so true leaves the panel at offset
                    // 0, and false hides it at once.
                    setPanelVisible(a.getBoolean(index, false));
                }
            }
        } finally {
            // The TypedArray is recycled in finally so an exception while applying attributes
            // still releases it.
            a.recycle();
        }

        // A panel that starts visible gets the semi-transparent mask behind it.
        // setPanelVisible(false) removes this colour only if it is unchanged.
        if (panel.getVisibility() == VISIBLE) {
            setBackgroundColor(withAlpha(maskAlpha));
        }
    }

    /**
     * Detaches the previous adapter's observer before registering this view with the new one, then
     * refreshes so the lists show the new data at once.
     */
    public void setAdapter(ThreeLevelAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataObserver();
        this.adapter = adapter;
        adapter.registerDataObserver(this);
        onDateChanged();
    }

    /**
     * Refreshes all three lists. The lower two recompute their counts from the current
     * firstSelected and secondSelected.
     */
    void onDateChanged() {
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
        levelThreeAdapter.notifyDataSetChanged();
    }


    /**
     * Each callback gets the full path of the clicked row, with the higher-level indices taken
     * from the stored selection.
     */
    public interface ThreeLevelItemClickListener {
        void onSecondLevelItemClick(AdapterView<?> parent, View view, int firstLevelIndex, int
                secondLevelIndex);

        void onFirstLevelItemClick(AdapterView<?> parent, View view, int position);

        void onThirdLevelItemClick(AdapterView<?> parent, View view, int firstLevelIndex, int
                secondLevelIndex, int thirdLevelIndex);
    }

    /**
     * The listener may be null; the click handler then only updates selection and checked rows.
     */
    public void setThreeLevelItemClickListener(ThreeLevelItemClickListener listener) {
        itemClickHandler.listener = listener;
    }
}
