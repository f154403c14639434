/*
 * A two-wheel picker with a title and negative and positive buttons, inflated from a layout in
 * every constructor. Callers fill each wheel with string items, a start position and a change
 * listener. When autoScrollWhenFirstChanged is on, starting to scroll the first wheel trims the
 * second wheel to the items up to the first wheel's value. It may then scroll the second wheel to
 * the value autoScrollCount above the first. This linkage proceeds only when both current items
 * parse as integers.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.wheel.widget.WheelView;
import app.util3.ListUtils;
import app.wheel.OnWheelChangedListener;
import app.wheel.OnWheelScrollListener;
import log.Logger;
import adapter.WheelAdapter;

import java.util.List;

public class SelectWheelView extends LinearLayout {


    private WheelView wheelOne;
    private WheelView wheelTwo;
    private List<String> firstItems;
    private List<String> secondItems;
    /**
     * The list currently backing the second wheel. setSecondWheelItems resets it to the full
     * secondItems and the scroll listener replaces it with a prefix sublist, so its indices always
     * match wheelTwo's positions.
     */
    private List<String> filteredSecondItems;
    private View negativeButton;
    private View positiveButton;
    /**
     * 当firstWheelView变化时候，secondwheel() 根据 real[sec] - real[first] = step
     */
    private boolean autoScrollWhenFirstChanged = false;
    /**
     * The target gap between the two values. Zero or below disables both the early return for a
     * pair that already matches and the follow-up scroll.
     */
    private int autoScrollCount = 4;
    private TextView titleView;

    private Context context;

    public SelectWheelView(Context context) {
        super(context);
        initView(context,"");
    }

    public SelectWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context,"");
    }

    public SelectWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,"");

    }

    private void initView(Context context,String title) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_select_wheel_view, this, true);

        wheelOne = (WheelView) findViewById(R.id.wheel_view_first);
        wheelTwo = (WheelView) findViewById(R.id.wheel_view_second);
        titleView =findViewById(R.id.title);
        titleView.setText(title);
        wheelOne.setVisibleItems(3);
        wheelOne.setShadowMultiplier(1.3f);
        // 第一个滚轮滚动时联动第二个滚轮
        wheelOne.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                try {
                    // Checking secondItems also covers filteredSecondItems, since
                    // setSecondWheelItems assigns both together.
                    if (autoScrollWhenFirstChanged && !ListUtils.isNullOrEmpty(firstItems) && !ListUtils.isNullOrEmpty(secondItems)) {
                        CharSequence firstTxt = firstItems.get(wheelOne.getCurrentItem());
                        CharSequence secondTxt = filteredSecondItems.get(wheelTwo.getCurrentItem());
                        int realFirst = Integer.parseInt(firstTxt.toString());

                        int realSecond = Integer.parseInt(secondTxt.toString());
                        int difference = Math.abs(realSecond - realFirst);

                        // A pair already the required distance apart is left alone, e.g. first 3
                        // and second 7 with the default count of 4 give difference 4 and return.
                        if (autoScrollCount > 0 &&  difference == autoScrollCount) {
                            return;
                        }

                        int index = secondItems.indexOf(firstTxt);
                        // The second wheel is cut to the entries up to and including the first
                        // wheel's value, found by matching its text. If that text is absent,
                        // indexOf returns -1 and the sublist is empty.
                        filteredSecondItems = secondItems.subList(0, index + 1);
                        wheelTwo.setCurrentItem(index);
                        wheelTwo.setViewAdapter(new WheelAdapter(context, filteredSecondItems));

                        if (autoScrollCount > 0) {
                            int nextSecond = realFirst + autoScrollCount;
                            int nextSecondIndex = secondItems.indexOf("" + nextSecond);
                            nextSecondIndex = nextSecondIndex < 0 ? 0 : nextSecondIndex;
                            // The scroll happens only when the target index lies within the
                            // trimmed list; a target value missing from secondItems maps to index
                            // 0.
                            if (nextSecondIndex <= filteredSecondItems.size() - 1) {
                                wheelTwo.scrollToItem(nextSecondIndex, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a non-numeric item, is logged with its message and
                    // ends this update without rethrowing.
                    Logger.log("wheelView", e.getMessage());
                }
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });
        wheelTwo.setVisibleItems(3);
        wheelTwo.setShadowMultiplier(1.3f);

        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);


    }

    public WheelView getWheelOne() {
        return wheelOne;
    }

    public WheelView getWheelTwo() {
        return wheelTwo;
    }

    /**
     * 设置itemList & listener & currentitem
     */
    public void setFirstWheelItems(List<String> firstItems, int currentPos,OnWheelChangedListener changedListener) {
        this.firstItems = firstItems;
        WheelAdapter wheelAdapter = new WheelAdapter(context, this.firstItems);
        wheelOne.addChangingListener(changedListener);
        wheelOne.setViewAdapter(wheelAdapter);
        wheelOne.setVisibility(VISIBLE);
        // The adapter is set before the position so currentPos is applied against the new items.
        wheelOne.setCurrentItem(currentPos);
    }

    public void setSecondWheelItems(List<String> secondItems, int currentPos, OnWheelChangedListener changedListener) {
        this.secondItems = secondItems;
        this.filteredSecondItems = secondItems;
        WheelAdapter wheelAdapter = new WheelAdapter(context, secondItems);
        wheelTwo.addChangingListener(changedListener);
        wheelTwo.setViewAdapter(wheelAdapter);
        wheelTwo.setVisibility(VISIBLE);
        wheelTwo.setCurrentItem(currentPos);
    }



    public void setAutoScrollCount(int autoScrollCount) {
        this.autoScrollCount = autoScrollCount;
    }

    public void setAutoScrollWhenFirstChanged(boolean autoScrollWhenFirstChanged) {
        this.autoScrollWhenFirstChanged = autoScrollWhenFirstChanged;
    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }


    public void setOnPositiveClickListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);

    }

    /**
     * 设置title
     */
    public void setTitleText(String title) {
        if(titleView!=null){
            titleView.setText(title);
        }
    }


}
