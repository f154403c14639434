package com.melrotor.renlebex.app.utils.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Day lists for the interview date wheel. All dates are at midnight, so they compare by day.
 */
public class DateUtils {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today and the following 29 days.
     */
    public static List<Date> getDateList() {
        Calendar calendar = startOfDay(new Date());
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Monday of the week after the one holding date (weeks run Monday to Sunday).
     */
    public static Date getNextWeekStart(Date date) {
        Calendar calendar = startOfDay(date);
        int days = (Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, days == 0 ? 7 : days);
        return calendar.getTime();
    }

    /**
     * Sunday of the week after the one holding date.
     */
    public static Date getNextWeekEnd(Date date) {
        Calendar calendar = startOfDay(getNextWeekStart(date));
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    public static String getWeekdayLabel(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
