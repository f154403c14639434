/*
 * Shows a two-wheel bottom picker, built with SelectWheelView1 and DialogUtils.showBottomDialog,
 * for choosing a first value from a year list and a second value from a month-number list.
 * Everything is built in the constructor, and show() only displays the dialog when the activity is
 * alive and the dialog is not already showing. Scroll listeners keep selectedFirst and
 * selectedSecond current. The positive button dismisses and passes both strings to
 * OnConfirmListener, and the negative button dismisses and calls OnCancelListener.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.melrotor.renlebex.app.views.DialogUtils;
import com.melrotor.renlebex.app.views.wheelview.SelectWheelView1;
import com.melrotor.renlebex.view.wheel.widget.WheelView;
import app.util4.CountdownUtils;
import app.wheel.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DateTimePickerDialog {
    private AlertDialog dialog;
    private String title = "时间";
    private Activity activity;

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private String selectedFirst;
    private String selectedSecond;
    /**
     * Chooses which CountdownUtils builder fills the first wheel.
     */
    private boolean yearRangeMode;
    private int currentYear;
    private int currentMonth;

    public DateTimePickerDialog(Activity activity, String title, boolean yearRangeMode) {
        this.activity = activity;
        this.title = title;
        this.yearRangeMode = yearRangeMode;
        initPickers();
    }

    private void initPickers() {
        Calendar instance = Calendar.getInstance();

        currentYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives the usual month number, e.g. 3 for
        // March.
        currentMonth = instance.get(Calendar.MONTH) + 1;
        ArrayList<String> first;
        // In yearRangeMode the first list comes from buildCountdownRange(currentYear, 1990);
        // otherwise it comes from buildCountdownCount(currentYear, 21).
        if (yearRangeMode) {
            first = CountdownUtils.buildCountdownRange(currentYear, 1990);
        } else {
            first = CountdownUtils.buildCountdownCount(currentYear, 21);
        }
        // There are two month lists: second is built up to 12 and day only up to the current
        // month. Row 0 of the first wheel uses day, and every other row uses second.
        ArrayList<String> second = CountdownUtils.buildCountdownTo(12);
        ArrayList<String> day = CountdownUtils.buildCountdownTo(currentMonth);

        SelectWheelView1 wheelView = new SelectWheelView1(activity, title);

        selectedFirst = first.get(0);
        // Until a wheel scrolls, the month handed to onConfirm is the current month number, not
        // the first entry of day.
        selectedSecond = String.valueOf(currentMonth);
        // The selection is read when a scroll has settled, from whichever month list matches the
        // first wheel's current row.
        OnWheelScrollListener wheelTwoListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // For example, in month 5 with the first wheel on row 0, the second wheel's row
                // index is read from the list built up to 5.
                if (wheelView.getWheelOne().getCurrentItem() == 0) {
                    selectedSecond = day.get(wheel.getCurrentItem());
                } else {
                    selectedSecond = second.get(wheel.getCurrentItem());
                }
            }
        };
        ArrayList<String> firstItems = first;
        wheelView.setWheelOneItems(first, 0, new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                int item = wheel.getCurrentItem();
                selectedFirst = firstItems.get(item);
                // Moving the first wheel swaps the month list and resets the second wheel to row
                // 0, so the month selection resets to that list's first entry.
                if (item == 0) {
                    wheelView.setWheelTwoItems(day, 0, wheelTwoListener);
                    selectedSecond = day.get(0);
                } else {
                    wheelView.setWheelTwoItems(second, 0, wheelTwoListener);
                    selectedSecond = second.get(0);
                }
            }
        });
        // The starting state matches row 0 of the first wheel, which is why the day list is
        // loaded.
        wheelView.setWheelTwoItems(day, 0, wheelTwoListener);

        dialog = DialogUtils.showBottomDialog(activity, wheelView);
        // Both buttons dismiss the dialog before calling back.
        wheelView.setOnNegativeClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });

        wheelView.setOnPositiveClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                // The two values are passed as (year, month), in that order.
                confirmListener.onConfirm(selectedFirst, selectedSecond);
            }
        });
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            // Skips show() when the dialog is already on screen.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String year, String month);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
