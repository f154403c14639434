/*
 * A bottom-sheet year and month picker whose year list comes from YearFactory and whose month
 * wheel is rebuilt each time the year wheel stops. Scroll-finished callbacks keep workYear and
 * workMonth as strings taken from the lists behind the wheels. The positive button closes the
 * dialog and then passes both strings to the confirm listener. Year item 0 is always paired with
 * the shorter thisYearMonth list, and every other year item with the full twelve-month list.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.melrotor.renlebex.app.utils.date.YearFactory;
import com.melrotor.renlebex.app.views.BottomDialog;
import com.melrotor.renlebex.app.views.wheelview.SelectWheelView1;
import com.melrotor.renlebex.view.wheel.widget.OnWheelScrollListener;
import com.melrotor.renlebex.view.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class WorkTimeDialog {

    /**
     * Used as the wheel title unless a constructor supplies one.
     */
    private String title = "时间";
    public interface OnConfirmListener {
        void onConfirm(String workYear,String workMonth);
    }
    public interface OnCancelListener{
        void onCancel();
    }
    private Activity activity;
    private AlertDialog workerDialog;
    private int year;
    private int month;
    private String workYear;
    private String workMonth;
    /**
     * Chooses between getSectionListYears(year, 1990) and getListYears(year, 21). Only the
     * three-argument constructor can set it, and it must be set before init reads it.
     */
    private boolean fixYearValue;

    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public WorkTimeDialog(Activity activity){
        this.activity = activity;
        init();
    }
    public WorkTimeDialog(Activity activity, String title){
        this.activity = activity;
        this.title = title;
        init();
    }
    /**
     * The fields are assigned before init because init reads both title and fixYearValue.
     */
    public WorkTimeDialog(Activity activity, String title,boolean fixYearValue){
        this.activity = activity;
        this.title = title;
        this.fixYearValue = fixYearValue;
        init();
    }

    private void init() {
        Calendar calendr1 = Calendar.getInstance();
        year = calendr1.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12; March, for example, gives 3.
        month = calendr1.get(Calendar.MONTH) + 1;
        ArrayList<String> years;
        if(this.fixYearValue){
            years = YearFactory.getSectionListYears(year,1990);
        }else{
            years = YearFactory.getListYears(year,21);
        }
        ArrayList<String> months = YearFactory.getMonths(12);
        // The current year only offers months up to the current one
        ArrayList<String> thisYearMonth = YearFactory.getMonths(month);
        final SelectWheelView1 selectWheelView = new SelectWheelView1(activity, title);
        // These are the picks before any scroll: the first year entry and the current month number
        // as text.
        workYear = years.get(0);
        workMonth = String.valueOf(month);
        // Reads the month from whichever list the month wheel currently holds, chosen by the year
        // wheel's position.
        OnWheelScrollListener monthListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (selectWheelView.getWheelOne().getCurrentItem() == 0) {
                    workMonth = thisYearMonth.get(wheel.getCurrentItem()) ;
                } else {
                    workMonth = months.get(wheel.getCurrentItem()) ;
                }
            }
        };
        selectWheelView.setWheelOneData(years, 0, new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The month wheel is rebuilt at item 0 and workMonth is reset to that first entry,
                // so a month chosen earlier never carries over after a year change.
                int currentItem = wheel.getCurrentItem();
                workYear = years.get(currentItem);
                if(currentItem == 0){
                    selectWheelView.setWheelTwoData(thisYearMonth, 0, monthListener);
                    workMonth = thisYearMonth.get(0);
                }else {
                    selectWheelView.setWheelTwoData(months, 0, monthListener);
                    workMonth = months.get(0);
                }

            }
        });
        // The year wheel starts at item 0, so the month wheel initially shows the thisYearMonth
        // list.
        selectWheelView.setWheelTwoData(thisYearMonth, 0, monthListener);

        workerDialog = BottomDialog.showBottomDialog(activity, selectWheelView);
        selectWheelView.setOnNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workerDialog.dismiss();
                if(mOnCancelListener!=null){
                    mOnCancelListener.onCancel();
                }
            }
        });
        selectWheelView.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workerDialog.dismiss();
                if(mOnConfirmListener!=null){
                    mOnConfirmListener.onConfirm(workYear,workMonth);
                }
            }
        });
    }

    public void show(){
        // Nothing is shown over a null or finishing activity, and a dialog that is already visible
        // is left alone.
        if(activity==null ||activity.isFinishing()){return;}
        if(!workerDialog.isShowing())
            workerDialog.show();
    }
    public void dismiss(){
        if(workerDialog!=null){
            workerDialog.dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        mOnConfirmListener = onConfirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener){
        mOnCancelListener = onCancelListener;
    }

}
