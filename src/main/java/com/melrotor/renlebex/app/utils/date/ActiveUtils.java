/*
 * Turns time values into display strings. Relative labels come from a difference in seconds,
 * bucketed into just-now, minutes, hours or days. Chat timestamps take a millisecond instant,
 * split it through format0 into year, month and day fields, and compare those with the current
 * Calendar to choose a short or full pattern. The remaining helpers build clock strings for
 * countdowns and durations, and all formatting shares the static SimpleDateFormat fields, which
 * use the default locale and time zone.
 */
package com.melrotor.renlebex.app.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActiveUtils {

    private static final String TIME_JUST_NOW = "刚刚";
    private static final String TIME_N_MINUTES_AGO = "分钟前活跃";
    private static final String TIME_N_HOURS_AGO = "小时前活跃";
    private static final String TIME_N_DAYS_AGO = "天前活跃";

    /**
     * Its dash-separated output splits into five fields (year, month, day, hour, minute) that the
     * chat formatters compare as strings.
     */
    private static SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    private static SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日 HH:mm");

    private static SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");

    private static SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat format5 = new SimpleDateFormat("MM-dd");


    private static SimpleDateFormat groupFormat1 = new SimpleDateFormat("yyyy年MM月dd日");

    private static SimpleDateFormat groupFormat2 = new SimpleDateFormat("MM月dd日 HH:mm");

    private static SimpleDateFormat groupFormat3 = new SimpleDateFormat("HH:mm");

    /**
     * 获取之前的时间,入参单位s
     */
    public static String getBeforeTime(long diffSeconds) {
        StringBuilder builder = new StringBuilder();
        // Buckets by inclusive upper bounds: up to 59 s is just now, up to 3599 s gives whole
        // minutes, up to 86399 s gives whole hours, then whole days. For example, 150 gives 2
        // minutes, 3725 gives 1 hour and 90000 gives 1 day, while zero and negative input fall
        // into the first bucket.
        if (diffSeconds <= 59) {
            builder.append(TIME_JUST_NOW);
        } else if (diffSeconds <= 3599) {
            builder.append((int) (diffSeconds / 60));
            builder.append("分钟前");
        } else if (diffSeconds <= (24 * 3600 - 1)) {
            builder.append((int) (diffSeconds / 3600));
            builder.append("小时前");
        } else {
            builder.append((int) (diffSeconds / (24 * 3600)));
            builder.append("天前");
        }
        return builder.toString();
    }


    /**
     * 获取活跃时间,入参单位s
     */
    public static String getActivieTime(long diffSeconds) {
        StringBuilder builder = new StringBuilder();
        // Uses the same buckets and truncation as getBeforeTime and differs only in the suffix
        // constants, which add the active wording.
        if (diffSeconds <= 59) {
            builder.append(TIME_JUST_NOW);
        } else if (diffSeconds <= 3599) {
            builder.append((int) (diffSeconds / 60));
            builder.append(TIME_N_MINUTES_AGO);
        } else if (diffSeconds <= (24 * 3600 - 1)) {
            builder.append((int) (diffSeconds / 3600));
            builder.append(TIME_N_HOURS_AGO);
        } else {
            builder.append((int) (diffSeconds / (24 * 3600)));
            builder.append(TIME_N_DAYS_AGO);
        }
        return builder.toString();
    }

    public static String currentTime(long currentTime) {
        if (currentTime <= 0) {
            return "";
        }
        String time = format0.format(new Date(currentTime));

        String[] timeArray = time.split("\\-");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to match the 1-based month printed by
        // format0.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Month and day lose one leading zero so that they compare equal with the unpadded
        // String.valueOf of the Calendar values, e.g. "03" becomes "3".
        if (timeArray[1].startsWith("0")) {
            timeArray[1] = timeArray[1].substring(1);
        }
        if (timeArray[2].startsWith("0")) {
            timeArray[2] = timeArray[2].substring(1);
        }
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        // A different year gives the full format1 date. Within the year, a matching month and
        // today's day gives HH:mm, yesterday or the day before gets the matching prefix before
        // HH:mm, and any other day uses format2. For example, 14:07 on 5 March, seen on 7 March of
        // the same year, becomes the day-before prefix plus 14:07.
        return timeArray[0].equalsIgnoreCase(String.valueOf(currentYear)) ?
                (String.valueOf(currentMonth).equals(timeArray[1]) && String.valueOf(currentDay).equals(timeArray[2])) ?
                        format3.format(new Date(currentTime)) : (String.valueOf(currentMonth).equals(timeArray[1])
                        && String.valueOf(currentDay - 1).equals(timeArray[2])) ?
                        "昨天" + format3.format(new Date(currentTime)) : (String.valueOf(currentMonth).equals(timeArray[1])
                        && String.valueOf(currentDay - 2).equals(timeArray[2])) ?
                        "前天" + format3.format(new Date(currentTime)) : format2.format(new Date(currentTime)) :
                format1.format(new Date(currentTime));
    }

    public static String currentTime1(long currentTime) {
        if (currentTime <= 0) {
            return "";
        }
        String time = format0.format(new Date(currentTime));

        String[] timeArray = time.split("\\-");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // The same year gives MM-dd with its zero padding kept, e.g. 02-05; other years give
        // yyyy-MM-dd.
        if (timeArray != null && timeArray.length >= 5) {
            //判断当前时间是否是当年内；不是，就是yyyy-MM-dd格式；
            if (String.valueOf(currentYear).equals(timeArray[0])) {
                return format5.format(new Date(currentTime));
            } else {
                return format4.format(new Date(currentTime));
            }
        } else {
            return time;
        }
    }

    /**
     * 获取群聊的时间
     * @param lastMsgTime
     * @param currentTime
     * @return
     */
    public static String currentTimeGroupChat(long lastMsgTime, long currentTime) {
        /*距离上一条消息的相对时间小于15分钟不显示时间*/
        if (currentTime <= 0 || (currentTime - lastMsgTime) < 15 * 60 * 1000) {
            // 15 * 60 * 1000 is 900000 ms. The second argument is the instant being formatted, and
            // a gap below that from lastMsgTime suppresses the label.
            return "";
        }
        String time = format0.format(new Date(currentTime));

        String[] timeArray = time.split("\\-");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        /*月份的一位数加0会出现问题*/
        if (timeArray[1].startsWith("0")) {
            timeArray[1] = timeArray[1].substring(1);
        }
        if (timeArray[2].startsWith("0")) {
            timeArray[2] = timeArray[2].substring(1);
        }
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        //今天显示HH:mm，昨天显示昨天HH:mm，当年内显示MM月dd日 HH:mm，否则显示yyyy年MM月dd日
        return timeArray[0].equalsIgnoreCase(String.valueOf(currentYear)) ?
                (String.valueOf(currentMonth).equals(timeArray[1]) && String.valueOf(currentDay).equals(timeArray[2])) ?
                        groupFormat3.format(new Date(currentTime)) : (String.valueOf(currentMonth).equals(timeArray[1])
                        && String.valueOf(currentDay - 1).equals(timeArray[2])) ?
                        "昨天" + groupFormat3.format(new Date(currentTime)) : groupFormat2.format(new Date(currentTime)) :
                groupFormat1.format(new Date(currentTime));
    }


    /**
     * This is an instance method, unlike the others. Seconds are truncated to whole minutes and
     * neither part is zero-padded, e.g. 3900 s becomes 65 min and then "1:5".
     */
    public String changeSecond2HM(long second) {
        /*先转换成分钟，用于判断是否超过1小时*/
        long min = second / 60;
        int hour = (int) (min / 60);
        int m = (int) (min % 60);
        return hour + ":" + m;
    }

    //data 秒
    public static String getLessTime(long data) {
        long maxSecond = 24 * 60 * 60;
        // Input is capped at 24 hours, so 100000 s prints 24:00:00. Hours are unpadded while
        // minutes and seconds get two digits, e.g. 3725 gives 1:02:05.
        if (data > maxSecond) {
            data = maxSecond;
        }
        long hour = data / 3600;
        long minute = data % 3600 / 60;
        long second = data % 60;

        StringBuffer sb = new StringBuffer();
        sb.append(hour).append(":");
        sb.append(minute < 10 ? "0" + minute : minute).append(":");
        sb.append(second < 10 ? "0" + second : second);
        return sb.toString();
    }

    public static String getLessMinuteTime(long data) {
        // Input here is milliseconds. One is added to the whole minutes left after the hours, and
        // 60 is pulled back to 59 so the field never rolls over: 90000 ms is 1 min and gives 0:02,
        // 3540000 ms is 59 min and gives 0:59, and even 0 ms gives 0:01.
        long minute = data / (60 * 1000);
        long hour = minute / 60;
        minute = minute % 60 + 1;
        if (minute == 60) {
            minute = minute - 1;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(hour).append(":");
        sb.append(minute < 10 ? "0" + minute : minute);
        return sb.toString();
    }

    public static String getLeftMinuteTime(long data) {
        // Input is seconds, and leftover seconds are dropped, e.g. 3725 gives 1:02.
        long hour = data / 60 / 60;
        long minute = (data / 60) % 60;
        StringBuffer sb = new StringBuffer();
        sb.append(hour).append(":");
        sb.append(minute < 10 ? "0" + minute : minute);
        return sb.toString();
    }


    /**
     * duration is in seconds and prints as unpadded minutes and two-digit seconds, e.g. 75 gives
     * 1:15.
     */
    public static String getVoiceTime(int duration) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(duration / 60);
        stringBuilder.append(":");
        if (duration % 60 < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(duration % 60);
        return stringBuilder.toString();
    }

    public static long todayZeroTimeMillis() {
        // Clears the time-of-day fields of the current moment in the default time zone, which
        // gives the epoch milliseconds of today's local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
