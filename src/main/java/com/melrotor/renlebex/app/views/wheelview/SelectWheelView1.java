/*
 * A wheel-picker panel with a title and cancel and confirm buttons. It fills two WheelViews from
 * string lists and passes each wheel's scroll events to a caller-supplied listener. The caller
 * also supplies the button click handlers, and this class does nothing else on a click.
 */
package com.melrotor.renlebex.app.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.wheel.widget.WheelView;
import com.melrotor.renlebex.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

import app.wheel.OnWheelScrollListener;

/**
 * 带标题及取消、确定按钮的滚轮选择控件
 */

public class SelectWheelView1 extends LinearLayout{

    /**
     * Kept so the setters can build ArrayWheelAdapters after construction.
     */
    private Context context;
    private WheelView wheelOne;
    private WheelView wheelTwo;
    private TextView titleView;

    private View negativeButton;
    private View positiveButton;

    /**
     * The three standard constructors all use the default title string; only the four-argument one
     * below takes a custom title.
     */
    public SelectWheelView1(Context context) {
        super(context);
        init(context, "年份");
    }

    public SelectWheelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "年份");
    }

    public SelectWheelView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, "年份");
    }

    public SelectWheelView1(Context context, String headerTitle) {
        super(context);
        init(context, headerTitle);
    }

    /**
     * Inflates the layout into this view, caches the wheels, title and buttons, and sets the title
     * text. Every constructor calls this.
     */
    private void init(Context context, String headerTitle) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.wheel_select_view1, this, true);
        wheelOne = (WheelView) root.findViewById(R.id.wheel_view_one);
        wheelTwo = (WheelView) root.findViewById(R.id.wheel_view_two);
        negativeButton = root.findViewById(R.id.btn_cancel);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        titleView.setText(headerTitle);
        positiveButton = root.findViewById(R.id.btn_sure);
    }

    /**
     * Removing the listener before adding it means repeated calls with the same listener register
     * it only once. The wheel is made visible and scrolled to currentItem after the new adapter is
     * in place.
     */
    public void setWheelOneItems(ArrayList<String> items, int currentItem, OnWheelScrollListener scrollListener) {

        ArrayWheelAdapter<String> wheelAdapter1 = new ArrayWheelAdapter<>(context, items.toArray(new String[0]));

        wheelOne.removeScrollingListener(scrollListener);
        wheelOne.addScrollingListener(scrollListener);

        wheelOne.setViewAdapter(wheelAdapter1);
        wheelOne.setVisibility(View.VISIBLE);
        wheelOne.setCurrentItem(currentItem);
    }

    /**
     * Same steps as setWheelOneItems, applied to the second wheel.
     */
    public void setWheelTwoItems(ArrayList<String> items, int currentItem, OnWheelScrollListener scrollListener) {

        ArrayWheelAdapter<String> wheelAdapter1 = new ArrayWheelAdapter<>(context, items.toArray(new String[0]));

        wheelTwo.removeScrollingListener(scrollListener);
        wheelTwo.addScrollingListener(scrollListener);

        wheelTwo.setViewAdapter(wheelAdapter1);
        wheelTwo.setVisibility(View.VISIBLE);
        wheelTwo.setCurrentItem(currentItem);
    }

    /**
     * Lets callers read or change the first wheel directly, for example its current item when
     * confirm is clicked.
     */
    public WheelView getWheelOne() {
        return wheelOne;
    }


    /**
     * Only wires the click; whether the picker closes is up to the listener.
     */
    public void setOnNegativeClickListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }
}
