/*
 * A bottom-sheet year and month picker. init builds a two-wheel SelectWheelView1, passes it to
 * BottomDialog.showBottomDialog, and keeps the returned AlertDialog for show and dismiss. Wheel
 * change callbacks write studentYear and studentMonth as the user scrolls. The positive button
 * reports those two fields to the confirm listener, and the negative button calls the cancel
 * listener; both close the dialog before notifying.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.melrotor.renlebex.app.views.BottomDialog;
import com.melrotor.renlebex.app.views.wheelview.SelectWheelView1;
import com.melrotor.renlebex.view.wheel.widget.OnWheelChangedListener;
import com.melrotor.renlebex.view.wheel.widget.WheelView;

import java.util.Calendar;

public class StudentTimeDialog {
    public  interface OnConfirmListener{
        void onConfirm(int year,int month);
    }
    public interface OnCancelListener{
        void onCancel();
    }
    private Activity activity;
    private AlertDialog studentDialog;
    /**
     * These start at the current year and month 1 and are then overwritten by the wheel callbacks.
     */
    private int studentYear;
    private int studentMonth;

    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public StudentTimeDialog(Activity activity){
        this.activity = activity;
        init();
    }

    private void init(){
        Calendar calendr1 = Calendar.getInstance();
        int year = calendr1.get(Calendar.YEAR);
        calendr1.get(Calendar.MONTH);
        // init runs only from the constructor, so both fields are still 0 here and always take
        // these defaults.
        if(studentYear==0){
            studentYear = year;
            studentMonth = 1;
        }
        int index;
        // Years outside 2006..2065 fall back to offset 30
        if(year<2006 || year>=2006+60){
            index = 2006 + 30;
        }else{
            index = year;
        }

        // This converts the year into a wheel position. For example, 2024 gives 18, while 2070
        // falls back to 2036 and gives 30.
        index = index - 2006;

        SelectWheelView1 selectWheelView = new SelectWheelView1(activity);

        // The wheel holds 60 years, 2006 through 2065, and item n stands for year 2006 + n.
        selectWheelView.setWheelOneData(2006, 2006 + 60 - 1, index, new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                studentYear = newValue + 2006;
            }


        });

        // The wheel starts at item 0, which is January and matches the default studentMonth of 1.
        selectWheelView.setWheelTwoData(1, 12, 0, new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                studentMonth = newValue + 1;
            }
        });
        studentDialog = BottomDialog.showBottomDialog(activity, selectWheelView);
        selectWheelView.setOnNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentDialog.dismiss();
                if(mOnCancelListener!=null){
                    mOnCancelListener.onCancel();
                }
            }
        });
        selectWheelView.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentDialog.dismiss();
                if(mOnConfirmListener!=null){
                    mOnConfirmListener.onConfirm(studentYear,studentMonth);
                }
            }
        });
    }

    public void show(){
        // Nothing is shown over a null or finishing activity; the isShowing check makes repeated
        // calls no-ops.
        if(activity==null||activity.isFinishing())
            return;
        if(!studentDialog.isShowing())
            studentDialog.show();
    }
    public void dismiss(){
        if(studentDialog!=null)
            studentDialog.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
       mOnConfirmListener = onConfirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener){
        mOnCancelListener = onCancelListener;
    }

}
