/*
 * Static helpers that turn epoch milliseconds, or durations in seconds or milliseconds, into
 * display strings. The date helpers render the time as yyyy-MM-dd-HH-mm and split it on dashes.
 * They compare year, month and day as strings against the current Calendar to pick one of the
 * shared SimpleDateFormat patterns. The duration helpers use integer division into H:MM or H:MM:SS
 * with zero-padded minutes and seconds. getTodayStartMillis returns local midnight of the current
 * day.
 */
package app.util4;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeTextUtils {

    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private static SimpleDateFormat olderTimeFormat = new SimpleDateFormat("");
    private static SimpleDateFormat todayFormat = new SimpleDateFormat("");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat sameYearDateFormat = new SimpleDateFormat("");
    private static SimpleDateFormat otherYearTimeFormat = new SimpleDateFormat("");
    private static SimpleDateFormat sameYearTimeFormat = new SimpleDateFormat("");
    private static SimpleDateFormat todayTimeFormat = new SimpleDateFormat("");

    /**
     * Different year goes to dateTimeFormat; today, yesterday or two days ago in the same month go
     * to todayFormat; everything else goes to olderTimeFormat. Day offsets are checked only within
     * the current month, so on day 1 the previous month's last day fails the month test and takes
     * the older branch.
     */
    public static String formatChatTime(long time) {
        if (time <= 0) {
            return "";
        }
        String timeStr = minuteFormat.format(new Date(time));
        String[] strings = timeStr.split("\\-");

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//获取月份，从0开始

        // Strips a single leading zero so "05" equals String.valueOf(5) in the comparisons below.
        if (strings[1].startsWith("0")) {
            strings[1] = strings[1].substring(1);
        }

        if (strings[2].startsWith("0")) {
            strings[2] = strings[2].substring(1);
        }

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);


        // Years are compared as strings, for example "2023" against the current year's digits.
        if (!strings[0].equalsIgnoreCase(String.valueOf(currentYear))) {
            return dateTimeFormat.format(new Date(time));
        } else if (String.valueOf(currentMonth).equals(strings[1])
                && String.valueOf(currentDay).equals(strings[2])) {
            return todayFormat.format(new Date(time));
        } else if (String.valueOf(currentMonth).equals(strings[1])
                && String.valueOf(currentDay - 1).equals(strings[2])) {
            return todayFormat.format(new Date(time));
        } else if (String.valueOf(currentMonth).equals(strings[1])
                && String.valueOf(currentDay - 2).equals(strings[2])) {
            return todayFormat.format(new Date(time));
        } else {
            return olderTimeFormat.format(new Date(time));
        }

    }

    /**
     * Same year as now goes to sameYearDateFormat; any other year gets yyyy-MM-dd. Non-positive
     * times give an empty string.
     */
    public static String formatDate(long time) {
        if (time <= 0) {
            return "";
        }
        String timeStr = minuteFormat.format(new Date(time));
        String[] strings = timeStr.split("\\-");

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);//获取月份，从0开始

        if (strings != null && strings.length >= 5) {
            if (String.valueOf(currentYear).equals(strings[0])) {
                return sameYearDateFormat.format(new Date(time));
            } else {
                return dateFormat.format(new Date(time));
            }

        } else {
            return timeStr;
        }
    }

    /**
     * Returns an empty string when currentTime is non-positive or less than 15 minutes (900 000
     * ms) after lastTime. A currentTime earlier than lastTime gives a negative gap, so it also
     * returns an empty string.
     */
    public static String formatGapTime(long lastTime, long currentTime) {
        if (currentTime <= 0 || currentTime - lastTime < (1000 * 60 * 15)) {
            return "";
        }
        String timeStr = minuteFormat.format(new Date(currentTime));
        String[] strings = timeStr.split("\\-");

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//获取月份，从0开始

        if (strings[1].startsWith("0")) {
            strings[1] = strings[1].substring(1);
        }

        if (strings[2].startsWith("0")) {
            strings[2] = strings[2].substring(1);
        }

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);


        // Unlike formatChatTime, only today and yesterday share todayTimeFormat; any other day in
        // the same year uses sameYearTimeFormat.
        if (!strings[0].equalsIgnoreCase(String.valueOf(currentYear))) {
            return otherYearTimeFormat.format(new Date(currentTime));
        } else if (String.valueOf(currentMonth).equals(strings[1])
                && String.valueOf(currentDay).equals(strings[2])) {
            return todayTimeFormat.format(new Date(currentTime));
        } else if (String.valueOf(currentMonth).equals(strings[1])
                && String.valueOf(currentDay - 1).equals(strings[2])) {
            return todayTimeFormat.format(new Date(currentTime));
        } else {
            return sameYearTimeFormat.format(new Date(currentTime));
        }

    }


    /**
     * Example: 3725 s gives hours 1 and minutes 62 % 60 = 2, so "1:02". Leftover seconds are
     * dropped and hours are not capped.
     */
    public static String formatHourMinute(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(hours).append(":").append(minutes < 10 ? "0" + minutes : minutes);
        return stringBuffer.toString();
    }


    /**
     * The input is in milliseconds. Example: 90 000 ms is 1 whole minute, which becomes "0:02". 0
     * ms gives "0:01", and 59 whole minutes stay "0:59" through the cap below.
     */
    public static String formatMinuteDuration(long duration) {

        long minutes = duration / (1000 * 60);

        //分钟数加 1，最多为 59
        long hours = (minutes / 60);
        long minutesCount = (minutes % 60) + 1;
        if (minutesCount == 60) {
            minutesCount = minutesCount - 1;
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(hours).append(":").append(minutesCount < 10 ? "0" + minutesCount : minutesCount);
        return stringBuffer.toString();
    }

    public static String formatHms(long seconds) {
        // Capped at 86 400 s, so any longer value prints "24:00:00". Example: 3725 s gives
        // "1:02:05".
        if (seconds > 24 * 3600) {
            seconds = 24 * 3600;
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(hours).append(":").append(minutes < 10 ? ("0" + minutes) : minutes).append(":").append(secs < 10 ? "0" + secs : secs);
        return stringBuffer.toString();
    }

    /**
     * Uses the default time zone, so the result is midnight in local time, as epoch milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
