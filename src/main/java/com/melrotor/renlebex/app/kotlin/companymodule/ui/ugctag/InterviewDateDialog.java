/*
 * Dialog for picking an interview date on a wheel. newInstance builds two parallel static lists
 * from DateUtils.getDateList(), display labels and yyyy-MM-dd values, and presets the static
 * selectedDate to the first date. The wheel's change listener maps the chosen index back to a
 * value, and the next-step button passes selectedDate on to InterviewPositionDialog. Because the
 * lists and selectedDate are static, all instances share them and each newInstance rebuilds them.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.date.DateUtils;
import com.melrotor.renlebex.view.wheel.widget.WheelView;
import com.melrotor.renlebex.view.wheel.widget.adapters.ArrayWheelAdapter;
import app.wheel.OnWheelChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InterviewDateDialog extends BaseNiceDialog {
    /**
     * Holds the yyyy-MM-dd value of the first date until the wheel moves, then the value at the
     * wheel's current index.
     */
    public static String selectedDate;

    private static List<String> dateLabels;

    private static List<String> dateValues;

    public static InterviewDateDialog newInstance(){
        InterviewDateDialog dialog = new InterviewDateDialog();
        // Fresh lists on every call, so opening the dialog again does not append a second copy of
        // the dates.
        dateLabels = new ArrayList<>();
        dateValues = new ArrayList<>();
        initDates();
        return dialog;
    }

    private static void initDates(){
        SimpleDateFormat displayFormat = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<Date> nextWeekDates = DateUtils.getDateList();
        // The first entry of the list is treated as the current day and also anchors the next-week
        // range.
        Date today = nextWeekDates.get(0);
        Date nextWeekStart = DateUtils.getNextWeekStart(today);
        Date nextWeekEnd = DateUtils.getNextWeekEnd(today);

        // Seven labels for dates inside next week, handed out in list order through index rather
        // than by each date's own weekday.
        String[] weekdays = {"下周一","下周二","下周三","下周四","下周五","下周六","下周日"};
        int index = 0;

        for (int i = 0; i < nextWeekDates.size(); i++)
        {
            String dateStr = dateFormat.format(nextWeekDates.get(i));
            String dateName;
            if (i == 0)
            {
                dateName = "今天";
                selectedDate = dateStr;
            }
            else
            {
                Date nextDate = nextWeekDates.get(i);
                // Dates fall into three bands. Before nextWeekStart, entry 1 gets a fixed label
                // and later ones get the date plus DateUtils' weekday label. From nextWeekStart to
                // nextWeekEnd inclusive, they get the date plus the next weekdays label. After
                // nextWeekEnd they get the date alone.
                if (nextDate.before(nextWeekStart))
                {
                    if (i == 1) {
                        dateName = "明天";
                    } else {
                        dateName = displayFormat.format(nextDate) + " " + DateUtils.getWeekdayLabel(nextDate);
                    }
                }
                else if (nextDate.before(nextWeekEnd) || nextDate.equals(nextWeekEnd))
                {
                    dateName = displayFormat.format(nextDate) + " " + weekdays[index];
                    // index advances only in this band, so the first date on or after
                    // nextWeekStart takes weekdays[0], the next takes weekdays[1], and so on.
                    index++;
                }
                else
                {
                    dateName = displayFormat.format(nextDate);
                }
            }


            // Value and label are added at the same position, so wheel index i maps to dateValues
            // i.
            dateValues.add(dateStr);
            dateLabels.add(dateName);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.view_ugc_flow_interview_date;
    }

    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.getView(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                if(fm != null){
                    // selectedDate is the only value from this dialog that is passed to the next
                    // step.
                    InterviewPositionDialog positionDialog = InterviewPositionDialog.newInstance(false, "", 0, "", selectedDate, 0);
                    positionDialog.setShowBottom(true).setOutCancel(false)
                            .setHeight(515).show(fm);

                    EventTracker.get().event("company_want_time")
                            .p1(UgcTagManager.companyId).build().report();
                }
            }
        });

        WheelView dateWheel = holder.getView(R.id.swv_date_list);
        // dateLabels is null only if newInstance never ran, in which case the wheel gets no
        // adapter or listener.
        if(dateLabels != null) {
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(dialog.getContext(), dateLabels.toArray(new String[0]));
            adapter.setTextColor(getContext().getResources().getColor(R.color.color_474747));
            adapter.setItemResource(R.layout.item_wheel_view_text);
            adapter.setItemTextResource(R.id.tv_dialog_text);

            dateWheel.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // newValue is a wheel index, which selects the matching yyyy-MM-dd string
                    // because both lists were filled together.
                    selectedDate = dateValues.get(newValue);
                }
            });
            dateWheel.setViewAdapter(adapter);
            // Starting at item 0 matches the first date that initDates preset into selectedDate.
            dateWheel.setCurrentItem(0);
        }
    }
}
