/*
 * Builds year and month labels as decimal strings, counting upward in getYears and downward in the
 * list methods.
 */
package com.melrotor.renlebex.app.utils.date;

import java.util.ArrayList;

public class YearFactory {

    //从当前年开始往后递增
    public static String[] getYears(int curYear, int num) {
        // getYears(2020, 3) gives 2020, 2021, 2022; a negative num throws
        // NegativeArraySizeException.
        String[] years = new String[num];
        int temp = curYear;
        for (int i = 0; i < num; i++) {
            years[i] = String.valueOf(temp);
            temp++;
        }
        return years;
    }

    //从当前年份往前倒退
    public static ArrayList<String> getListYears(int curYear, int num) {
        ArrayList<String> years = new ArrayList<>();

        int temp = curYear;
        for (int i = 0; i < num; i++) {
            years.add(String.valueOf(temp));
            temp--;
        }
        return years;
    }

    public static ArrayList<String> getSectionListYears(int startYear, int endYear) {
        ArrayList<String> years = new ArrayList<>();

        // Both ends are inclusive, e.g. (2024, 2022) gives 2024, 2023, 2022; a startYear below
        // endYear gives an empty list.
        for (int i = startYear; i >= endYear; i--) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    public static ArrayList<String> getMonths(int monthMax) {
        ArrayList<String> months = new ArrayList<>();
        // Counts down from monthMax to 1, e.g. 3 gives 3, 2, 1; zero or less gives an empty list.
        for (int i = monthMax; i > 0; i--) {
            months.add(String.valueOf(i));
        }
        return months;

    }

}
