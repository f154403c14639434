/*
 * Builds a list of upcoming dates with labels, shows them in a wheel, and keeps the chosen date in
 * the static selectedDate. The next step passes that date to InterviewPositionDialog. newInstance
 * must run first, since it fills the static label and value lists that convertView reads. Today is
 * labelled "今天" and tomorrow "明天". Later dates before next week get their weekday, dates in next
 * week get "下周X", and dates after that show only the date.
 */
package com.melrotor.renlebex.app.module.activity.company.ugctag;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * 输入面试时间（死数据：今天、明天和下周）
 */
public class InterviewDateDialog extends BaseNiceDialog {
    /**
     * 创建默认日期选择弹窗
     */
    public static InterviewDateDialog newInstance() {
        // Each new instance rebuilds the static lists from the current day and resets selectedDate
        // to today.
        InterviewDateDialog dialog = new InterviewDateDialog();
        dateLabels = new ArrayList<>();
        dateValues = new ArrayList<>();
        buildDateOptions();

        return dialog;
    }

    /**
     * 构建日期选项：今天、明天及之后的日期，下周内的日期标注「下周一」至「下周日」
     */
    private static void buildDateOptions() {
        // df formats the text shown in the wheel; dv formats the value stored in dateValues and
        // selectedDate.
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat dv = new SimpleDateFormat("yyyy-MM-dd");

        List<Date> dates  = DateUtils.getUpcomingDates();
        // The bounds of next week are worked out from the first date in the list.
        Date nextWeekStart = DateUtils.getNextWeekStart(dates.get(0));
        Date nextWeekEnd = DateUtils.getNextWeekEnd(dates.get(0));
        String[] weekdayName = new String[]{
                "下周一", "下周二", "下周三", "下周四", "下周五", "下周六", "下周日"};
        // Counts the dates that fall inside next week: the first one gets "下周一", the second "下周二",
        // and so on.
        int nextWeekIndex = 0;

        for (int i=0; i<dates.size(); i++) {
            // 绑定后台数据的日期
            String value = dv.format(dates.get(i));

            // 如果是今天，显示「今天」
            String label;
            if (i == 0) {
                label = "今天";
                // Today is the default choice, matching the wheel starting at item 0.
                selectedDate = value;
            } else {
                Date date = dates.get(i);
                // 下周之前：明天，或日期加星期
                if (date.before(nextWeekStart)) {
                    // The "明天" label applies only if tomorrow falls before next week; if tomorrow
                    // is next Monday, the next-week branch labels it instead.
                    label = i==1 ? "明天" :
                            (df.format(date) + " " + DateUtils.getWeekdayName(date));
                } else if (date.before(nextWeekEnd) || date.equals(nextWeekEnd)) {
                    // 下周内的日期显示「下周X」
                    label = df.format(date) +
                            " " + weekdayName[nextWeekIndex];
                    nextWeekIndex++;
                } else {
                    label = df.format(date);
                }
            }

            // Values and labels are added together, so a wheel index reads the matching value from
            // dateValues.
            dateValues.add(value);
            dateLabels.add(label);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.view_ugc_flow_interview_date;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel event sends param3 as 0 here.
                EventTracker.getInstance().event("company_want_cancel").param1(CompanyStore.companyId).param3(0).build().report();
            }
        });
        holder.getView(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // The next dialog opens and the event is sent only when a fragment manager is
                // present.
                if (fragmentManager != null) {
                    // 跳到「提交面试职位」
                    InterviewPositionDialog.newInstance(false,
                            "", 0,
                            "", selectedDate,0)
                            .a(true).b(false).b(515).a(fragmentManager);
                    EventTracker.getInstance().event("company_want_time").param1(CompanyStore.companyId).build().report();
                }
            }
        });

        // 绑定日期选择
        WheelView dateList = (WheelView) holder.getView(R.id.swv_date_list);
        // Stays null until newInstance has been called, in which case the wheel is left without an
        // adapter.
        if (dateLabels != null) {
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(dialog.getContext(), dateLabels.toArray(new String[0]));
            adapter.a(getContext().getResources().getColor(R.color.color_474747));
            adapter.b(R.layout.item_wheel_view_text);
            adapter.c(R.id.tv_item_text);

            dateList.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // newValue is a wheel index, and it picks the date from the parallel
                    // dateValues list.
                    selectedDate = dateValues.get(newValue);
                }
            });
            dateList.setViewAdapter(adapter);
            // Starts on today, matching the default selectedDate set in buildDateOptions.
            dateList.setCurrentItem(0);
        }
    }

    /** 面试时间映射列表 */
    private static List<String> dateLabels;
    private static List<String> dateValues;
    /**
     * Written by buildDateOptions and by the wheel listener, and read when Next opens the position
     * dialog.
     */
    public static String selectedDate;
}
